/*
 * Carries one message of a message list and turns it into display values and a navigation Bundle.
 * createBundle maps moduleID to an int "type" plus a module-specific id key, getMsgTimeShow
 * formats the stored timestamp, and isRead picks which of the two icon resources applies. Only
 * isRead can be changed through the class's own methods, via setMsgRead.
 */
package com.prinetra.app.common_work_parents.bean;

import android.os.Bundle;
import android.text.TextUtils;

import com.prinetra.app.common_work_parents.R;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.TimeUtils;

import java.io.Serializable;

public class MessageDetailBean implements Serializable {
    private String msgID;
    private String msgTitle;
    private String msgContent;
    private String moduleID;
    private String infoID;
    private String sch_guid;
    private String stu_guid;
    private String parentID;
    private String msgTime;
    private String kt_status;
    private int isRead;

    /**
     * Always puts "type". It adds "stuid" only for a non-empty stu_guid. It puts infoID under
     * "tzid", "hwid" or "absid" only when moduleID is "1001", "1002" or "1005", the values of
     * TYPE_NOTICE, TYPE_HWK and TYPE_LEAVE in MessageGeneralBean. Any other module gets no id key.
     */
    public Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", DataUtils.str2Int(moduleID));
        if (!TextUtils.isEmpty(stu_guid)) {
            bundle.putString("stuid", stu_guid);
        }
        if (TextUtils.equals(moduleID, "1001")) {
            bundle.putString("tzid", infoID);
        }
        if (TextUtils.equals(moduleID, "1002")) {
            bundle.putString("hwid", infoID);
        }
        if (TextUtils.equals(moduleID, "1005")) {
            bundle.putString("absid", infoID);
        }
        return bundle;
    }

    public String getMsgID() {
        return msgID;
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

    /**
     * msgTime is read as seconds and scaled to milliseconds before formatting, so "90" becomes
     * 90000 ms.
     */
    public String getMsgTimeShow() {
        return TimeUtils.getTimeFormatText(DataUtils.str2Long(getMsgTime()) * 1000);
    }

    public String getParentID() {
        return parentID;
    }

    public String getSch_guid() {
        return sch_guid;
    }

    public String getStu_guid() {
        return stu_guid;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setMsgRead() {
        isRead = 1;
    }

    /**
     * Only the value 1 counts as read; 0 or any other value is unread.
     */
    public boolean isMsgRead() {
        return isRead == 1;
    }

    public int msgUnReadIcon() {
        return R.drawable.message_red_dot_20px;
    }

    public int msgReadIcon() {
        // Returns a transparent color rather than a drawable, so a read message shows no dot.
        return android.R.color.transparent;
    }

    /**
     * Matches the values of TYPE_CHECK, TYPE_ROOM and TYPE_BUS in MessageGeneralBean; a null
     * moduleID gives false.
     */
    public boolean isFromCheck() {
        return TextUtils.equals(getModuleID(), "1046") || TextUtils.equals(getModuleID(), "1047") || TextUtils.equals(getModuleID(), "1048");
    }

    public String getModuleID() {
        return moduleID;
    }

    public String getInfoID() {
        return infoID;
    }

    public String getKt_status() {
        return kt_status;
    }
}
