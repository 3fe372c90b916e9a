/*
 * Builds one CheckStatisticsFragment per entry of TYPES and puts them in a view pager under the
 * tab strip, with tab titles taken from TITLES. The screen title is chosen from the check_type
 * extra. All pages stay loaded, and the activity itself only handles the back click.
 */
package com.prinetra.campus.component_check.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.SimpleActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_check.R;
import com.prinetra.campus.component_check.constants.CheckConstants;
import com.prinetra.campus.component_check.databinding.CheckActivityCheckRecordListBinding;
import com.prinetra.campus.component_check.fragment.CheckStatisticsFragment;

import java.util.ArrayList;

/**
 * The child's attendance statistics, one tab per period (day, week, month). check_type (1 school
 * gate, 2 classroom, 3 bus) names the screen; the kind shown is picked on each tab.
 */
public class CheckRecordListActivity extends SimpleActivity {
    /**
     * TITLES and TYPES are parallel: index i is the tab title and the period of the same page, so
     * both must keep the same length and order.
     */
    private static final String[] TITLES = {"日统计", "周统计", "月统计"};
    private static final CheckConstants.DateType[] TYPES = {CheckConstants.DateType.DAY, CheckConstants.DateType.WEEK, CheckConstants.DateType.MONTH};

    private CheckActivityCheckRecordListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.check_activity_check_record_list;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // initViews uses binding, so it depends on this having run first.
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        int checkType = getIntent().getIntExtra("check_type", 0);
        // A missing extra reads as 0 and, like any value other than 1, 2 or 3, falls back to the
        // check_title string.
        String title = checkType == 2 ? "进出教室考勤" : checkType == 3 ? "校车考勤" : checkType == 1 ? "进出校考勤" : getString(R.string.check_title);
        binding.setTitle(new TitleCommonBean.Builder().setTitle(title).setCommonClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                // The title bar's click ends the activity.
                finish();
            }
        }).build());
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (CheckConstants.DateType type : TYPES) {
            CheckStatisticsFragment fragment = new CheckStatisticsFragment();
            // Each fragment gets its own Bundle; the period is passed as a Serializable under
            // "date_type".
            Bundle args = new Bundle();
            args.putSerializable("date_type", type);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // With a limit of 3, equal to the page count, no page is destroyed while swiping between
        // tabs.
        binding.vpData.setOffscreenPageLimit(TITLES.length);
        binding.tabData.setViewPager(binding.vpData, TITLES, this, fragments, 0);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }
}
