/*
 * Opens from a push notification and passes the notification's data on, with no screen of its own.
 * It reads the JPush message JSON from the "JMessageExtra" intent extra and copies its title,
 * content and extras into a ReceiverInfo tagged OPPO. That object goes first to PushHandleManager
 * and then out through TransmitDataManager with the notification-click action. The message id and
 * rom_type are then reported to JPush as an opened notification, and the activity finishes.
 */
package com.pridavio.thirdpushmodule.target.oppo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.pridavio.thirdpushmodule.bean.PushTargetEnum;
import com.pridavio.thirdpushmodule.bean.ReceiverInfo;
import com.pridavio.thirdpushmodule.handle.PushHandleManager;
import com.pridavio.thirdpushmodule.receiver.TransmitDataManager;

import org.json.JSONException;
import org.json.JSONObject;

public class OppoLoadActivity extends AppCompatActivity {
    private static final String TAG = "OppoLoadActivity";
    /**
     * These keys name the fields read from the JMessageExtra JSON; rom_type is narrowed to a byte
     * for JPushInterface.reportNotificationOpened.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = null;
        if (getIntent().getExtras() != null) {
            message = getIntent().getExtras().getString("JMessageExtra");
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing extras bundle or an empty
        // payload closes the activity without dispatching anything.
        if (TextUtils.isEmpty(message)) {
            finish();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(message);
            // The opt getters return "" or 0 for absent keys instead of throwing, so only JSON
            // that fails to parse reaches the catch.
            final String msgId = jsonObject.optString(KEY_MSGID);
            byte pushType = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            final String title = jsonObject.optString(KEY_TITLE);
            final String content = jsonObject.optString(KEY_CONTENT);
            final String extras = jsonObject.optString(KEY_EXTRAS);
            ReceiverInfo receiverInfo = new ReceiverInfo();
            receiverInfo.setPushTarget(PushTargetEnum.OPPO);
            receiverInfo.setTitle(title);
            receiverInfo.setExtra(extras);
            receiverInfo.setContent(content);
            // The app's own handler runs before the broadcast, and the open is reported to JPush
            // after both.
            PushHandleManager.getInstance().onNotificationOpened(this, receiverInfo);
            TransmitDataManager.sendPushData(this, "com.prinetra.push.ACTION_RECEIVE_NOTIFICATION_CLICK", receiverInfo);
            JPushInterface.reportNotificationOpened(this, msgId, pushType);
        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
            finish();
        }
        // No layout is ever set, so the activity closes as soon as the data has been handed on.
        finish();
    }


    // Maps the rom_type value of a JPush message to the name of the delivering SDK.
    private String getPushSDKName(byte which) {
        String name;
        // Codes not listed fall back to "jpush", for example 0 when rom_type is absent.
        switch (which) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";
                break;
        }
        return name;
    }
}
