/*
 * Wraps a single-week picker as a ViewManager page. weeks lists Monday-starting weeks from the
 * week of "months" months ago up to the current week, each with span 6, and init preselects the
 * week holding the bundle's "showDay" or today. A pick becomes the range from that Monday to the
 * day span days later, passed to callSelected.
 */
package com.prinetra.app.common_work.ui.viewmanager;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;

import com.prinetra.app.common_work.databinding.DateWeekSelectorBinding;
import com.prinetra.app.common_work.view.ViewManager;
import com.prinetra.app.common_work.view.dateselector.WeekManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 按周选择的页面：列出从 months 个月前到本周的每一周（周一到周日），选中后返回该周
 * bundle: "showDay" Date 初始选中日期所在的周，"months" int 月数
 */
public class WeekViewManager extends ViewManager {

    private WeekManager weekManager;

    public WeekViewManager(Context context) {
        super(context);
    }

    //date所在周的周一（零点）
    public static Calendar mondayOf(Date date) {
        Calendar monday = Calendar.getInstance();
        monday.setTime(date);
        // Clearing the time makes every day of a week map to the same instant, which the before
        // test in weeks relies on.
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);
        monday.set(Calendar.MILLISECOND, 0);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so (d + 5) % 7 counts days since
        // Monday: Monday 2 gives 0, Sunday 1 gives 6, Saturday 7 gives 5. The locale's first day
        // of week is not used.
        int offset = (monday.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        monday.add(Calendar.DATE, -offset);
        return monday;
    }

    /**
     * 从 months 个月前所在的周到 today 所在的周，按时间先后
     */
    public static List<Pair<Date, Integer>> weeks(Date today, int months) {
        Calendar first = Calendar.getInstance();
        first.setTime(today);
        first.add(Calendar.MONTH, -months);
        Calendar firstMonday = mondayOf(first.getTime());
        Calendar week = mondayOf(today);
        List<Pair<Date, Integer>> weeks = new ArrayList<>();
        // Steps back from this Monday while it is not earlier than firstMonday, inserting at the
        // front so the list is oldest first and includes firstMonday; if firstMonday is three
        // weeks before this Monday, four weeks result.
        while (!week.before(firstMonday)) {
            // 6 is the day offset from Monday to Sunday; init adds it to the start to get the end.
            weeks.add(0, new Pair<>(week.getTime(), 6));
            week.add(Calendar.DATE, -7);
        }
        return weeks;
    }

    @Override
    public void init(Bundle bundle) {
        DateWeekSelectorBinding binding = DateWeekSelectorBinding.inflate(LayoutInflater.from(context));
        view = binding.getRoot();
        weekManager = new WeekManager(binding, new AdapterClick<List<Pair<Calendar, Integer>>>() {
            @Override
            public void onClick(List<Pair<Calendar, Integer>> weeks) {
                if (weeks.size() > 0) {
                    // Cloned so adding days to end leaves the manager's calendar untouched; with
                    // span 6, end is the Sunday at the same time of day as start.
                    Calendar start = (Calendar) weeks.get(0).first.clone();
                    Calendar end = (Calendar) start.clone();
                    end.add(Calendar.DATE, weeks.get(0).second);
                    callSelected(start, end);
                }
            }
        });
        weekManager.setMaxChosenNum(1);
        Date showDay = (Date) bundle.getSerializable("showDay");
        if (showDay == null) {
            showDay = new Date();
        }
        int months = bundle.getInt("months", 6);
        // The list is built from now, not from showDay, so a showDay older than "months" months
        // preselects a Monday that is not among the listed weeks.
        weekManager.initData(weeks(new Date(), months), Collections.singletonList(new Pair<>(mondayOf(showDay).getTime(), 6)));
    }

    public WeekManager getWeekManager() {
        return weekManager;
    }
}
