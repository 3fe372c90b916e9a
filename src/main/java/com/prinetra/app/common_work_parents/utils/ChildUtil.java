/*
 * Static helpers around the current child. They map leave-status codes to display text through
 * Constants.LEAVE_STATUS, test VIP expiry from a timestamp in seconds, open the reward page for
 * the selected child, and make a view unclickable for a while.
 */
package com.prinetra.app.common_work_parents.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.ActivityUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.ToastUtils;

/**
 * 孩子相关信息的获取
 */
public class ChildUtil {
    /**
     * 获取请假状态
     */
    public static String getStatus(String status) {
        // Each row of LEAVE_STATUS is a code/text pair. status must be non-null because equals is
        // called on it.
        for (int i = 0; i < Constants.LEAVE_STATUS.length; i++) {
            if (status.equals(Constants.LEAVE_STATUS[i][0])) {
                return Constants.LEAVE_STATUS[i][1];
            }
        }
        // An unknown code falls back to the text of the first row.
        return Constants.LEAVE_STATUS[0][1];
    }

    /**
     * 判断vip是否过期，如果时间比当前小，则过期
     */
    public static boolean isVipOverTime(String time) {
        if (time != null) {
            // The timestamp is in seconds and is scaled to milliseconds, so "1000" becomes
            // 1,000,000 ms. A non-numeric string makes Long.valueOf throw NumberFormatException,
            // and a null time counts as not expired.
            long favoriteTime = (Long.valueOf(time)) * 1000;
            if ((System.currentTimeMillis() > favoriteTime)) {
                return true;
            }
        }
        return false;
    }

    public static void gotoOpenFree(Activity context, int currentChild) {
        // An "EXP" value of "0" opens the reward web page, while any other value, including the
        // default "1" when the key is missing, shows the already-claimed toast. The URL carries
        // the child's uid and id plus a 1/0 flag for whether an activity can handle the VIEW
        // intent for the bkdx URI. currentChild must be a valid index into Constants.childlist.
        if (SPUtils.getInstance().getString("EXP", "1").equals("0")) {
            // 跳转到奖励领取界面
            String info = SPUtils.getInstance().getString("bkdx_url") + "?parid=" + Constants.childlist.get(currentChild).getUid()
                    + "&stuid=" + Constants.childlist.get(currentChild).getId()
                    + "&bkdx_installed=" + (ActivityUtils.isActivityExists("android.intent.action.VIEW", Uri.parse("bkdx://www.bkdx.example/app")) ? "1" : "0");
            WebBrowserActivity.goHere(context, info, "", true);

        } else {
            ToastUtils.showShortToast("您已领取过奖励。");
        }
    }

    /**
     * 按钮在指定时间内不可点击
     */
    public static void disabledView(final View circleButton, long time) {
        circleButton.setClickable(false);

        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the UI thread.
        final Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                circleButton.setClickable(true);
            }
        }, time);
    }

    /**
     * 按钮5秒内不可点击
     */
    public static void disabledView(final View circleButton) {
        disabledView(circleButton, 5000);
    }

    /**
     * Only onSure must be implemented; onCancel does nothing unless overridden.
     */
    public static abstract class OnVipOpenListener {
        public abstract void onSure();

        public void onCancel() {

        }
    }
}
