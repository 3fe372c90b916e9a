// Stand-in for utilcode (com.blankj.utilcode.util.KeyboardUtils): shows or hides the soft keyboard for an activity's focused view.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void showSoftInput(Activity activity) {
        View view = focused(activity);
        view.requestFocus();
        imm(activity).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(Activity activity) {
        imm(activity).hideSoftInputFromWindow(focused(activity).getWindowToken(), 0);
    }

    private static View focused(Activity activity) {
        View view = activity.getCurrentFocus();
        return view != null ? view : activity.getWindow().getDecorView();
    }

    private static InputMethodManager imm(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
