/*
 * Dispatches the module's own push broadcasts to subclass callbacks. The payload is unpacked once
 * by TransmitDataManager and cast to ReceiverInfo. The intent's action then picks the matching
 * IPushReceiver method. onReceive is final, so subclasses supply only the callbacks, and
 * onReceiveNotification has an empty default.
 */
package com.pridavio.thirdpushmodule.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.pridavio.thirdpushmodule.bean.ReceiverInfo;

/**
 *
 * 收到推送后 由厂商某些接口指定的广播，或者自己定义的一些广播
 * 此类作为基础，根据回调的广播分发动作到子类实现
 */
public abstract class BasePushReceiver extends BroadcastReceiver implements IPushReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The cast in each branch requires the sender to have stored a ReceiverInfo. Actions other
        // than the four PushAction constants fall through and are ignored.
        Parcelable parcelable = TransmitDataManager.parsePushData(intent);

        if (PushAction.RECEIVE_COMMAND_RESULT.equals(action)) {
            onCommandResult(context, (ReceiverInfo) parcelable);
        } else if (PushAction.RECEIVE_NOTIFICATION.equals(action)) {
            onReceiveNotification(context, (ReceiverInfo) parcelable);
        }  else if (PushAction.RECEIVE_NOTIFICATION_CLICK.equals(action)) {
            onReceiveNotificationClick(context, (ReceiverInfo) parcelable);
        } else if (PushAction.RECEIVE_MESSAGE.equals(action)) {
            onReceiveMessage(context, (ReceiverInfo) parcelable);
        }
    }



    @Override
    @Deprecated
    public void onReceiveNotification(Context context, ReceiverInfo info) {

    }
}
