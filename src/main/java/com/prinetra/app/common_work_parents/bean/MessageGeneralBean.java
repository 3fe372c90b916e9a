/*
 * Describes one message category row: its module id, name, latest title, content and time, plus an
 * unread count. The TYPE_ constants are the module id strings the class recognizes; getIcon maps
 * them to drawables and isFromCheck groups three of them. Only the unread count has a setter.
 */
package com.prinetra.app.common_work_parents.bean;

import android.text.TextUtils;

import com.prinetra.app.common_work_parents.R;

import java.io.Serializable;

public class MessageGeneralBean implements Serializable {
    /**
     * Module ids are compared as exact strings, so the incoming moduleID text must match these
     * values character for character.
     */
    public static final String TYPE_NOTICE = "1001";
    public static final String TYPE_HWK = "1002";
    public static final String TYPE_CARD = "1018";
    public static final String TYPE_GRADE = "1013";
    public static final String TYPE_LEAVE = "1005";
    public static final String TYPE_CONSUME = "1007";
    public static final String TYPE_PAY = "1008";
    public static final String TYPE_SERVICE = "1027";
    public static final String TYPE_TEL = "1036";
    public static final String TYPE_ALBUM = "1041";
    public static final String TYPE_SYS = "1045";
    public static final String TYPE_CHECK = "1046";
    public static final String TYPE_ROOM = "1047";
    public static final String TYPE_BUS = "1048";
    public static final String TYPE_CLASS_LIVE = "1051";
    public static final String TYPE_MORNING_CHECK = "1052";
    //健康上报
    public static final String TYPE_HEALTH = "1054";
    private String moduleID;
    private String moduleName;
    private String parentID;
    private String msgTitle;
    private String msgContent;
    private String msgTime;
    private int msgUnReadCount;

    /**
     * Starts from a plain white color so an unknown module id still returns a valid resource, and
     * each listed TYPE_ case replaces it: "1048" gives message_bus, while "9999" keeps white.
     * Switching on a String throws NullPointerException when moduleID is null, so this needs a
     * non-null id.
     */
    public int getIcon() {
        int id = android.R.color.white;
        switch (getModuleID()) {
            case TYPE_NOTICE:
                id = R.drawable.message_notice;
                break;
            case TYPE_HWK:
                id = R.drawable.message_hwk;
                break;
            case TYPE_CARD:
                id = R.drawable.message_card;
                break;
            case TYPE_GRADE:
                id = R.drawable.message_testscore;
                break;
            case TYPE_LEAVE:
                id = R.drawable.message_leave;
                break;
            case TYPE_CONSUME:
                id = R.drawable.message_consume;
                break;
            case TYPE_PAY:
                id = R.drawable.message_pay;
                break;
            case TYPE_TEL:
                id = R.drawable.message_tel;
                break;
            case TYPE_SERVICE:
                id = R.drawable.message_service;
                break;
            case TYPE_ALBUM:
                id = R.drawable.message_album;
                break;
            case TYPE_SYS:
                id = R.drawable.message_icon_system;
                break;
            case TYPE_CHECK:
                id = R.drawable.message_check;
                break;
            case TYPE_ROOM:
                id = R.drawable.message_dorm;
                break;
            case TYPE_BUS:
                id = R.drawable.message_bus;
                break;
            case TYPE_MORNING_CHECK:
                id = R.drawable.message_morning_check;
                break;
            case TYPE_CLASS_LIVE:
                id = R.drawable.message_class_live;
                break;
            case TYPE_HEALTH:
                id = R.drawable.message_health_upload;
                break;
        }
        return id;
    }

    /**
     * Uses the same three ids as TYPE_CHECK, TYPE_ROOM and TYPE_BUS, written as literals; unlike
     * getIcon it accepts a null moduleID and returns false for it.
     */
    public boolean isFromCheck() {
        return TextUtils.equals(getModuleID(), "1046") || TextUtils.equals(getModuleID(), "1047") || TextUtils.equals(getModuleID(), "1048");
    }

    public String getModuleID() {
        return moduleID;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getParentID() {
        return parentID;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public int getMsgUnReadCount() {
        return msgUnReadCount;
    }

    /**
     * The only setter in the class; no range check is made, so any int, negative included, is
     * stored as given.
     */
    public void setMsgUnReadCount(int msgUnReadCount) {
        this.msgUnReadCount = msgUnReadCount;
    }
}
