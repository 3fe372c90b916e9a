// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): fork-only; called with the chosen year and week of year (1-based) when the week picker confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnWeekSelectListener {
    void onWeekSelect(int year, int week, View v);
}
