/*
 * The cell that begins each timetable row, built in code like CourseItemView. The period number is
 * shown as 第N节 in 13sp dark text, with the start-end time below it in 10sp grey.
 */
package com.prinetra.campus.component_study.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.bean.CourseBean;

/**
 * 课程表每行开头的格子：第几节，下面上课时间段
 */
public class TimeItemView extends LinearLayout {

    private final TextView tvNum;
    private final TextView tvTime;

    public TimeItemView(Context context) {
        this(context, null);
    }

    public TimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvNum = newText(context, 13, "#333333");
        tvTime = newText(context, 10, "#8a9199");
        addView(tvNum);
        addView(tvTime);
    }

    private TextView newText(Context context, int sp, String color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // Unlike CourseItemView, there is no single-line limit, so a long time range wraps onto
        // more lines.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    /**
     * For example, classNum 3 with times 08:00 and 08:45 gives "第3节" and "08:00-08:45". A null
     * field is printed as "null" by string concatenation.
     */
    public void setData(CourseBean.TimesetBean bean) {
        tvNum.setText("第" + bean.getClassNum() + "节");
        tvTime.setText(bean.getStart_time() + "-" + bean.getEnd_time());
    }
}
