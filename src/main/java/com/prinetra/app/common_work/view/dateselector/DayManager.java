/*
 * Drives a month grid of seven columns, starting on Sunday, inside a data-bound layout. It tracks
 * the shown month, the selected days keyed by day and the marked days. Every change rebuilds the
 * whole cell list with buildDays and refreshes the adapter. Taps on visible cells go to clickDay,
 * which applies the selection rules, reports the sorted selection to adapterClick and then
 * redraws. The constructor wires the views and shows the current month; initData replaces the
 * selection, the marks and the month.
 */
package com.prinetra.app.common_work.view.dateselector;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.DateCalendarSelectorBinding;
import com.prinetra.app.common_work.databinding.ItemDateCalendarSelectorBinding;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * 日选择器管理类：按月显示日历（周日开头），处理翻月和选择
 */
public class DayManager {

    private final DateCalendarSelectorBinding binding;
    private AdapterClick<List<Calendar>> adapterClick;
    private final CommonBindingAdapter dayAdapter = new CommonBindingAdapter();
    //当前显示月份的第一天
    private final Calendar showMonth = Calendar.getInstance();
    //已选中的日期
    private final TreeMap<Long, Calendar> saveSelectedDays = new TreeMap<>();
    //带标记的日期
    private final Set<Long> markDays = new HashSet<>();
    /**
     * The default of 1 makes each tap replace the selection.
     */
    private int maxChosenNum = 1;

    public DayManager(DateCalendarSelectorBinding binding, AdapterClick<List<Calendar>> adapterClick) {
        this.binding = binding;
        this.adapterClick = adapterClick;
        init();
    }

    /**
     * The key is year*10000 + zero-based month*100 + day, so 5 Mar 2024 gives 20240205. It is
     * unique per day and grows with the date, which is why the TreeMap iterates in date order. The
     * month is not offset by 1, so these keys must not be mixed with keys that add 1.
     */
    public static long dayKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000L + calendar.get(Calendar.MONTH) * 100L + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Uses a Calendar in the default time zone, so the same instant may map to a different day in
     * another zone.
     */
    private static long dayKey(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return dayKey(calendar);
    }

    //设置选择最大可选数
    public void setMaxChosenNum(int maxChosenNum) {
        this.maxChosenNum = maxChosenNum;
    }

    public void setAdapterClick(AdapterClick<List<Calendar>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    /**
     * 初始化数据
     *
     * @param showDay      显示该日期所在的月份
     * @param selectedDays 已经选择的日期，可为null
     * @param marks        带标记的日期，可为null
     */
    public void initData(Date showDay, List<Date> selectedDays, List<Date> marks) {
        // Duplicates of the same day collapse to the last one given. The count is not limited to
        // maxChosenNum here.
        saveSelectedDays.clear();
        if (selectedDays != null) {
            for (Date date : selectedDays) {
                Calendar day = Calendar.getInstance();
                day.setTime(date);
                saveSelectedDays.put(dayKey(day), day);
            }
        }
        markDays.clear();
        if (marks != null) {
            for (Date date : marks) {
                markDays.add(dayKey(date));
            }
        }
        // The given day and time are kept. Only the year and month matter, because buildDays moves
        // a clone to day 1.
        showMonth.setTime(showDay);
        changeShow();
    }

    //获取已选择的，按日期先后
    public List<Calendar> getSelectedList() {
        // A new list in ascending date order; the Calendars inside it are the stored ones, not
        // copies.
        return new ArrayList<>(saveSelectedDays.values());
    }

    //显示前（-1）或后（1）的月份
    public void changeMonth(int offset) {
        // Calendar.add rolls the year and clamps the day: January minus 1 gives December of the
        // year before, and 31 Mar plus 1 gives 30 Apr.
        showMonth.add(Calendar.MONTH, offset);
        changeShow();
    }

    public Calendar getShowMonth() {
        // Returns the live field, so changing it changes what the next redraw shows.
        return showMonth;
    }

    /**
     * 点击某天：已选则取消；可多选且未达上限时追加；否则替换为该天
     */
    public void clickDay(Calendar day) {
        long key = dayKey(day);
        // Tapping a selected day removes it, even when it is the last one, so the selection can
        // become empty.
        if (saveSelectedDays.containsKey(key)) {
            saveSelectedDays.remove(key);
        } else if (maxChosenNum > saveSelectedDays.size() && saveSelectedDays.size() != 0) {
            saveSelectedDays.put(key, day);
        } else {
            saveSelectedDays.clear();
            saveSelectedDays.put(key, day);
        }
        if (adapterClick != null) {
            // The listener gets the new selection before the grid is redrawn.
            adapterClick.onClick(getSelectedList());
        }
        changeShow();
    }

    private void init() {
        Context context = binding.getRoot().getContext();
        // Seven columns match the seven weekdays, relying on buildDays padding before the first
        // day.
        binding.rvData.setLayoutManager(new GridLayoutManager(context, 7));
        dayAdapter.setResId(R.layout.item_date_calendar_selector);
        dayAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private ItemDateCalendarSelectorBinding itemBinding;

                    @Override
                    public void init(ViewDataBinding item_binding) {
                        itemBinding = (ItemDateCalendarSelectorBinding) item_binding;
                        itemBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                DayBean dayBean = (DayBean) bindingAdapterBean.getData();
                                // Padding cells ignore taps, so only days of the shown month can
                                // be chosen.
                                if (!dayBean.getDayStatus().isInVisible()) {
                                    clickDay(dayBean.getCurrDay());
                                }
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position);
                        itemBinding.setBean((DayBean) bindingAdapterBean.getData());
                    }
                };
            }
        });
        binding.rvData.setAdapter(dayAdapter);
        binding.ivArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        binding.ivArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        // Shows the month of the construction time until initData or changeMonth changes it.
        changeShow();
    }

    /**
     * 当前月份的日历：月初前补足占位，使第一天落在所在星期的列上
     */
    public List<DayBean> buildDays() {
        List<DayBean> days = new ArrayList<>();
        Calendar first = (Calendar) showMonth.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK minus SUNDAY is 0 for Sunday up to 6 for Saturday; a month starting on
        // Wednesday gets 3 padding cells.
        int blank = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Counting i down puts the padding days in date order, ending on the day before the first.
        for (int i = blank; i > 0; i--) {
            Calendar day = (Calendar) first.clone();
            day.add(Calendar.DATE, -i);
            days.add(new DayBean(day, DayBean.DayStatus.INVISIBLE));
        }
        // The real length of that month, 28 to 31, leap years included.
        int count = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < count; i++) {
            Calendar day = (Calendar) first.clone();
            day.add(Calendar.DATE, i);
            // Matching is by day only, so the time parts of selected or marked dates do not
            // matter.
            long key = dayKey(day);
            boolean selected = saveSelectedDays.containsKey(key);
            boolean mark = markDays.contains(key);
            DayBean.DayStatus status = selected ? (mark ? DayBean.DayStatus.SELECTED_MARK : DayBean.DayStatus.SELECTED)
                    : (mark ? DayBean.DayStatus.NORMAL_MARK : DayBean.DayStatus.NORMAL);
            days.add(new DayBean(day, status));
        }
        // The list holds padding plus the days of the month, with no trailing padding: 3 + 31
        // gives 34 cells, leaving the last row partial.
        return days;
    }

    private void changeShow() {
        binding.tvMonth.setText(TimeUtils.date2String(showMonth.getTime(), TimeUtils.TIME_FORMAT_7));
        dayAdapter.getBindingAdapterBeans().clear();
        dayAdapter.getBindingAdapterBeans().addAll(BindingAdapterBean.convertList(buildDays()));
        // The whole list is replaced and refreshed on every change.
        dayAdapter.notifyDataSetChanged();
    }
}
