// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): collects the time picker's settings.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o = new PickerOptions(context);
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) { o.startDate = startDate; o.endDate = endDate; return this; }

    /** Fork-only: when true, times before now are not offered. */
    public TimePickerBuilder setProcessHour(boolean isAfter) { o.processHour = isAfter; return this; }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) { o.layoutRes = res; o.customListener = listener; return this; }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        o.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }

    public TimePickerBuilder setRootViewBgColor(int color) { o.bgColor = color; return this; }

    // Wheel styling: the platform NumberPicker wheels keep their own look.
    public TimePickerBuilder setContentTextSize(int size) { return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float m) { return this; }
    public TimePickerBuilder setTextXOffset(int a, int b, int c, int d, int e, int f, int g) { return this; }
    public TimePickerBuilder isCenterLabel(boolean center) { return this; }
    public TimePickerBuilder setDividerColor(int color) { return this; }

    public TimePickerView build() { return new TimePickerView(o); }
}
