/*
 * Receives push callbacks from the push base receiver and turns them into app actions. A
 * notification click parses the JSON extra into a Bundle and hands it to the login component
 * through a CC call. A plain message posts a PushEvent on the default EventBus. A command result
 * stores a non-empty extra in SPUtils under "tsid". printBundle formats a Bundle's entries into a
 * multi-line string for logging.
 */
package com.prinetra.app.common_work_parents.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.facebook.stetho.common.LogUtil;
import com.prinetra.app.common_work_parents.bean.event.PushEvent;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.pridavio.thirdpushmodule.bean.ReceiverInfo;
import com.pridavio.thirdpushmodule.receiver.BasePushReceiver;
import com.tornetec.besttimer.pluginwidget.utils.DataUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 自定义广播接收器
 * 用来接收极光推送的消息
 */
public class MyReceiver extends BasePushReceiver {

    /**
     * Builds one "\nkey:..., value:..." line per entry. The notification id is read as an int and
     * the connection change as a boolean. The extra JSON is expanded into one line per JSON key,
     * and every other key is read as a string.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
                continue;
            }
            if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
                continue;
            }
            if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is only logged, so that key contributes no lines.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    LogUtil.d("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed extra JSON is only logged, and the loop goes on with the remaining
                    // bundle keys.
                    LogUtil.d("Get message extra JSON error!");
                }

                continue;
            }
            sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
        }
        return sb.toString();
    }

    /**
     * 通过EventBus发送推送事件
     */
    private void handleMsg() {
        // The posted event carries no payload, so subscribers must load any new data themselves.
        EventBus.getDefault().post(new PushEvent());
    }

    // 打开自定义的Activity
    @Override
    public void onReceiveNotificationClick(Context context, ReceiverInfo receiverInfo) {
        LogUtil.d("[MyReceiver] 用户点击打开了通知");
        // "type" is required. If it is missing or the extra is not JSON, the JSONException stops
        // filling the bundle, but FROM_PUSH is still set and the login component is still called.
        String extra = receiverInfo.getExtra();
        Bundle bundle = new Bundle();
        try {
            JSONObject jo = new JSONObject(extra);
            int type = jo.getInt("type");
            bundle.putInt("type", type);
            // Only a type equal to the integer parsed from "133" adds FRAGMENT_POSITION 1. The
            // optional string fields below are copied only when their key is present.
            if (type == DataUtil.strToInt("133"))
                bundle.putInt("FRAGMENT_POSITION", 1);

            if (jo.has("stuname"))
                bundle.putString("stuname", jo.getString("stuname"));
            if (jo.has("stuid"))
                bundle.putString("stuid", jo.getString("stuid"));
            if (jo.has("tzid"))
                bundle.putString("tzid", jo.getString("tzid"));
            if (jo.has("hwid"))
                bundle.putString("hwid", jo.getString("hwid"));
            if (jo.has("absid"))
                bundle.putString("absid", jo.getString("absid"));
            if (jo.has("accid"))
                bundle.putString("accid", jo.getString("accid"));
            if (jo.has("url"))
                bundle.putString("url", jo.getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bundle.putBoolean("FROM_PUSH", true);
        // Routes through the login component's push action instead of opening a screen directly,
        // passing the bundle and FLAG_ACTIVITY_CLEAR_TOP as parameters.
        CC.obtainBuilder("login_component")
                .addParam("bundle", bundle)
                .addParam("flags", Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .setActionName("login_component_action_push")
                .build()
                .call();
    }

    @Override
    public void onReceiveMessage(Context context, ReceiverInfo receiverInfo) {
        // The message content in receiverInfo is not read; only the event is posted.
        handleMsg();
    }

    @Override
    public void onCommandResult(Context context, ReceiverInfo receiverInfo) {
        // An empty extra leaves any stored "tsid" unchanged, while a non-empty one overwrites it.
        if (EmptyUtils.isNotEmpty(receiverInfo.getExtra())) {
            LogUtil.d("[MyReceiver] 接收Registration Id : " + receiverInfo.getExtra());
            SPUtils.getInstance().put("tsid", receiverInfo.getExtra());
        }
    }
}
