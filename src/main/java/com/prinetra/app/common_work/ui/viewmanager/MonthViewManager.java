/*
 * Wraps a single-month picker as a ViewManager page listing the last "months" months up to the
 * current one (6 when the key is absent), with the bundle's "showMonth" or the current month
 * preselected. A pick becomes the range from that month's first day to its last, passed to
 * callSelected.
 */
package com.prinetra.app.common_work.ui.viewmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.prinetra.app.common_work.databinding.DateMonthSelectorBinding;
import com.prinetra.app.common_work.view.ViewManager;
import com.prinetra.app.common_work.view.dateselector.MonthManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 按月选择的页面：列出最近 months 个月（含本月），选中后返回该月第一天到最后一天
 * bundle: "showMonth" Date 初始选中的月份，"months" int 月数
 */
public class MonthViewManager extends ViewManager {

    private MonthManager monthManager;

    public MonthViewManager(Context context) {
        super(context);
    }

    @Override
    public void init(Bundle bundle) {
        DateMonthSelectorBinding binding = DateMonthSelectorBinding.inflate(LayoutInflater.from(context));
        view = binding.getRoot();
        monthManager = new MonthManager(binding, new AdapterClick<List<Calendar>>() {
            @Override
            public void onClick(List<Calendar> calendars) {
                if (calendars.size() > 0) {
                    // Cloned so the manager's calendar is not changed; start keeps the picked
                    // calendar's time of day.
                    Calendar start = (Calendar) calendars.get(0).clone();
                    start.set(Calendar.DAY_OF_MONTH, 1);
                    Calendar end = (Calendar) start.clone();
                    // getActualMaximum gives the month's real length, e.g. 29 for February in a
                    // leap year, so end is the last day at the same time of day as start.
                    end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
                    callSelected(start, end);
                }
            }
        });
        monthManager.setMaxChosenNum(1);
        Date showMonth = (Date) bundle.getSerializable("showMonth");
        if (showMonth == null) {
            showMonth = new Date();
        }
        int months = bundle.getInt("months", 6);
        List<Date> monthList = new ArrayList<>();
        // Steps back one month from now per pass and inserts at the front, so the list is oldest
        // first.
        Calendar month = Calendar.getInstance();
        for (int i = 0; i < months; i++) {
            monthList.add(0, month.getTime());
            month.add(Calendar.MONTH, -1);
        }
        monthManager.initData(monthList, Collections.singletonList(showMonth));
    }

    public MonthManager getMonthManager() {
        return monthManager;
    }
}
