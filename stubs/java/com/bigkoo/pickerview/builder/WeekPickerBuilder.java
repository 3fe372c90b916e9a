// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): fork-only; collects the year-and-week picker's settings.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnWeekSelectListener;
import com.bigkoo.pickerview.view.WeekPickerView;

public class WeekPickerBuilder {
    private final PickerOptions o;

    public WeekPickerBuilder(Context context, OnWeekSelectListener listener) {
        o = new PickerOptions(context);
        o.weekSelectListener = listener;
    }

    public WeekPickerBuilder setYear(int year) { o.year = year; return this; }

    /** Week of year, 1-based. */
    public WeekPickerBuilder setWeek(int week) { o.week = week; return this; }

    public WeekPickerBuilder setCancelColor(int color) { o.cancelColor = color; return this; }

    public WeekPickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }

    // Wheel styling: the platform NumberPicker wheels keep their own look.
    public WeekPickerBuilder setContentTextSize(int size) { return this; }
    public WeekPickerBuilder setLineSpacingMultiplier(float m) { return this; }
    public WeekPickerBuilder setTextXOffset(int a, int b) { return this; }
    public WeekPickerBuilder setDividerColor(int color) { return this; }

    public WeekPickerView build() { return new WeekPickerView(o); }
}
