/*
 * Holds one message item and builds a Bundle from it whose extra keys depend on msg_type, matched
 * against the TYPE_ constants.
 */
package com.prinetra.app.common_work_parents.bean;

import android.os.Bundle;
import android.text.TextUtils;

import com.prinetra.baselibrary.utils.DataUtils;

public class MessageBean {
    /**
     * Codes are Strings compared with TextUtils.equals against msg_type; createBundle also
     * converts msg_type to an int for the type extra.
     */
    public static final String TYPE_CHECK = "1";
    public static final String TYPE_NOTICE = "2";
    public static final String TYPE_HWK = "3";
    public static final String TYPE_LEAVE = "4";
    public static final String TYPE_BUS = "5";
    public static final String TYPE_ROOM = "6";
    public static final String TYPE_CONSUME = "7";
    public static final String TYPE_PAY = "8";
    public static final String TYPE_SERVICE = "9";
    public static final String TYPE_CARD = "10";
    public static final String TYPE_NEWS = "11";
    public static final String TYPE_ELECTRIC = "12";
    public static final String TYPE_GRADE = "14";
    public static final String TYPE_DORM = "15";
    public static final String TYPE_COOK = "16";
    public static final String TYPE_TALK = "133";

    private String id;
    private String info_guid;
    private String stu_guid;
    private String stu_name;
    private String alert;
    private String msg_type;
    private String insert_time;
    private String is_read;
    private String url;


    /**
     * stuname and stuid are added only when non-empty. info_guid goes under tzid, hwid or absid
     * for types "2", "3" and "4", and other types carry no info_guid. Example: msg_type "3" with
     * info_guid "h9" gives type=3 and hwid="h9".
     */
    public Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", DataUtils.str2Int(msg_type));
        if (!TextUtils.isEmpty(stu_name)) bundle.putString("stuname", stu_name);
        if (!TextUtils.isEmpty(stu_guid)) bundle.putString("stuid", stu_guid);
        if (TextUtils.equals(msg_type, TYPE_NOTICE))
            bundle.putString("tzid", info_guid);
        if (TextUtils.equals(msg_type, TYPE_HWK))
            bundle.putString("hwid", info_guid);
        if (TextUtils.equals(msg_type, TYPE_LEAVE))
            bundle.putString("absid", info_guid);
        return bundle;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getInfo_guid() {
        return info_guid;
    }

    public String getStu_guid() {
        return stu_guid;
    }

    public String getStu_name() {
        return stu_name;
    }

    public String getAlert() {
        return alert;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getIs_read() {
        return is_read;
    }

    /**
     * The only setter besides setUrl, so read state is the one field updated after loading.
     */
    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }
}
