/*
 * Static request helpers for the mine screens. Each one builds a single OkGo request against a URL
 * constant from HttpConstants, tags it with the caller's object, and hands the parsed BaseBean
 * straight to the caller's callback. The presenters here pass their Context as the tag, which
 * groups requests per screen for OkGo's tag-based cancelling. No state is kept between calls. Four
 * helpers are GETs with at most two query parameters; helpFeedAdd is a POST that also attaches
 * device and app details.
 */
package com.prinetra.campus.component_mine.http;

import android.content.Context;
import android.os.Build;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.campus.component_mine.bean.MineHelpCommonQuestionListBean;
import com.prinetra.campus.component_mine.bean.MineHelpHeaderQuestionListBean;
import com.prinetra.campus.component_mine.bean.MineHelpQuestionTypeBean;
import com.prinetra.campus.component_mine.bean.QrBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

public class MineHttpSet extends HttpSet {
    public static void qrValidTime(Object tag, Callback<BaseBean<QrBean>> callback) {
        OkGo.<BaseBean<QrBean>>get(HttpConstants.QR_VALIDTIME)
                .tag(tag)
                .execute(callback);
    }

    public static void helpCommonQuestion(Object tag, String sch_guid, Callback<BaseBean<List<MineHelpCommonQuestionListBean>>> callback) {
        OkGo.<BaseBean<List<MineHelpCommonQuestionListBean>>>get(HttpConstants.HELP_COMMONQUESTION)
                .tag(tag)
                .params("sch_guid", sch_guid)
                .execute(callback);
    }

    /**
     * Sends both the school guid and the student guid, whereas helpCommonQuestion sends only the
     * school guid.
     */
    public static void helpAllQuestion(Object tag, String sch_guid, String stu_guid, Callback<BaseBean<List<MineHelpHeaderQuestionListBean>>> callback) {
        OkGo.<BaseBean<List<MineHelpHeaderQuestionListBean>>>get(HttpConstants.HELP_ALLQUESTION)
                .tag(tag)
                .params("sch_guid", sch_guid)
                .params("stu_guid", stu_guid)
                .execute(callback);
    }

    public static void helpFeedType(Object tag, Callback<BaseBean<List<MineHelpQuestionTypeBean>>> callback) {
        OkGo.<BaseBean<List<MineHelpQuestionTypeBean>>>get(HttpConstants.HELP_FEEDTYPE)
                .tag(tag)
                .execute(callback);
    }

    /**
     * The student id is read from ChildBean.getChildBean() with no check, so a current child must
     * already be set before this is called. The "dev" value is the fixed string "2". The osver
     * value joins manufacturer, model and release with commas, e.g. a device reporting "Acme",
     * "X1" and "13" produces "Acme,X1,13". The list of ids is turned into the single fid_str
     * parameter by the inherited getCommonIDs.
     */
    public static void helpFeedAdd(Context context, int type, String content, String phone, List<String> list, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(HttpConstants.HELP_FEEDADD)
                .tag(context)
                .params("type", type)
                .params("content", content)
                .params("phone", phone)
                .params("stu_guid", ChildBean.getChildBean().getId())
                .params("dev", "2")
                .params("appver", AppUtils.getAppVersionName())
                .params("osver", Build.MANUFACTURER + "," + Build.MODEL + "," + Build.VERSION.RELEASE)
                .params("devstr", ParentUtil.getImei(context, false))
                .params("fid_str", getCommonIDs(list))
                .execute(callback);
    }
}
