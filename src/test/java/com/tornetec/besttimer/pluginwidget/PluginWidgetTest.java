/*
 * Robolectric unit tests for four helpers: switching fragments in a container through
 * FragmentUtil, fixed item offsets from BaseItemDecoration, position mapping in a HeadFootAdapter
 * wrapped around a small fake adapter, and string-to-number parsing in DataUtil. Each test builds
 * its own inputs, so the tests share no state and can run in any order.
 */
package com.tornetec.besttimer.pluginwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tornetec.besttimer.pluginwidget.utils.DataUtil;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.HeadFootAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies the Android framework classes, so a real FragmentActivity and
 * its fragment manager can be built on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginWidgetTest {

    /**
     * A and B are distinct fragment types handed over only as class objects, so they are public
     * static with the implicit no-argument constructor to let instances be made from the class.
     */
    public static class A extends Fragment {
    }

    public static class B extends Fragment {
    }

    @Test
    public void showAndHideOthersKeepsOneFragmentPerTagAndHidesTheRest() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        // Every fragment goes into container id 7; the last assertion looks up id 8 to show that
        // the tag alone does not find a fragment in another container.
        frame.setId(7);
        activity.setContentView(frame);
        FragmentManager fm = activity.getSupportFragmentManager();

        FragmentUtil.showAndHideOthers(fm, 7, A.class, null, "a");
        Fragment a = FragmentUtil.findFragment(fm, 7, "a");
        FragmentUtil.showAndHideOthers(fm, 7, B.class, null, "b");
        Fragment b = FragmentUtil.findFragment(fm, 7, "b");
        assertTrue(a.isHidden());
        assertFalse(b.isHidden());

        // Showing A again must reuse the earlier instance rather than add one: a is the same
        // object and visible again, b is hidden, and the manager still holds exactly two
        // fragments.
        FragmentUtil.showAndHideOthers(fm, 7, A.class, null, "a");
        assertSame(a, FragmentUtil.findFragment(fm, 7, "a"));
        assertFalse(a.isHidden());
        assertTrue(b.isHidden());
        assertEquals(2, fm.getFragments().size());
        assertNull(FragmentUtil.findFragment(fm, 8, "a"));
    }

    @Test
    public void baseItemDecorationGivesEveryItemTheSameOffsets() {
        Rect out = new Rect();
        // View, parent and state are null, so the offsets can come only from the constructor
        // numbers, which land in left, top, right and bottom order.
        new BaseItemDecoration(1, 2, 3, 4, null).getItemOffsets(out, null, null, null);
        assertEquals(new Rect(1, 2, 3, 4), out);
    }

    /**
     * Fake inner adapter with a count set by the test and a view type of 100 plus its own
     * position, so a type seen through the wrapper reveals which inner position it came from.
     */
    static class Core extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return 100 + position;
        }
    }

    static HeadFootAdapter<Core> wrap(Core core, final int headers, final int footers) {
        return new HeadFootAdapter<Core>(core) {
            public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) { return null; }
            public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) { return null; }
            public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getHeaderCount() { return headers; }
            public int getFooterCount() { return footers; }
        };
    }

    @Test
    public void headFootAdapterPlacesHeadersCoreItemsAndFooters() {
        Core core = new Core();
        core.count = 2;
        HeadFootAdapter<Core> both = wrap(core, 1, 2);
        assertEquals(5, both.getItemCount());
        assertEquals(HeadFootAdapter.TYPE_HEADER, both.getItemViewType(0));
        // One header, two inner items and two footers make 1 + 2 + 2 = 5; positions 1 and 2 give
        // types 100 and 101, so the inner adapter receives position minus header count (1 - 1 = 0,
        // 2 - 1 = 1).
        assertEquals(100, both.getItemViewType(1));
        assertEquals(101, both.getItemViewType(2));
        assertEquals(HeadFootAdapter.TYPE_FOOTER, both.getItemViewType(3));
        assertEquals(HeadFootAdapter.TYPE_FOOTER, both.getItemViewType(4));

        HeadFootAdapter<Core> none = wrap(core, 0, 0);
        assertEquals(2, none.getItemCount());
        assertEquals(100, none.getItemViewType(0));
        assertEquals(101, none.getItemViewType(1));
    }

    @Test
    public void dataUtilGivesZeroForBadInput() {
        assertEquals(0, DataUtil.strToLong(null));
        assertEquals(0, DataUtil.strToLong(""));
        assertEquals(0, DataUtil.strToLong("12a"));
        assertEquals(1600000000L, DataUtil.strToLong(" 1600000000 "));
        // 99999999999 is above the int maximum of 2147483647 and gives 0, not a wrapped value.
        assertEquals(0, DataUtil.strToInt("99999999999"));
        assertEquals(133, DataUtil.strToInt("133"));
    }
}
