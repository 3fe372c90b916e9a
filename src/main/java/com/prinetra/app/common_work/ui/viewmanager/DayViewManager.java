/*
 * Wraps a single-day calendar picker as a ViewManager page: it inflates the day selector, limits
 * the choice to one day, preselects the bundle's "showDay" or today, and reports the picked day as
 * both start and end through callSelected.
 */
package com.prinetra.app.common_work.ui.viewmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.prinetra.app.common_work.databinding.DateCalendarSelectorBinding;
import com.prinetra.app.common_work.view.ViewManager;
import com.prinetra.app.common_work.view.dateselector.DayManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 按日选择的页面：选中某天后返回该天（开始和结束都是这一天）
 * bundle: "showDay" Date 初始选中的日期
 */
public class DayViewManager extends ViewManager {

    private DayManager dayManager;

    public DayViewManager(Context context) {
        super(context);
    }

    @Override
    public void init(Bundle bundle) {
        DateCalendarSelectorBinding binding = DateCalendarSelectorBinding.inflate(LayoutInflater.from(context));
        view = binding.getRoot();
        dayManager = new DayManager(binding, new AdapterClick<List<Calendar>>() {
            @Override
            public void onClick(List<Calendar> calendars) {
                // An empty report sends nothing.
                if (calendars.size() > 0) {
                    callSelected(calendars.get(0), calendars.get(0));
                }
            }
        });
        dayManager.setMaxChosenNum(1);
        // bundle must not be null; a missing key yields null here and falls back to today.
        Date showDay = (Date) bundle.getSerializable("showDay");
        if (showDay == null) {
            showDay = new Date();
        }
        // The month shown is the one holding showDay, which is also the one preselected day.
        dayManager.initData(showDay, Collections.singletonList(showDay), null);
    }

    public DayManager getDayManager() {
        return dayManager;
    }
}
