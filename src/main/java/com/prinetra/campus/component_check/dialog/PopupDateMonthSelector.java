/*
 * Builds a month list for SelectorPopup, counting back from the current month, and hands the
 * caller the first day of the picked month. The Calendar and its text are added in the same pass,
 * so a picked position indexes both lists.
 */
package com.prinetra.campus.component_check.dialog;

import android.content.Context;
import android.view.View;

import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The last months (this month first); the pick gives the month's first day.
 */
public class PopupDateMonthSelector {

    public static void showPop(Context context, View anchor, Date selected, int months, final AdapterClick<Calendar> click) {
        final List<Calendar> firsts = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        String selectedText = TimeUtils.date2String(selected, CommonUtil.TIME_FORMAT_5);
        // Stays -1 when no entry formats like the selected date, so no line is highlighted.
        int selectedPosition = -1;
        for (int i = 0; i < months; i++) {
            Calendar first = Calendar.getInstance();
            // Day 1 is set first, so entry i is the first of the month i months back, e.g. i = 2
            // is two months ago; the time of day stays the current one.
            first.set(Calendar.DAY_OF_MONTH, 1);
            first.add(Calendar.MONTH, -i);
            firsts.add(first);
            texts.add(TimeUtils.date2String(first.getTime(), CommonUtil.TIME_FORMAT_5));
            // Matching compares text under TIME_FORMAT_5; if several entries matched, the last
            // would win. With months = 0 the lists stay empty.
            if (texts.get(i).equals(selectedText)) selectedPosition = i;
        }
        SelectorPopup.show(context, anchor, texts, selectedPosition, new SelectorPopup.OnPick() {
            @Override
            public void onPick(int position) {
                click.onClick(firsts.get(position));
            }
        });
    }
}
