/*
 * Turns JPush SDK broadcasts into ReceiverInfo objects tagged JPUSH. Each one is forwarded two
 * ways: as a module broadcast through TransmitDataManager, and straight to the PushHandleManager
 * singleton. A registration becomes a command result with the registration id in extra.
 * Pass-through messages, notification arrivals and notification opens each use their matching
 * action. Null intents, empty actions and unlisted actions are ignored.
 */
package com.pridavio.thirdpushmodule.target.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pridavio.thirdpushmodule.bean.PushTargetEnum;
import com.pridavio.thirdpushmodule.bean.ReceiverInfo;
import com.pridavio.thirdpushmodule.handle.PushHandleManager;
import com.pridavio.thirdpushmodule.receiver.PushAction;
import com.pridavio.thirdpushmodule.receiver.TransmitDataManager;

/**
 * 极光推送消息接收器
 */
public class JPushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();

        if (TextUtils.isEmpty(action)) {
            return;
        }

        Bundle bundle = intent.getExtras();

        // The empty Bundle lets the registration branch read the id as null when the intent has no
        // extras.
        if (bundle == null) {
            bundle = new Bundle();
        }

        if ("cn.jpush.android.intent.REGISTRATION".equals(action)) {
            ReceiverInfo message = new ReceiverInfo();

            message.setPushTarget(PushTargetEnum.JPUSH);
            // The whole intent is kept as raw data, so handlers can read fields that were not
            // copied into ReceiverInfo.
            message.setRawData(intent);
            message.setTitle("极光推送注册成功");
            message.setExtra(bundle.getString("cn.jpush.android.REGISTRATION_ID"));

            // In every branch the module broadcast is sent before the direct handler call.
            TransmitDataManager.sendPushData(context, PushAction.RECEIVE_COMMAND_RESULT, message);
            PushHandleManager.getInstance().onRegistration(context, message);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
            ReceiverInfo msg = convert2MessageReceiverInfo(intent);

            TransmitDataManager.sendPushData(context, PushAction.RECEIVE_MESSAGE, msg);
            PushHandleManager.getInstance().onMessageReceived(context, msg);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
            ReceiverInfo msg = convert2NotificationReceiverInfo(intent);

            TransmitDataManager.sendPushData(context, PushAction.RECEIVE_NOTIFICATION, msg);
            PushHandleManager.getInstance().onNotificationReceived(context, msg);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
            // Opens reuse the notification mapping, so an opened notification carries the same
            // title, content and extra as its arrival.
            ReceiverInfo msg = convert2NotificationReceiverInfo(intent);

            TransmitDataManager.sendPushData(context, PushAction.RECEIVE_NOTIFICATION_CLICK, msg);
            PushHandleManager.getInstance().onNotificationOpened(context, msg);
        }
    }

    /**
     * Maps the notification title, the alert text as content, and the EXTRA string. It reads the
     * intent's extras directly.
     */
    private ReceiverInfo convert2NotificationReceiverInfo(Intent intent) {
        ReceiverInfo info = new ReceiverInfo();
        Bundle bundle = intent.getExtras();
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String content = bundle.getString("cn.jpush.android.ALERT");
        String extras = bundle.getString("cn.jpush.android.EXTRA");

        info.setTitle(title);
        info.setContent(content);
        info.setExtra(extras);

        info.setPushTarget(PushTargetEnum.JPUSH);
        info.setRawData(intent);

        return info;
    }

    /**
     * Pass-through messages use the TITLE and MESSAGE keys in place of the notification title and
     * ALERT; EXTRA is read the same way.
     */
    private ReceiverInfo convert2MessageReceiverInfo(Intent intent) {
        ReceiverInfo info = new ReceiverInfo();
        Bundle bundle = intent.getExtras();
        String title = bundle.getString("cn.jpush.android.TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");

        info.setTitle(title);
        info.setContent(message);
        info.setExtra(extras);

        info.setPushTarget(PushTargetEnum.JPUSH);
        info.setRawData(intent);

        return info;
    }
}
