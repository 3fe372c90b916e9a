// Stand-in for utilcode (com.blankj.utilcode.util.Utils) on the support library: the application the helpers work with.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public class Utils {
    public static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
