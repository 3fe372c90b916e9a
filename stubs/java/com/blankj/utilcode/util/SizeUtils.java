// Stand-in for utilcode (com.blankj.utilcode.util.SizeUtils): dp to pixels.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public class SizeUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
