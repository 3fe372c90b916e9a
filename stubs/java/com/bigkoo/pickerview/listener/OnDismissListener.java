// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): called with the picker view after it is dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
