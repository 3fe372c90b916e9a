/*
 * Opens the morning-check component through GatedJobs and checks both views of the last month's
 * records. The list in rv_data must reach four rows. After the statistics tab is tapped, the
 * normal and abnormal counts and the per-finding rows under layout_abnormal must match.
 */
package com.prinetra.kindergarten.component_mcheck_parent.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.campus.GatedJobs;
import com.prinetra.campus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The kindergarten morning checks of the last month, as a list and as statistics. */
@RunWith(RobolectricTestRunner.class)
public class MCheckJobsTest {

    private GatedJobs jobs;

    @After
    public void end() throws Exception {
        jobs.end();
    }

    @Test
    public void morningChecksOfTheMonthListedAndCounted() throws Exception {
        jobs = new GatedJobs();
        MCheckHomeActivity home = (MCheckHomeActivity) jobs.open("mchek_component", null);
        RecyclerView rows = home.findViewById(R.id.rv_data);
        // four checks in the last month; the one of seven weeks ago is not
        assertTrue(jobs.host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4));

        jobs.host.click("晨检统计");
        // Two normal and two abnormal checks among the four.
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_normal_num)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_abnormal_num)).getText().toString());
        LinearLayout findings = home.findViewById(R.id.layout_abnormal);
        // One row per kind of finding; the first row's tag and the second row's count are checked.
        assertEquals(2, findings.getChildCount());
        assertEquals("发热", ((TextView) findings.getChildAt(0).findViewById(R.id.tv_tag)).getText().toString());
        assertEquals("2", ((TextView) findings.getChildAt(1).findViewById(R.id.tv_count)).getText().toString());
    }
}
