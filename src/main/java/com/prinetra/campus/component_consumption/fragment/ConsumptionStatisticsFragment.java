/*
 * Lets the user pick a date range for consumption statistics by day, week or month, builds per-row
 * start and end date strings for it, and asks the presenter for a range total and a row list.
 * initViews sets the default range from the source argument and fills the row lists and
 * mSelectDayList through setUpStartAndEndCalendarList. It also binds a clickable range label whose
 * pop-up replaces the range and reloads. lazyLoad requests the total, which is shown through the
 * binding, and then the rows, which are posted on the event bus as a StatisticsEvent tagged with
 * the source for the list and chart child fragments. Any StatisticsRefreshEvent on the bus
 * triggers a reload.
 */
package com.prinetra.campus.component_consumption.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work.bean.CommonChooseBean;
import com.prinetra.app.common_work.dialog.PopDateCalendarMultiSelector;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_consumption.R;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean;
import com.prinetra.campus.component_consumption.bean.StatisticsEvent;
import com.prinetra.campus.component_consumption.bean.StatisticsRefreshEvent;
import com.prinetra.campus.component_consumption.databinding.ConsumptionFragmentConsumptionDayStatisticsBinding;
import com.prinetra.campus.component_consumption.presenter.ConsumptionDayStatisticsPresenter;
import com.prinetra.campus.component_consumption.view.ConsumptionDayStatisticsView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Deprecated
public class ConsumptionStatisticsFragment extends BaseMvpFragment<ConsumptionDayStatisticsView, ConsumptionDayStatisticsPresenter> implements ConsumptionDayStatisticsView {
    private static final String TAG = "ConsumptionStatisticsFragment";

    /**
     * Granularity of this instance, read from the "fromSourse" argument in initViews and left at
     * FROM_DAY when there are no arguments. It chooses the default range, the kind of pop-up, how
     * rows are built, and the type tag on posted events.
     */
    private int FROM_SOURSE = 1;
    /**
     * These values also serve as event type tags, which the child list fragment compares against
     * its own source.
     */
    public static final int FROM_DAY = 1;
    public static final int FROM_WEEK = 2;
    public static final int FROM_MONTH = 3;

    private ConsumptionFragmentConsumptionDayStatisticsBinding binding;


    /**
     * Both titles are empty; each icon pairs by index with mFragments, so the list icon hosts the
     * list fragment and the chart icon hosts the chart fragment.
     */
    private String[] mTitles = new String[]{"", ""};
    private int[] mDrawables = {R.drawable.consumption_selector_list_type, R.drawable.consumption_selector_chart_type};

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Parallel lists: entry i of each holds the start and end date string of row i.
     * setUpStartAndEndCalendarList rebuilds them and initListData sends them to the presenter; in
     * day mode each row's start and end are equal.
     */
    private ArrayList<String> mStartTimeList = new ArrayList<>();
    private ArrayList<String> mEndTimeList = new ArrayList<>();
    /**
     * Dates given to the pop-up as its preselection. Initial setup appends the default rows to it,
     * each pick replaces it, and in month mode it is the source of the rows.
     */
    private ArrayList<Calendar> mSelectDayList = new ArrayList<>();

    /**
     * Current range ends; setUpStartAndEndCalendarList moves both to midnight, and lazyLoad
     * formats them for the total request.
     */
    private Calendar mBeginCalendar = Calendar.getInstance();
    private Calendar mEndCalendar = Calendar.getInstance();

    /**
     * Stays null until near the end of initViews, so the setShowTimeText call in the FROM_DAY
     * branch there only stores mShowTimeText and binds null.
     */
    private CommonChooseBean mCommonChooseBean;
    private String mShowTimeText = "";
    /**
     * Supplies the school guid and child id for every request; it is read once in initViews.
     */
    private ChildBean mChildBean;


    @Override
    public ConsumptionDayStatisticsPresenter initPresenter() {
        return new ConsumptionDayStatisticsPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.consumption_fragment_consumption_day_statistics;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

    /**
     * The source is stored under the "fromSourse" key that initViews reads back.
     */
    public static ConsumptionStatisticsFragment newInstance(int fromSource) {
        ConsumptionStatisticsFragment fragment = new ConsumptionStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromSourse", fromSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Uses TIME_FORMAT_6, the same format this file uses for every range and row string.
     */
    private String DateToString(Date date) {
        return TimeUtils.date2String(date, TimeUtils.TIME_FORMAT_6);
    }

    /**
     * Adds one calendar day instead of a fixed 24 hours, so a midnight start stays on midnight
     * across a day of unusual length.
     */
    private static Long nextDay(Long time) {
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(time);
        next.add(Calendar.DAY_OF_MONTH, 1);
        return next.getTimeInMillis();
    }

    /**
     * Shows the range as "begin~end", pushes it into the label bean when that exists, and rebinds
     * the bean.
     */
    private void setShowTimeText() {
        mShowTimeText = DateToString(mBeginCalendar.getTime()) + "~" + DateToString(mEndCalendar.getTime());
        if (mCommonChooseBean != null) {
            mCommonChooseBean.setShowtext(mShowTimeText);
        }
        binding.setBean(mCommonChooseBean);
    }

    /**
     * The range and lists are built before the label bean because its constructor takes
     * mShowTimeText. The child fragments are created after FROM_SOURSE is read so they receive the
     * same source.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            FROM_SOURSE = getArguments().getInt("fromSourse");
        }
        mChildBean = ChildBean.getChildBean();
        switch (FROM_SOURSE) {
            case FROM_DAY:
                Calendar bdayStart = Calendar.getInstance();
                // Calendar is lenient by default, so a day of month at zero or below rolls into
                // the previous month. On March 3 of a non-leap year the day becomes -3, which
                // resolves to Feb 25, giving seven days that include today.
                bdayStart.set(Calendar.DAY_OF_MONTH, bdayStart.get(Calendar.DAY_OF_MONTH) - 6);
                mBeginCalendar = bdayStart;

                Calendar bdayEnd = Calendar.getInstance();
                mEndCalendar = bdayEnd;
                setShowTimeText();
                setUpStartAndEndCalendarList(true);
                break;

            case FROM_WEEK:
                // Monday of the week four weeks back, up to today. add rolls into the previous
                // year when needed.
                Calendar bWeekStart = Calendar.getInstance();
                bWeekStart.add(Calendar.WEEK_OF_YEAR, -4);
                bWeekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                mBeginCalendar = bWeekStart;

                Calendar bWeekEnd = Calendar.getInstance();
                mEndCalendar = bWeekEnd;
                // Only the text is set here; the label bean created below picks it up.
                mShowTimeText = DateToString(mBeginCalendar.getTime()) + "~" + DateToString(mEndCalendar.getTime());
                setUpStartAndEndCalendarList(true);
                break;

            case FROM_MONTH:
                Calendar bMonthStart = Calendar.getInstance();
                // Going back three months wraps across the year, so in February month 1 - 3 = -2
                // resolves to November of the previous year. Together with day 1, the range covers
                // the current month and the three before it.
                bMonthStart.set(Calendar.MONTH, bMonthStart.get(Calendar.MONTH) - 3);
                bMonthStart.set(Calendar.DAY_OF_MONTH, 1);
                mBeginCalendar = bMonthStart;

                Calendar bMonthEnd = Calendar.getInstance();
                mEndCalendar = bMonthEnd;
                mShowTimeText = DateToString(mBeginCalendar.getTime()) + "~" + DateToString(mEndCalendar.getTime());
                setUpStartAndEndCalendarList(true);
                break;
        }
        // Each pop-up listener replaces the range and mSelectDayList, then rebuilds the rows with
        // addDays false so nothing is appended twice, then reloads.
        mCommonChooseBean = new CommonChooseBean(mShowTimeText, false, new CommonClick() {
            @Override
            public void onClick(View view) {
                switch (FROM_SOURSE) {
                    case FROM_DAY:
                        PopDateCalendarMultiSelector.showPopMulti(getContext(), view, mBeginCalendar.getTime(), mSelectDayList, new AdapterClick<ArrayList<Calendar>>() {
                            @Override
                            public void onClick(ArrayList<Calendar> calendars) {
                                // The first and last picked days become the range ends, and the
                                // picked list becomes the new preselection.
                                mBeginCalendar = calendars.get(0);
                                mEndCalendar = calendars.get(calendars.size() - 1);

                                mSelectDayList = calendars;
                                setShowTimeText();
                                setUpStartAndEndCalendarList(false);
                                lazyLoad();
                            }
                        });
                        break;
                    case FROM_WEEK:
                        PopDateCalendarMultiSelector.showMultiWeekPop(getContext(), view, 6, mSelectDayList, new AdapterClick<List<Pair<Calendar, Integer>>>() {
                            @Override
                            public void onClick(List<Pair<Calendar, Integer>> pairs) {

                                mBeginCalendar = pairs.get(0).first;

                                // the range ends on the last day of the last selected week
                                Calendar weekEnd = Calendar.getInstance();
                                weekEnd.setTime(pairs.get(pairs.size() - 1).first.getTime());
                                // DAY_OF_YEAR + 6 rolls across the year, so a week starting Dec 29
                                // of a non-leap year (day 363 becomes 369) ends on Jan 4.
                                weekEnd.set(Calendar.DAY_OF_YEAR, weekEnd.get(Calendar.DAY_OF_YEAR) + 6);

                                mEndCalendar = weekEnd;

                                // The list is cleared in place and refilled with the start date of
                                // each picked week.
                                mSelectDayList.clear();
                                for (int i = 0; i < pairs.size(); i++) {
                                    mSelectDayList.add(pairs.get(i).first);
                                }

                                setShowTimeText();
                                setUpStartAndEndCalendarList(false);
                                lazyLoad();
                            }
                        });
                        break;
                    case FROM_MONTH:
                        PopDateCalendarMultiSelector.showMonthMultiPop(getContext(), view, 6, mSelectDayList, new AdapterClick<List<Calendar>>() {
                            @Override
                            public void onClick(List<Calendar> pairs) {
                                // The end is the last day of the last picked month, matching how
                                // each month row ends one month after its start, minus one day.
                                mBeginCalendar = pairs.get(0);

                                Calendar monthEnd = Calendar.getInstance();
                                monthEnd.setTime(pairs.get(pairs.size() - 1).getTime());
                                // Next month, then one day back. A last pick of Dec 1 becomes Jan
                                // 1 of the next year, and its day of year 1 - 1 = 0 resolves to
                                // Dec 31.
                                monthEnd.set(Calendar.MONTH, monthEnd.get(Calendar.MONTH) + 1);
                                monthEnd.set(Calendar.DAY_OF_YEAR, monthEnd.get(Calendar.DAY_OF_YEAR) - 1);

                                mEndCalendar = monthEnd;

                                mSelectDayList.clear();
                                // In month mode the rows are built from this list rather than from
                                // the range.
                                mSelectDayList.addAll(pairs);

                                setShowTimeText();
                                setUpStartAndEndCalendarList(false);
                                lazyLoad();
                            }
                        });
                        break;
                }
            }
        });
        binding.setBean(mCommonChooseBean);
        binding.tablayout.setTabData(mTitles, mDrawables);
        mFragments.add(ConsumptionStatisticsListFragment.newInstance(FROM_SOURSE));
        mFragments.add(ConsumptionStatisticsChartFragment.newInstance(FROM_SOURSE));
        // The second call also attaches the child fragments to the fragment_view container under
        // the child fragment manager.
        binding.tablayout.setTabData(mTitles, mDrawables, getChildFragmentManager(), R.id.fragment_view, mFragments);
    }

    /**
     * All three sources make the same call, passing the row lists and the label text. A source
     * outside the three constants requests nothing.
     */
    private void initListData() {
        switch (FROM_SOURSE) {
            case FROM_DAY:
                presenter.consumption_statistics_list(mActivity, mChildBean.getSch_guid(), mChildBean.getId(), mStartTimeList, mEndTimeList, mShowTimeText);
                break;
            case FROM_WEEK:
                presenter.consumption_statistics_list(mActivity, mChildBean.getSch_guid(), mChildBean.getId(), mStartTimeList, mEndTimeList, mShowTimeText);
                break;
            case FROM_MONTH:
                presenter.consumption_statistics_list(mActivity, mChildBean.getSch_guid(), mChildBean.getId(), mStartTimeList, mEndTimeList, mShowTimeText);
                break;
        }
    }

    /**
     * addDays is true only from initViews, where each row start is appended to mSelectDayList as
     * the initial pop-up preselection. The pick listeners pass false because they have already set
     * that list.
     */
    private void setUpStartAndEndCalendarList(boolean addDays) {
        // Both ends go to midnight so the steps below land on day starts and the day loop's <=
        // test includes the end day.
        mBeginCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mBeginCalendar.set(Calendar.MINUTE, 0);
        mBeginCalendar.set(Calendar.SECOND, 0);
        mBeginCalendar.set(Calendar.MILLISECOND, 0);

        mEndCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mEndCalendar.set(Calendar.MINUTE, 0);
        mEndCalendar.set(Calendar.SECOND, 0);
        mEndCalendar.set(Calendar.MILLISECOND, 0);
        Date begin;
        switch (FROM_SOURSE) {
            case FROM_DAY:
                Long beginCalendar = mBeginCalendar.getTimeInMillis();
                Long endCalendar = mEndCalendar.getTimeInMillis();
                Long Day = 24 * 60 * 60 * 1000L;
                String startTime;

                mStartTimeList.clear();
                mEndTimeList.clear();

                // Begin Feb 25 and end Mar 3 give seven rows, because both ends sit on midnight
                // and the test is inclusive.
                for (Long time = beginCalendar; time <= endCalendar; time = nextDay(time)) {
                    begin = new Date(time);
                    startTime = TimeUtils.date2String(begin, TimeUtils.TIME_FORMAT_6);
                    mStartTimeList.add(startTime);
                    mEndTimeList.add(startTime);

                    Calendar daySub = Calendar.getInstance();
                    daySub.setTime(begin);
                    if (addDays) {
                        mSelectDayList.add(daySub);
                    }

                }
                break;

            case FROM_WEEK:
                Long iWeekNum = mBeginCalendar.getTimeInMillis();
                Long eWeekNum = mEndCalendar.getTimeInMillis();
                Long weekNum = 7 * 24 * 60 * 60 * 1000L;
                String startTimeByWeek;
                String endTimeByWeek;

                mStartTimeList.clear();
                mEndTimeList.clear();
                // The strict test means a row starting on the end day is not added. Each row runs
                // from its start to six days later, and the next row starts the day after. From
                // Mon Feb 3 to Wed Mar 5 of a non-leap year this gives rows Feb 3–9, 10–16, 17–23,
                // Feb 24–Mar 2 and Mar 3–9, then stops at Mar 10, so the last row can end after
                // mEndCalendar.
                while (iWeekNum < eWeekNum) {
                    begin = new Date(iWeekNum);

                    startTimeByWeek = TimeUtils.date2String(begin, TimeUtils.TIME_FORMAT_6);
                    mStartTimeList.add(startTimeByWeek);


                    Calendar weekSub = Calendar.getInstance();
                    weekSub.setTime(begin);
                    if (addDays) {
                        mSelectDayList.add(weekSub);
                    }

                    // end of the week: one week later, minus one day
                    Calendar weekSubAdd = Calendar.getInstance();
                    weekSubAdd.setTime(begin);
                    weekSubAdd.add(Calendar.WEEK_OF_YEAR, 1);
                    weekSubAdd.set(Calendar.DAY_OF_YEAR, weekSubAdd.get(Calendar.DAY_OF_YEAR) - 1);

                    Date end = weekSubAdd.getTime();
                    endTimeByWeek = TimeUtils.date2String(end, TimeUtils.TIME_FORMAT_6);
                    mEndTimeList.add(endTimeByWeek);

                    // The day after this week's last day is the start of the next row.
                    iWeekNum = nextDay(weekSubAdd.getTimeInMillis());

                }
                break;

            case FROM_MONTH:

                mStartTimeList.clear();
                mEndTimeList.clear();

                // The four calendars are the first day of the month three, two and one months back
                // and of the current month, the same months as the default range. They keep the
                // current time of day rather than midnight.
                if (addDays) {
                    Calendar firstMonthCal = Calendar.getInstance();
                    firstMonthCal.set(Calendar.DAY_OF_MONTH, 1);
                    firstMonthCal.set(Calendar.MONTH, firstMonthCal.get(Calendar.MONTH) - 3);
                    mSelectDayList.add(firstMonthCal);

                    Calendar SecondMonthCal = Calendar.getInstance();
                    SecondMonthCal.set(Calendar.DAY_OF_MONTH, 1);
                    SecondMonthCal.set(Calendar.MONTH, SecondMonthCal.get(Calendar.MONTH) - 2);
                    mSelectDayList.add(SecondMonthCal);


                    Calendar ThridMonthCal = Calendar.getInstance();
                    ThridMonthCal.set(Calendar.DAY_OF_MONTH, 1);
                    ThridMonthCal.set(Calendar.MONTH, ThridMonthCal.get(Calendar.MONTH) - 1);
                    mSelectDayList.add(ThridMonthCal);

                    Calendar FourthMonthCal = Calendar.getInstance();
                    FourthMonthCal.set(Calendar.DAY_OF_MONTH, 1);
                    FourthMonthCal.set(Calendar.MONTH, FourthMonthCal.get(Calendar.MONTH));
                    mSelectDayList.add(FourthMonthCal);


                }

                // Month rows come from mSelectDayList, not from the begin/end range. Each row ends
                // one month later, minus one day, e.g. a row starting Feb 1 ends on the last of Feb.
                for (int i = 0; i < mSelectDayList.size(); i++) {
                    String startTimeByMonth;
                    String endTimeByMonth;

                    begin = mSelectDayList.get(i).getTime();
                    startTimeByMonth = TimeUtils.date2String(begin, TimeUtils.TIME_FORMAT_6);
                    mStartTimeList.add(startTimeByMonth);

                    Calendar monthAdd = Calendar.getInstance();
                    monthAdd.setTime(begin);
                    monthAdd.set(Calendar.MONTH, monthAdd.get(Calendar.MONTH) + 1);
                    // The same next-month-minus-one-day step used in the month pick listener,
                    // applied per row.
                    monthAdd.set(Calendar.DAY_OF_YEAR, monthAdd.get(Calendar.DAY_OF_YEAR) - 1);

                    Date end = monthAdd.getTime();
                    endTimeByMonth = TimeUtils.date2String(end, TimeUtils.TIME_FORMAT_6);
                    mEndTimeList.add(endTimeByMonth);

                }
                break;

        }
    }

    @Override
    protected void lazyLoad() {
        // The total covers the whole begin-to-end range, and the list request that follows covers
        // the per-row lists. The pick listeners and the refresh event both call this.
        presenter.consumption_statistics_all(mActivity, mChildBean.getSch_guid(), mChildBean.getId(), TimeUtils.date2String(mBeginCalendar.getTime(), TimeUtils.TIME_FORMAT_6), TimeUtils.date2String(mEndCalendar.getTime(), TimeUtils.TIME_FORMAT_6));
        initListData();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onTotalSuccess(ConSumptionStatisticTotalCountBean statisticTotalCountBean) {
        binding.setTotalBean(statisticTotalCountBean);
    }

    @Override
    public void onGetListSuccess(ArrayList<ConSumptionStatisticListBean> list, String showTime) {
        // Tagging the event with FROM_SOURSE lets only the child fragment of the same granularity
        // take the rows.
        EventBus.getDefault().post(new StatisticsEvent(list, FROM_SOURSE, showTime));
    }

    @Subscriber
    public void onEvent(StatisticsRefreshEvent event) {
        lazyLoad();
    }


}
