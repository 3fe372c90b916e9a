/*
 * Gathers the app's shared keys and codes in one class: strings used as keys, request codes, and a
 * few numeric push types, next to mutable static fields that any class in the process can read and
 * overwrite. The mutable fields include the child list, the login beans, the current child's
 * position and the refresh flags. getColor reads the status-colour map for the child that
 * ChildBean reports as current, and returns a colour for a status type name.
 */
package com.prinetra.app.common_work_parents.constants;

import android.graphics.Color;
import android.text.TextUtils;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.app.common_work_parents.bean.SimpleLoginBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mixes compile-time constants with mutable statics; the mutable ones live as long as the process
 * and nothing in this class resets them.
 */
public class Constants {


    /**
     * The static object fields from here down to simpleLoginBean start as null and are only set
     * from outside, so a reader must handle null.
     */
    public static List<String> cardStatus;

    public static List<ChildBean> childlist;
    public static LoginBean loginBean;

    public static SimpleLoginBean simpleLoginBean;
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";


    public static final String STR_VALUE = "str";
    public static final String PROV_VALUE = "prov";
    public static final String CITY_VALUE = "city";
    public static final String ZONE_VALUE = "zone";


    /**
     * KEY_FRAGMENT and FRAGMENT both hold "fragment", so either one names the same key.
     */
    public final static String KEY_FRAGMENT = "fragment";
    public final static String FRAGMENT_POSITION = "FRAGMENT_POSITION";
    public final static String RETURN_TOHOME = "RETURN_TOHOME";
    public final static String RETURN_TOLOGIN = "RETURN_TOLOGIN";
    public final static String KEY_SPLASHACTIVITY = "KEY_SPLASHACTIVITY";
    public final static String ALL = "ALL";
    public final static String OLD = "OLD";

    public final static String PREF_SERVICETIP = "PREF_SERVICETIP";
    public final static String PREF_VERSIONCODEMARK = "PREF_VERSIONCODEMARK";

    public final static String FLAGS = "flags";

    public final static String URL = "url";
    public final static String IS_UNRLENCODE = "is_urlencode";

    public final static String PWD = "pwd";
    public final static String BUNDLE = "bundle";
    public final static String FRAGMENT = "fragment";
    public final static String REQUEST_CODE = "request_code";
    public final static String BACK_TO_LOGIN = "BACK_TO_LOGIN";

    public final static String USER = "user";

    public final static String NEW_VERSION = "new_version";

    public final static String POSITION = "pos";
    public final static String TYPE = "type";
    public final static String TYPE_HOME_TAB = "TYPE_HOME_TAB";


    public final static String INNER_MODE = "inner";
    public final static String EDIT_MODE = "edit_mode";
    public final static String CLASS_BEAN = "class_bean";
    public static final String SINGLE_CLASS_MODE = "SINGLE_CLASS_MODE";
    public static final String SINGLE_CLASS_MODE_HAS_ALL = "SINGLE_CLASS_MODE_HAS_ALL";
    public static final String SHOW_CLASS = "SHOW_CLASS";
    public static final String CONDITION_CLASS = "CONDITION_CLASS";
    public static final String SHOW_CLASS_TITLE = "SHOW_CLASS_TITLE";
    public static final String SHOW_CLASS_SCH_GUID = "SHOW_CLASS_SCH_GUID";
    public static final String SHOW_CLASS_DATA = "SHOW_CLASS_DATA";

    public static final String DATA = "data";
    public static final String BEAN = "bean";
    public static final String NOTICE_DATA = "NOTICE_DATA";
    public static final String LOCAL_MEDIA = "LocalMedia";

    public final static String CHILDBEAN = "CHILDBEAN";
    public final static String PHONE_TYPE = "phone_type";

    /**
     * FROM_HJY_GX and PARAMS_HJY_GX hold the same text, so a value stored under one is read under
     * the other.
     */
    public final static String FROM_HJY_GX = "FROM_HJY_GX";
    public static final String PARAMS_HJY_GX = "FROM_HJY_GX";

    public final static String JPUSH_ID = "";

    /**
     * Numeric push type codes; only these four values are named here.
     */
    public static final int PUSH_TYPE_VIDEO_VALUE = 13;
    public static final int PUSH_TYPE_DORM_RECORD = 16;
    public static final int PUSH_TYPE_DORM_SCORE = 17;
    public static final int PUSH_TYPE_CLASS_LIVE = 18;

    public final static String DEV = "dev";

    public final static String PT = "pt";

    public final static String TSP = "tsp";

    public final static String TZ_ID = "tzid";

    public static final String APP = "app";

    public final static String TSVER = "tsver";

    public final static String ID = "id";

    public final static String CHILDBEAN_LIST = "CHILDBEAN_LIST";

    public final static String SESSION = "sessionid";

    public final static String SMSCODE = "smscode";

    public final static String DEVSTR = "devstr";





    public static final String APPNAME = "ztxy";
    public static final String IMEI = "imei";
    public static final String APPVER = "appver";
    public static final String OSVER = "osver";
    /**
     * These request codes must be distinct within any one screen that receives their results; the
     * androidx activity and fragment results also require them to fit in the low 16 bits, which
     * every value here does (the largest is 10030). The inner city and zone codes, 10020 and
     * 10030, are kept apart from 1002 and 1003 for that reason.
     */
    public static final int REQUEST_CODE_SELECT_SCH = 1001;    //选择学校
    public static final String RESULT_SCHOOL_SELECT_BEAN = "school_select_bean";    //选择的学校
    public static final int REQUEST_CODE_SELECT_CITY = 1002;    //选择城市
    public static final String RESULT_CITY_SELECT_BEAN = "result_city_select_bean";    //选择的城市
    public static final int REQUEST_CODE_SELECT_ZONE = 1003;    //选择区县
    public static final int REQUEST_CODE_INNER_SELECT_CITY = 10020;    //选择城市
    public static final int REQUEST_CODE_INNER_SELECT_ZONE = 10030;    //选择区县
    public static final String RESULT_AREA_SELECT_BEAN = "result_area_select_bean";    //选择的区县
    public static final String RESULT_PROVINCE_SELECT_BEAN = "result_province_select_bean";    //选择的省
    public static final int REQUEST_CODE_SEARCH_SCH = 1004;    //搜索学校
    public static final int REQUEST_CODE_CHANGE_NAME = 1005;    //修改昵称
    public static final int REQUEST_CODE_CHANGE_REAL_NAME = 1015;    //修改真实姓名
    public static final int REQUEST_CODE_CHANGE_RELATIONSHIP = 1016;    //修改我的关系
    public static final int REQUEST_CODE_CHOOSE = 1006;    //选择器
    public static final int REQUEST_CODE_NOTICE_SUBMIT = 1007;    //发布通知
    public static final int REQUEST_CODE_NOTICE_DETAIL = 1008;    //通知详情
    public static final int REQUEST_CODE_ADD_LEAVE = 1009;    //新建请假
    public static final int REQUEST_MODIFY_LEAVE = 2008;    //修改请假条
    public static final int REQUEST_CODE_SELECT_LEVEL = 1010;       //选择年级
    public static final int REQUEST_CODE_SELECT_CLASS = 1011;       //选择班级
    public static final int REQUEST_CODE_TEL_CHOOSE_RELATIONSHIP = 1013;    //选择我的关系
    public static final int REQUEST_CODE_VOICE_RECORD = 1014;    //语音识别弹窗
    public static final int REQUEST_CODE_PERMISSION_READ_STATUS = 1018;    //获取电话权限
    public static final int REQUEST_CODE_RECHARGE_H5_PAY = 1019;    //充值h5界面

    /**
     * These equal 1001, 1002 and 1003, the same as REQUEST_CODE_SELECT_SCH,
     * REQUEST_CODE_SELECT_CITY and REQUEST_CODE_SELECT_ZONE, so a screen using both sets sees the
     * same code for both.
     */
    public static final int REQUEST_COMMON_1 = 1001;
    public static final int REQUEST_COMMON_2 = 1002;
    public static final int REQUEST_COMMON_3 = 1003;

    /**
     * The product 1000 * 60 * 60 * 24 = 86,400,000 milliseconds, one day, is computed in int
     * arithmetic and then widened to long; it is well below the int maximum of 2,147,483,647.
     */
    public final static long DAY_TIME = 1000 * 60 * 60 * 24;


    public final static String PHONE = "phone";
    public final static String IS_COMPLETE = "IS_COMPLETE";
    public final static String PROTECTED_URL = "protected_agreement_url";
    public final static String AGREEMENT_URL = "agreement_url";
    public final static String BKDX_URL = "bkdx_url";
    public final static String ENROLL_URL = "enroll_url";


    public static final String TSID = "tsid";

    public final static String CC_CALL_ID = "CC_ALL_ID";

    public final static String UPLOAD_TOKEN = "UPLOAD_TOKEN";

    public final static String UPLOAD_DOMAIN = "UPLOAD_DOMAIN";
    public static final String PIC_PREFIX_NAME = "pic_prefix";
    public final static String CARD_STATUS_NAME = "card_status_name";
    public final static String LEVEL_NAME = "level_name";
    public final static String NICKNAME = "nickname";

    public final static String HAVE_VIP = "have_vip";

    public final static String POSITION2 = "POSITION2";
    public final static String VIDEO_CALL_USER_ID = "VIDEO_CALL_USER_ID";


    public final static String SCH_ID = "sch_id";
    public final static String STU_ID = "stuid";
    public final static String STU_NAME = "stuname";
    public final static String STU_GUID = "stuguid";
    public final static String SCH_NAME = "sch_name";
    public final static String SCH_GUID = "schguid";
    public final static String REAL_NAME = "realname";
    public final static String C_GUID = "c_guid";

    public static final String ADD_CHILDBEAN = "ADD_CHILDBEAN";

    public final static String IS_FROM_REMAKE_RECORD = "is_from_remake_record";
    public final static String IS_GET_CHILD = "isNeedPullchildAgain";

    public final static String HW_ID = "hwid";
    public final static String EXP = "EXP";
    public final static String ABS_ID = "absid";
    public final static String ORDER_NUMBER = "ORDER_NUMBER";


    public static String child_stuid = "";
    public final static String TITLE = "TITLE";
    public final static String SHOW_STUDENT_TITLE = "SHOW_STUDENT_TITLE";
    public final static String IS_FROM_MAIN = "is_from_main";
    public final static String FROM_PUSH = "FROM_PUSH";
    public final static String LOGIN_CODE = "code";
    /**
     * Each row pairs a status code with its label: "1" agreed, "2" not agreed, "0" pending
     * approval. The rows are ordered 1, 2, 0, so a code cannot be used as an array index; a lookup
     * has to compare the first element of each row.
     */
    public static final String[][] LEAVE_STATUS = new String[][]{{"1", "同意"}, {"2", "不同意"}, {"0", "待审批"}};
    public static final String LEAVE_RECORD = "leave_record";


    public static final String TEL_CONFIG = "tel_config";

    /**
     * These flags start false and live in static fields, so one screen can set a flag and another
     * can read and clear it later; nothing in this class clears them.
     */
    public static boolean isChangeChild = false;    //切换孩子标识
    public static boolean isNeedUpdateHome = false;//首页刷新标识
    public static boolean isNeedUpdateCheck = false;//晨检刷新标识
    public static boolean isNeedUpdateNotice = false;//通知刷新标识
    public static boolean isNeedUpdateMine = false;//我的刷新标识
    public static boolean isNeedUpdateClassOnline = false;//在线课堂刷新标识

    public final static String CONTACTS = "CONTACTS";

    public final static String ACC_ID = "accid";

    public static final String SANXIN_USER_ID = "SANXIN_USER_ID";
    public static final String SANXIN_SESSION_ID = "SANXIN_SESSION_ID";

    public static final String LOGIN_SER_LOCATION = "ser_location";

    /**
     * 当前child位置
     */
    public static int CHILD_POSITION;

    //---------------------------------保存孩子信息时间---------------------------------
    /**
     * 保存孩子信息时间
     */
    public static final String CHILD_INFO_SAVE_TIME = "child_info_save_time";



    /**
     * The map reference is final but its contents are not; getColor reads the lists stored under
     * each child's id.
     */
    public static final Map<String, List<StatusColorBean>> STATUS_COLOR_BEANS = new HashMap<>();

    /**
     * 当前孩子下首个匹配类型的状态颜色，没有时为浅灰色
     */
    public static int getColor(String typeName) {
        // Light grey is the fallback, returned when the current child has no entry or none of its
        // beans gives a usable colour.
        int color = Color.LTGRAY;
        // The key is the current child's id; the stored list must be non-null, because the loop
        // iterates it straight after containsKey succeeds.
        if (STATUS_COLOR_BEANS.containsKey(ChildBean.getChildBean().getId())) {
            for (StatusColorBean bean : STATUS_COLOR_BEANS.get(ChildBean.getChildBean().getId())) {
                // TextUtils.equals is null-safe, so a null typeName matches a bean whose type name
                // is also null.
                if (TextUtils.equals(typeName, bean.getType_name())) {
                    final String state_color = bean.getState_color();
                    // A matching bean whose colour is null or lacks a leading '#' is skipped and
                    // the scan goes on, so with beans ("late", "red") then ("late", "#FF0000") the
                    // second one wins.
                    if (state_color != null && state_color.startsWith("#")) {
                        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives
                        // opaque red, 0xFFFF0000; any other string after '#' throws
                        // IllegalArgumentException, which is not caught here.
                        return Color.parseColor(state_color);
                    }
                }
            }
        }
        // This line is reached only when the child has no entry or no bean gives a usable colour.
        return color;
    }










}
