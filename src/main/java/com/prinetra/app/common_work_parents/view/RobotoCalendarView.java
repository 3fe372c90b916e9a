package com.prinetra.app.common_work_parents.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A month calendar: the month title between the previous / next month arrows, the weekday header and the days in
 * weeks (Sunday first). Days marked checked (attendance recorded) are shown in blue, days marked unchecked (no
 * attendance) in red. getCurrentCalendar is the month shown, set to today's day when it is the current month.
 * A tap on a day, and a change of month, go to the listener.
 */
public class RobotoCalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_DAY = Color.parseColor("#333333");
    private static final int COLOR_UNCHECKED = Color.parseColor("#F44336");
    private static final int COLOR_CHECKED = Color.parseColor("#47AEFE");

    private final Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());
    private final Set<Integer> uncheckedDays = new HashSet<>();
    private final Set<Integer> checkedDays = new HashSet<>();
    private RobotoCalendarListener listener;

    /** Taps on a day of the month shown, and moves to another month. */
    public interface RobotoCalendarListener {
        void onDayClick(Calendar day);

        void onMonthChanged(Calendar month);
    }

    public RobotoCalendarView(Context context) {
        this(context, null);
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        render();
    }

    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /** Shows the month of calendar (its day when it is the current month, else the first), without marks. */
    public void setCalendar(Calendar calendar) {
        Calendar today = Calendar.getInstance(Locale.getDefault());
        currentCalendar.setTimeInMillis(calendar.getTimeInMillis());
        boolean thisMonth = currentCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        currentCalendar.set(Calendar.DAY_OF_MONTH, thisMonth ? today.get(Calendar.DAY_OF_MONTH) : 1);
        uncheckedDays.clear();
        checkedDays.clear();
        render();
    }

    /** Marks the day of calendar as a day without attendance, when it lies in the month shown. */
    public void markUnChecked(Calendar calendar) {
        if (calendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                || calendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH)) {
            return;
        }
        uncheckedDays.add(calendar.get(Calendar.DAY_OF_MONTH));
        render();
    }

    /** Marks the day of calendar as a day with attendance records, when it lies in the month shown. */
    public void markDayAsChecked(Calendar calendar) {
        if (calendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                || calendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH)) {
            return;
        }
        checkedDays.add(calendar.get(Calendar.DAY_OF_MONTH));
        render();
    }

    private void moveMonth(int by) {
        Calendar month = (Calendar) currentCalendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, by);
        setCalendar(month);
        if (listener != null) listener.onMonthChanged((Calendar) currentCalendar.clone());
    }

    private void render() {
        removeAllViews();
        LinearLayout titleRow = row();
        TextView previous = cell("<", COLOR_DAY);
        previous.setOnClickListener(v -> moveMonth(-1));
        titleRow.addView(previous, weight());
        TextView title = cell(String.format(Locale.getDefault(), "%d年%d月",
                currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1), COLOR_DAY);
        titleRow.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        TextView next = cell(">", COLOR_DAY);
        next.setOnClickListener(v -> moveMonth(1));
        titleRow.addView(next, weight());
        addView(titleRow);
        LinearLayout header = row();
        for (String w : WEEK) header.addView(cell(w, COLOR_DAY), weight());
        addView(header);

        Calendar first = (Calendar) currentCalendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = row();
        for (int i = 0; i < offset; i++) week.addView(cell("", COLOR_DAY), weight());
        for (int day = 1; day <= days; day++) {
            TextView dayView = cell(String.valueOf(day), uncheckedDays.contains(day) ? COLOR_UNCHECKED
                    : checkedDays.contains(day) ? COLOR_CHECKED : COLOR_DAY);
            final int tapped = day;
            dayView.setOnClickListener(v -> {
                if (listener == null) return;
                Calendar c = (Calendar) currentCalendar.clone();
                c.set(Calendar.DAY_OF_MONTH, tapped);
                listener.onDayClick(c);
            });
            week.addView(dayView, weight());
            if (week.getChildCount() == 7) {
                addView(week);
                week = row();
            }
        }
        if (week.getChildCount() > 0) {
            while (week.getChildCount() < 7) week.addView(cell("", COLOR_DAY), weight());
            addView(week);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private static LayoutParams weight() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
