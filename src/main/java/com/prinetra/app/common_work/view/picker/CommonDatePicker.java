/*
 * Builds and shows a date picker with only year, month and day wheels, starting at date (or the
 * calendar's own time), limited to the startDate to endDate range, and hands the chosen date to
 * listener.
 */
package com.prinetra.app.common_work.view.picker;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 年月日选择器
 */
public class CommonDatePicker {

    private TimePickerView timePickerView;

    /**
     * @param calendar 选择器使用的日历，初始显示 date
     * @param yearLabel 年、月、日、时、分的标签
     */
    public void showDatePicker(Context context, Calendar calendar, Date date, Calendar startDate, Calendar endDate,
                               String yearLabel, String monthLabel, String dayLabel, String hourLabel, String minuteLabel,
                               OnTimeSelectListener listener) {
        // A clone, so setting the time does not change the caller's calendar. With no calendar the
        // current time is used, and a null date keeps the calendar's own time.
        Calendar init = calendar != null ? (Calendar) calendar.clone() : Calendar.getInstance();
        if (date != null) {
            init.setTime(date);
        }
        timePickerView = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(init)
                .setRangDate(startDate, endDate)
                .setLabel(yearLabel, monthLabel, dayLabel, hourLabel, minuteLabel, "")
                .build();
        timePickerView.show();
    }
}
