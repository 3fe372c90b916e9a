/*
 * Wraps the app's HTTP endpoints as static OkGo calls. Each public method takes a URL from
 * HttpConstants, sets the caller's tag, adds fields and passes the caller's Callback to execute,
 * so each result arrives later through that callback as a BaseBean wrapper. GET requests carry
 * their fields in the query string and POST requests carry them in a form body. Several calls read
 * the current child from ChildBean.getChildBean() instead of taking an id argument, and most
 * message-centre calls also send the shared msgVer value. statusColorList_once puts a per-child
 * cache in Constants.STATUS_COLOR_BEANS in front of the private statusColorList request, and two
 * string helpers format id collections for request fields.
 */
package com.prinetra.app.common_work_parents.http;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.prinetra.app.common_work.bean.AccountLimitBean;
import com.prinetra.app.common_work.bean.HkCameraBean;
import com.prinetra.app.common_work.bean.ModuleSetBean;
import com.prinetra.app.common_work.bean.NewsColumnBean;
import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.app.common_work.bean.TokenBean;
import com.prinetra.app.common_work.bean.TraceH5Bean;
import com.prinetra.app.common_work_parents.bean.AdBean;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.BusCheckBean;
import com.prinetra.app.common_work_parents.bean.BusInfoBean;
import com.prinetra.app.common_work_parents.bean.BusLocBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.ChildForCheckBean;
import com.prinetra.app.common_work_parents.bean.EZBean;
import com.prinetra.app.common_work_parents.bean.LeaveCheckBean;
import com.prinetra.app.common_work_parents.bean.LoginNeteaseBean;
import com.prinetra.app.common_work_parents.bean.MessageBean;
import com.prinetra.app.common_work_parents.bean.MessageDetailBean;
import com.prinetra.app.common_work_parents.bean.MessageGeneralBean;
import com.prinetra.app.common_work_parents.bean.MessageH5UrlBean;
import com.prinetra.app.common_work_parents.bean.PippBean;
import com.prinetra.app.common_work_parents.bean.RechargeCardMoneyBean;
import com.prinetra.app.common_work_parents.bean.ServiceCheckBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.app.common_work_parents.bean.UrlConfigBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomBannerBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomSuggestBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldListBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldUrlBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPracticeListBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamVideoBean;
import com.prinetra.app.common_work_parents.bean.classOnline.MyErrorTitleThisBean;
import com.prinetra.app.common_work_parents.bean.classOnline.VideoDetailListBean;
import com.prinetra.app.common_work_parents.bean.classOnline.VideoUrlBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the class has no instance state. The tag passed to most methods is
 * stored on the OkGo request, and OkGo uses that tag to find or cancel requests as a group.
 */
public class HttpSet {

    /**
     * Fixed value sent as the msgVer field by most message-centre requests below. accountLimit
     * takes its own msgVer argument, which hides this field inside that method.
     */
    private static String msgVer = "200301";

    /**
     * Turns a list into a JSON object keyed by 1-based position strings, keeping list order:
     * ["a","b"] gives {"1":"a","2":"b"}. An empty list yields "{}", and a null list throws
     * NullPointerException at size().
     */
    public static String getArrayStr(List<String> extendIds) {
        JsonObject jsonObject = new JsonObject();
        for (int ite = 0; ite < extendIds.size(); ite++) {
            // ite + 1 makes the first key "1" rather than "0". A null element is stored by
            // addProperty as a JSON null.
            jsonObject.addProperty(String.valueOf(ite + 1), extendIds.get(ite));
        }
        return jsonObject.toString();
    }

    /**
     * Joins the strings in the collection's iteration order with commas and no spaces, so
     * ["s1","s2"] gives "s1,s2". moduleSet and accountLimit use it to pack several ids into one
     * request field.
     */
    public static String getCommonIDs(Collection<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(str)
                    .append(",");
        }
        // Drops the trailing comma added after the last item. The length check means an empty
        // collection returns "" without a delete. A collection holding one empty string gives ","
        // before this step and "" after it.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Fetches the app's URL configuration with a bare GET that sends no fields.
     */
    public static void getConfig(Object tag, Callback<BaseBean<UrlConfigBean>> callback) {
        OkGo.<BaseBean<UrlConfigBean>>get(HttpConstants.GET_COMMON_APP_URL).tag(tag)
                .execute(callback);
    }

    /**
     * Requests a token for one student at one school; both ids are sent as query fields.
     */
    public static void getToken(Object tag, String stu_guid, String sch_guid, Callback<BaseBean<TokenBean>> callback) {
        OkGo.<BaseBean<TokenBean>>get(HttpConstants.URL_GET_TOKEN).tag(tag)
                .params("stu_guid", stu_guid)
                .params("sch_guid", sch_guid)
                .execute(callback);
    }

    /**
     * Loads the status colour list for the current child only when Constants.STATUS_COLOR_BEANS
     * has no entry under that child's id, so repeat calls for the same child send no request. The
     * current child is read at call time, so changing it before a call changes which cache key is
     * checked.
     */
    public static void statusColorList_once(Object tag, Callback<BaseBean<List<StatusColorBean>>> callback) {
        if (!Constants.STATUS_COLOR_BEANS.containsKey(ChildBean.getChildBean().getId())) {
            final String childId = ChildBean.getChildBean().getId();
            // onSuccess fills the cache and forwards the response to callback, and onError and
            // onFinish are forwarded too. The caller's callback does not receive the request directly.
            statusColorList(tag, childId, new JsonCallback<BaseBean<List<StatusColorBean>>>() {
                @Override
                public void onSuccess(Response<BaseBean<List<StatusColorBean>>> response) {
                    // Clearing before the put leaves at most one child's list in the cache after
                    // any success. Moving to another child and back therefore sends a fresh
                    // request.
                    Constants.STATUS_COLOR_BEANS.clear();
                    // The key is the child id captured when the request was sent.
                    Constants.STATUS_COLOR_BEANS.put(childId, response.body()
                            .getExtraData());
                    // The response is passed on unchanged, so the caller gets the same body whose
                    // extra data was just cached.
                    callback.onSuccess(response);
                }

                // Left empty; all the work for this callback happens in onSuccess.
                @Override
                public void afterConvertSuccess(BaseBean<List<StatusColorBean>> baseBean) {

                }

                @Override
                public void onError(Response<BaseBean<List<StatusColorBean>>> response) {
                    callback.onError(response);
                }

                @Override
                public void onFinish() {
                    callback.onFinish();
                }
            });
        } else {
            // Already cached for this child: report success with an empty body
            callback.onSuccess(Response.success(true, new BaseBean<List<StatusColorBean>>(), null, null));
        }
    }

    /**
     * Posts memberId to REGISTER_NETEASE_URL and returns a LoginNeteaseBean. No tag is set on this
     * request, so cancelling by tag does not reach it.
     */
    public static void registerNetease(String memberId,
                                       Callback<BaseBean<LoginNeteaseBean>> callback) {
        OkGo.<BaseBean<LoginNeteaseBean>>post(HttpConstants.REGISTER_NETEASE_URL)
                .params("memberId", memberId)
                .execute(callback);
    }

    /**
     * Private request behind statusColorList_once. The member id goes out as the stuid field, so
     * outside callers always get this request through the cached wrapper.
     */
    private static void statusColorList(Object tag, String member_id, Callback<BaseBean<List<StatusColorBean>>> callback) {
        OkGo.<BaseBean<List<StatusColorBean>>>get(HttpConstants.GET_STATUS_COLOR_URL).tag(tag)
                .params("stuid", member_id)
                .execute(callback);
    }

    /**
     * Pages through bus check records for one student. type and page are sent exactly as given;
     * nothing here checks their range.
     */
    public static void bus_check_list(Object tag, String student_id, int type, int page, Callback<BaseBean<BusCheckBean>> callback) {
        OkGo.<BaseBean<BusCheckBean>>get(HttpConstants.GET_CHECK_BUS_LIST).tag(tag)
                .params("stuid", student_id)
                .params("type", type)
                .params("page", page)
                .execute(callback);
    }

    /**
     * Lists buses for a student id. schoolbus_info_list below returns the same bean type but is
     * keyed by a school guid.
     */
    public static void bus_info_list(Object tag, String student_id, Callback<BaseBean<List<BusInfoBean>>> callback) {
        OkGo.<BaseBean<List<BusInfoBean>>>get(HttpConstants.GET_CHECK_BUS_INFO_LIST).tag(tag)
                .params("stuid", student_id)
                .execute(callback);
    }

    public static void schoolbus_info_list(Object tag, String schguid, Callback<BaseBean<List<BusInfoBean>>> callback) {
        OkGo.<BaseBean<List<BusInfoBean>>>get(HttpConstants.GET_CHECK_SCHOOLBUS_INFO_LIST).tag(tag)
                .params("sch_guid", schguid)
                .execute(callback);
    }

    /**
     * Fetches positions for one bus; the bus number is sent under the field name bianhao.
     */
    public static void bus_pos(Object tag, String bus_no, Callback<BaseBean<List<BusLocBean>>> callback) {
        OkGo.<BaseBean<List<BusLocBean>>>get(HttpConstants.GET_CHECK_BUS_POS_LIST).tag(tag)
                .params("bianhao", bus_no)
                .execute(callback);
    }

    /**
     * The id argument is sent under the field name indexCodes.
     */
    public static void hk_list(Object tag, String id, Callback<BaseBean<List<HkCameraBean>>> callback) {
        OkGo.<BaseBean<List<HkCameraBean>>>get(HttpConstants.GET_HK_ONLINE_LIST).tag(tag)
                .params("indexCodes", id)
                .execute(callback);
    }

    /**
     * Asks for a play address for one camera, returned as a plain string map. The type field is
     * fixed at "2" on every call.
     */
    public static void hk_play_url(Object tag, String index_code, Callback<BaseBean<Map<String, String>>> callback) {
        OkGo.<BaseBean<Map<String, String>>>get(HttpConstants.GET_HK_ONLINE_URL).tag(tag)
                .params("cameraIndexCode", index_code)
                .params("type", "2")
                .execute(callback);
    }

    /**
     * Both the student guid and type are sent as strings exactly as passed.
     */
    public static void ez_list(Object tag, String stu_guid, String type, Callback<BaseBean<EZBean>> callback) {
        OkGo.<BaseBean<EZBean>>get(HttpConstants.GET_ONLINE_LIST).tag(tag)
                .params("stu_guid", stu_guid)
                .params("type", type)
                .execute(callback);
    }

    /**
     * The stu_guid argument is sent as stuid, and id names the item whose watch number is
     * requested.
     */
    public static void ez_watchnum(Object tag, String stu_guid, String id, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(HttpConstants.GET_ONLINE_SEE).tag(tag)
                .params("stuid", stu_guid)
                .params("id", id)
                .execute(callback);
    }

    /**
     * Posts the grade number with zt fixed at 1 and returns a list of grades.
     */
    public static void getGrade(Object tag, String grade_num,
                                Callback<BaseBean<List<ExamPropertyBean.Grade>>> callback) {
        OkGo.<BaseBean<List<ExamPropertyBean.Grade>>>post(HttpConstants.GET_GRADE_BY_NUM)
                .tag(tag)
                .params("grade_num",
                        grade_num)
                .params("zt",
                        1)
                .execute(callback);
    }

    /**
     * Derives is_lz from the current child's stu_wl before querying exam properties. "1" maps to
     * 3, "2" maps to 2, and any other value maps to 0; null also maps to 0 because
     * TextUtils.equals accepts null. For a child whose stu_wl is "2", the request carries is_lz=2
     * and xd_id=xdid.
     */
    public static void exam_property(Object tag, int xdid,
                                     Callback<BaseBean<ExamPropertyBean>> callback) {
        String stu_wl = ChildBean.getChildBean()
                .getStuWl();
        int is_lz = 0;
        if (TextUtils.equals("1", stu_wl)) {
            is_lz = 3;
        } else if (TextUtils.equals("2", stu_wl)) {
            is_lz = 2;
        }
        OkGo.<BaseBean<ExamPropertyBean>>get(HttpConstants.GET_EXAM_PROPERTY).tag(tag)
                .params("is_lz", is_lz)
                .params("xd_id", xdid)
                .execute(callback);
    }

    /**
     * Public entry that applies the same stu_wl-to-is_lz mapping as exam_property, then delegates
     * to the private overload. T lets the caller choose the body type the callback converts to.
     */
    public static <T> void exam_knowledge(Object tag, int xdid, int zyType, int xk_id, int v_id,
                                          int grade_id, int sy, String keyword, int page, int page_size,
                                          Callback<BaseBean<T>> callback) {
        String stu_wl = ChildBean.getChildBean()
                .getStuWl();
        int is_lz = 0;
        if (TextUtils.equals("1", stu_wl)) {
            is_lz = 3;
        } else if (TextUtils.equals("2", stu_wl)) {
            is_lz = 2;
        }
        // The extra is_lz argument makes this a twelve-argument call, so it resolves to the
        // private overload rather than calling this method again.
        exam_knowledge(tag, xdid, zyType, xk_id, v_id, grade_id, sy, is_lz, keyword, page, page_size, callback);
    }

    /**
     * Sends the knowledge query. A zero xk_id, v_id or grade_id is sent as an empty string, so the
     * field is present but blank; other values are sent as decimal text. For example, xk_id 0
     * gives "" and xk_id 12 gives "12". A null keyword becomes "", and uid comes from the current
     * child rather than an argument.
     */
    private static <T> void exam_knowledge(Object tag, int xdid, int zyType, int xk_id, int v_id,
                                           int grade_id, int sy, int is_lz, String keyword, int page, int page_size,
                                           Callback<BaseBean<T>> callback) {
        OkGo.<BaseBean<T>>post(HttpConstants.GET_EXAM_KNOWLEDGE).tag(tag)
                .params("xd_id", xdid)
                .params("zy_type", zyType)
                .params("xk_id", xk_id == 0 ? "" : xk_id + "")
                .params("v_id", v_id == 0 ? "" : v_id + "")
                .params("grade_id", grade_id == 0 ? "" : grade_id + "")
                .params("sy", sy)
                .params("keyword", keyword == null ? "" : keyword)
                .params("page", page)
                .params("page_len", page_size)
                .params("is_zt", 1)
                .params("uid", ChildBean.getChildBean().getId())
                .execute(callback);
    }

    //************************************新题库 开始************************************//
    //----------------------------------------试卷 开始--------------------------------//
    //获取真题 URL
    public static void exam_old_realUrl(Object tag, int pid, Callback<BaseBean<ExamOldUrlBean>> callback) {
        // Posts the paper id and returns the URL bean for that paper.
        OkGo.<BaseBean<ExamOldUrlBean>>post(HttpConstants.EXAM_OLD_REAL_URL).tag(tag)
                .params("pid", pid)
                .execute(callback);
    }

    //收藏试卷
    public static void exam_old_collect(Object tag, int pid, String member_id, Callback<BaseBean<Void>> callback) {
        // The collect, cancel and browse calls for papers send the same fields (pid, user_id,
        // is_zt=1) and differ only in URL. browse takes pid as a String; the other two take an
        // int.
        OkGo.<BaseBean<Void>>post(HttpConstants.EXAM_OLD_COLLECT).tag(tag)
                .params("pid", pid)
                .params("user_id", member_id)
                .params("is_zt", 1)
                .execute(callback);
    }

    //取消收藏试卷
    public static void exam_old_collect_cancel(Object tag, int pid, String member_id, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(HttpConstants.EXAM_OLD_COLLECT_CANCEL).tag(tag)
                .params("pid", pid)
                .params("user_id", member_id)
                .params("is_zt", 1)
                .execute(callback);
    }

    //浏览试卷
    public static void exam_old_browse(Object tag, String pid, String member_id, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(HttpConstants.EXAM_OLD_BROWSE).tag(tag)
                .params("pid", pid)
                .params("user_id", member_id)
                .params("is_zt", 1)
                .execute(callback);
    }

    //----------------------------------------试卷 结束--------------------------------//
    //----------------------------------------视频  开始--------------------------------//
    //获取名师视频列表

    public static void exam_detail_video(Object tag, String xd_id,
                                         int grade, String xk_id,
                                         String zy_type, int id,
                                         int page_size, Callback<BaseBean<VideoDetailListBean>> callback) {
        // uid falls back to an empty string when there is no current child, so the request is
        // still sent with a blank uid.
        String uid = "";
        if (ChildBean.getChildBean() != null) {
            uid = ChildBean.getChildBean()
                    .getId();
        }
        // uid is carried twice: once in the URL query string built here and again as a form field
        // below.
        String url = HttpConstants.GET_EXAM_VIDEO_DETAIL_LIST + "?uid=" + uid;
        // Arguments are sent under different field names: xd_id goes out as pid, grade as xd_id,
        // zy_type as v_id, id as page and page_size as page_len. For example,
        // exam_detail_video(tag, "7", 3, "2", "5", 1, 10, cb) sends pid=7, xd_id=3, xk_id=2,
        // v_id=5, page=1, page_len=10.
        OkGo.<BaseBean<VideoDetailListBean>>post(url).tag(tag)
                .params("pid", xd_id)
                .params("uid", uid)
                .params("xd_id", grade)
                .params("xk_id", xk_id)
                .params("v_id", zy_type)
                .params("page", id)
                .params("page_len", page_size)
                .tag(tag)
                .execute(callback);
    }

    //收藏视频
    public static void collect_exam_video(Object tag, String v_id, String member_id, Callback<BaseBean<String>> callback) {
        // Builds the query string by plain concatenation and also repeats the same three values as
        // form fields. With member_id "m1" and v_id "v9", the URL ends in
        // ?user_id=m1&v_id=v9&is_zt=1.
        String url = HttpConstants.COLLECT_EXAM_VIDEO + "?user_id=" + member_id + "&v_id=" + v_id + "&is_zt=" + 1;
        OkGo.<BaseBean<String>>post(url).tag(tag)
                .params("v_id", v_id)
                .params("user_id", member_id)
                .params("is_zt", 1)
                .execute(callback);
    }

    //取消收藏视频
    public static void cancel_collect_exam_video(Object tag, String v_id, String member_id, Callback<BaseBean<String>> callback) {
        // Same layout as collect_exam_video: the same query string and form fields, sent to the
        // cancel URL.
        String url = HttpConstants.CANCEL_COLLECT_EXAM_VIDEO + "?user_id=" + member_id + "&v_id=" + v_id + "&is_zt=" + 1;
        OkGo.<BaseBean<String>>post(url).tag(tag)
                .params("v_id", v_id)
                .params("user_id", member_id)
                .params("is_zt", 1)
                .execute(callback);
    }

    //视频收藏查询
    public static void is_exam_video_collected(Object tag, String member_id, String v_id, Callback<BaseBean<String>> callback) {
        // This method takes member_id before v_id, the reverse of the two collect calls, though
        // the fields it sends are the same.
        String url = HttpConstants.IS_EXAM_VIDEO_BEEN_COLLECTED + "?user_id=" + member_id + "&v_id=" + v_id + "&is_zt=" + 1;
        OkGo.<BaseBean<String>>post(url).tag(tag)
                .params("v_id", v_id)
                .params("user_id", member_id)
                .params("is_zt", 1)
                .execute(callback);
    }

    //增加视频观看次数
    public static void add_exam_video_watch_count(Object tag, String v_id, Callback<BaseBean<String>> callback) {
        // Sends only the video id and is_zt; no user id goes with the count increase.
        OkGo.<BaseBean<String>>post(HttpConstants.ADD_EXAM_VIDEO_COUNT).tag(tag)
                .params("v_id", v_id)
                .params("is_zt", 1)
                .execute(callback);
    }

    //视频浏览
    public static void exam_video_browse(Object tag, String member_id, int v_id, Callback<BaseBean<Void>> callback) {
        // v_id is an int here, while the collect calls take it as a String.
        OkGo.<BaseBean<Void>>post(HttpConstants.EXAM_VIDEO_BROWSE).tag(tag)
                .params("user_id", member_id)
                .params("v_id", v_id)
                .params("is_zt", 1)
                .execute(callback);
    }

    //----------------------------------------视频  结束--------------------------------//

    //视频 - 收藏夹
    public static void exam_video_collect_list(Object tag, String member_id, int i,
                                               Callback<BaseBean<List<ExamVideoBean>>> callback) {
        // i is the page number, and the member id is sent as uid.
        OkGo.<BaseBean<List<ExamVideoBean>>>post(HttpConstants.GET_EXAM_VIDEO_COLLECT_LIST).tag(tag)
                .params("uid", member_id)
                .params("is_zt", 1)
                .params("page", i)
                .execute(callback);
    }

    //视频 - 播放地址
    public static void exam_video_play_url(Object tag, String vid, String vipCode, Callback<BaseBean<VideoUrlBean>> callback) {
        // vipCode is sent under the field name vkname alongside the video id.
        OkGo.<BaseBean<VideoUrlBean>>post(HttpConstants.GET_EXAM_VIDEO_PLAY_URL).tag(tag)
                .params("vid", vid)
                .params("vkname", vipCode)
                .execute(callback);
    }

    //视频 - 浏览夹
    public static void exam_video_view_list(Object tag, String member_id, int i,
                                            Callback<BaseBean<List<ExamVideoBean>>> callback) {
        // Same fields as the video collect list, sent to the view-list URL.
        OkGo.<BaseBean<List<ExamVideoBean>>>post(HttpConstants.GET_EXAM_VIDEO_VIEW_LIST).tag(tag)
                .params("uid", member_id)
                .params("is_zt", 1)
                .params("page", i)
                .execute(callback);
    }

    //----------------------------------------刷题  开始--------------------------------//
    //刷题 - 收藏夹
    public static void exam_pratice_collect_list(Object tag, String member_id, int i, Callback<BaseBean<ExamPracticeListBean>> callback) {
        // uid, page and is_zt=1 are the only fields sent.
        OkGo.<BaseBean<ExamPracticeListBean>>post(HttpConstants.GET_EXAM_PRATICE_COLLECT_LIST).tag(tag)
                .params("uid", member_id)
                .params("page", i)
                .params("is_zt", 1)
                .execute(callback);
    }

    //刷题 - 浏览夹
    public static void exam_pratice_view_list(Object tag, String member_id, int i,
                                              Callback<BaseBean<ExamPracticeListBean>> callback) {
        // Same fields as the practice collect list, sent to the view-list URL.
        OkGo.<BaseBean<ExamPracticeListBean>>post(HttpConstants.GET_EXAM_PRATICE_VIEW_LIST).tag(tag)
                .params("uid", member_id)
                .params("is_zt", 1)
                .params("page", i)
                .execute(callback);
    }

    //试卷 - 收藏夹
    public static void exam_old_collect_list(Object tag, String member_id, int i, Callback<BaseBean<ExamOldListBean>> callback) {
        // The paper lists send is_url=1 in addition to the fields the practice and video lists
        // send.
        OkGo.<BaseBean<ExamOldListBean>>post(HttpConstants.GET_EXAM_OLD_COLLECT_LIST).tag(tag)
                .params("uid", member_id)
                .params("page", i)
                .params("is_zt", 1)
                .params("is_url", 1)
                .execute(callback);
    }

    //试卷 - 浏览夹
    public static void exam_old_view_list(Object tag, String member_id, int i, Callback<BaseBean<ExamOldListBean>> callback) {
        // Same fields as the paper collect list, sent to the view-list URL.
        OkGo.<BaseBean<ExamOldListBean>>post(HttpConstants.GET_EXAM_OLD_VIEW_LIST).tag(tag)
                .params("uid", member_id)
                .params("page", i)
                .params("is_zt", 1)
                .params("is_url", 1)
                .execute(callback);
    }

    //错题 - 全部错题

    public static void eexam_error_title_this(Object tag, String member_id, int page,
                                              Callback<BaseBean<MyErrorTitleThisBean>> callback) {
        // Page length is fixed at 10 rather than taken from an argument, and is_bk is sent as the
        // string "0".
        OkGo.<BaseBean<MyErrorTitleThisBean>>post(HttpConstants.EXAM_ERROR_LIST)
                .tag(tag)
                .params("is_bk", "0")
                .params("uid", member_id)
                .params("page", page)
                .params("page_len", 10)
                .params("is_zt", 1)
                .execute(callback);
    }

    //----------------------------------------题库  结束--------------------------------//
    //----------------------------------------课堂  开始--------------------------------//

    public static void exam_new_suggest(Object tag, int xd_id, int grade_id,
                                        Callback<BaseBean<List<ClassroomSuggestBean>>> callback) {
        // Suggestion list for a stage and grade pair. exam_search_suggest sends the same fields
        // plus a keyword.
        OkGo.<BaseBean<List<ClassroomSuggestBean>>>post(HttpConstants.HOME_SUGGEST_LIST)
                .tag(tag)
                .params("xd_id", xd_id)
                .params("grade_id", grade_id)
                .params("is_zt", 1)
                .execute(callback);
    }

    public static void exam_search_suggest(Object tag, int xd_id, int grade_id, String keyword,
                                           Callback<BaseBean<List<ClassroomSuggestBean>>> callback) {
        // keyword is passed through as given, without the null-to-empty step that exam_knowledge
        // applies.
        OkGo.<BaseBean<List<ClassroomSuggestBean>>>post(HttpConstants.HOME_SUGGEST_SEARCH_LIST)
                .tag(tag)
                .params("xd_id", xd_id)
                .params("grade_id", grade_id)
                .params("is_zt", 1)
                .params("keyword", keyword)
                .execute(callback);
    }

    /**
     * Reads uid from the current child rather than from an argument, so the search runs against
     * that child.
     */
    public static void my_classroom_search(Object tag, String keyword, Callback<BaseBean<List<ClassroomSuggestBean>>> callback) {
        OkGo.<BaseBean<List<ClassroomSuggestBean>>>post(HttpConstants.HOME_MY_CLASSROOM_SEARCH_LIST)
                .tag(tag)
                .params("uid", ChildBean.getChildBean()
                        .getId())
                .params("is_zt", 1)
                .params("keyword",
                        keyword)
                .execute(callback);
    }

    /**
     * The only field sent is is_zt=1.
     */
    public static void classroom_banner(Object tag, Callback<BaseBean<List<ClassroomBannerBean>>> callback) {
        OkGo.<BaseBean<List<ClassroomBannerBean>>>post(HttpConstants.HOME_CLASSROOM_BANNER)
                .tag(tag)
                .params("is_zt", 1)
                .execute(callback);
    }


    /**
     * Posts the student guid and a wl value. Nothing here updates ChildBean, so exam_property and
     * exam_knowledge keep deriving is_lz from the stu_wl the local child already holds.
     */
    public static void set_wl(Object tag, String stu_guid, String wl, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(HttpConstants.HOME_CLASSROOM_SET_WL)
                .tag(tag)
                .params("stu_guid", stu_guid)
                .params("wl",
                        wl)
                .execute(callback);
    }
    //----------------------------------------课堂 结束--------------------------------//

    public static void markOneRead(Context tag, String schGuid, String content, String type, Callback<BaseBean<Void>> callback) {
        // The schGuid argument is sent as stu_guid and content as idstr. The Context is used only
        // as the request tag.
        OkGo.<BaseBean<Void>>post(HttpConstants.POST_NOTICE_ONE_READ)
                .params("idstr",
                        content)
                .params("stu_guid",
                        schGuid)
                .params("type", type)
                .tag(tag)
                .execute(callback);
    }

    public static void markAllRead(Context tag, String schGuid, String type, Callback<BaseBean<Void>> callback) {
        // Same fields as markOneRead without idstr, sent to the all-read URL.
        OkGo.<BaseBean<Void>>post(HttpConstants.POST_NOTICE_ALL_READ)
                .params("stu_guid",
                        schGuid)
                .params("type", type)
                .tag(tag)
                .execute(callback);
    }

    //----------------------------------------消息中心--------------------------------//
    //消息模块列表
    public static void message_list(Object tag, int app, int page, Callback<BaseBean<List<MessageBean>>> callback) {
        // Plain GET of module messages with app and page as query fields; this call does not send
        // msgVer.
        OkGo.<BaseBean<List<MessageBean>>>get(HttpConstants.GET_MESSAGE_LIST).tag(tag)
                .params("app", app)
                .params("page", page)
                .execute(callback);
    }

    //消息概要列表
    public static void message_general_list(Object tag, String sch_guid, String stu_guid, String app, String app_3,
                                            Callback<BaseBean<List<MessageGeneralBean>>> callback) {
        // app_3 is sent as appType, and the shared msgVer is added to the fields.
        OkGo.<BaseBean<List<MessageGeneralBean>>>post(HttpConstants.GET_MESSAGE_GENERAL_LIST).tag(tag)
                .params("sch_guid", sch_guid)
                .params("stu_guid", stu_guid)
                .params("app", app)
                .params("appType", app_3)
                .params("msgVer", msgVer)
                .execute(callback);
    }

    //消息详细列表
    public static void message_detail_list(Object tag, String sch_guid, String stu_guid, String app_3,
                                           String appType,
                                           String moduleID, int page,
                                           Callback<BaseBean<List<MessageDetailBean>>> callback) {
        // Here app_3 is sent as app and appType as appType, whereas message_general_list sends
        // app_3 as appType. Callers must pass values in this method's own order.
        OkGo.<BaseBean<List<MessageDetailBean>>>post(HttpConstants.GET_MESSAGE_DETAIL_LIST).tag(tag)
                .params("sch_guid", sch_guid)
                .params("stu_guid", stu_guid)
                .params("app", app_3)
                .params("appType", appType)
                .params("msgVer", msgVer)
                .params("moduleID",
                        moduleID)
                .params("page", page)
                .execute(callback);
    }

    //消息详细列表 考勤专用
    public static void message_detail_list_check(Object tag, String appType, String moduleID, List<ChildForCheckBean> list,
                                                 Callback<BaseBean<List<MessageDetailBean>>> callback) {
        // Serialises the whole list of children into one JSON string with GsonUtils and sends it
        // as stuInfoJson. No separate school or student guid fields are sent.
        OkGo.<BaseBean<List<MessageDetailBean>>>post(HttpConstants.GET_MESSAGE_DETAIL_LIST_CHECK).tag(tag)
                .params("appType", appType)
                .params("msgVer", msgVer)
                .params("moduleID",
                        moduleID)
                .params("stuInfoJson", GsonUtils.toJson(list))
                .execute(callback);
    }

    //消息详细列表 系统消息 特殊
    public static void message_detail_sys(Object tag, String infoID, Callback<BaseBean<String>> callback) {
        // GET by infoID only; the body is typed as a plain string.
        OkGo.<BaseBean<String>>get(HttpConstants.GET_MESSAGE_DETAIL_SYS).tag(tag)
                .params("infoID", infoID)
                .execute(callback);
    }

    //消息详细列表 公告信息 特殊
    public static void message_detail_h5(Object tag, String moduleID, String stu_guid, String sch_guid, String infoID,
                                         String type,
                                         Callback<BaseBean<MessageH5UrlBean>> callback) {
        // Posts msgVer, the module, student and school ids, the message id and the type (as
        // appType), and returns the bean holding the page URL.
        OkGo.<BaseBean<MessageH5UrlBean>>post(HttpConstants.GET_MESSAGE_DETAIL_H5)
                .tag(tag)
                .params("msgVer", msgVer)
                .params("moduleID", moduleID)
                .params("stu_guid",
                        stu_guid)
                .params("sch_guid",
                        sch_guid)
                .params("infoID", infoID)
                .params("appType",
                        type)
                .execute(callback);
    }

    //单条已读
    public static void markOneRead_detail(Context tag, String moduleID, String msgID, String appType,
                                          Callback<BaseBean<Void>> callback) {
        // Marks one message read by msgID within a module; no student or school id is sent.
        OkGo.<BaseBean<Void>>post(HttpConstants.GET_MESSAGE_DETAIL_SETONEREAD)
                .tag(tag)
                .params("msgVer", msgVer)
                .params("moduleID", moduleID)
                .params("msgID",
                        msgID)
                .params("appType",
                        appType)
                .execute(callback);
    }

    //全部已读_班牌
    public static void markOneRead_detail_check(Context tag, String moduleID, String appType, String stu_guid,
                                                Callback<BaseBean<Void>> callback) {
        // Unlike markAllRead_detail, this variant also sends stu_guid.
        OkGo.<BaseBean<Void>>post(HttpConstants.GET_MESSAGE_DETAIL_SETALLREAD_CHECK)
                .tag(tag)
                .params("msgVer", msgVer)
                .params("moduleID", moduleID)
                .params("appType",
                        appType)
                .params("stu_guid",
                        stu_guid)
                .execute(callback);
    }

    //全部已读
    public static void markAllRead_detail(Context tag, String moduleID, String appType, Callback<BaseBean<Void>> callback) {
        // Sends only msgVer, moduleID and appType, with no student field.
        OkGo.<BaseBean<Void>>post(HttpConstants.GET_MESSAGE_DETAIL_SETALLREAD)
                .tag(tag)
                .params("msgVer", msgVer)
                .params("moduleID", moduleID)
                .params("appType",
                        appType)
                .execute(callback);
    }

    //全部删除
    public static void message_detail_clear(Context tag, String moduleID, String appType, Callback<BaseBean<Void>> callback) {
        // Same fields as markAllRead_detail, sent to the clear URL.
        OkGo.<BaseBean<Void>>post(HttpConstants.GET_MESSAGE_DETAIL_CLEAR)
                .tag(tag)
                .params("msgVer", msgVer)
                .params("moduleID", moduleID)
                .params("appType",
                        appType)
                .execute(callback);
    }

    //请假审批 可以请假 的请求
    public static void message_detail_leavecheck(Context tag, Callback<BaseBean<LeaveCheckBean>> callback) {
        // GET with no fields; only the tag is set.
        OkGo.<BaseBean<LeaveCheckBean>>get(HttpConstants.GET_MESSAGE_DETAIL_LEAVECHECK)
                .tag(tag)
                .execute(callback);
    }

    //------------------------------消息中心---------------------------------------//

    //------------------------------新闻资讯--------------------------------//
    //获取栏目列表
    public static void get_news_column_info(Object tag, String schid,
                                            Callback<BaseBean<List<NewsColumnBean>>> callback) {
        // Fetches the news columns for one school by guid.
        OkGo.<BaseBean<List<NewsColumnBean>>>get(HttpConstants.NEWS_COLUMN_URL)

                .params("sch_guid", schid)
                .tag(tag)
                .execute(callback);
    }

    //获取新闻列表 scholID 和 column_id是对应的
    public static void get_news_list(Object tag, String scholID, String column_id, int currentPage,
                                     Callback<BaseBean<List<NewsCommonBean>>> callback) {
        // The school guid and column guid are sent together as sch_guid and col_guid, and
        // currentPage is sent as page.
        OkGo.<BaseBean<List<NewsCommonBean>>>get(HttpConstants.NEWS_NEW_URL)
                .tag(tag)
                .params("sch_guid", scholID)
                .params("col_guid", column_id)
                .params("page", currentPage)
                .execute(callback);
    }

    //------------------------------新闻资讯 结束--------------------------------//
    //------------------------------校园卡---------------------------------------//
    //学生卡金额查询
    public static void card_money(Object tag, String schGuid, String stu_guid, String kahao,
                                  Callback<BaseBean<RechargeCardMoneyBean>> callback) {
        // Balance query keyed by school guid, student guid and card number, sent as schguid,
        // stuguid and kahao (no underscores, unlike most other calls).
        OkGo.<BaseBean<RechargeCardMoneyBean>>get(HttpConstants.RECHARGE_CARD_BALANCE_URL)
                .tag(tag)
                .params("schguid", schGuid)
                .params("stuguid", stu_guid)
                .params("kahao", kahao)
                .execute(callback);
    }

    //------------------------------消息---------------------------------------//
    //主题的消息数量

    public static void message_num(Object tag, String appTypes, Callback<BaseBean<Map<String, String>>> callback) {
        // appTypes is sent as one string together with the shared msgVer. The result maps string
        // keys to string values.
        OkGo.<BaseBean<Map<String, String>>>post(HttpConstants.GET_MESSAGE_NUM).tag(tag)
                .params("msgVer", msgVer)
                .params("appType", appTypes)
                .execute(callback);
    }
    //------------------------------消息 end---------------------------------------//

    //------------------------------------添加学生------------------------------------//
    //老用户，在有学生的情况下
    public static void getPhoneChild(Object tag,
                                     Callback<BaseBean<ArrayList<AddChildBean>>> callback) {
        // POST with no fields; only the tag is set.
        OkGo.<BaseBean<ArrayList<AddChildBean>>>post(HttpConstants.GET_PHONE_STUDENT).tag
                (tag).execute(callback);
    }

    //统计学籍  老用户，在没有学生的情况下，进行添加
    public static void bindCheckStu(Object tag, String stu_name, String class_guid,
                                    String sch_guid,
                                    Callback<BaseBean<Void>> callback) {
        // Binds by student name, class guid and school guid, and returns no data body.
        OkGo.<BaseBean<Void>>post(HttpConstants.BIND_CHECKSTU).tag(tag)
                .params("stu_name", stu_name)
                .params("class_guid", class_guid)
                .params("sch_guid", sch_guid)
                .execute(callback);
    }

    //家长端扫描学生二维码 老用户，在没有学生的情况下，进行添加
    public static void bindQRStu(Object tag, String code_str,
                                 Callback<BaseBean<AddChildBean>> callback) {
        // Sends the scanned QR content as code_str and gets back a single AddChildBean.
        OkGo.<BaseBean<AddChildBean>>post(HttpConstants.BIND_GETQRSTU).tag(tag)
                .params("code_str", code_str)
                .execute(callback);
    }

    //----------------------------------------------服务--------------------------------------------//
    //          报到
    public static void serviceRemind(Object tag, String sch_guid,
                                     Callback<BaseBean<List<ServiceCheckBean>>> callback) {
        // Lists service items for one school guid.
        OkGo.<BaseBean<List<ServiceCheckBean>>>get(HttpConstants.SERVICE_REMIND).tag(tag)
                .params("sch_guid",
                        sch_guid)
                .execute(callback);
    }

    //----------------------------------------------广告--------------------------------------------//
    //开屏广告
    public static void commonAd(Object tag, String sch_guid, Callback<BaseBean<AdBean>> callback) {
        // Requests the ad bean for one school guid.
        OkGo.<BaseBean<AdBean>>get(HttpConstants.COMMON_AD).tag(tag)
                .params("sch_guid", sch_guid)
                .execute(callback);
    }

    //----------------------------------------------公共--------------------------------------------//
    //获取用户的体验全部内容
    public static void commonPipp(Object tag, Callback<BaseBean<PippBean>> callback) {
        // GET with no fields that returns a PippBean.
        OkGo.<BaseBean<PippBean>>get(HttpConstants.COMMON_PIPP).tag(tag)
                .execute(callback);
    }

    //----------------------------------------------公共--------------------------------------------//
    //          实时轨迹添加
    //获取跳转的H5页面
    public static void getTraceH5Addr(Object tag, String sch_guid, String bus_id,
                                      Callback<BaseBean<TraceH5Bean>> callback) {
        // Posts the school and bus ids and returns the bean holding the trace page address.
        OkGo.<BaseBean<TraceH5Bean>>post(HttpConstants.BUS_LOCATION_GETH5).tag(tag)
                .params("sch_guid", sch_guid)
                .params("bus_id", bus_id)
                .execute(callback);
    }

    //------------------  班级圈-----------------//
    //获取班级圈地址
    public static void getClassHome(Object tag, String stu_guid, String sch_guid,
                                    Callback<BaseBean<Map<String, String>>> callback) {
        // Returns a string map for the given student and school pair.
        OkGo.<BaseBean<Map<String, String>>>get(HttpConstants.GET_CLASS_HOME).tag(tag)
                .params("stu_guid", stu_guid)
                .params("sch_guid", sch_guid)
                .execute(callback);
    }

    //------------------  应用管理-----------------//
    //获取应用管理配置
    public static void moduleSet(Object tag, Collection<String> snh_guids, String imei,
                                 Callback<BaseBean<Map<String, List<ModuleSetBean>>>> callback) {
        // Packs all school guids into one comma-separated sch_guid field through getCommonIDs. A
        // collection holding "g1" then "g2" sends "g1,g2", and an empty one sends "". The imei
        // argument is sent under the field name type.
        OkGo.<BaseBean<Map<String, List<ModuleSetBean>>>>get(HttpConstants
                                                                     .URL_MODULESET)
                .tag(tag)
                .params("sch_guid", getCommonIDs(snh_guids))
                .params("type", imei)
                .execute(callback);
    }

    //-----------------  获取限制消息----------------//
    public static void accountLimit(Object tag, Collection<String> snh_guids,
                                    String msgVer,
                                    Callback<BaseBean<Map<String, List<AccountLimitBean>>>> callback) {
        // The msgVer parameter hides the static field, so the caller's value is sent, and it goes
        // out as type rather than msgVer.
        OkGo.<BaseBean<Map<String, List<AccountLimitBean>>>>get(HttpConstants
                                                                        .URL_ACCOUNTLIMIT)
                .tag(tag)
                .params("sch_guid", getCommonIDs(snh_guids))
                .params("type", msgVer)
                .execute(callback);
    }

    /**
     * Builds a label by appending the relationship directly to the child's name with no separator.
     * A null child yields "", and a null or empty relationship is replaced by a fixed default
     * label. For example, name "N" with relationship "R" gives "NR".
     */
    public static String getStuRelationName(ChildBean childBean) {
        if (childBean != null) {
            String relationship = childBean.getRelationship();
            if (TextUtils.isEmpty(relationship)) {
                relationship = "家长";
            }
            return childBean.getName() + relationship;
        }
        return "";
    }
}
