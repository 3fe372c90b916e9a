/*
 * Handles a notification open delivered to this activity. It reads a JSON message from the
 * intent's data URI or, failing that, the JMessageExtra extra, and builds a ReceiverInfo tagged
 * HUAWEI. That message goes to PushHandleManager and is broadcast as RECEIVE_NOTIFICATION_CLICK,
 * and the open is then reported to JPush. Every path ends in finish(), so nothing is shown.
 */
package com.pridavio.thirdpushmodule.target.huawei;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.pridavio.thirdpushmodule.bean.PushTargetEnum;
import com.pridavio.thirdpushmodule.bean.ReceiverInfo;
import com.pridavio.thirdpushmodule.handle.PushHandleManager;
import com.pridavio.thirdpushmodule.receiver.PushAction;
import com.pridavio.thirdpushmodule.receiver.TransmitDataManager;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiLoadActivity extends AppCompatActivity {
    private static final String TAG = "HuaweiLoadActivity";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = null;
        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        }
        //若通过上面无法取到content，则通过下面的方法获取
        if (TextUtils.isEmpty(content)) {
            if (getIntent().getExtras() != null) {
                content = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        // With no content, the activity closes at once and reports nothing.
        if (TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        Log.w(TAG, "msg content is " + content);
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // optString yields an empty string for a missing key, so absent fields arrive as
                // "" rather than null.
                String msgId = jsonObject.optString(KEY_MSGID);
                // Narrowed to a byte for reportNotificationOpened; a missing key gives 0.
                byte rom_type = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
                String title = jsonObject.optString(KEY_TITLE);
                String alert = jsonObject.optString(KEY_CONTENT);
                String extras = jsonObject.optString(KEY_EXTRAS);

                ReceiverInfo message = new ReceiverInfo();

                // The target is always HUAWEI, whatever rom_type the JSON holds.
                message.setPushTarget(PushTargetEnum.HUAWEI);
                message.setExtra(extras);
                message.setTitle(title);
                message.setContent(alert);

                PushHandleManager.getInstance().onNotificationOpened(this, message);
                TransmitDataManager.sendPushData(this, PushAction.RECEIVE_NOTIFICATION_CLICK, message);

                // Reporting comes after local dispatch, and a JSONException earlier skips all
                // three calls.
                JPushInterface.reportNotificationOpened(this, msgId, rom_type);
            } catch (JSONException e) {
                Log.w(TAG, "parse notification error");
                finish();
            }
        }
        finish();
    }
}
