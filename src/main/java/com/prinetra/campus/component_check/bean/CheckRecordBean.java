/*
 * Holds one attendance swipe record and turns its raw string fields into display text, a picture
 * address and a tag style. Callers must run init() before reading statusDesc, time_place, checkPic
 * or status, because those four fields are assigned only there and stay null until then. The
 * getters getSwipecard_time, getTeacher_info and getHelpCheckName read raw fields directly, so
 * they work without init().
 */
package com.prinetra.campus.component_check.bean;

import android.text.TextUtils;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_check.R;

import java.util.Date;
import java.util.Locale;

public class CheckRecordBean {

    /**
     * A count of seconds kept as a string; init() multiplies it by 1000 to build a Date, so "60"
     * becomes 60000 milliseconds.
     */
    private String swipecard_time;

    private String type_define_name;
    private String ltype;
    private String kqtime_name;
    private String kq_type;
    private String type_inout;
    private String dev_local;
    private String att_img;
    private String teacher_info;

    private String statusDesc;
    private String time_place;
    private String checkPic;
    private STATUS status;

    public void init() {
        // ltype picks the phrase family (school, dormitory or bus). Any other value, null
        // included, matches no branch and leaves statusDesc null. Inside each branch, type_inout
        // "1" selects the first phrase and every other value selects the second.
        if (TextUtils.equals(ltype, "1")) {
            statusDesc = kqtime_name + "-" + (TextUtils.equals(type_inout, "1") ? "到校刷卡" : "离校刷卡");
        } else if (TextUtils.equals(ltype, "2")) {
            statusDesc = kqtime_name + "-" + (TextUtils.equals(type_inout, "1") ? "进入宿舍" : "离开宿舍");
        } else if (TextUtils.equals(ltype, "3")) {
            statusDesc = kqtime_name + "-" + (TextUtils.equals(type_inout, "1") ? "上车刷卡" : "下车刷卡");
        }
        // String.format prints a null dev_local as the text "null". Concatenation does the same
        // for a null kqtime_name in the lines above.
        time_place = String.format(Locale.CHINESE, "刷卡时间：%s    位置：%s", TimeUtils.date2String(new Date(DataUtils.str2Long(swipecard_time) * 1000L), TimeUtils.TIME_FORMAT_9), dev_local);

        // Without an image name, checkPic stays null rather than becoming the bare URL prefix.
        if (!TextUtils.isEmpty(att_img)) {
            checkPic = ChildBean.getPicUrl() + att_img;
        }

        // kq_type "1" chooses the first tag background; every other value, null included, gets the
        // second.
        status = new STATUS(TextUtils.equals(kq_type, "1") ? R.drawable.check_tag_bg1 : R.drawable.check_tag_bg2
                , type_define_name);
    }

    public String getSwipecard_time() {
        return swipecard_time;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public STATUS getStatus() {
        return status;
    }

    public String getTime_place() {
        return time_place;
    }

    public String getCheckPic() {
        return checkPic;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public String getHelpCheckName() {
        // Formats with the default locale; a null teacher_info is rendered as "null" after the
        // label.
        return String.format("代签老师：%s", teacher_info);
    }

    /**
     * Immutable pair of a drawable resource id and label text. The constructor is package-private,
     * so code outside the package gets instances only from init().
     */
    public static class STATUS {
        private final int bgID;
        private final String desc;

        STATUS(int bgID, String desc) {
            this.bgID = bgID;
            this.desc = desc;
        }

        public int getBgID() {
            return bgID;
        }

        public String getDesc() {
            return desc;
        }
    }
}
