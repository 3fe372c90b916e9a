// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): called with the wheel indexes when the options picker confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
