/*
 * Shows the attendance calendar full screen by placing an AttendanceCheckFragment into the
 * layout's frame on first creation; the fragment does the loading and handles its own title bar.
 */
package com.prinetra.campus.component_check.attendanceChecking.activity;

import android.os.Bundle;

import com.prinetra.app.common_work.base.SimpleActivity;
import com.prinetra.campus.component_check.R;
import com.prinetra.campus.component_check.attendanceChecking.fragment.AttendanceCheckFragment;
import com.prinetra.campus.component_check.databinding.CheckActivityCheckRecordOldBinding;

/**
 * The attendance calendar (schools with the old-style record page): hosts AttendanceCheckFragment,
 * which carries its own title bar.
 */
public class CheckRecordOldActivity extends SimpleActivity {
    private CheckActivityCheckRecordOldBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.check_activity_check_record_old;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This runs only on a first start, because after recreation the fragment manager restores
        // the fragment it already holds and replacing it would throw that instance away; commitNow
        // attaches it before initViews returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_frame, new AttendanceCheckFragment())
                    .commitNow();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }
}
