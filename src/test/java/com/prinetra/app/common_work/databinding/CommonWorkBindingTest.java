/*
 * Inflates the year-selector item layout with DataBindingUtil under Robolectric, checks the
 * generated implementation class and that the root view maps back to the same binding, then binds
 * a date and compares the first child's text with that date formatted by CommonUtil.TIME_FORMAT_2.
 */
package com.prinetra.app.common_work.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.baselibrary.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CommonWorkBindingTest {

    @Test
    public void yearSelectorBindingShowsItsBoundYear() {
        ItemDateYearSelectorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.item_date_year_selector, null, false);
        assertTrue(binding instanceof ItemDateYearSelectorBindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        // The expected text is built from the same date and format, so no literal date appears in
        // the test.
        Date year = new Date(1_700_000_000_000L);
        binding.setYear(year);
        // Applies the set value now instead of waiting for the next frame.
        binding.executePendingBindings();

        // Relies on the text view being the root's first child.
        TextView text = (TextView) ((android.view.ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals(TimeUtils.date2String(year, CommonUtil.TIME_FORMAT_2), text.getText().toString());
    }
}
