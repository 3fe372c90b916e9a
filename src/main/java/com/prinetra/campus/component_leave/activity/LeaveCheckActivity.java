/*
 * goHere starts the screen with the leave request id and the student's name as Intent extras.
 * initViews sets the title and preselects agree. The two choice views switch checkStatus, and the
 * submit view sends the request id, the trimmed remark and the status through LeaveCheckPresenter.
 * When the presenter reports success, onCheckSuccess posts a LeaveEvent on the default EventBus
 * for its subscribers, then closes the screen.
 */
package com.prinetra.campus.component_leave.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_leave.R;
import com.prinetra.campus.component_leave.bean.eventbus.LeaveEvent;
import com.prinetra.campus.component_leave.databinding.LeaveActivityLeaveCheckBinding;
import com.prinetra.campus.component_leave.presenter.LeaveCheckPresenter;
import com.prinetra.campus.component_leave.view.LeaveCheckView;

import org.simple.eventbus.EventBus;

/**
 * The parent's approval step of a leave request that needs it: agree or not, with a remark.
 */
public class LeaveCheckActivity extends BaseMvpActivity<LeaveCheckView, LeaveCheckPresenter> implements LeaveCheckView {
    /**
     * Extra keys shared by goHere, which writes them, and by this screen, which reads them back
     * from getIntent().
     */
    private static final String ABS_ID = "absid";
    private static final String STU_NAME = "stu_name";

    private LeaveActivityLeaveCheckBinding mBinding;
    /** "1" agree, "2" disagree (the parent_abs_status values LeaveDetail reads). */
    private String checkStatus = "1";

    public static void goHere(Activity activity, String absId, String stuName) {
        Intent intent = new Intent(activity, LeaveCheckActivity.class);
        intent.putExtra(ABS_ID, absId);
        intent.putExtra(STU_NAME, stuName);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.leave_activity_leave_check;
    }

    @Override
    protected void setContentViewByBinding(int id) {
        mBinding = getContentViewByBinding(id);
    }

    @Override
    public LeaveCheckPresenter initPresenter() {
        return new LeaveCheckPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title reads "<student name>-<leave_check string>". Its click handler closes the
        // screen through finishPost.
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getIntent().getStringExtra(STU_NAME) + "-" + getString(R.string.leave_check))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .build());
        // Selects agree so the two views start out matching the default value of checkStatus.
        choose("1");
    }

    /**
     * Keeps checkStatus and the two selected states in step. "1" selects only the yes view and "2"
     * only the no view.
     */
    private void choose(String status) {
        checkStatus = status;
        mBinding.tvChooseYes.setSelected("1".equals(status));
        mBinding.tvChooseNo.setSelected("2".equals(status));
    }

    @Override
    protected void initListener() {
        mBinding.tvChooseYes.setOnClickListener(v -> choose("1"));
        mBinding.tvChooseNo.setOnClickListener(v -> choose("2"));
        // The remark and status are read when the submit view is tapped, not earlier. trim makes a
        // remark of only spaces go out as an empty string.
        mBinding.tvCheckTeacher.setOnClickListener(v -> presenter.leave_do_check(this,
                getIntent().getStringExtra(ABS_ID), mBinding.etContent.getText().toString().trim(), checkStatus));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCheckSuccess() {
        // Posts the event before the screen finishes, so subscribers hear of the check while this
        // activity still exists.
        EventBus.getDefault().post(new LeaveEvent());
        finishPost();
    }
}
