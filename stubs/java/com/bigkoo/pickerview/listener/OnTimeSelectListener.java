// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): called with the date on the wheels when the time picker confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
