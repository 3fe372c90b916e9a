/*
 * Hosts the attendance statistics screen and owns the filters its two child fragments query: the
 * date type from the arguments, the selected check type and the start day of the period. initViews
 * moves the start day to the start of its week or month, shows the filter labels and opens the
 * general child in layout_frame. A radio group switches between the general and duration children.
 * Each change from a selector popup updates the state, refreshes the label and posts a
 * StatisticsEvent, after which the children pull the new filters through getDateType,
 * getCheckTypeBean and getTime.
 */
package com.prinetra.campus.component_check.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RadioGroup;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_check.R;
import com.prinetra.campus.component_check.bean.CheckTypeBean;
import com.prinetra.campus.component_check.bean.event.StatisticsEvent;
import com.prinetra.campus.component_check.constants.CheckConstants;
import com.prinetra.campus.component_check.databinding.CheckFragmentCheckStatisticsBinding;
import com.prinetra.campus.component_check.dialog.PopupDateCalendarSelector;
import com.prinetra.campus.component_check.dialog.PopupDateMonthSelector;
import com.prinetra.campus.component_check.dialog.PopupDateWeekSelector;
import com.prinetra.campus.component_check.dialog.PopupStatusSimpleSelector;
import com.prinetra.campus.component_check.presenter.CheckStatisticsPresenter;
import com.prinetra.campus.component_check.view.CheckStatisticsView;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.Calendar;

import org.simple.eventbus.EventBus;

public class CheckStatisticsFragment extends BaseMvpFragment<CheckStatisticsView, CheckStatisticsPresenter> implements CheckStatisticsView {
    private static final String TAG = "CheckStatisticsFragment";

    @Override
    public CheckStatisticsPresenter initPresenter() {
        return new CheckStatisticsPresenter();
    }

    private CheckFragmentCheckStatisticsBinding binding;
    private CheckConstants.DateType dateType;
    /**
     * Defaults: the check type from schoolBean and a start day of the current moment, later
     * adjusted in initViews for week and month.
     */
    private CheckTypeBean selectedTypeBean = CheckTypeBean.schoolBean();
    private Calendar startDay = Calendar.getInstance();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the fragment must be created with arguments that hold a
        // CheckConstants.DateType under "date_type"; getDateType returns this value unchanged for
        // the life of the fragment.
        dateType = (CheckConstants.DateType) getArguments().getSerializable("date_type");
    }

    @Override
    protected void initFragmentData() {
    }

    private void setTimeShow() {
        // Each date type uses its own label format; a date type other than these three leaves the
        // label as it was.
        if (dateType == CheckConstants.DateType.DAY) {
            binding.setTimeShow(TimeUtils.date2String(startDay.getTime(), CommonUtil.TIME_FORMAT_1));
        } else if (dateType == CheckConstants.DateType.WEEK) {
            Calendar end = Calendar.getInstance();
            end.setTime(startDay.getTime());
            // The week label ends six days after the start, so a start on day 3 of a month is
            // shown as running to day 9.
            end.add(Calendar.DATE, 6);
            binding.setTimeShow(TimeUtils.date2String(startDay.getTime(), TimeUtils.TIME_FORMAT_6) + "~" + TimeUtils.date2String(end.getTime(), TimeUtils.TIME_FORMAT_6));
        } else if (dateType == CheckConstants.DateType.MONTH) {
            binding.setTimeShow(TimeUtils.date2String(startDay.getTime(), CommonUtil.TIME_FORMAT_5));
        }
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        // The start day is normalised once here: WEEK replaces the Calendar with the first day of
        // its week from CommonUtil, MONTH moves it to day 1, and DAY keeps the current day.
        if (dateType == CheckConstants.DateType.WEEK) {
            startDay = CommonUtil.getFirstDayOfWeek(startDay.getTime());
        } else if (dateType == CheckConstants.DateType.MONTH) {
            startDay.set(Calendar.DAY_OF_MONTH, 1);
        }
        setTimeShow();
        binding.setStatusShow(selectedTypeBean.getName());
        binding.setTimeClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                if (dateType == CheckConstants.DateType.DAY) {
                    PopupDateCalendarSelector.showPop(getContext(), v, startDay.getTime(), new AdapterClick<Calendar>() {
                        @Override
                        public void onClick(Calendar item) {
                            // The picked time is copied into the existing Calendar instead of
                            // replacing it, so any Pair already returned by getTime sees the new
                            // start.
                            startDay.setTime(item.getTime());
                            setTimeShow();
                            loadData();
                        }
                    });
                } else if (dateType == CheckConstants.DateType.WEEK) {
                    PopupDateWeekSelector.showPop(getContext(), v, startDay.getTime(), 6, new AdapterClick<Pair<Calendar, Integer>>() {
                        @Override
                        public void onClick(Pair<Calendar, Integer> pair) {
                            // Only the picked start day is kept; the Integer half of the pair is
                            // ignored, and the end is derived again in getTime.
                            startDay.setTime(pair.first.getTime());
                            setTimeShow();
                            loadData();
                        }
                    });
                } else if (dateType == CheckConstants.DateType.MONTH) {
                    PopupDateMonthSelector.showPop(getContext(), v, startDay.getTime(), 6, new AdapterClick<Calendar>() {
                        @Override
                        public void onClick(Calendar item) {
                            startDay.setTime(item.getTime());
                            setTimeShow();
                            loadData();
                        }
                    });
                }
            }
        });
        binding.setStatusClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                PopupStatusSimpleSelector.showPop(getContext(), v, selectedTypeBean, new AdapterClick<CheckTypeBean>() {
                    @Override
                    public void onClick(CheckTypeBean item) {
                        // The state and the label are updated before loadData, so children that
                        // read getCheckTypeBean during the event already see the new selection.
                        selectedTypeBean = item;
                        binding.setStatusShow(selectedTypeBean.getName());
                        loadData();
                    }
                });
            }
        });
        binding.rgSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_general) {
                    // Both tabs use the class name as the fragment tag within the child fragment
                    // manager, showing one child and hiding the other in layout_frame.
                    FragmentUtil.showAndHideOthers(getChildFragmentManager(), R.id.layout_frame, CheckStatisticsGeneralFragment.class, null, CheckStatisticsGeneralFragment.class.toString());
                } else if (checkedId == R.id.rb_duration) {
                    FragmentUtil.showAndHideOthers(getChildFragmentManager(), R.id.layout_frame, CheckStatisticsDurationFragment.class, null, CheckStatisticsDurationFragment.class.toString());
                }
            }
        });
        // The general child is shown first, whatever the radio group's checked state is.
        FragmentUtil.showAndHideOthers(getChildFragmentManager(), R.id.layout_frame, CheckStatisticsGeneralFragment.class, null, CheckStatisticsGeneralFragment.class.toString());
    }

    private void loadData() {
        // The event carries no data; each subscribed child re-reads the filters from this
        // fragment.
        EventBus.getDefault().post(new StatisticsEvent());
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.check_fragment_check_statistics;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (CheckFragmentCheckStatisticsBinding) getContentViewByBinding(view);
    }

    @Override
    public CheckConstants.DateType getDateType() {
        return dateType;
    }

    @Override
    public CheckTypeBean getCheckTypeBean() {
        return this.selectedTypeBean;
    }

    @Override
    public Pair<Calendar, Calendar> getTime() {
        // The end is a fresh Calendar derived from the start: DAY keeps the same day, WEEK adds
        // six days, and MONTH moves to the last day of the month, so a 30-day month starting on
        // day 1 ends on day 30; the time of day is copied from the start.
        Calendar e = Calendar.getInstance();
        e.setTime(startDay.getTime());
        if (dateType == CheckConstants.DateType.WEEK) {
            e.add(Calendar.DATE, 6);
        } else if (dateType == CheckConstants.DateType.MONTH) {
            e.set(Calendar.DAY_OF_MONTH, e.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        // The first element is the live startDay, not a copy, so later changes made through
        // setTime are visible to callers still holding this Pair.
        return new Pair<>(startDay, e);
    }

    @Override
    protected void initListener() {
    }
}
