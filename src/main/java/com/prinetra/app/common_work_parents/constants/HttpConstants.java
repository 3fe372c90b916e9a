/*
 * Holds the server addresses the app reads as static fields, each built by joining a base address
 * with a fixed path literal. When the class is first initialized, DOMAIN is fetched once from
 * DialogModifyDomain and handed to IMUrlConfig's companion in the static block, and API_URL is
 * then set from it. The initializers run in declaration order, and most of them concatenate one of
 * those two bases with a path. Fields built on DOMAIN are set only at initialization. The mutable
 * fields built on API_URL are rebuilt by updateUrl, which swaps the base, repeats each path
 * assignment and calls the two private path-choosing helpers again.
 */
package com.prinetra.app.common_work_parents.constants;

import com.prinetra.app.common_work.dialog.DialogModifyDomain;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.library_im.http.IMUrlConfig;

/**
 * Declares no instance members, so it is used only as a holder of static fields and static
 * methods; all state is class-wide and shared by every caller in the process.
 */
public class HttpConstants {
    /**
     * A compile-time constant, so the compiler copies 15000 into each caller, and reading it does
     * not trigger this class's initialization, unlike the non-constant fields further down.
     */
    public static final int CONNECTION_TIMEOUT = 15000;
    /**
     * Status codes are kept as Strings, so callers must compare them with equals against a textual
     * value; an int 200 would never match. Like CONNECTION_TIMEOUT, it is a compile-time constant
     * and is inlined into callers without initializing the class.
     */
    public static final String STATUS_OK = "200";
    /**
     * Another textual status code that is compared as a string, not a number; its handling is
     * decided by whichever caller checks it.
     */
    public static final String STATUS_BACK_LOGIN = "9001";
    /**
     * Evaluated once, during class initialization. Because it comes from a method call, it is not
     * a compile-time constant and is not inlined into callers. The literal is passed as the second
     * argument together with the false flag, and the call's return value becomes the base. If the
     * call throws, initialization fails with ExceptionInInitializerError, and every later access
     * to this class fails with NoClassDefFoundError.
     */
    public static final String DOMAIN = DialogModifyDomain.getCurrDomains(false, "https://app.parent-portal.example");

    static {
        // Static initializers run in textual order, so this block sees DOMAIN already set and runs
        // before the endpoint fields below. Java rejects a plain read of DOMAIN above its
        // declaration, so the block must stay below it. Only the initial DOMAIN is passed here;
        // updateUrl does not re-run this block, so IMUrlConfig keeps the first base.
        IMUrlConfig.Companion.updateDomain(DOMAIN);
    }

    /**
     * The fields from here through REGISTER_NETEASE_URL, except BUS_LOCATION_H5, are final and
     * joined to DOMAIN, so they are fixed at class initialization and updateUrl cannot retarget
     * them.
     */
    public static final String GET_OAUTH = DOMAIN + "/guangxi/ydzt_parent_hejiaoyu/oauthLogin";
    public static final String GET_CODE = DOMAIN + "/ydzt/parent_quanxian/getcodeencV2";
    public static final String GET_SE_KEY = DOMAIN + "/ydzt/parent_quanxian/getvkdata";
    public static final String REGISTER_CHECK_URL = DOMAIN + "/passport/zhuce/notuser";
    //二次验证获取验证码
    public static final String DOUBLE_CHECK_GET_CODE_URL = DOMAIN + "/ydzt/parent_quanxian/secondyzm";
    //二次
    public static final String DOUBLE_CHECK_URL = DOMAIN + "/ydzt/parent_quanxian/secondcheck";
    public static final String REGISTER_URL = DOMAIN + "/passport/zhuce/do";
    public static final String REGISTER_URL_NC = DOMAIN + "/passport/zhuce/doencV2";

    /**
     * SEND_SMS_URL and SEND_SMS_TEST_URL are both final and fixed to DOMAIN. Nothing in this class
     * switches between them, so the choice is made wherever they are read.
     */
    public static final String SEND_SMS_URL = DOMAIN + "/passport/duanxin/send";
    //    获取短信验证码test
    public static final String SEND_SMS_TEST_URL = DOMAIN + "/passport/duanxin/sendtest";
    public static final String FORGET_CHECK_URL = DOMAIN + "/passport/forgetpwd/onephone";
    public static final String FORGET_CHECK_CODE_URL = DOMAIN + "/passport/forgetpwd/checkphone";
    public static final String FORGET_PWD_URL = DOMAIN + "/passport/forgetpwd/updatePhoneV2";
    public static final String GET_IMG_CODE_URL = DOMAIN + "/passport/tupian/createcode";
    /**
     * These four update addresses differ only in the segment after /common/. Each is a separate
     * final field, so callers select one by name; this class applies no runtime switch among them.
     */
    public static final String GET_UPDATE_URL = DOMAIN + "/common/ztxy/update";
    public static final String GET_WOJIA_UPDATE_URL = DOMAIN + "/common/ztxymj/update";
    public static final String GET_JIAXIAO_UPDATE_URL = DOMAIN + "/common/ztjx/update";
    public static final String GET_WEIFANG_UPDATE_URL = DOMAIN + "/common/weifang/update";
    /**
     * It is not final and is built from DOMAIN rather than API_URL. updateUrl does not reassign
     * it, so it keeps the DOMAIN-based value unless other code writes to it directly.
     */
    public static String BUS_LOCATION_H5 = DOMAIN + "/web/h5/vehicle/view/car_places.html";
    public static final String REGISTER_NETEASE_URL = DOMAIN + "/ydzt/parent_quanxian/registeryunxin";
    /**
     * The host here is a literal, so neither the domain lookup nor updateUrl changes it.
     * PIC_PREFIX and HEAD_PREFIX start out equal but are separate mutable fields, so writing one
     * leaves the other unchanged.
     */
    public static String PIC_PREFIX = "https://www.media-host.example";
    public static String HEAD_PREFIX = "https://www.media-host.example";
    /**
     * Holds only a path with no host, so any user must prepend a base first. updateUrl leaves it
     * as it is.
     */
    public static String URL_POST_FORM_FILE = "/htfile/process/formupload";

    /**
     * Starts out equal to DOMAIN and is the one base that updateUrl replaces. Every initializer
     * after this point that concatenates API_URL reads it during initialization, so those fields
     * must stay below this line; a plain read placed earlier would be an illegal forward reference
     * and would not compile.
     */
    public static String API_URL = DOMAIN;

    /**
     * The concatenation runs once, when the class is initialized. For example, if API_URL equals a
     * base D, this holds D + "/ydzt/parent_auth/getToken". The result is a separate String, so
     * assigning API_URL alone would not change it; only the explicit reassignment in updateUrl
     * does.
     */
    public static String URL_GET_TOKEN = API_URL + "/ydzt/parent_auth/getToken";
    public static String URL_MODULESET = API_URL + "/common/moduleset/moduleSet";//模块权限
    public static String URL_ACCOUNTLIMIT = API_URL + "/common/moduleset/accountLimit";//账号权限

    /**
     * Each path literal for an API_URL field appears twice, once in its declaration and once in
     * updateUrl. A path change must be made in both places, or the old path comes back as soon as
     * the base is switched.
     */
    public static String GET_PROV_CITY_LIST_URL = API_URL + "/ydzt/parent_common/provcity";
    public static String GET_EXAM_LIST_URL = API_URL + "/ydzt/parent_exam/show";
    public static String GET_LEAVE_RECORD_LIST_URL = API_URL + "/ydzt/parent_absence/showListV2";
    public static String GET_LEAVE_REPLAY_LIST_URL = API_URL + "/ydzt/parent_absence/replylist";
    public static String GET_LEAVE_DETAIL_URL = API_URL + "/ydzt/parent_absence/detailV2";
    public static String GET_LEAVE_ADD_URL = API_URL + "/ydzt/parent_absence/addV2";
    public static String GET_LEAVE_CHECK_URL = API_URL + "/ydzt/parent_absence/check";
    public static String GET_COURSE_LIST_URL = API_URL + "/ydzt/parent_schedule/showlist";

    /**
     * Login and logout sit under /ydzt/parent_quanxian/, like the final GET_CODE and GET_SE_KEY.
     * Unlike those, they follow API_URL, so after updateUrl with a different base the two groups
     * point to different hosts.
     */
    public static String URL_LOGOUT = API_URL + "/ydzt/parent_quanxian/logout";
    public static String URL_LOGIN = API_URL + "/ydzt/parent_quanxian/login_appenc";
    /**
     * GET_CHILD_NEW_URL and GET_CHILD_NEW_URL_2 differ only in the last segment, getall versus
     * getallva. updateUrl rebuilds them at separate points, which is harmless because each
     * assignment stands alone.
     */
    public static String GET_CHILD_NEW_URL = API_URL + "/ydzt/parent_user/getall";
    public static String GET_CHILD_NEW_URL_2 = API_URL + "/ydzt/parent_user/getallva";
    public static String BUS_LOCATION_GETH5 = API_URL + "/ydzt/parent_schoolbus/getTraceH5Addr";//获取公交车,定位H5

    /**
     * Returns only a path; the caller prepends API_URL. isNewMessage returns true unconditionally,
     * so the first branch is always taken, and the tuisongNoReadTotal path is reached only if
     * isNewMessage is edited. The method is called twice, once for GET_MESSAGE_NUM's initializer
     * and once inside updateUrl, so an edit to the choice takes effect at both points.
     */
    private static String getMessageNum() {
        if (isNewMessage()) return "/ydzt/parent_msginfo/getMsgCount";

        return "/ydzt/parent_common/tuisongNoReadTotal";
    }

    /**
     * Hard-coded to true. It is public, so outside callers and getMessageNum get the same fixed
     * answer.
     */
    public static boolean isNewMessage() {
        return true;
    }

    /**
     * Also returns true unconditionally. Nothing in this class calls it, so it matters only to
     * outside callers.
     */
    public static boolean isNewClassOL() {
        return true;
    }

    //    消息中心
    public static String GET_MESSAGE_LIST = API_URL + "/ydzt/parent_common/tuisongList";
    /**
     * The message-center group is split between two prefixes: GET_MESSAGE_LIST and
     * GET_MESSAGE_DETAIL_SYS use /ydzt/parent_common/, and the others use /ydzt/parent_msginfo/.
     * All of them share the API_URL base.
     */
    public static String GET_MESSAGE_GENERAL_LIST = API_URL + "/ydzt/parent_msginfo/getParentLevelFirstMsg";
    public static String GET_MESSAGE_DETAIL_LIST = API_URL + "/ydzt/parent_msginfo/getParentLevelSecondMsg";
    public static String GET_MESSAGE_DETAIL_LIST_CHECK = API_URL + "/ydzt/parent_msginfo/kqSecondMenu";
    public static String GET_MESSAGE_DETAIL_SYS = API_URL + "/ydzt/parent_common/getSysMsgDetailUrl";
    public static String GET_MESSAGE_DETAIL_H5 = API_URL + "/ydzt/parent_msginfo/gettsdeturl";
    public static String GET_MESSAGE_DETAIL_SETONEREAD = API_URL + "/ydzt/parent_msginfo/setSingleRead";
    public static String GET_MESSAGE_DETAIL_SETALLREAD_CHECK = API_URL + "/ydzt/parent_msginfo/setKqRead";
    public static String GET_MESSAGE_DETAIL_SETALLREAD = API_URL + "/ydzt/parent_msginfo/setAllRead";
    public static String GET_MESSAGE_DETAIL_CLEAR = API_URL + "/ydzt/parent_msginfo/clearMsg";
    public static String GET_MESSAGE_DETAIL_LEAVECHECK = API_URL + "/ydzt/parent_msginfo/getAbsenceMsgAttInfo";
    /**
     * Worked example: with isNewMessage returning true and API_URL equal to D, this becomes D +
     * "/ydzt/parent_msginfo/getMsgCount". Calling the helper during static initialization works
     * because it reads no field and only returns literals.
     */
    public static String GET_MESSAGE_NUM = API_URL + getMessageNum();

    public static String GET_CHILD_DETAIL_URL = API_URL + "/ydzt/parent_user/getkidsinfo";
    public static String GET_BANNER_URL = API_URL + "/ydzt/parent_shouye/banner";
    public static String GET_BANNER_URL_V2 = API_URL + "/ydzt/parent_shouye/bannernew";
    public static String GET_SIMPLE_NOTICE = API_URL + "/ydzt/parent_shouye/tongzhi";
    public static String GET_SIMPLE_CHECK = API_URL + "/ydzt/parent_shouye/kaoqin";

    public static String GET_CHECK_DAY_OF_MONTH_LIST_URL = API_URL + "/ydzt/parent_kaoqin/getdays";
    public static String GET_CHECK_DAY_OF_MONTH_DETAIL_URL = API_URL + "/ydzt/parent_kaoqin/getdaydetail";
    public static String GET_CHECK_WEEK_OR_MONTH_DETAIL_URL = API_URL + "/ydzt/parent_kaoqin/getdetail";
    public static String GET_CONTACT_LIST_URL = API_URL + "/ydzt/parent_tongxunlu/show";
    public static String GET_TALK_LIST_URL = API_URL + "/ydzt/parent_tongxunlu/getMessageTeacher";
    /**
     * GET_CLASS_URL is declared among the contact fields, but updateUrl rebuilds it with the
     * binding fields. Order inside updateUrl has no effect, because each assignment there depends
     * only on API_URL and, in two cases, on a helper method.
     */
    public static String GET_CLASS_URL = API_URL + "/ydzt/parent_binding/getbanji";
    public static String GET_PROV_CITY_AREA_URL = API_URL + "/ydzt/parent_app/getlocation";
    public static String GET_SCH_URL = API_URL + "/ydzt/parent_binding/getschool";
    public static String BIND_CHILD_URL = API_URL + "/ydzt/parent_binding/addstu";
    public static String BIND_CHILD_NEW_URL = API_URL + "/ydzt/parent_binding/addstudent";
    public static String UNBIND_CHILD_URL = API_URL + "/ydzt/parent_center/unbind";
    public static String SET_PUSH_TYPE_URL = API_URL + "/ydzt/parent_center/setpushtype";
    public static String BIND_CHECKSTU = API_URL + "/ydzt/parent_binding/checkStu";
    public static String BIND_GETQRSTU = API_URL + "/ydzt/parent_binding/getStuFromQrCode";

    /**
     * These two use the /common/ area instead of /ydzt/, but they still concatenate API_URL, so
     * updateUrl moves them to a new base like the rest.
     */
    public static String QR_GET = API_URL + "/common/Htqrcode_qrcode/getStuCode";
    public static String QR_VALIDTIME = API_URL + "/common/Htqrcode_qrcode/flushSec";

    public static String COMMON_AD = API_URL + "/ydzt/parent_common/getActivity";
    public static String COMMON_PIPP = API_URL + "/ydzt/parent_common/getpipp";
    public static String HELP_COMMONQUESTION = API_URL + "/ydzt/parent_common/getSpecialQuestionList";
    public static String HELP_ALLQUESTION = API_URL + "/ydzt/parent_common/getQuestionList";
    public static String HELP_FEEDTYPE = API_URL + "/ydzt/parent_center/getFeedBackType";
    public static String HELP_FEEDADD = API_URL + "/ydzt/parent_center/feedBack";
    public static String SET_CHANGE_GENDER = API_URL + "/ydzt/parent_center/setgender";
    public static String SET_CHANGE_STU_GENDER = API_URL + "/ydzt/parent_center/setstugender";
    public static String SET_CHANGE_BIRTHDAY = API_URL + "/ydzt/parent_center/setbirthday";
    public static String SET_CHANGE_STU_BIRTHDAY = API_URL + "/ydzt/parent_center/setstubirthday";
    public static String SET_CHANGE_LOCATION = API_URL + "/ydzt/parent_center/setlocation";
    public static String SET_CHANGE_RELATIONSHIP = API_URL + "/ydzt/parent_center/setrelationship";
    public static String SET_CHANGE_PHOTO = API_URL + "/ydzt/parent_center/setavatar";
    public static String SET_CHANGE_STU_PHOTO = API_URL + "/ydzt/parent_center/setstuhead";
    public static String SET_CHANGE_NAME = API_URL + "/ydzt/parent_center/editname";
    public static String SET_CHANGE_REAL_NAME = API_URL + "/ydzt/parent_center/setrealname";
    public static String SET_CHANGE_PWD = API_URL + "/ydzt/parent_center/updatepwdV2";
    public static String GET_NOTICE_NUM = API_URL + "/ydzt/parent_center/noticenum2";
    public static String GET_OWN_INFO = API_URL + "/ydzt/parent_center/owninfo";
    public static String LOSS_CARD_URL = API_URL + "/ydzt/parent_user/guashi";
    public static String GET_NOTICE_LIST_URL = API_URL + "/ydzt/parent_tongzhi/showlist";
    /**
     * Deprecated only produces compiler warnings where the field is used. The value is still
     * initialized here and rebuilt by updateUrl like any other API_URL field.
     */
    @Deprecated
    public static String GET_USER_LIST_INFO = API_URL + "/ydzt/parent_tongzhi/getuser";
    public static String GET_TEACHER_INFO = API_URL + "/ydzt/parent_common/getteachers";
    public static String GET_NOTICE_IMG_INFO = API_URL + "/ydzt/parent_tongzhi/informimg";
    public static String GET_NOTICE_DETAIL_INFO = API_URL + "/ydzt/parent_tongzhi/info";
    public static String POST_NOTICE_ONE_READ = API_URL + "/ydzt/parent_common/setread";
    public static String POST_NOTICE_ALL_READ = API_URL + "/ydzt/parent_common/setallread";
    /**
     * GET_PAY_INFO_URL and GET_IS_PAY_SUCCESS_URL form a setorder/orderquery pair under
     * /ydzt/parent_pay/. The same two leaves recur under parent_buka, parent_v4pay, parent_feepay
     * and parent_cardpay, so when pairing an order address with its query address, match on the
     * prefix.
     */
    public static String GET_PAY_INFO_URL = API_URL + "/ydzt/parent_pay/setorder";
    public static String GET_IS_PAY_SUCCESS_URL = API_URL + "/ydzt/parent_pay/orderquery";
    public static String GET_PAY_PRICE = API_URL + "/ydzt/parent_user/servicecharge";
    public static String GET_VIP_INFO_URL = API_URL + "/ydzt/parent_user/getvip";
    public static String GET_CARD_STATUS_STR_URL = API_URL + "/ydzt/parent_kaoqin/getstatus";
    public static String GET_CMCC_INFO_URL = API_URL + "/ydzt/parent_user/getprotocol";
    /**
     * PAY_CMCC_INFO_URL and SERVICE_CMCC_OPEN hold the same path, /ydzt/parent_user/applycmccedu,
     * in two separate fields. Both are reassigned in updateUrl, and they stay equal only while all
     * four literals for them are kept identical.
     */
    public static String PAY_CMCC_INFO_URL = API_URL + "/ydzt/parent_user/applycmccedu";
    public static String GET_HWK_NOTICE_LIST_URL = API_URL + "/ydzt/parent_homework/showlist";
    /**
     * GET_HWK_NOTICE_IMG_INFO, GET_HWK_USER_INFO and GET_HWK_NOTICE_FINISH_COMMENT use
     * teacher_-prefixed paths even though they sit with the parent_homework fields; their base is
     * still API_URL.
     */
    public static String GET_HWK_NOTICE_IMG_INFO = API_URL + "/ydzt/teacher_common/imgs";
    public static String GET_HWK_USER_INFO = API_URL + "/ydzt/teacher_common/users";
    public static String GET_HWK_NOTICE_DETAIL_INFO = API_URL + "/ydzt/parent_homework/detail";
    public static String GET_HWK_NOTICE_PUBLISH = API_URL + "/ydzt/parent_homework/submit";
    public static String GET_HWK_NOTICE_CONFIRM = API_URL + "/ydzt/parent_homework/confirm";
    public static String GET_HWK_NOTICE_FINISH_HISTORY = API_URL + "/ydzt/parent_homework/donelist";
    public static String GET_HWK_NOTICE_FINISH_COMMENT = API_URL + "/ydzt/teacher_homework/donepls";

    public static String GET_CHECK_BUS_LIST = API_URL + "/ydzt/parent_kaoqin/getbus";
    public static String GET_CHECK_BUS_INFO_LIST = API_URL + "/ydzt/parent_kaoqin/getbusinfo";
    public static String GET_CHECK_SCHOOLBUS_INFO_LIST = API_URL + "/ydzt/parent_kaoqin/getSchoolbusInfo";
    public static String GET_CHECK_BUS_POS_LIST = API_URL + "/ydzt/parent_kaoqin/getbusposition";
    public static String GET_STATUS_COLOR_URL = API_URL + "/ydzt/parent_kaoqin/getstatuscolor";
    public static String GET_CHECK_COND = API_URL + "/ydzt/parent_kaoqin/getcond";
    public static String GET_CHECK_TYPE_LIST = API_URL + "/ydzt/parent_kaoqin/getltypes";
    public static String GET_CHECK_DURATION_LIST = API_URL + "/ydzt/parent_kaoqin/gettime";
    public static String GET_CHECK_STATUS_LIST = API_URL + "/ydzt/parent_kaoqin/gettimestatus";
    public static String GET_CHECK_STATUS_ISLEAVE = API_URL + "/ydzt/parent_kaoqin/todaystatus";

    /**
     * Unlike its neighbours, this path is chosen by getCheckBusList, which asks
     * MjManager.isWeifang while this initializer runs. The answer is frozen into the field, so if
     * isWeifang later changes, the field keeps the old path until updateUrl evaluates the helper
     * again. Example with base D: true gives D + "/ydzt/parent_kaoqin/showlist_new", and false
     * gives D + "/ydzt/parent_kaoqin/showlist".
     */
    public static String GET_CHECK_RECORD_LIST = API_URL + getCheckBusList();
    public static String GET_CHECK_STATISTICS_GENERAL_DAY = API_URL + "/ydzt/parent_kaoqin/tongjiday";
    public static String GET_CHECK_STATISTICS_GENERAL_WEEK = API_URL + "/ydzt/parent_kaoqin/tongjiweek";
    public static String GET_CHECK_STATISTICS_GENERAL_MONTH = API_URL + "/ydzt/parent_kaoqin/tongjimonth";
    public static String GET_CHECK_STATISTICS_DURATION_DAY = API_URL + "/ydzt/parent_kaoqin/tongjitimeday";
    public static String GET_CHECK_STATISTICS_DURATION_WEEK = API_URL + "/ydzt/parent_kaoqin/tongjitimeweek";
    public static String GET_CHECK_STATISTICS_DURATION_MONTH = API_URL + "/ydzt/parent_kaoqin/tongjitimemonth";

    public static String URL_GET_CANCEL_ACCOUNT = API_URL + "/ydzt/parent_zhuxiao/getnotice";// 注销账号协议
    public static String URL_GET_DELURL = API_URL + "/ydzt/parent_zhuxiao/getdelurl";// 注销账号链接
    public static String URL_GET_CANCEL_PICCODE = API_URL + "/ydzt/parent_zhuxiao/tpyzm";// 图片验证码
    public static String URL_POST_CANCEL_SMSCODE = API_URL + "/ydzt/parent_zhuxiao/dxyzm";
    public static String URL_POST_CANCEL = API_URL + "/ydzt/parent_zhuxiao/delaccount";
    /**
     * Declared below the field initializer that calls it, which Java allows for methods. It
     * returns a path only, and it is called both at initialization and in updateUrl.
     */
    private static String getCheckBusList() {
        if (MjManager.isWeifang())
            return "/ydzt/parent_kaoqin/showlist_new";
        else
            return "/ydzt/parent_kaoqin/showlist";
    }

    // 食谱
    public static String URL_GET_COOKBOOK = API_URL + "/ydzt/parent_shipunew/show";
    /**
     * URL_GET_COOKBOOK_WF is a separate field next to URL_GET_COOKBOOK, not a path picked by a
     * helper as GET_CHECK_RECORD_LIST's is, so the choice between the two is made outside this
     * class.
     */
    public static String URL_GET_COOKBOOK_WF = API_URL + "/ydzt/parent_shipunew/showByGrade";

    public static String GET_ONLINE_LIST = API_URL + "/ydzt/parent_Online/getlist";
    public static String GET_ONLINE_SEE = API_URL + "/ydzt/parent_Online/see";

    /**
     * These two config fields share the getconfig leaf but differ in the middle segment,
     * parent_shouye versus parent_app.
     */
    public static String GET_COMMON_DATA_URL = API_URL + "/ydzt/parent_shouye/getconfig";
    public static String GET_COMMON_APP_URL = API_URL + "/ydzt/parent_app/getconfig";

    public static String GET_HK_ONLINE_LIST = API_URL + "/ydzt/parent_hkws/getonline";
    public static String GET_HK_ONLINE_URL = API_URL +"/ydzt/parent_hkws/getpreviewurl";

    // 补卡
    public static String GET_REMAKE_CARD_POSITION_URL = API_URL + "/ydzt/parent_buka/cardshow";
    public static String GET_REMAKE_CARD_ORDER_INFO_URL = API_URL + "/ydzt/parent_buka/setbukaorder";
    public static String GET_REMAKE_IS_PAY_SUCCESS_URL = API_URL + "/ydzt/parent_buka/orderquery";
    public static String GET_REMAKE_CARD_RECORD_URL = API_URL + "/ydzt/parent_buka/bukarecord";
    public static String PUBLISH_REMAKE_CARD_DATA = API_URL + "/ydzt/parent_buka/bukatijiao";

    // 绑定
    public static String GET_PHONE_STUDENT = API_URL + "/ydzt/parent_binding/getrelative";

    // 考试相关的
    public static String GET_GRADE_BY_NUM = API_URL + "/ydzt/course_center/getGrade";

    // 云辅导首页三大功能
    public static String GET_CLASS_HOME = API_URL + "/ydzt/parent_onlinecourseme/appindex";
    public static String GET_CLASS_STUDY = API_URL + "/ydzt/parent_onlinecourseme/appseerecordindex";
    public static String GET_CLASS_COLLECT = API_URL + "/ydzt/parent_onlinecourseme/appenshrineindex";

    public static String GET_EXAM_PROPERTY = API_URL + "/ydzt/course_center/getShuxing";
    public static String GET_EXAM_KNOWLEDGE = API_URL + "/ydzt/course_center/getKnowledge";
    public static String EXAM_OLD_REAL_URL = API_URL + "/ydzt/course_center/getReal_url";
    public static String EXAM_OLD_COLLECT = API_URL + "/ydzt/course_center/addztsc";
    public static String EXAM_OLD_COLLECT_CANCEL = API_URL + "/ydzt/course_center/ztsc_cancel";
    public static String EXAM_OLD_BROWSE = API_URL + "/ydzt/course_center/add_zt_view";
    public static String GET_EXAM_VIDEO_DETAIL_LIST = API_URL + "/ydzt/course_center/getListVideo";
    public static String COLLECT_EXAM_VIDEO = API_URL + "/ydzt/course_center/addsc";
    public static String CANCEL_COLLECT_EXAM_VIDEO = API_URL + "/ydzt/course_center/video_cancel";
    public static String IS_EXAM_VIDEO_BEEN_COLLECTED = API_URL + "/ydzt/course_center/video_is_sc";
    public static String ADD_EXAM_VIDEO_COUNT = API_URL + "/ydzt/course_center/add_view_num";
    public static String EXAM_VIDEO_BROWSE = API_URL + "/ydzt/course_center/add_video_view";
    public static String EXAM_ERROR_LIST = API_URL + "/ydzt/course_center/getMyWrong_ztlist";
    public static String GET_EXAM_VIDEO_COLLECT_LIST = API_URL + "/ydzt/course_center/video_sc_list";
    public static String GET_EXAM_VIDEO_VIEW_LIST = API_URL + "/ydzt/course_center/video_view_list";
    public static String GET_EXAM_VIDEO_PLAY_URL = API_URL + "/ydzt/course_center/getVideo_url";
    public static String GET_EXAM_PRATICE_COLLECT_LIST = API_URL + "/ydzt/course_center/lx_sc_list";
    public static String GET_EXAM_PRATICE_VIEW_LIST = API_URL + "/ydzt/course_center/lx_view_list";
    public static String GET_EXAM_OLD_COLLECT_LIST = API_URL + "/ydzt/course_center/zt_sc_list";
    public static String GET_EXAM_OLD_VIEW_LIST = API_URL + "/ydzt/course_center/zt_view_list";

    // 首页相关的(推荐、我的游览)
    public static String HOME_SUGGEST_LIST = API_URL + "/ydzt/course_center/getTuijian";
    public static String HOME_SUGGEST_SEARCH_LIST = API_URL + "/ydzt/course_center/getSyTuijian";
    public static String HOME_MY_CLASSROOM_SEARCH_LIST = API_URL + "/ydzt/course_center/searchMyyl";
    public static String HOME_CLASSROOM_BANNER = API_URL + "/ydzt/course_center/getbannerlist";
    public static String HOME_CLASSROOM_SET_WL = API_URL + "/ydzt/parent_center/setwl" ;// 设置课堂学号

    // 通讯录
    public static String TEL_LIST = API_URL + "/ydzt/parent_phone/showlist";
    public static String TEL_CALL_REOCRD = API_URL + "/ydzt/parent_phone/callrecords";
    public static String TEL_ADD = API_URL + "/ydzt/parent_phone/add";
    public static String TEL_EDIT = API_URL + "/ydzt/parent_phone/edit";
    public static String TEL_DELETE = API_URL + "/ydzt/parent_phone/del";
    public static String TEL_BBS_LIST = API_URL + "/ydzt/parent_phone/messagelist";
    public static String TEL_BBS_ADD = API_URL + "/ydzt/parent_phone/addmsg";

    //通讯录
    public static String TEL_VOICE_HASREAD = API_URL + "/ydzt/parent_phonenew/messageRead";
    /**
     * The parent_phonenew fields exist alongside the parent_phone fields above. Both sets are
     * initialized here and both are rebuilt in updateUrl.
     */
    public static String TEL_LIST_NEW = API_URL + "/ydzt/parent_phonenew/showListNew";
    public static String TEL_VINFOLIMIT = API_URL + "/ydzt/parent_phonenew/vinfoLimit";
    public static String TEL_VINFO = API_URL + "/ydzt/parent_phonenew/vinfo";
    public static String TEL_CALL_REOCRD_NEW = API_URL + "/ydzt/parent_phonenew/callRecords";
    public static String TEL_CALL_STATISTICAL_NEW = API_URL + "/ydzt/parent_phonenew/countphone";
    public static String TEL_LEAVEMESSAGE_NEW = API_URL + "/ydzt/parent_phonenew/newMessage";
    public static String TEL_LEAVEMESSAGELIST_NEW = API_URL + "/ydzt/parent_phonenew/messageListNew";

    //消费记录
    public static String CONSUMPTION_RECORD_LIST = API_URL + "/ydzt/parent_xiaofei/showlist";
    public static String CONSUMPTION_STATISTICS = API_URL + "/ydzt/parent_xiaofei/tongji";
    public static String CONSUMPTION_STATISTICS_ALL = API_URL + "/ydzt/parent_xiaofei/tongjicount";
    public static String CONSUMPTION_PAYMENT_LIST_DETAIL_H5 = API_URL + "/ydzt/parent_fee/getchargeurl";
    public static String CONSUMPTION_GET_ACCOUNTTYPE = API_URL + "/ydzt/parent_xiaofei/getschwalletaccount";
    /**
     * This ends in accountV2, while RECHARGE_CARD_BALANCE_URL further down uses the plain account
     * leaf; they are distinct paths under /ydzt/parent_fee/.
     */
    public static String CONSUMPTION_GET_CARDBALANCE = API_URL + "/ydzt/parent_fee/accountV2";

    /**
     * 扫一扫相关接口
     */
    // 黑科接口
    public static String SCAN_COMMON_CODE = API_URL + "/ydzt/parent_common/scanQrCode";
    // 校验码值接口
    public static String SCAN_VALID_CODE = API_URL + "/ydzt/parent_scan/checkcode";
    // 考勤接口
    public static String SCAN_CHECK_CODE = API_URL + "/ydzt/parent_scan/addkq";

    // XHK & 中国移动
    public static String SERVICE_XHK_OPEN = API_URL + "/ydzt/parent_service/xhk_open";
    public static String SERVICE_CMCC_OPEN = API_URL + "/ydzt/parent_user/applycmccedu";
    public static String SERVICE_XHK_RESULT = API_URL + "/ydzt/parent_service/xhk_result";

    @Deprecated
    public static String SERVICE_PAY_ONLINE_INFO = API_URL + "/ydzt/parent_service/getpackages";// 升级vip补录《支付相关》
    /**
     * The V2 field uses vippayinfo under the same parent_service prefix. The deprecated
     * getpackages field stays next to it, and updateUrl rebuilds both.
     */
    public static String SERVICE_PAY_ONLINE_INFO_V2 = API_URL + "/ydzt/parent_service/vippayinfo";// 升级vip补录《支付相关》
    public static String SERVICE_PAY_CHAN = API_URL + "/ydzt/parent_service/paychan";// 升级vip补录《支付相关》
    public static String SERVICE_PAY_SET_ORDER = API_URL + "/ydzt/parent_v4pay/setorder";// 升级vip补录《支付相关》
    public static String SERVICE_PAY_ORDER_QUERY = API_URL + "/ydzt/parent_v4pay/orderquery";// 升级vip补录《支付相关》

    public static String SERVICE_QUARY_CMCC_INFO_URL = API_URL + "/ydzt/parent_user/cmccedulist";// 提额《分页》
    public static String SERVICE_GET_CMCC_MONEY_URL = API_URL + "/ydzt/parent_service/gethjyfee";// 提额《分页》
    public static String SERVICE_GET_XHK_MONEY_URL = API_URL + "/ydzt/parent_service/getxhkfee";// 提额《分页》

    //续费提醒
    public static String SERVICE_REMIND = API_URL + "/ydzt/parent_common/getExpireStuList";

    //消费缴费
    @Deprecated
    public static String RECHARGE_PAYMENT_LIST_URL = API_URL + "/ydzt/parent_fee/showlist";
    public static String RECHARGE_PAYMENT_LIST_URL_V2 = API_URL + "/ydzt/parent_fee/getfeelistbystu";
    public static String RECHARGE_PAYMENT_LIST_DETAIL_H5 = API_URL + "/ydzt/parent_fee/getpayurl";
    public static String RECHARGE_PAYMENT_DETAIL_URL = API_URL + "/ydzt/parent_fee/detail";
    public static String RECHARGE_PAYMENT_RECORD_LIST_URL = API_URL + "/ydzt/parent_fee/paylist";
    public static String RECHARGE_PAYMENT_RECORD_LIST_URL_V2 = API_URL + "/ydzt/parent_fee/bill";
    public static String RECHARGE_PAYMENT_SET_ORDER_URL = API_URL + "/ydzt/parent_feepay/setorder";
    public static String RECHARGE_PAYMENT_ORDER_QUERY_URL = API_URL + "/ydzt/parent_feepay/orderquery";

    //充值
    public static String RECHARGE_CARD_BALANCE_URL = API_URL + "/ydzt/parent_fee/account";
    public static String RECHARGE_RECHARGE_SET_ORDER_URL = API_URL + "/ydzt/parent_cardpay/setorder";
    public static String RECHARGE_RECHARGE_ORDER_QUERY_URL = API_URL + "/ydzt/parent_cardpay/orderquery";

    //  《期刊相关》
    public static String NEWS_URL = API_URL + "/ydzt/parent_news/list";
    /**
     * NEWS_DETAIL_URL is the only news field under web_parentnews; the others use parent_news.
     */
    public static String NEWS_DETAIL_URL = API_URL + "/ydzt/web_parentnews/vdetail";
    public static String NEWS_COLUMN_URL = API_URL + "/ydzt/parent_news/newsColumn";
    public static String NEWS_NEW_URL = API_URL + "/ydzt/parent_news/vlist";
    /**
     * An .html page under /web/h5/ built on API_URL, whereas BUS_LOCATION_H5 is built on DOMAIN,
     * so after updateUrl with a different base the two pages sit on different hosts.
     */
    public static String SHARE_URL = API_URL + "/web/h5/ztxy/sharephoto/parent.html";

    // 相册
    public static String URL_GET_ALBUM_LIST = API_URL + "/ydzt/parent_xiangcenew/show";         // 相册列表
    public static String URL_GET_ALBUM_MSG_LIST = API_URL + "/ydzt/parent_xiangcenew/xiaoxi";    // 消息列表
    public static String URL_POST_ALBUM_MSG_CLEAR = API_URL + "/ydzt/parent_xiangcenew/deleteall";  // 清除消息
    public static String URL_POST_ALBUM_MSG_SET_READ = API_URL + "/ydzt/parent_xiangcenew/setreadall"; // 设置消息已读
    public static String URL_POST_ALBUM_INFO = API_URL + "/ydzt/parent_xiangcenew/fabu";        // 发布相册
    public static String URL_GET_PUBLISH_ALBUM_PRAISE = API_URL + "/ydzt/parent_xiangcenew/zan";  // 点赞
    public static String URL_GET_PUBLISH_ALBUM_CANCEL_PRAISE = API_URL + "/ydzt/parent_xiangcenew/delzan";  // 取消点赞
    public static String URL_GET_PUBLISH_ALBUM_COMMENT = API_URL + "/ydzt/parent_xiangcenew/pl";  // 评论
    public static String URL_GET_PUBLISH_ALBUM_COMMENT_TWO = API_URL + "/ydzt/parent_xiangcenew/plnew";  // 评论
    public static String URL_GET_ALBUM_VIDEO_CHECK_STATUS = API_URL + "/ydzt/parent_xiangcenew/getvidstatus";  // 获取视频转码状态
    public static String URL_POST_ALBUM_DELETE = API_URL + "/ydzt/parent_xiangcenew/delxc";    // 删除相册
    public static String URL_POST_ALBUM_DELETE_COMMENT = API_URL + "/ydzt/parent_xiangcenew/delplnew";    // 删除评论
    public static String URL_POST_ALBUM_DETAIL = API_URL + "/ydzt/parent_xiangcenew/getxc";       // 相册详情
    public static String URL_GET_M_CHECK = API_URL + "/ydzt/parent_morningcheck/shownew"; //  晨检首页
    public static String URL_POST_M_CHECK_CHART = API_URL + "/ydzt/parent_morningcheck/chart"; //  健康趋势图

    public static void updateUrl(String url) {
        // This must come first, because every assignment below reads API_URL; moving it later
        // would rebuild those fields from the previous base.
        API_URL = url;

        // This method does not touch the final DOMAIN-based fields, BUS_LOCATION_H5, PIC_PREFIX,
        // HEAD_PREFIX, URL_POST_FORM_FILE, or the IMUrlConfig domain set in the static block.
        URL_GET_TOKEN = API_URL + "/ydzt/parent_auth/getToken";
        URL_MODULESET = API_URL + "/common/moduleset/moduleSet";//模块权限
        URL_ACCOUNTLIMIT = API_URL + "/common/moduleset/accountLimit";//账号权限

        GET_PROV_CITY_LIST_URL = API_URL + "/ydzt/parent_common/provcity";
        GET_EXAM_LIST_URL = API_URL + "/ydzt/parent_exam/show";

        // The assignments here do not follow the declaration order. The order has no effect on the
        // results, but finding a field's matching line means searching by name rather than by
        // position.
        GET_CHILD_NEW_URL_2 = API_URL + "/ydzt/parent_user/getallva";
        GET_LEAVE_RECORD_LIST_URL = API_URL + "/ydzt/parent_absence/showListV2";
        GET_LEAVE_REPLAY_LIST_URL = API_URL + "/ydzt/parent_absence/replylist";
        GET_LEAVE_DETAIL_URL = API_URL + "/ydzt/parent_absence/detailV2";
        GET_LEAVE_ADD_URL = API_URL + "/ydzt/parent_absence/addV2";
        GET_LEAVE_CHECK_URL = API_URL + "/ydzt/parent_absence/check";
        BUS_LOCATION_GETH5 = API_URL + "/ydzt/parent_schoolbus/getTraceH5Addr";//获取公交车,定位H5

        GET_COURSE_LIST_URL = API_URL + "/ydzt/parent_schedule/showlist";
        URL_LOGOUT = API_URL + "/ydzt/parent_quanxian/logout";
        URL_LOGIN = API_URL + "/ydzt/parent_quanxian/login_appenc";
        GET_CHILD_NEW_URL = API_URL + "/ydzt/parent_user/getall";
        //消息中心
        GET_MESSAGE_LIST = API_URL + "/ydzt/parent_common/tuisongList";
        GET_MESSAGE_GENERAL_LIST = API_URL + "/ydzt/parent_msginfo/getParentLevelFirstMsg";
        GET_MESSAGE_DETAIL_LIST = API_URL + "/ydzt/parent_msginfo/getParentLevelSecondMsg";
        GET_MESSAGE_DETAIL_LIST_CHECK = API_URL + "/ydzt/parent_msginfo/kqSecondMenu";
        GET_MESSAGE_DETAIL_SYS = API_URL + "/ydzt/parent_common/getSysMsgDetailUrl";
        GET_MESSAGE_DETAIL_H5 = API_URL + "/ydzt/parent_msginfo/gettsdeturl";
        GET_MESSAGE_DETAIL_SETONEREAD = API_URL + "/ydzt/parent_msginfo/setSingleRead";
        GET_MESSAGE_DETAIL_SETALLREAD_CHECK = API_URL + "/ydzt/parent_msginfo/setKqRead";
        GET_MESSAGE_DETAIL_SETALLREAD = API_URL + "/ydzt/parent_msginfo/setAllRead";
        GET_MESSAGE_DETAIL_CLEAR = API_URL + "/ydzt/parent_msginfo/clearMsg";
        GET_MESSAGE_DETAIL_LEAVECHECK = API_URL + "/ydzt/parent_msginfo/getAbsenceMsgAttInfo";
        GET_MESSAGE_NUM = API_URL + getMessageNum();

        GET_CHILD_DETAIL_URL = API_URL + "/ydzt/parent_user/getkidsinfo";
        GET_BANNER_URL = API_URL + "/ydzt/parent_shouye/banner";
        GET_BANNER_URL_V2 = API_URL + "/ydzt/parent_shouye/bannernew";
        GET_SIMPLE_NOTICE = API_URL + "/ydzt/parent_shouye/tongzhi";
        GET_SIMPLE_CHECK = API_URL + "/ydzt/parent_shouye/kaoqin";

        GET_CHECK_DAY_OF_MONTH_LIST_URL = API_URL + "/ydzt/parent_kaoqin/getdays";
        GET_CHECK_DAY_OF_MONTH_DETAIL_URL = API_URL + "/ydzt/parent_kaoqin/getdaydetail";
        GET_CHECK_WEEK_OR_MONTH_DETAIL_URL = API_URL + "/ydzt/parent_kaoqin/getdetail";
        GET_CONTACT_LIST_URL = API_URL + "/ydzt/parent_tongxunlu/show";
        GET_TALK_LIST_URL = API_URL + "/ydzt/parent_tongxunlu/getMessageTeacher";
        GET_PROV_CITY_AREA_URL = API_URL + "/ydzt/parent_app/getlocation";
        GET_SCH_URL = API_URL + "/ydzt/parent_binding/getschool";
        BIND_CHILD_URL = API_URL + "/ydzt/parent_binding/addstu";
        SET_CHANGE_GENDER = API_URL + "/ydzt/parent_center/setgender";
        SET_CHANGE_STU_GENDER = API_URL + "/ydzt/parent_center/setstugender";
        SET_CHANGE_BIRTHDAY = API_URL + "/ydzt/parent_center/setbirthday";
        SET_CHANGE_STU_BIRTHDAY = API_URL + "/ydzt/parent_center/setstubirthday";
        SET_CHANGE_LOCATION = API_URL + "/ydzt/parent_center/setlocation";
        SET_CHANGE_RELATIONSHIP = API_URL + "/ydzt/parent_center/setrelationship";
        SET_CHANGE_PHOTO = API_URL + "/ydzt/parent_center/setavatar";
        SET_CHANGE_STU_PHOTO = API_URL + "/ydzt/parent_center/setstuhead";
        SET_CHANGE_NAME = API_URL + "/ydzt/parent_center/editname";
        SET_CHANGE_REAL_NAME = API_URL + "/ydzt/parent_center/setrealname";
        SET_CHANGE_PWD = API_URL + "/ydzt/parent_center/updatepwdV2";
        GET_NOTICE_NUM = API_URL + "/ydzt/parent_center/noticenum2";
        GET_OWN_INFO = API_URL + "/ydzt/parent_center/owninfo";
        LOSS_CARD_URL = API_URL + "/ydzt/parent_user/guashi";
        GET_NOTICE_LIST_URL = API_URL + "/ydzt/parent_tongzhi/showlist";
        // This deprecated field is still rebuilt, so code that still reads it follows the new base
        // too.
        GET_USER_LIST_INFO = API_URL + "/ydzt/parent_tongzhi/getuser";
        GET_TEACHER_INFO = API_URL + "/ydzt/parent_common/getteachers";
        GET_NOTICE_IMG_INFO = API_URL + "/ydzt/parent_tongzhi/informimg";
        GET_NOTICE_DETAIL_INFO = API_URL + "/ydzt/parent_tongzhi/info";
        POST_NOTICE_ONE_READ = API_URL + "/ydzt/parent_common/setread";
        POST_NOTICE_ALL_READ = API_URL + "/ydzt/parent_common/setallread";
        GET_PAY_INFO_URL = API_URL + "/ydzt/parent_pay/setorder";
        GET_IS_PAY_SUCCESS_URL = API_URL + "/ydzt/parent_pay/orderquery";
        GET_PAY_PRICE = API_URL + "/ydzt/parent_user/servicecharge";
        GET_VIP_INFO_URL = API_URL + "/ydzt/parent_user/getvip";
        GET_CARD_STATUS_STR_URL = API_URL + "/ydzt/parent_kaoqin/getstatus";
        GET_CMCC_INFO_URL = API_URL + "/ydzt/parent_user/getprotocol";
        // Same path as SERVICE_CMCC_OPEN, which is reassigned again further down; keep both
        // literals equal.
        PAY_CMCC_INFO_URL = API_URL + "/ydzt/parent_user/applycmccedu";
        GET_HWK_NOTICE_LIST_URL = API_URL + "/ydzt/parent_homework/showlist";
        GET_HWK_NOTICE_IMG_INFO = API_URL + "/ydzt/teacher_common/imgs";
        GET_HWK_USER_INFO = API_URL + "/ydzt/teacher_common/users";
        GET_HWK_NOTICE_DETAIL_INFO = API_URL + "/ydzt/parent_homework/detail";
        GET_HWK_NOTICE_PUBLISH = API_URL + "/ydzt/parent_homework/submit";
        GET_HWK_NOTICE_CONFIRM = API_URL + "/ydzt/parent_homework/confirm";
        GET_HWK_NOTICE_FINISH_HISTORY = API_URL + "/ydzt/parent_homework/donelist";
        GET_HWK_NOTICE_FINISH_COMMENT = API_URL + "/ydzt/teacher_homework/donepls";

        GET_CHECK_BUS_LIST = API_URL + "/ydzt/parent_kaoqin/getbus";
        GET_CHECK_BUS_INFO_LIST = API_URL + "/ydzt/parent_kaoqin/getbusinfo";
        GET_CHECK_SCHOOLBUS_INFO_LIST = API_URL + "/ydzt/parent_kaoqin/getSchoolbusInfo";
        GET_CHECK_BUS_POS_LIST = API_URL + "/ydzt/parent_kaoqin/getbusposition";
        GET_STATUS_COLOR_URL = API_URL + "/ydzt/parent_kaoqin/getstatuscolor";
        GET_CHECK_COND = API_URL + "/ydzt/parent_kaoqin/getcond";
        GET_CHECK_TYPE_LIST = API_URL + "/ydzt/parent_kaoqin/getltypes";
        GET_CHECK_DURATION_LIST = API_URL + "/ydzt/parent_kaoqin/gettime";
        GET_CHECK_STATUS_LIST = API_URL + "/ydzt/parent_kaoqin/gettimestatus";
        GET_CHECK_STATUS_ISLEAVE = API_URL + "/ydzt/parent_kaoqin/todaystatus";

        GET_CHECK_RECORD_LIST = API_URL + getCheckBusList();
        GET_CHECK_STATISTICS_GENERAL_DAY = API_URL + "/ydzt/parent_kaoqin/tongjiday";
        GET_CHECK_STATISTICS_GENERAL_WEEK = API_URL + "/ydzt/parent_kaoqin/tongjiweek";
        GET_CHECK_STATISTICS_GENERAL_MONTH = API_URL + "/ydzt/parent_kaoqin/tongjimonth";
        GET_CHECK_STATISTICS_DURATION_DAY = API_URL + "/ydzt/parent_kaoqin/tongjitimeday";
        GET_CHECK_STATISTICS_DURATION_WEEK = API_URL + "/ydzt/parent_kaoqin/tongjitimeweek";
        GET_CHECK_STATISTICS_DURATION_MONTH = API_URL + "/ydzt/parent_kaoqin/tongjitimemonth";

        URL_GET_COOKBOOK = API_URL + "/ydzt/parent_shipunew/show";
        URL_GET_COOKBOOK_WF = API_URL + "/ydzt/parent_shipunew/showByGrade";

        GET_ONLINE_LIST = API_URL + "/ydzt/parent_Online/getlist";
        GET_ONLINE_SEE = API_URL + "/ydzt/parent_Online/see";

        GET_COMMON_DATA_URL = API_URL + "/ydzt/parent_shouye/getconfig";
        GET_COMMON_APP_URL = API_URL + "/ydzt/parent_app/getconfig";

        GET_HK_ONLINE_LIST = API_URL + "/ydzt/parent_hkws/getonline";
        GET_HK_ONLINE_URL = API_URL +"/ydzt/parent_hkws/getpreviewurl";

        GET_REMAKE_CARD_POSITION_URL = API_URL + "/ydzt/parent_buka/cardshow";
        GET_REMAKE_CARD_ORDER_INFO_URL = API_URL + "/ydzt/parent_buka/setbukaorder";
        GET_REMAKE_IS_PAY_SUCCESS_URL = API_URL + "/ydzt/parent_buka/orderquery";
        GET_REMAKE_CARD_RECORD_URL = API_URL + "/ydzt/parent_buka/bukarecord";
        PUBLISH_REMAKE_CARD_DATA = API_URL + "/ydzt/parent_buka/bukatijiao";

        GET_PHONE_STUDENT = API_URL + "/ydzt/parent_binding/getrelative";
        GET_CLASS_URL = API_URL + "/ydzt/parent_binding/getbanji";
        BIND_CHILD_NEW_URL = API_URL + "/ydzt/parent_binding/addstudent";
        UNBIND_CHILD_URL = API_URL + "/ydzt/parent_center/unbind";
        SET_PUSH_TYPE_URL = API_URL + "/ydzt/parent_center/setpushtype";
        BIND_CHECKSTU = API_URL + "/ydzt/parent_binding/checkStu";
        BIND_GETQRSTU = API_URL + "/ydzt/parent_binding/getStuFromQrCode";

        QR_GET = API_URL + "/common/Htqrcode_qrcode/getStuCode";
        QR_VALIDTIME = API_URL + "/common/Htqrcode_qrcode/flushSec";

        COMMON_AD = API_URL + "/ydzt/parent_common/getActivity";
        COMMON_PIPP = API_URL + "/ydzt/parent_common/getpipp";
        HELP_COMMONQUESTION = API_URL + "/ydzt/parent_common/getSpecialQuestionList";
        HELP_ALLQUESTION = API_URL + "/ydzt/parent_common/getQuestionList";
        HELP_FEEDTYPE = API_URL + "/ydzt/parent_center/getFeedBackType";
        HELP_FEEDADD = API_URL + "/ydzt/parent_center/feedBack";

        // The online-course and course_center groups are rebuilt in a different order than
        // declared. GET_EXAM_VIDEO_PLAY_URL and GET_GRADE_BY_NUM come after the home-page group
        // instead of next to their declared neighbours.
        GET_CLASS_HOME = API_URL + "/ydzt/parent_onlinecourseme/appindex";
        GET_CLASS_STUDY = API_URL + "/ydzt/parent_onlinecourseme/appseerecordindex";
        GET_CLASS_COLLECT = API_URL + "/ydzt/parent_onlinecourseme/appenshrineindex";

        URL_GET_CANCEL_ACCOUNT = API_URL + "/ydzt/parent_zhuxiao/getnotice";// 注销账号协议
        URL_GET_DELURL = API_URL + "/ydzt/parent_zhuxiao/getdelurl";// 注销账号链接
        URL_GET_CANCEL_PICCODE = API_URL + "/ydzt/parent_zhuxiao/tpyzm";// 图片验证码
        URL_POST_CANCEL_SMSCODE = API_URL + "/ydzt/parent_zhuxiao/dxyzm";
        URL_POST_CANCEL = API_URL + "/ydzt/parent_zhuxiao/delaccount";

        GET_EXAM_PROPERTY = API_URL + "/ydzt/course_center/getShuxing";
        GET_EXAM_KNOWLEDGE = API_URL + "/ydzt/course_center/getKnowledge";
        EXAM_OLD_REAL_URL = API_URL + "/ydzt/course_center/getReal_url";
        EXAM_OLD_COLLECT = API_URL + "/ydzt/course_center/addztsc";
        EXAM_OLD_COLLECT_CANCEL = API_URL + "/ydzt/course_center/ztsc_cancel";
        EXAM_OLD_BROWSE = API_URL + "/ydzt/course_center/add_zt_view";
        GET_EXAM_VIDEO_DETAIL_LIST = API_URL + "/ydzt/course_center/getListVideo";
        COLLECT_EXAM_VIDEO = API_URL + "/ydzt/course_center/addsc";
        CANCEL_COLLECT_EXAM_VIDEO = API_URL + "/ydzt/course_center/video_cancel";
        IS_EXAM_VIDEO_BEEN_COLLECTED = API_URL + "/ydzt/course_center/video_is_sc";
        ADD_EXAM_VIDEO_COUNT = API_URL + "/ydzt/course_center/add_view_num";
        EXAM_VIDEO_BROWSE = API_URL + "/ydzt/course_center/add_video_view";
        EXAM_ERROR_LIST = API_URL + "/ydzt/course_center/getMyWrong_ztlist";
        GET_EXAM_VIDEO_COLLECT_LIST = API_URL + "/ydzt/course_center/video_sc_list";
        GET_EXAM_VIDEO_VIEW_LIST = API_URL + "/ydzt/course_center/video_view_list";
        GET_EXAM_PRATICE_COLLECT_LIST = API_URL + "/ydzt/course_center/lx_sc_list";
        GET_EXAM_PRATICE_VIEW_LIST = API_URL + "/ydzt/course_center/lx_view_list";
        GET_EXAM_OLD_COLLECT_LIST = API_URL + "/ydzt/course_center/zt_sc_list";
        GET_EXAM_OLD_VIEW_LIST = API_URL + "/ydzt/course_center/zt_view_list";

        HOME_SUGGEST_LIST = API_URL + "/ydzt/course_center/getTuijian";
        HOME_SUGGEST_SEARCH_LIST = API_URL + "/ydzt/course_center/getSyTuijian";
        HOME_MY_CLASSROOM_SEARCH_LIST = API_URL + "/ydzt/course_center/searchMyyl";
        HOME_CLASSROOM_BANNER = API_URL + "/ydzt/course_center/getbannerlist";
        HOME_CLASSROOM_SET_WL = API_URL + "/ydzt/parent_center/setwl" ;// 设置课堂学号

        GET_EXAM_VIDEO_PLAY_URL = API_URL + "/ydzt/course_center/getVideo_url";
        GET_GRADE_BY_NUM = API_URL + "/ydzt/course_center/getGrade";

        TEL_LIST = API_URL + "/ydzt/parent_phone/showlist";
        TEL_CALL_REOCRD = API_URL + "/ydzt/parent_phone/callrecords";
        TEL_ADD = API_URL + "/ydzt/parent_phone/add";
        TEL_EDIT = API_URL + "/ydzt/parent_phone/edit";
        TEL_DELETE = API_URL + "/ydzt/parent_phone/del";
        TEL_BBS_LIST = API_URL + "/ydzt/parent_phone/messagelist";
        TEL_BBS_ADD = API_URL + "/ydzt/parent_phone/addmsg";

        //通讯录
        TEL_VOICE_HASREAD = API_URL + "/ydzt/parent_phonenew/messageRead";
        TEL_LIST_NEW = API_URL + "/ydzt/parent_phonenew/showListNew";
        TEL_VINFOLIMIT = API_URL + "/ydzt/parent_phonenew/vinfoLimit";
        TEL_VINFO = API_URL + "/ydzt/parent_phonenew/vinfo";
        TEL_CALL_REOCRD_NEW = API_URL + "/ydzt/parent_phonenew/callRecords";
        TEL_CALL_STATISTICAL_NEW = API_URL + "/ydzt/parent_phonenew/countphone";
        TEL_LEAVEMESSAGE_NEW = API_URL + "/ydzt/parent_phonenew/newMessage";
        TEL_LEAVEMESSAGELIST_NEW = API_URL + "/ydzt/parent_phonenew/messageListNew";

        //消费记录
        CONSUMPTION_RECORD_LIST = API_URL + "/ydzt/parent_xiaofei/showlist";
        CONSUMPTION_STATISTICS = API_URL + "/ydzt/parent_xiaofei/tongji";
        CONSUMPTION_STATISTICS_ALL = API_URL + "/ydzt/parent_xiaofei/tongjicount";
        CONSUMPTION_PAYMENT_LIST_DETAIL_H5 = API_URL + "/ydzt/parent_fee/getchargeurl";
        // CONSUMPTION_GET_CARDBALANCE and CONSUMPTION_GET_ACCOUNTTYPE are reassigned in the
        // opposite order to their declarations, which does not change either value.
        CONSUMPTION_GET_CARDBALANCE = API_URL + "/ydzt/parent_fee/accountV2";
        CONSUMPTION_GET_ACCOUNTTYPE = API_URL + "/ydzt/parent_xiaofei/getschwalletaccount";

        SCAN_COMMON_CODE = API_URL + "/ydzt/parent_common/scanQrCode";
        SCAN_VALID_CODE = API_URL + "/ydzt/parent_scan/checkcode";
        SCAN_CHECK_CODE = API_URL + "/ydzt/parent_scan/addkq";

        SERVICE_XHK_OPEN = API_URL + "/ydzt/parent_service/xhk_open";
        SERVICE_CMCC_OPEN = API_URL + "/ydzt/parent_user/applycmccedu";
        SERVICE_XHK_RESULT = API_URL + "/ydzt/parent_service/xhk_result";

        SERVICE_PAY_ONLINE_INFO = API_URL + "/ydzt/parent_service/getpackages";// 升级vip补录《支付相关》
        // The trailing note differs from the declaration's note, but the path is the same
        // vippayinfo literal.
        SERVICE_PAY_ONLINE_INFO_V2 = API_URL + "/ydzt/parent_service/vippayinfo";// 升级vip补录v2
        SERVICE_PAY_CHAN = API_URL + "/ydzt/parent_service/paychan";// 升级vip补录《支付相关》
        SERVICE_PAY_SET_ORDER = API_URL + "/ydzt/parent_v4pay/setorder";// 升级vip补录《支付相关》
        SERVICE_PAY_ORDER_QUERY = API_URL + "/ydzt/parent_v4pay/orderquery";// 升级vip补录《支付相关》

        SERVICE_QUARY_CMCC_INFO_URL = API_URL + "/ydzt/parent_user/cmccedulist";// 提额《分页》
        SERVICE_GET_CMCC_MONEY_URL = API_URL + "/ydzt/parent_service/gethjyfee";// 提额《分页》
        SERVICE_GET_XHK_MONEY_URL = API_URL + "/ydzt/parent_service/getxhkfee";// 提额《分页》

        SERVICE_REMIND = API_URL + "/ydzt/parent_common/getExpireStuList";

        // The deprecated RECHARGE_PAYMENT_LIST_URL is rebuilt alongside its V2 field, so both
        // follow the new base.
        RECHARGE_PAYMENT_LIST_URL = API_URL + "/ydzt/parent_fee/showlist";
        RECHARGE_PAYMENT_LIST_URL_V2 = API_URL + "/ydzt/parent_fee/getfeelistbystu";
        RECHARGE_PAYMENT_LIST_DETAIL_H5 = API_URL + "/ydzt/parent_fee/getpayurl";
        RECHARGE_PAYMENT_DETAIL_URL = API_URL + "/ydzt/parent_fee/detail";
        RECHARGE_PAYMENT_RECORD_LIST_URL = API_URL + "/ydzt/parent_fee/paylist";
        RECHARGE_PAYMENT_RECORD_LIST_URL_V2 = API_URL + "/ydzt/parent_fee/bill";
        RECHARGE_PAYMENT_SET_ORDER_URL = API_URL + "/ydzt/parent_feepay/setorder";
        RECHARGE_PAYMENT_ORDER_QUERY_URL = API_URL + "/ydzt/parent_feepay/orderquery";
        RECHARGE_CARD_BALANCE_URL = API_URL + "/ydzt/parent_fee/account";
        RECHARGE_RECHARGE_SET_ORDER_URL = API_URL + "/ydzt/parent_cardpay/setorder";
        RECHARGE_RECHARGE_ORDER_QUERY_URL = API_URL + "/ydzt/parent_cardpay/orderquery";

        NEWS_URL = API_URL + "/ydzt/parent_news/list";
        NEWS_DETAIL_URL = API_URL + "/ydzt/web_parentnews/vdetail";
        NEWS_COLUMN_URL = API_URL + "/ydzt/parent_news/newsColumn";
        NEWS_NEW_URL = API_URL + "/ydzt/parent_news/vlist";
        // SHARE_URL follows the new base here, while BUS_LOCATION_H5, the other /web/h5/ address,
        // is not reassigned.
        SHARE_URL = API_URL + "/web/h5/ztxy/sharephoto/parent.html";

        // 相册
        URL_GET_ALBUM_LIST = API_URL + "/ydzt/parent_xiangcenew/show";         // 相册列表
        URL_GET_ALBUM_MSG_LIST = API_URL + "/ydzt/parent_xiangcenew/xiaoxi";    // 消息列表
        URL_POST_ALBUM_MSG_CLEAR = API_URL + "/ydzt/parent_xiangcenew/deleteall";  // 清除消息
        URL_POST_ALBUM_MSG_SET_READ = API_URL + "/ydzt/parent_xiangcenew/setreadall"; // 设置消息已读
        URL_POST_ALBUM_INFO = API_URL + "/ydzt/parent_xiangcenew/fabu";        // 发布相册
        URL_GET_PUBLISH_ALBUM_PRAISE = API_URL + "/ydzt/parent_xiangcenew/zan";  // 点赞
        URL_GET_PUBLISH_ALBUM_CANCEL_PRAISE = API_URL + "/ydzt/parent_xiangcenew/delzan";  // 取消点赞
        URL_GET_PUBLISH_ALBUM_COMMENT = API_URL + "/ydzt/parent_xiangcenew/pl";  // 评论
        URL_GET_PUBLISH_ALBUM_COMMENT_TWO = API_URL + "/ydzt/parent_xiangcenew/plnew";  // 评论
        URL_GET_ALBUM_VIDEO_CHECK_STATUS = API_URL + "/ydzt/parent_xiangcenew/getvidstatus";  // 获取视频转码状态
        URL_POST_ALBUM_DELETE = API_URL + "/ydzt/parent_xiangcenew/delxc";    // 删除相册
        URL_POST_ALBUM_DELETE_COMMENT = API_URL + "/ydzt/parent_xiangcenew/delplnew";    // 删除评论
        URL_POST_ALBUM_DETAIL = API_URL + "/ydzt/parent_xiangcenew/getxc";       // 相册详情

        // The last reassignments. A new API_URL field added to this class needs a matching line in
        // this method; otherwise it keeps the base that was in place when the class was
        // initialized.
        URL_GET_M_CHECK = API_URL + "/ydzt/parent_morningcheck/shownew"; //  晨检首页
        URL_POST_M_CHECK_CHART = API_URL + "/ydzt/parent_morningcheck/chart"; //  健康趋势图

    }
}
