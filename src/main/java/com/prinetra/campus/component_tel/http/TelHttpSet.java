/*
 * Static wrappers over OkGo, each building one HTTP request to an endpoint from HttpConstants.
 * Each tags the request with the caller's object and adds its arguments as named parameters. It
 * then runs the request asynchronously, and the Callback receives a BaseBean parsed into the typed
 * payload. Reads use GET; adding, editing and deleting phone notes, adding a class message and
 * marking a voice message read use POST. The class keeps no state, so calls can come in any order.
 * Because of the tag, a caller can cancel its own pending requests through OkGo by that same
 * object.
 */
package com.prinetra.campus.component_tel.http;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.campus.component_tel.bean.BBsDetailBean;
import com.prinetra.campus.component_tel.bean.CommonBeanA;
import com.prinetra.campus.component_tel.bean.CommonBeanB;
import com.prinetra.campus.component_tel.bean.CommonBeanC;
import com.prinetra.campus.component_tel.bean.CommonBeanE;
import com.prinetra.campus.component_tel.bean.CommonBeanF;
import com.prinetra.campus.component_tel.bean.CommonBeanG;
import com.prinetra.campus.component_tel.bean.TelCallRecordBean;
import com.prinetra.campus.component_tel.bean.TelSetBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class TelHttpSet extends HttpSet {

    /**
     *电话通知列表
     */
    @Deprecated
    public static void tel_list(Object object, String stuId, Callback<BaseBean<List<TelSetBean>>> callback){
        // The student id goes out under the key "stuid"; tel_list_new is the non-deprecated
        // variant with the same parameters.
        OkGo.<BaseBean<List<TelSetBean>>>get(HttpConstants.TEL_LIST)
                .tag(object)
                .params("stuid",stuId)
                .execute(callback);
    }

    /**
     *电话通知列表
     */
    public static void tel_list_new(Object object, String stuId, Callback<BaseBean<List<CommonBeanB>>> callback){
        // Same request shape as tel_list; only the endpoint and the element type of the list
        // differ.
        OkGo.<BaseBean<List<CommonBeanB>>>get(HttpConstants.TEL_LIST_NEW)
                .tag(object)
                .params("stuid",stuId)
                .execute(callback);
    }

    /**
     * 老师电话限制
     */
    public static void tel_vinfolimit(Object object, String schguid, String stuguid, Callback<BaseBean<List<CommonBeanA>>> callback) {
        // The school and student ids go out as "sch_guid" and "stu_guid".
        OkGo.<BaseBean<List<CommonBeanA>>>get(HttpConstants.TEL_VINFOLIMIT)
                .tag(object)
                .params("sch_guid",schguid)
                .params("stu_guid",stuguid)
                .execute(callback);
    }

    /**
     * 老师电话列表
     */
    public static void tel_vinfo(Object object, String schguid, String stuguid, Callback<BaseBean<List<CommonBeanC>>> callback) {
        // Takes the same parameters as tel_vinfolimit against a different endpoint, and returns
        // CommonBeanC items.
        OkGo.<BaseBean<List<CommonBeanC>>>get(HttpConstants.TEL_VINFO)
                .tag(object)
                .params("sch_guid",schguid)
                .params("stu_guid",stuguid)
                .execute(callback);
    }


    /**
     *通讯记录
     */
    @Deprecated
    public static void tel_call_record(Object object, String schguid, String stuguid,int page, Callback<BaseBean<List<TelCallRecordBean>>> callback) {
        // The page number is sent as an int parameter, for example page=2 for the second page of
        // records.
        OkGo.<BaseBean<List<TelCallRecordBean>>>get(HttpConstants.TEL_CALL_REOCRD)
                .tag(object)
                .params("sch_guid",schguid)
                .params("stu_guid",stuguid)
                .params("page",page)
                .execute(callback);
    }

    /**
     *通讯记录
     */
    public static void tel_call_record_new(Object object, String schguid, String stuguid, int page,
                                           String type,String btime,String etime, Callback<BaseBean<List<CommonBeanE>>> callback) {
        // Extends the deprecated tel_call_record with a record type and a begin and end time,
        // which are all passed through as strings.
        OkGo.<BaseBean<List<CommonBeanE>>>get(HttpConstants.TEL_CALL_REOCRD_NEW)
                .tag(object)
                .params("sch_guid",schguid)
                .params("stu_guid",stuguid)
                .params("page",page)
                .params("type",type)
                .params("btime",btime)
                .params("etime",etime)
                .execute(callback);
    }

    /**
     *通讯本统计
     */
    public static void tel_call_statistical_new(Object object, String schguid, String stuguid, Callback<BaseBean<CommonBeanF>> callback) {
        // Unlike the other reads, the payload is a single CommonBeanF object rather than a list.
        OkGo.<BaseBean<CommonBeanF>>get(HttpConstants.TEL_CALL_STATISTICAL_NEW)
                .tag(object)
                .params("sch_guid",schguid)
                .params("stu_guid",stuguid)
                .execute(callback);
    }

    /**
     *录音留言
     */
    public static void tel_leavemessage_new(Object object, String stuguid, Callback<BaseBean<List<CommonBeanG>>> callback) {
        // The argument named stuguid is sent under the key "stuid", not "stu_guid".
        OkGo.<BaseBean<List<CommonBeanG>>>get(HttpConstants.TEL_LEAVEMESSAGE_NEW)
                .tag(object)
                .params("stuid",stuguid)
                .execute(callback);
    }

    /**
     *录音留言列表
     */
    public static void tel_leavemessagelist_new(Object object, String stuguid, String page, String btime, String etime, String type, Callback<BaseBean<List<CommonBeanG>>> callback) {
        // Here the page is a String, while the call-record methods take it as an int. The student
        // id again goes out as "stuid".
        OkGo.<BaseBean<List<CommonBeanG>>>get(HttpConstants.TEL_LEAVEMESSAGELIST_NEW)
                .tag(object)
                .params("page",page)
                .params("btime",btime)
                .params("etime",etime)
                .params("stuid",stuguid)
                .params("type",type)
                .execute(callback);
    }

    /**
     *电话备注
     * @param phone 电话
     */
    public static void tel_add(Object object, String schguid, String stuid,String tag,String phone, Callback<BaseBean<String>> callback) {
        // A new phone note is tied to the school guid and the student; tag and phone carry the
        // label and the number.
        OkGo.<BaseBean<String>>post(HttpConstants.TEL_ADD)
                .tag(object)
                .params("schguid",schguid)
                .params("stuid",stuid)
                .params("tag",tag)
                .params("phone",phone)
                .execute(callback);
    }

    /**
     *电话备注修改
     * @param phone 电话
     */
    public static void tel_edit(Object object, String guid, String stuid,String tag,String phone, Callback<BaseBean<String>> callback) {
        // An edit targets an existing note by its own guid where tel_add uses the school guid. The
        // label and number are sent again in full.
        OkGo.<BaseBean<String>>post(HttpConstants.TEL_EDIT)
                .tag(object)
                .params("guid",guid)
                .params("stuid",stuid)
                .params("tag",tag)
                .params("phone",phone)
                .execute(callback);
    }

    /**
     *电话备注删除
     */
    public static void tel_delete(Object object, String guid, String stuid, Callback<BaseBean<String>> callback) {
        // Parameter order does not matter to the server; the note is identified by guid together
        // with stuid.
        OkGo.<BaseBean<String>>post(HttpConstants.TEL_DELETE)
                .tag(object)
                .params("stuid",stuid)
                .params("guid",guid)
                .execute(callback);
    }

    /**
     * 获取班班通列表
     */
    public static void bbs_list(Object tag, String stu_guid,String usevoice, Callback<BaseBean<ArrayList<BBsDetailBean>>> callback) {
        // Here the first argument is the OkGo cancel tag, not a note label. The list comes back as
        // an ArrayList of BBsDetailBean.
        OkGo.<BaseBean<ArrayList<BBsDetailBean>>>get(HttpConstants.TEL_BBS_LIST).tag(tag)
                .params("stuid", stu_guid)
                .params("usevoice",usevoice)
                .execute(callback);
    }

    /**
     * 添加班班通
     * @param content 内容
     * @param vstr 地址http
     * @param vtype 语音
     * @param vtime 时间
     */
    public static void bbs_add(Object tag,String sch_guid,String stu_guid,String type,String content,String vstr,String vtype,String vtime,
                               Callback<BaseBean<String>> callback){
        // Uses the keys "sch_guid" and "stu_guid", while bbs_list sends the student as "stuid".
        // vstr, vtype and vtime carry the voice attachment's address, type and length.
        OkGo.<BaseBean<String>>post(HttpConstants.TEL_BBS_ADD)
                .tag(tag)
                .params("sch_guid",sch_guid)
                .params("stu_guid",stu_guid)
                .params("type",type)
                .params("content",content)
                .params("vstr",vstr)
                .params("vtype",vtype)
                .params("vtime",vtime)
                .execute(callback);
    }

    public static void setVoiceHasRead(Object tag, String m_guid, Callback<BaseBean<String>> callback) {
        // Marks one voice message as read, identified only by its m_guid.
        OkGo.<BaseBean<String>>post(HttpConstants.TEL_VOICE_HASREAD)
                .tag(tag)
                .params("m_guid",m_guid)
                .execute(callback);
    }

}
