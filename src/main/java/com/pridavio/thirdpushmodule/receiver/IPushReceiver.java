/*
 * Callbacks a push receiver implements, one for each PushAction constant. Each callback gets the
 * ReceiverInfo carried by the broadcast.
 */
package com.pridavio.thirdpushmodule.receiver;

import android.content.Context;

import com.pridavio.thirdpushmodule.bean.ReceiverInfo;

public interface IPushReceiver {
    /**
     * 显式通知到达
     */
    void onReceiveNotification(Context context, ReceiverInfo info);

    /**
     * Called for RECEIVE_NOTIFICATION_CLICK, when a notification is opened.
     */
    void onReceiveNotificationClick(Context context, ReceiverInfo info);

    /**
     * 透传消息到达
     */
    void onReceiveMessage(Context context, ReceiverInfo info);

    /**
     * 注册、置标签等回调
     */
    void onCommandResult(Context context, ReceiverInfo info);
}
