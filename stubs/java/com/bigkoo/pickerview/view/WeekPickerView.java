// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): fork-only; year and week-of-year wheels under a cancel/confirm bar.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class WeekPickerView extends BasePickerView {
    private static final int FIRST_YEAR = 1900;
    private final NumberPicker years, weeks;

    public WeekPickerView(PickerOptions o) {
        super(o, 0);
        LinearLayout bar = new LinearLayout(o.context);
        TextView cancel = button("取消", o.cancelColor), submit = button("确定", o.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        content.addView(bar, 0);
        years = wheel();
        weeks = wheel();
        Calendar now = Calendar.getInstance();
        fill(years, range(FIRST_YEAR, 2100, "年"), (o.year > 0 ? o.year : now.get(Calendar.YEAR)) - FIRST_YEAR);
        fillWeeks((o.week > 0 ? o.week : now.get(Calendar.WEEK_OF_YEAR)) - 1);
        years.setOnValueChangedListener((p, before, after) -> fillWeeks(weeks.getValue()));
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            o.weekSelectListener.onWeekSelect(FIRST_YEAR + years.getValue(), weeks.getValue() + 1, root);
            dismiss();
        });
    }

    private TextView button(String text, int color) {
        TextView t = new TextView(o.context);
        t.setText(text);
        t.setTextColor(color);
        t.setPadding(40, 30, 40, 30);
        return t;
    }

    private void fillWeeks(int index) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + years.getValue(), Calendar.JULY, 1);
        fill(weeks, range(1, c.getActualMaximum(Calendar.WEEK_OF_YEAR), "周"), index);
    }
}
