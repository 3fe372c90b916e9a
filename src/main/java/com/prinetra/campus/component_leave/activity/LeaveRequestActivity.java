/*
 * Collects a leave request for the child that ChildBean.getChildBean() returns and submits it.
 * Type clicks go through selectType, and each date-time picker writes begin or end and then
 * redraws the hour count through showDuration. apply checks the fields in a fixed order, turns
 * both times into epoch seconds and passes them, the hours string, the reason and the type to the
 * presenter. On success, onSuccess posts a LeaveEvent, sets RESULT_OK and closes the screen.
 */
package com.prinetra.campus.component_leave.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.view.picker.CommonTimePicker;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_leave.R;
import com.prinetra.campus.component_leave.bean.eventbus.LeaveEvent;
import com.prinetra.campus.component_leave.databinding.LeaveActivityLeaveRequestBinding;
import com.prinetra.campus.component_leave.presenter.LeaveRequestPresenter;
import com.prinetra.campus.component_leave.view.LeaveRequestView;

import org.simple.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

/**
 * The form of a new leave request for the current child: type, start and end, reason. Sent through
 * {@link LeaveRequestPresenter#addLeave}; on success the lists reload and the form closes.
 */
public class LeaveRequestActivity extends BaseMvpActivity<LeaveRequestView, LeaveRequestPresenter> implements LeaveRequestView {
    private static final boolean[] DATE_AND_TIME = {true, true, true, true, true, false};

    private LeaveActivityLeaveRequestBinding mBinding;
    /** "1" personal, "2" sick, "3" other: the values LeaveRecord.getTypeShow reads. */
    private String absType = "1";
    /**
     * Null until its picker returns a time; apply and showDuration both treat null as not chosen
     * yet.
     */
    private Calendar begin;
    private Calendar end;

    @Override
    protected int getLayoutId() {
        return R.layout.leave_activity_leave_request;
    }

    @Override
    protected void setContentViewByBinding(int id) {
        mBinding = getContentViewByBinding(id);
    }

    @Override
    public LeaveRequestPresenter initPresenter() {
        return new LeaveRequestPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.leave_request))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .build());
        mBinding.personTv.setText(ChildBean.getChildBean().getName());
        // Applies the default type so that one of the three buttons starts out selected.
        selectType(absType);
    }

    /**
     * Stores the type and marks only its matching button as selected; a value other than "1", "2"
     * or "3" would leave no button selected.
     */
    private void selectType(String type) {
        absType = type;
        mBinding.type1.setSelected(TextUtils.equals(type, "1"));
        mBinding.type2.setSelected(TextUtils.equals(type, "2"));
        mBinding.type3.setSelected(TextUtils.equals(type, "3"));
    }

    /** The picker starts at the school day's start (08:00) for the beginning and at its end (17:00) for the end. */
    private Calendar initial(Calendar chosen, Calendar day, int hour) {
        // A time already chosen is returned as it is, so reopening a picker starts where it left
        // off.
        if (chosen != null) return chosen;
        Calendar c = Calendar.getInstance();
        // If the other end is chosen, the default falls on that end's day; otherwise it falls on
        // today. Example: with end set for a date at 12:30, the begin picker opens on that date at
        // 08:00.
        if (day != null) c.setTime(day.getTime());
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private void showDuration() {
        // A missing time, or an end that is not after the begin, clears the label instead of
        // showing zero or a negative count.
        if (begin == null || end == null || !end.after(begin)) {
            mBinding.timeTv.setText("");
            return;
        }
        mBinding.timeTv.setText(getString(R.string.leave_hours, hours()));
    }

    /** The length in hours, one decimal at most ("9", "1.5"). */
    private String hours() {
        // Counts whole minutes; the integer division drops any leftover seconds.
        long minutes = (end.getTimeInMillis() - begin.getTimeInMillis()) / 60000;
        // Whole hours print without a decimal, and other lengths round to tenths by dividing the
        // minutes by 6. Example: 540 minutes gives "9"; 90 gives round(15.0)/10.0 = "1.5"; 100
        // gives round(16.67) = 17, so "1.7".
        return minutes % 60 == 0 ? String.valueOf(minutes / 60) : String.valueOf(Math.round(minutes / 6.0) / 10.0);
    }

    @Override
    protected void initListener() {
        mBinding.type1.setOnClickListener(v -> selectType("1"));
        mBinding.type2.setOnClickListener(v -> selectType("2"));
        mBinding.type3.setOnClickListener(v -> selectType("3"));
        // Each click builds a fresh picker: begin is seeded from end's day, and end is seeded from
        // begin's day.
        mBinding.beginLayout.setOnClickListener(v -> new CommonTimePicker().showPicker(this, v, DATE_AND_TIME,
                initial(begin, end, 8), null, null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        begin = Calendar.getInstance();
                        begin.setTime(date);
                        mBinding.beginTv.setText(TimeUtils.date2String(date, TimeUtils.TIME_FORMAT_2));
                        showDuration();
                    }
                }));
        mBinding.endLayout.setOnClickListener(v -> new CommonTimePicker().showPicker(this, v, DATE_AND_TIME,
                initial(end, begin, 17), null, null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        end = Calendar.getInstance();
                        end.setTime(date);
                        mBinding.endTv.setText(TimeUtils.date2String(date, TimeUtils.TIME_FORMAT_2));
                        showDuration();
                    }
                }));
        mBinding.applyTv.setOnClickListener(v -> apply());
    }

    private void apply() {
        String reason = mBinding.reasonEt.getText().toString().trim();
        // The checks run in this order and stop at the first failure, so each tap shows only one
        // hint.
        if (begin == null) {
            toast(R.string.leave_hint_begin);
        } else if (end == null) {
            toast(R.string.leave_hint_end);
        } else if (!end.after(begin)) {
            toast(R.string.leave_hint_end_before_begin);
        } else if (TextUtils.isEmpty(reason)) {
            toast(R.string.leave_hint_reason);
        } else {
            // Times go out as epoch seconds (milliseconds / 1000). hours() runs only after the
            // checks above, so both times exist and end is the later one.
            presenter.addLeave(this, ChildBean.getChildBean().getId(),
                    String.valueOf(begin.getTimeInMillis() / 1000), String.valueOf(end.getTimeInMillis() / 1000),
                    hours(), reason, absType);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSuccess(String message) {
        toast(message);
        // Posted before the screen finishes so that subscribers reload; RESULT_OK also informs a
        // caller that started this screen for a result.
        EventBus.getDefault().post(new LeaveEvent());
        setResult(RESULT_OK);
        finishPost();
    }

    @Override
    public void getDataHttpFail(BaseException exception) {
    }
}
