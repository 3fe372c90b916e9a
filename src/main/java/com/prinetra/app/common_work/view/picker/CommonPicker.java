/*
 * Static entry points for date, week and option pickers; each one makes a fresh picker helper and
 * passes its arguments straight through, so no dialog state is shared between calls.
 */
package com.prinetra.app.common_work.view.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnWeekSelectListener;

import java.util.Calendar;
import java.util.List;

public class CommonPicker {

    //显示周选择
    public static void showWeekPicker(Context context, int minWeek, int maxWeek, OnWeekSelectListener listener) {
        // A new instance per call keeps each week picker separate.
        CommonWeekPicker commonWeekPicker = new CommonWeekPicker();
        commonWeekPicker.showPicker(context, minWeek, maxWeek, listener);
    }

    //显示日期选择
    public static void showTimePicker(Context context, int backColor, ViewGroup decor,
                                      boolean[] type, Calendar nowDate, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        CommonTimePicker timePickerView = new CommonTimePicker();
        timePickerView.showPicker(context, backColor, decor, type, nowDate, startDate, endDate, listener);
    }

    public static void showTimePicker(Context context, View anchor, boolean[] type,
                                      Calendar initTime, Calendar startTime, Calendar endTime, OnTimeSelectListener listener) {
        CommonTimePicker timePickerView = new CommonTimePicker();
        timePickerView.showPicker(context, anchor, type, initTime, startTime, endTime, listener);
    }

    /**
     * Lets the caller set the title and the submit text; the extra isAfter argument is always
     * false here.
     */
    public static void showTimePicker(Context context, View anchor, boolean[] type, String title, String submit, Calendar initTime, Calendar startTime, Calendar endTime, OnTimeSelectListener listener) {
        CommonTimePicker timePickerView = new CommonTimePicker();
        timePickerView.showPicker(context, anchor, type, title, submit, initTime, startTime, endTime, listener, false);
    }

    /**
     * This overload passes no anchor view, so no view's selected state is toggled.
     */
    public static void showTimePicker(Context context, boolean[] type, Calendar initTime, Calendar startTime, Calendar endTime, OnTimeSelectListener listener) {
        CommonTimePicker timePickerView = new CommonTimePicker();
        timePickerView.showPicker(context, type, initTime, startTime, endTime, listener);
    }


    //显示单选列表
    public static <T> void showOptionsPicker(Context context, List<T> options, int defaultSection, OnOptionsSelectListener listener) {
        // A new helper per call gives each dialog its own stored view for its buttons to use.
        CommonOptionsPicker<T> optionsPickerView = new CommonOptionsPicker<>();
        optionsPickerView.showPicker(context, options, defaultSection, listener);
    }

    //显示双单选列表
    public static <T> void showTwoOptionsPicker(Context context, List<T> options1Items, List<List<T>> options2Items, int defaultOption1, int defaultOptions2, OnOptionsSelectListener listener) {
        // Column two takes one list per column-one item, and the two defaults are indexes into
        // those lists.
        CommonOptionsPicker<T> optionsPickerView = new CommonOptionsPicker<>();
        optionsPickerView.showPicker(context, options1Items, options2Items, defaultOption1, defaultOptions2, listener);
    }
}
