/*
 * Holds only string constants that pair a component name with the action names grouped under it,
 * with no methods and no state. Most action values repeat their component's prefix, but several do
 * not, so the Java constant is the reliable reference rather than a string rebuilt from a pattern.
 */
package com.prinetra.app.common_work_parents.constants;

/**
 * Every member is a public static final String set to a literal, so the compiler copies each value
 * into the classes that use it; after changing a value, those classes must be recompiled or they
 * keep the old text.
 */
public class ComponentActionCostants {
   public static final String NEWS_COMPONENT = "news_component";

   /**
    * Actions under NEWS_COMPONENT follow the pattern component value plus "_action_" plus a verb;
    * other groups below drift from that pattern, so the strings cannot be derived from one
    * another.
    */
   public static final String NEWS_COMPONENT_ACTION_GOTO_HOME = "news_component_action_goto_home";
   public static final String NEWS_COMPONENT_ACTION_GOTO_CHANGEPWD = "news_component_action_goto_changepwd";
   public static final String NEWS_COMPONENT_ACTION_GOTO_DETAIL = "news_component_action_goto_detail";
   public static final String HWK_NOTICE_COMPONENT = "hwk_notice_component";
   public static final String HWK_NOTICE_COMPONENT_ACTION_GOTO_DETAIL = "hwk_notice_component_action_goto_detail";

   public static final String NOTICE_COMPONENT = "notice_component";
   public static final String NOTICE_COMPONENT_ACTION_GOTO_DETAIL = "notice_component_action_goto_detail";


   public static final String LOGIN_COMPONENT = "login_component";
   public static final String LOGIN_COMPONENT_ACTION_GOTO_LOGIN = "login_component_action_goto_login";

   public static final String LOGIN_COMPONENT_ACTION_PUSH = "login_component_action_push";
   public static final String LOGIN_COMPONENT_GET_CHILDINFO = "login_component_get_childinfo";
   /**
    * The value is upper case, unlike most values here, and string comparison is case-sensitive, so
    * a lower-case copy of it would not match.
    */
   public static final String LOGIN_COMPONENT_SPLASH = "LOGIN_COMPONENT_SPLASH";
   /**
    * The value mixes lower and upper case, so only this exact text matches.
    */
   public static final String LOGIN_COMPONENT_BIND_CHILD = "login_component_BIND_CHILD";


   public static final String CAMERA_COMPONENT = "camera_component";

   public static final String HOME_COMPONENT = "home_component";
   public static final String HOME_COMPONENT_ACTION_GOTO_HOME = "home_component_action_goto_home";

   public static final String CHECK_COMPONENT = "check_component";

   public static final String MESSAGE_COMPONENT = "message_component";

   public static final String MESSAGE_COMPONENT_TALK = "message_component_talk";


   public static final String COMPONENT_MCHECK = "mchek_component";
   public static final String COMPONENT_ALBUM = "album_component";
   public static final String COMPONENT_ALBUM_ACTION_MSG = "album_component_action_msg";

   public static final String COMPONENT_CC = "cc_component";

   public static final String CONTACT_COMPONENT = "contact_component";

   public static final String SERVICE_COMPONENT = "service_component";
   public static final String SERVICE_COMPONENT_ACTION_CHECK_VIP = "service_component_action_check_vip";
   public static final String SERVICE_COMPONENT_ACTION_HOME = "service_component_action_home";
   public static final String SERVICE_COMPONENT_ACTION_OPEN = "service_component_action_open";

   public static final String MINE_COMPONENT = "mine_component";
   public static final String MINE_COMPONENT_ACTION_GOTO_QRCODE = "mine_component_action_goto_qrcode";
   public static final String MINE_COMPONENT_ACTION_GOTO_CHILDREN = "mine_component_action_goto_children";
   public static final String MINE_COMPONENT_ACTION_GOTO_REMAKE = "mine_component_action_goto_remake";
   public static final String MINE_COMPONENT_ACTION_GOTO_SETTINGHELPCOMMONQUESTIONACTIVITY = "mine_component_action_goto_settinghelpcommonquestionactivity";

   public static final String PHONE_COMPONENT = "phone_component";
   /**
    * The value ends in "gohome" rather than "goto_home", so it cannot be rebuilt from the
    * constant's name.
    */
   public static final String PHONE_COMPONENT_ACTION_GOTO_HOME = "phone_component_action_gohome";
   public static final String PHONE_COMPONENT_ACTION_GOTO_LEAVE_MESSAGE = "phone_component_action_go_leave_message";
   /**
    * These two values are upper case and equal to their constant names, unlike the lower-case
    * action values above.
    */
   public static final String PHONE_COMPONENT_ACTION_GOTO_CONNECTING = "PHONE_COMPONENT_ACTION_GOTO_CONNECTING";
   public static final String PHONE_COMPONENT_ACTION_GOTO_CONNECTED = "PHONE_COMPONENT_ACTION_GOTO_CONNECTED";

   public static final String LEAVE_COMPONENT = "leave_component";
   public static final String LEAVE_COMPONENT_ACTION_GOTO_DETAIL = "leave_component_action_goto_detail";



   public static final String SCAN_COMPONENT = "scan_component";
   public static final String SCAN_COMPONENT_ACTION_GOTO_HOME = "scan_component_action_gohome";

   public static final String BUS_COMPONENT = "bus_component";

   public static final String MAIN_COMPONENT = "main_component";
   public static final String MAIN_COMPONENT_ACTION_GOTO_MAIN = "main_component_action_goto_main";

   public static final String CAMPUS_COMPONENT = "campus_component";

   public static final String CONSUMPTION_COMPONENT = "consumption_component";
   /**
    * This holds the same text as PHONE_COMPONENT_ACTION_GOTO_HOME, so any comparison on the string
    * alone matches both constants alike.
    */
   public static final String CONSUMPTION_COMPONENT_ACTION_GOTO_HOME = "phone_component_action_gohome";

   public static final String RECHARGE_COMPONENT = "recharge_component";

   public static final String RECHARGE_COMPONENT_ACTION_GO_HOME = "recharge_component_action_go_home";

   public static final String RECHARGE_COMPONENT_ACTION_GO_PAY = "recharge_component_action_go_pay";

   /**
    * This action value carries no component prefix, so the value alone does not show which
    * component it is grouped with.
    */
   public static final String CHECK_BUS_ACTION = "check_bus_action";

   public static final String WORKSCHOOL_COMPONENT = "workschool_component";
   public static final String CHECK_SCHOOL_ACTION = "check_school_action";
   public static final String CHECK_ROOM_ACTION = "check_room_action";
   public static final String WORKSCHOOL_CONDITION_COMPONENT = "workschool_condition_component";
   /**
    * The value is upper case and equal to the constant's name, unlike its neighbours in this
    * group.
    */
   public static final String WORKSCHOOL_CONTACT_ACTION_SINGLE_COMPONENT = "WORKSCHOOL_CONTACT_ACTION_SINGLE_COMPONENT";

   public static final String STUDY_COMPONENT = "study_component";
   /**
    * These values start with "study_action_", not with the "study_component" value, so the
    * component name is not a prefix of its action names here.
    */
   public static final String STUDY_COMPONENT_ACTION_ACHIEVEMENT = "study_action_achievement";
   public static final String STUDY_COMPONENT_ACTION_NEW_ACHIEVEMENT = "study_action_new_achievement";
   public static final String STUDY_COMPONENT_ACTION_ELECTRIC_CARD = "study_action_electric_card";
   public static final String STUDY_COMPONENT_ACTION_COURSE = "study_action_course";
   public static final String ONLINE_CLASS_COMPONENT = "online_class_component";
   /**
    * The actions from here to the end carry no component prefix; they sit after
    * ONLINE_CLASS_COMPONENT, but their values alone do not tie them to it.
    */
   public static final String ONLINE_CLASS_ACTION = "online_class_action";
   public static final String MY_CLASS_ACTION = "my_class_action";
   public static final String MY_ERROR_TITLE_ACTION = "my_error_title_action";
   public static final String MY_ATTENTION_ACTION = "my_attention_action";


}
