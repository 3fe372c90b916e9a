/*
 * Puts a ReceiverInfo into an Intent as an app-internal broadcast, and reads it back out of a
 * received Intent; both directions use the same extra key.
 */
package com.pridavio.thirdpushmodule.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.pridavio.thirdpushmodule.bean.ReceiverInfo;

/**
 * 把各厂商收到的推送以应用内广播转给 BasePushReceiver 的子类
 */
public class TransmitDataManager {
    /**
     * Key shared by sendPushData and parsePushData; changing it in only one of them breaks the
     * other.
     */
    private static final String KEY_PUSH_DATA = "push_data";

    private TransmitDataManager() {
    }

    /**
     * 发出 action 的广播，只发给本应用
     */
    public static void sendPushData(Context context, String action, ReceiverInfo info) {
        Intent intent = new Intent(action);
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra(KEY_PUSH_DATA, info);
        context.sendBroadcast(intent);
    }

    /**
     * 取出 sendPushData 放入的数据，没有时为 null
     */
    public static Parcelable parsePushData(Intent intent) {
        if (intent == null) {
            return null;
        }
        // Returns null when the extra is absent; callers get a Parcelable and must cast it to
        // ReceiverInfo themselves.
        return intent.getParcelableExtra(KEY_PUSH_DATA);
    }
}
