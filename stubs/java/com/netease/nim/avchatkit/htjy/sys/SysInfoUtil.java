// Stand-in for the app-side NetEase IM helpers of avchatkit (com.netease.nim.avchatkit.htjy): no IM service here.
package com.netease.nim.avchatkit.htjy.sys;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class SysInfoUtil {
    /** True when the top task is this app's and was started by another activity than its top one (the app is being resumed). */
    public static boolean stackResumed(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName base = tasks.get(0).baseActivity;
        ComponentName top = tasks.get(0).topActivity;
        return base != null && top != null && context.getPackageName().equals(base.getPackageName()) && !base.equals(top);
    }
}
