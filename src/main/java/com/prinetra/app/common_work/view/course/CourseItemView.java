/*
 * A timetable cell built in code: a centred vertical LinearLayout holding two TextViews. The top
 * one is 13sp and dark, the bottom one 11sp and grey. setData fills both.
 */
package com.prinetra.app.common_work.view.course;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 课程表的一个格子：上面课程名，下面老师（或节次时间）
 */
public class CourseItemView extends LinearLayout {

    private final TextView tvTop;
    private final TextView tvBottom;

    public CourseItemView(Context context) {
        this(context, null);
    }

    public CourseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvTop = newText(context, 13, "#333333");
        tvBottom = newText(context, 11, "#8a9199");
        // Added without layout params, so each child gets the vertical LinearLayout defaults of
        // full width and wrapped height.
        addView(tvTop);
        addView(tvBottom);
    }

    private TextView newText(Context context, int sp, String color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // Sizes are in sp, so they follow the user's font scale.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    public void setData(String top, String bottom) {
        // A null value shows as empty text.
        tvTop.setText(top);
        tvBottom.setText(bottom);
    }
}
