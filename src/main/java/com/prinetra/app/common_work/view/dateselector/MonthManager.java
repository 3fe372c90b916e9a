/*
 * Shows a list of months in a three-column grid and tracks which of them are selected, keyed by
 * year and month so that any day of a month stands for the whole month. initData fills the shown
 * months and the starting selection. clickMonth changes the selection after a cell tap, reports
 * the new list through adapterClick and redraws. Each cell's presenter reads saveSelectedMonths to
 * draw its selected mark. The binding's rvData list receives the grid layout and the adapter in
 * the constructor.
 */
package com.prinetra.app.common_work.view.dateselector;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.DateMonthSelectorBinding;
import com.prinetra.app.common_work.databinding.ItemDateMonthSelectorBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/**
 * 月选择器管理类：显示给定的月份，处理选择
 */
public class MonthManager {

    private final DateMonthSelectorBinding binding;
    /**
     * May be null; clickMonth checks it before reporting the selection.
     */
    private AdapterClick<List<Calendar>> adapterClick;
    private final CommonBindingAdapter monthAdapter = new CommonBindingAdapter();
    //展示的月份
    private final List<Calendar> datas = new ArrayList<>();
    //已选中的月份
    private final TreeMap<Long, Calendar> saveSelectedMonths = new TreeMap<>();
    /**
     * Upper bound on the selection size, so the default of 1 makes every tap replace the
     * selection. A value of 0 or less still lets one month be chosen, because clickMonth then
     * always takes its replace branch.
     */
    private int maxChosenNum = 1;

    public MonthManager(DateMonthSelectorBinding binding, AdapterClick<List<Calendar>> adapterClick) {
        this.binding = binding;
        this.adapterClick = adapterClick;
        init();
    }

    /**
     * Year times 100 plus the zero-based Calendar month, so keys sort by time and every day of one
     * month gives the same key: year 5 with month 11 gives 511, year 6 with month 0 gives 600.
     */
    public static long monthKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 100L + calendar.get(Calendar.MONTH);
    }

    //设置选择最大可选数
    public void setMaxChosenNum(int maxChosenNum) {
        this.maxChosenNum = maxChosenNum;
    }

    public void setAdapterClick(AdapterClick<List<Calendar>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    /**
     * @param months         展示的月份
     * @param selectedMonths 已选择的月份（其中任一天），可为null
     */
    public void initData(List<Date> months, List<Date> selectedMonths) {
        // Replaces both the shown months and the selection without calling adapterClick, which
        // only hears taps. Each Date becomes a Calendar in the default time zone.
        datas.clear();
        for (Date date : months) {
            Calendar month = Calendar.getInstance();
            month.setTime(date);
            datas.add(month);
        }
        saveSelectedMonths.clear();
        if (selectedMonths != null) {
            for (Date date : selectedMonths) {
                Calendar month = Calendar.getInstance();
                month.setTime(date);
                // Two dates in the same month share a key, so the later one replaces the earlier
                // and the month is selected once.
                saveSelectedMonths.put(monthKey(month), month);
            }
        }
        changeShow();
    }

    //获取已选择的，按先后
    public List<Calendar> getSelectedList() {
        // A new list on each call, ordered by key and so earliest month first; changing it does
        // not touch the selection.
        return new ArrayList<>(saveSelectedMonths.values());
    }

    /**
     * 点击某月：已选则取消；可多选且未达上限时追加；否则替换为该月
     */
    public void clickMonth(Calendar month) {
        long key = monthKey(month);
        // Three cases: a selected month is removed. With at least one and fewer than maxChosenNum
        // months selected, the month is added. Otherwise (nothing selected yet, or the limit
        // reached) the selection is cleared to this month alone: with maxChosenNum 3 and three
        // months chosen, a fourth tap leaves only the fourth.
        if (saveSelectedMonths.containsKey(key)) {
            saveSelectedMonths.remove(key);
        } else if (maxChosenNum > saveSelectedMonths.size() && saveSelectedMonths.size() != 0) {
            saveSelectedMonths.put(key, month);
        } else {
            saveSelectedMonths.clear();
            saveSelectedMonths.put(key, month);
        }
        if (adapterClick != null) {
            adapterClick.onClick(getSelectedList());
        }
        // The shown months are unchanged, so the existing beans are only redrawn to update their
        // selected marks.
        monthAdapter.notifyDataSetChanged();
    }

    private void init() {
        // Three months per row.
        binding.rvData.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 3));
        monthAdapter.setResId(R.layout.item_date_month_selector);
        monthAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private ItemDateMonthSelectorBinding itemBinding;

                    @Override
                    public void init(ViewDataBinding item_binding) {
                        itemBinding = (ItemDateMonthSelectorBinding) item_binding;
                        itemBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                clickMonth((Calendar) bindingAdapterBean.getData());
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position);
                        Calendar month = (Calendar) bindingAdapterBean.getData();
                        itemBinding.setMonth(month.getTime());
                        // Matched by year and month only, so the cell is marked whatever day its
                        // Calendar or the stored one holds.
                        itemBinding.setSelected(saveSelectedMonths.containsKey(monthKey(month)));
                    }
                };
            }
        });
        binding.rvData.setAdapter(monthAdapter);
        // datas is still empty here; cells appear once initData runs changeShow again.
        changeShow();
    }

    private void changeShow() {
        // Rebuilds the adapter's beans from datas in list order, then redraws every cell.
        monthAdapter.getBindingAdapterBeans().clear();
        monthAdapter.getBindingAdapterBeans().addAll(BindingAdapterBean.convertList(datas));
        monthAdapter.notifyDataSetChanged();
    }
}
