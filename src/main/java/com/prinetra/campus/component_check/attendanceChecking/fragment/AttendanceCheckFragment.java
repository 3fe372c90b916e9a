/*
 * Drives a month calendar and a list of one day's card swipes for the current child. Calendar
 * taps, month changes, pull-to-refresh and a tap on the title each send month or day requests
 * through the presenter. Its answers come back through the AttcheckFragmentView callbacks, which
 * mark days on the calendar, fill mRecords and switch between the list and the empty view. Status
 * colours are kept by name in mStatusColors, which the row adapter reads at bind time, so rows
 * repaint whenever colours arrive.
 */
package com.prinetra.campus.component_check.attendanceChecking.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work_parents.bean.CheckMonthOfDayBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.app.common_work_parents.view.RobotoCalendarView;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_check.R;
import com.prinetra.campus.component_check.attendanceChecking.PopWindowAdapter;
import com.prinetra.campus.component_check.attendanceChecking.activity.CheckDetailActivity;
import com.prinetra.campus.component_check.attendanceChecking.baseView.AttcheckFragmentView;
import com.prinetra.campus.component_check.attendanceChecking.presenter.AttCheckFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The attendance calendar: the month's days with swipes are marked; a tapped day (today at first)
 * lists its swipes below. The menu opens the week's or the month's swipes (CheckDetailActivity); a
 * tap on the title goes back to today.
 */
public class AttendanceCheckFragment extends BaseMvpFragment<AttcheckFragmentView, AttCheckFragmentPresenter> implements AttcheckFragmentView {
    RobotoCalendarView mCalendarView;
    SmartRefreshLayout mRefreshLayout;
    ImageView mBackIv;
    ImageView mMenuIv;
    TextView mTitleTv;
    TextView mBackTv;
    TextView mMenuTv;
    TextView mTvCheckRecordRvHead;
    RecyclerView mRvCheckRecord;
    LinearLayout mLayoutEmpty;
    TextView mTvEmpty;

    /**
     * Month key for the month request, taken from the month the calendar shows rather than from
     * mSelectedDay.
     */
    private final SimpleDateFormat mYueFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private final SimpleDateFormat mDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat mDayChineseFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    /**
     * Turns a swipe's epoch time into hours and minutes on a 24-hour clock, in the device's time
     * zone.
     */
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /** The day whose swipes are listed. */
    private Calendar mSelectedDay = Calendar.getInstance();
    /**
     * The swipes of mSelectedDay as the adapter shows them; initDataSuccess replaces them whole
     * and showNullLayout empties them.
     */
    private final List<CheckMonthOfDayBean> mRecords = new ArrayList<>();
    /**
     * Maps a status name to an ARGB colour. Only onStatusColorSuccess fills it and nothing clears
     * it, so a later colour list adds to or overrides earlier entries.
     */
    private final Map<String, Integer> mStatusColors = new HashMap<>();
    private RecordAdapter mAdapter;

    @Override
    public AttCheckFragmentPresenter initPresenter() {
        return new AttCheckFragmentPresenter();
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.check_fragment_attendance;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.check_title);
        mBackIv.setVisibility(View.VISIBLE);
        mMenuIv.setImageResource(R.drawable.nav_icon_more);
        mTvEmpty.setText("暂无考勤记录");
        // Created here because the presenter callbacks below call notifyDataSetChanged on it; a
        // result arriving before this line ran would hit a null adapter.
        mAdapter = new RecordAdapter();
        mRvCheckRecord.setLayoutManager(new LinearLayoutManager(getThisActivity()));
        mRvCheckRecord.setNestedScrollingEnabled(false);
        mRvCheckRecord.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mCalendarView.setRobotoCalendarListener(new RobotoCalendarView.RobotoCalendarListener() {
            @Override
            public void onDayClick(Calendar day) {
                // A tap changes only the day whose swipes are listed; the month marks stay as
                // loaded.
                mSelectedDay = day;
                loadDay();
            }

            @Override
            public void onMonthChanged(Calendar month) {
                // Paging to another month reloads only that month's marked days; mSelectedDay and
                // the list below keep the previously chosen day.
                loadMonth();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-applies the calendar's own month, so the month shown stays put while its
                // marks and the selected day's swipes are requested again.
                mCalendarView.setCalendar(mCalendarView.getCurrentCalendar());
                loadMonth();
                loadDay();
                // Ends the spinner at once, without waiting for the requests just sent.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // Colours, month marks and the day's list are requested separately and may answer in any
        // order, since onStatusColorSuccess repaints rows already shown.
        presenter.getStatusColor(getThisActivity());
        loadMonth();
        loadDay();
    }

    private String stuid() {
        // With no current child the requests still go out, with an empty student id.
        return ChildBean.getChildBean() == null ? "" : ChildBean.getChildBean().getId();
    }

    private void loadMonth() {
        presenter.getCheckDayOfMonthList(getThisActivity(), stuid(),
                TimeUtils.date2String(mCalendarView.getCurrentCalendar().getTime(), mYueFormat), mCalendarView);
    }

    private void loadDay() {
        // The header changes before the request, so it names the new day even while the old swipes
        // are still listed.
        mTvCheckRecordRvHead.setText(TimeUtils.date2String(mSelectedDay.getTime(), mDayChineseFormat) + " 考勤记录");
        presenter.getCheckDayOfMonthDetailList(getThisActivity(), stuid(), TimeUtils.date2String(mSelectedDay.getTime(), mDayFormat));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_iv || id == R.id.back_tv) {
            getThisActivity().finish();
        } else if (id == R.id.menu_iv) {
            showPeriodMenu(view);
        } else if (id == R.id.title_tv) {
            // Resets the selection to the present moment and moves the calendar to the current
            // month, then reloads that month's marks and today's swipes.
            mSelectedDay = Calendar.getInstance();
            mCalendarView.setCalendar(mSelectedDay);
            loadMonth();
            loadDay();
        }
    }

    /** 本周 / 本月: the swipes of the week or the month, type "0" or "1" of CheckDetailActivity. */
    private void showPeriodMenu(View anchor) {
        RecyclerView list = new RecyclerView(getThisActivity());
        list.setLayoutManager(new LinearLayoutManager(getThisActivity()));
        final PopupWindow pop = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        list.setBackgroundColor(Color.WHITE);
        PopWindowAdapter adapter = new PopWindowAdapter();
        adapter.setData(Arrays.asList("本周考勤", "本月考勤"));
        adapter.setOnItemClickListener(new PopWindowAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Closed before the next screen starts, so the menu is not still open on return.
                pop.dismiss();
                Intent intent = new Intent(getThisActivity(), CheckDetailActivity.class);
                // Position 1 is the month entry and sends "1"; position 0, the week entry, and any
                // other position send "0".
                intent.putExtra("type", pos == 1 ? "1" : "0");
                startActivity(intent);
            }
        });
        list.setAdapter(adapter);
        pop.showAsDropDown(anchor);
    }

    @Override
    public void onStatusColorSuccess(List<StatusColorBean> colors) {
        if (colors == null) return;
        for (StatusColorBean color : colors) {
            try {
                // Keyed by type_name, which must equal a row's status name for the row to take the
                // colour; a duplicate name keeps the last colour.
                mStatusColors.put(color.getType_name(), Color.parseColor(color.getState_color()));
            } catch (IllegalArgumentException | NullPointerException ignored) {
                // a colour the app cannot read keeps the text's own colour
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateCalendarCheckDay(Calendar day) {
        mCalendarView.markDayAsChecked(day);
    }

    @Override
    public void initDataSuccess(ArrayList<CheckMonthOfDayBean> data) {
        // Expects a non-null list, because addAll throws on null after mRecords has already been
        // cleared.
        mRecords.clear();
        mRecords.addAll(data);
        mAdapter.notifyDataSetChanged();
        mRvCheckRecord.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showNullLayout() {
        // Drops the previous day's swipes so the adapter matches the empty state.
        mRecords.clear();
        mAdapter.notifyDataSetChanged();
        mRvCheckRecord.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }

    /** One swipe of the day: its time and its state, in the state's colour. */
    private class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; rows look
            // up their views at bind time instead of caching them.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.check_item_day_record, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CheckMonthOfDayBean bean = mRecords.get(position);
            TextView time = holder.itemView.findViewById(R.id.tv_time);
            TextView status = holder.itemView.findViewById(R.id.tv_status);
            String ftime = bean.getFtime();
            // Only an all-digit ftime counts as seconds since the epoch and is scaled to
            // milliseconds, so "3600" becomes 3,600,000 ms before formatting. A value with any
            // other character, such as a sign or colon, is shown as it came.
            time.setText(!TextUtils.isEmpty(ftime) && TextUtils.isDigitsOnly(ftime)
                    ? TimeUtils.millis2String(Long.parseLong(ftime) * 1000, mTimeFormat) : ftime);
            status.setText(bean.getStatus_name());
            Integer color = mStatusColors.get(bean.getStatus_name());
            // A status name with no parsed colour falls back to dark grey #333333.
            status.setTextColor(color != null ? color : Color.parseColor("#333333"));
        }

        @Override
        public int getItemCount() {
            return mRecords.size();
        }
    }
}
