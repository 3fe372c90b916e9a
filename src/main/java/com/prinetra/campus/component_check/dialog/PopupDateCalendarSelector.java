package com.prinetra.campus.component_check.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prinetra.app.common_work_parents.view.RobotoCalendarView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.Calendar;
import java.util.Date;

/**
 * A month calendar under the anchor, opened on the month of the selected day; a day up to today is
 * picked with a tap (a later day is not), and the months can be paged.
 */
public class PopupDateCalendarSelector {

    public static void showPop(Context context, View anchor, Date selected, final AdapterClick<Calendar> click) {
        final RobotoCalendarView calendarView = new RobotoCalendarView(context);
        final PopupWindow pop = new PopupWindow(calendarView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        Calendar month = Calendar.getInstance();
        month.setTime(selected);
        calendarView.setCalendar(month);
        calendarView.markDayAsChecked(month);
        calendarView.setRobotoCalendarListener(new RobotoCalendarView.RobotoCalendarListener() {
            @Override
            public void onDayClick(Calendar day) {
                if (day.after(Calendar.getInstance())) return;
                pop.dismiss();
                click.onClick(day);
            }

            @Override
            public void onMonthChanged(Calendar month) {
            }
        });
        pop.showAsDropDown(anchor);
    }
}
