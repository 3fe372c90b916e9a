/*
 * Lists weeks for SelectorPopup counting back from the current one, each labelled from its first
 * day to six days later. The pick reports that first day with the week's position.
 * CommonUtil.getFirstDayOfWeek gives the week starts, and CommonUtil.totalWeeksByMonth over the
 * given months gives the count.
 */
package com.prinetra.campus.component_check.dialog;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The weeks of the last months (this week first), each from its first day to six days later. The
 * pick gives the week's first day and its position in the list.
 */
public class PopupDateWeekSelector {

    public static void showPop(Context context, View anchor, Date selected, int months, final AdapterClick<Pair<Calendar, Integer>> click) {
        final List<Calendar> starts = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        Calendar start = CommonUtil.getFirstDayOfWeek(new Date());
        Calendar selectedStart = CommonUtil.getFirstDayOfWeek(selected);
        int weeks = CommonUtil.totalWeeksByMonth(start.getTime(), months);
        int selectedPosition = -1;
        for (int i = 0; i < weeks; i++) {
            // Cloned so start is never changed; entry i starts 7·i days earlier, e.g. i = 1 is the
            // week just before this one.
            Calendar s = (Calendar) start.clone();
            s.add(Calendar.DATE, -7 * i);
            // A copy of s moved 6 days on, so each label spans seven days.
            Calendar e = (Calendar) s.clone();
            e.add(Calendar.DATE, 6);
            starts.add(s);
            texts.add(TimeUtils.date2String(s.getTime(), TimeUtils.TIME_FORMAT_6) + "~" + TimeUtils.date2String(e.getTime(), TimeUtils.TIME_FORMAT_6));
            // Marks the entry whose start TimeUtils.isSameDay matches with the selected week's
            // start. Position 0 is the current week, and with no match the position stays -1 and
            // nothing is marked.
            if (TimeUtils.isSameDay(s.getTime(), selectedStart.getTime())) selectedPosition = i;
        }
        SelectorPopup.show(context, anchor, texts, selectedPosition, new SelectorPopup.OnPick() {
            @Override
            public void onPick(int position) {
                click.onClick(new Pair<>(starts.get(position), position));
            }
        });
    }
}
