// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): lets the app wire up the custom layout it passed to setLayoutRes.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
