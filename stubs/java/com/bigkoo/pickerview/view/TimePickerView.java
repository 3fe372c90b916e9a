// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): year/month/day/hour/minute/second wheels within a date range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * The wheels here are Android NumberPicker widgets, not the WheelView wheels the library draws.
 */
public class TimePickerView extends BasePickerView {
    private final NumberPicker[] w = new NumberPicker[6];
    private final Calendar start, end;
    private final int firstYear;

    public TimePickerView(PickerOptions o) {
        super(o, R.id.timepicker);
        start = o.startDate != null ? (Calendar) o.startDate.clone() : at(1900, 0, 1, 0, 0, 0);
        end = o.endDate != null ? o.endDate : at(2100, 11, 31, 23, 59, 59);
        if (o.processHour && start.before(Calendar.getInstance())) start.setTimeInMillis(System.currentTimeMillis());
        Calendar d = clamp(o.date != null ? o.date : Calendar.getInstance());
        firstYear = start.get(Calendar.YEAR);
        for (int i = 0; i < 6; i++) {
            w[i] = wheel();
            w[i].setVisibility(o.type[i] ? View.VISIBLE : View.GONE);
        }
        fill(w[0], range(firstYear, end.get(Calendar.YEAR), o.labels[0]), d.get(Calendar.YEAR) - firstYear);
        fill(w[1], range(1, 12, o.labels[1]), d.get(Calendar.MONTH));
        fill(w[3], range(0, 23, o.labels[3]), d.get(Calendar.HOUR_OF_DAY));
        fill(w[4], range(0, 59, o.labels[4]), d.get(Calendar.MINUTE));
        fill(w[5], range(0, 59, o.labels[5]), d.get(Calendar.SECOND));
        fillDays(d.get(Calendar.DAY_OF_MONTH) - 1);
        NumberPicker.OnValueChangeListener monthChanged = (p, before, now) -> fillDays(w[2].getValue());
        w[0].setOnValueChangedListener(monthChanged);
        w[1].setOnValueChangedListener(monthChanged);
    }

    private static Calendar at(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    private Calendar clamp(Calendar c) {
        return c.before(start) ? start : c.after(end) ? end : c;
    }

    private void fillDays(int index) {
        int days = at(firstYear + w[0].getValue(), w[1].getValue(), 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(w[2], range(1, days, o.labels[2]), index);
    }

    /** Hands the date on the wheels, kept within the range, to the listener. */
    public void returnData() {
        Calendar c = at(firstYear + w[0].getValue(), w[1].getValue(), w[2].getValue() + 1, w[3].getValue(), w[4].getValue(), w[5].getValue());
        o.timeSelectListener.onTimeSelect(clamp(c).getTime(), root);
    }
}
