package com.prinetra.app.common_work_parents.bean.classOnline;

import android.net.Uri;
import android.text.TextUtils;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;

import java.io.Serializable;

public class ExamPracticeBean implements Serializable {

    private String pid;
    private String name;
    private String total;
    private String xk_id;
    private String xueke;
    private String v_id;
    private String nianji;
    private int view_nums;
    private String last_time;
    private int nums;

    private String nandu;
    private String banben_name;

    /**
     * Builds the exercise page URL. The id argument is sent as the "pid" query key and pid as
     * "id", so callers must pass them in this crossed order. The title is URL encoded and the other
     * values are joined as given, so a null argument becomes the text "null".
     */
    public static String practiceUrl(String id, String pid, String title, String xk_id, String v_id, boolean isCollect, boolean isFromChapter, String type_id, String grade_id) {
        String stuWl = ChildBean.getChildBean().getStuWl();
        // stuWl "1" maps to is_lz 3 and "2" maps to is_lz 2. Any other value, including null,
        // leaves is_lz at 0.
        int is_lz = 0;
        if (TextUtils.equals("1", stuWl)) {
            is_lz = 3;
        }else if (TextUtils.equals("2", stuWl)) {
            is_lz = 2;
        }

        String url = HttpConstants.API_URL + "/ydzt/ztshiti/index?pid=" + id +
                "&id=" + pid +
                "&title=" + Uri.encode(title) +
                "&xk_id=" + xk_id +
                "&v_id=" + v_id +
                "&uid=" + ChildBean.getChildBean().getId() +
                "&isCollect=" + (isCollect ? "1" : "0") +
                "&is_lz=" + is_lz +
                "&frombook=" + (isFromChapter ? "1" : "0");
        // xd_id is added only when isGd() is false. grade_id is always appended last, in both
        // cases.
        if(!ChildBean.isGd()){
            url += "&xd_id=" + type_id;
        }
        url += "&grade_id=" + grade_id;
        return  url;

    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getXk_id() {
        return xk_id;
    }

    public String getXueke() {
        return xueke;
    }

    public String getV_id() {
        return v_id;
    }

    public String getNianji() {
        return nianji;
    }

    public int getView_nums() {
        return view_nums;
    }

    public String getLast_time() {
        return last_time;
    }

    public int getNums() {
        return nums;
    }

    public String getNandu() {
        return nandu;
    }

    public String getBanben_name() {
        return banben_name;
    }
}
