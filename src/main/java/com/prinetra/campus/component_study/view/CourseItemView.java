/*
 * A timetable cell built in code, holding two centred lines stacked vertically. The course is
 * shown in 13sp dark text and the teacher in 10sp grey beneath it; setData fills both lines.
 */
package com.prinetra.campus.component_study.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 课程表的一个格子：上面课程名，下面任课老师
 */
public class CourseItemView extends LinearLayout {

    private final TextView tvCourse;
    private final TextView tvTeacher;

    public CourseItemView(Context context) {
        this(context, null);
    }

    public CourseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The order of addView decides the stacking: course on top, teacher below.
        tvCourse = newText(context, 13, "#333333");
        tvTeacher = newText(context, 10, "#8a9199");
        addView(tvCourse);
        addView(tvTeacher);
    }

    /**
     * Sizes in sp follow the user's font-size setting; Color.parseColor would throw on a malformed
     * string, but both callers pass #RRGGBB values.
     */
    private TextView newText(Context context, int sp, String color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // Keeps each name on one line, so a long name cannot make the cell taller.
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    public void setData(String course, String teacher) {
        tvCourse.setText(course);
        tvTeacher.setText(teacher);
    }
}
