/*
 * Resolves Android data binding objects for the layouts of this module. Given an inflated root
 * view and a resource layout id, it builds the matching binding class. It also answers reverse
 * lookups, from view tags to layout ids and from numeric binding property ids to property names.
 * Each layout resource id is first translated through a static table into a small private
 * constant, which selects one switch case that checks the root view's tag before constructing the
 * binding. The three lookup tables are static and filled once in static initializers, so every
 * instance shares them and nothing is written after class loading. Layouts that this module does
 * not own are left to the five other mappers returned as dependencies, which the data binding
 * library can consult alongside this one.
 */
package com.prinetra.campus.component_mine;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_mine.databinding.MineActivityCustomerServicesBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivityMyChildQrCodeBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivityMyChildrenBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivityProfileBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakeCardBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakeCardPreviewBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakeCardRecordBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakePayInfoBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakePaySuccessBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingAboutUsBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingHelpCommonQuestionBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingHelpFeedbackRequestBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingHelpFeedbackSuccessBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingHepAllQuestionBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingShareBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineChangeNameBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineChangePwdBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineFragmentChildProfileBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineFragmentMineBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineFragmentMyProfileBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineHomeBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineItemChildBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineItemChildProfileBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineItemHelpCommonQuestionBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineItemHelpQuestionTypeBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineItemMenuListBindingImpl;
import com.prinetra.campus.component_mine.databinding.MineSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper. Each public method overrides a hook that the data
 * binding runtime calls when it inflates or binds a layout of this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout constants run from 1 to 27 with no gaps and no zero. SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats 0 as a layout this module does not own.
   * A new layout needs a fresh positive value, an entry in both lookup tables below and a switch
   * case.
   */
  private static final int LAYOUT_MINEACTIVITYCUSTOMERSERVICES = 1;

  private static final int LAYOUT_MINEACTIVITYMYCHILDQRCODE = 2;

  private static final int LAYOUT_MINEACTIVITYMYCHILDREN = 3;

  private static final int LAYOUT_MINEACTIVITYPROFILE = 4;

  private static final int LAYOUT_MINEACTIVITYREMAKECARD = 5;

  private static final int LAYOUT_MINEACTIVITYREMAKECARDPREVIEW = 6;

  private static final int LAYOUT_MINEACTIVITYREMAKECARDRECORD = 7;

  private static final int LAYOUT_MINEACTIVITYREMAKEPAYINFO = 8;

  private static final int LAYOUT_MINEACTIVITYREMAKEPAYSUCCESS = 9;

  private static final int LAYOUT_MINEACTIVITYSETTINGABOUTUS = 10;

  private static final int LAYOUT_MINEACTIVITYSETTINGHELPCOMMONQUESTION = 11;

  private static final int LAYOUT_MINEACTIVITYSETTINGHELPFEEDBACKREQUEST = 12;

  private static final int LAYOUT_MINEACTIVITYSETTINGHELPFEEDBACKSUCCESS = 13;

  private static final int LAYOUT_MINEACTIVITYSETTINGHEPALLQUESTION = 14;

  private static final int LAYOUT_MINEACTIVITYSETTINGSHARE = 15;

  private static final int LAYOUT_MINECHANGENAME = 16;

  private static final int LAYOUT_MINECHANGEPWD = 17;

  private static final int LAYOUT_MINEFRAGMENTCHILDPROFILE = 18;

  private static final int LAYOUT_MINEFRAGMENTMINE = 19;

  private static final int LAYOUT_MINEFRAGMENTMYPROFILE = 20;

  private static final int LAYOUT_MINEHOME = 21;

  private static final int LAYOUT_MINEITEMCHILD = 22;

  private static final int LAYOUT_MINEITEMCHILDPROFILE = 23;

  private static final int LAYOUT_MINEITEMHELPCOMMONQUESTION = 24;

  private static final int LAYOUT_MINEITEMHELPQUESTIONTYPE = 25;

  private static final int LAYOUT_MINEITEMMENULIST = 26;

  /**
   * This is the highest constant, and it equals the number of entries in the lookup table, which
   * is sized to 27 to match.
   */
  private static final int LAYOUT_MINESETTING = 27;

  /**
   * Maps an R.layout resource id, whose value is assigned at build time and can be large, to the
   * dense constants 1 to 27, so the dispatch switch works on small fixed values. The table is only
   * read after the static block has filled it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its own constant. If two layouts shared a constant,
    // the switch would build the wrong binding class or reject valid tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_customer_services, LAYOUT_MINEACTIVITYCUSTOMERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_child_qr_code, LAYOUT_MINEACTIVITYMYCHILDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_children, LAYOUT_MINEACTIVITYMYCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_profile, LAYOUT_MINEACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_remake_card, LAYOUT_MINEACTIVITYREMAKECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_remake_card_preview, LAYOUT_MINEACTIVITYREMAKECARDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_remake_card_record, LAYOUT_MINEACTIVITYREMAKECARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_remake_pay_info, LAYOUT_MINEACTIVITYREMAKEPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_remake_pay_success, LAYOUT_MINEACTIVITYREMAKEPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_about_us, LAYOUT_MINEACTIVITYSETTINGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_help_common_question, LAYOUT_MINEACTIVITYSETTINGHELPCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_help_feedback_request, LAYOUT_MINEACTIVITYSETTINGHELPFEEDBACKREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_help_feedback_success, LAYOUT_MINEACTIVITYSETTINGHELPFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_hep_all_question, LAYOUT_MINEACTIVITYSETTINGHEPALLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_share, LAYOUT_MINEACTIVITYSETTINGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_change_name, LAYOUT_MINECHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_change_pwd, LAYOUT_MINECHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_child_profile, LAYOUT_MINEFRAGMENTCHILDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_my_profile, LAYOUT_MINEFRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_home, LAYOUT_MINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_child, LAYOUT_MINEITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_child_profile, LAYOUT_MINEITEMCHILDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_help_common_question, LAYOUT_MINEITEMHELPCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_help_question_type, LAYOUT_MINEITEMHELPQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu_list, LAYOUT_MINEITEMMENULIST);
    // This is the last entry. A layout missing from this block yields 0 from the lookup and so
    // gets no binding, even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_setting, LAYOUT_MINESETTING);
  }

  /**
   * Handles a layout with a single root view. It returns null when layoutId is not listed here. It
   * throws when the root view has no tag or carries the tag of a different layout. Otherwise it
   * returns a new binding for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: passing R.layout.mine_home gives 21 here, and an unknown id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views inflated from unrelated layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a binding, so for a known layout this is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string that InnerLayoutIdLookup lists for the
      // same layout. Keep the two in step when renaming a layout.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYCUSTOMERSERVICES: {
          // equals is called on the literal, so a tag of any type, including one that is not a
          // String, simply fails the match and does not throw ClassCastException.
          if ("layout/mine_activity_customer_services_0".equals(tag)) {
            return new MineActivityCustomerServicesBindingImpl(component, view);
          }
          // A tag from another layout ends up here, for example "layout/mine_home_0" arriving with
          // the customer services layout id. The message names the expected layout and echoes the
          // tag that was received.
          throw new IllegalArgumentException("The tag for mine_activity_customer_services is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYCHILDQRCODE: {
          if ("layout/mine_activity_my_child_qr_code_0".equals(tag)) {
            return new MineActivityMyChildQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_child_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYCHILDREN: {
          if ("layout/mine_activity_my_children_0".equals(tag)) {
            return new MineActivityMyChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_children is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPROFILE: {
          if ("layout/mine_activity_profile_0".equals(tag)) {
            return new MineActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYREMAKECARD: {
          if ("layout/mine_activity_remake_card_0".equals(tag)) {
            return new MineActivityRemakeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_remake_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYREMAKECARDPREVIEW: {
          if ("layout/mine_activity_remake_card_preview_0".equals(tag)) {
            return new MineActivityRemakeCardPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_remake_card_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYREMAKECARDRECORD: {
          if ("layout/mine_activity_remake_card_record_0".equals(tag)) {
            return new MineActivityRemakeCardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_remake_card_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYREMAKEPAYINFO: {
          if ("layout/mine_activity_remake_pay_info_0".equals(tag)) {
            return new MineActivityRemakePayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_remake_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYREMAKEPAYSUCCESS: {
          if ("layout/mine_activity_remake_pay_success_0".equals(tag)) {
            return new MineActivityRemakePaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_remake_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGABOUTUS: {
          if ("layout/mine_activity_setting_about_us_0".equals(tag)) {
            return new MineActivitySettingAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGHELPCOMMONQUESTION: {
          if ("layout/mine_activity_setting_help_common_question_0".equals(tag)) {
            return new MineActivitySettingHelpCommonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_help_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGHELPFEEDBACKREQUEST: {
          if ("layout/mine_activity_setting_help_feedback_request_0".equals(tag)) {
            return new MineActivitySettingHelpFeedbackRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_help_feedback_request is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGHELPFEEDBACKSUCCESS: {
          if ("layout/mine_activity_setting_help_feedback_success_0".equals(tag)) {
            return new MineActivitySettingHelpFeedbackSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_help_feedback_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGHEPALLQUESTION: {
          if ("layout/mine_activity_setting_hep_all_question_0".equals(tag)) {
            return new MineActivitySettingHepAllQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_hep_all_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGSHARE: {
          if ("layout/mine_activity_setting_share_0".equals(tag)) {
            return new MineActivitySettingShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_share is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECHANGENAME: {
          if ("layout/mine_change_name_0".equals(tag)) {
            return new MineChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECHANGEPWD: {
          if ("layout/mine_change_pwd_0".equals(tag)) {
            return new MineChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTCHILDPROFILE: {
          if ("layout/mine_fragment_child_profile_0".equals(tag)) {
            return new MineFragmentChildProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_child_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMINE: {
          if ("layout/mine_fragment_mine_0".equals(tag)) {
            return new MineFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMYPROFILE: {
          if ("layout/mine_fragment_my_profile_0".equals(tag)) {
            return new MineFragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_my_profile is invalid. Received: " + tag);
        }
        // Continuing the example, id 21 reaches this case, and a root tagged "layout/mine_home_0"
        // yields a MineHomeBindingImpl built with the given component.
        case  LAYOUT_MINEHOME: {
          if ("layout/mine_home_0".equals(tag)) {
            return new MineHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCHILD: {
          if ("layout/mine_item_child_0".equals(tag)) {
            return new MineItemChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_child is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCHILDPROFILE: {
          if ("layout/mine_item_child_profile_0".equals(tag)) {
            return new MineItemChildProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_child_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMHELPCOMMONQUESTION: {
          if ("layout/mine_item_help_common_question_0".equals(tag)) {
            return new MineItemHelpCommonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_help_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMHELPQUESTIONTYPE: {
          if ("layout/mine_item_help_question_type_0".equals(tag)) {
            return new MineItemHelpQuestionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_help_question_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMENULIST: {
          if ("layout/mine_item_menu_list_0".equals(tag)) {
            return new MineItemMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu_list is invalid. Received: " + tag);
        }
        // All 27 cases follow the same pattern: one literal tag ending in _0, one binding class,
        // and an exception for any other tag.
        case  LAYOUT_MINESETTING: {
          if ("layout/mine_setting_0".equals(tag)) {
            return new MineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every switch case either returns or throws,
    // and every constant from 1 to 27 has a case.
    return null;
  }

  /**
   * Handles a layout that inflates to several root views. Null or empty input returns null before
   * any lookup, which guarantees that views[0] below is read only from a non-empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The translation is the same as in the single-view method, so an unknown layout id again
    // yields 0 and a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first root is examined. A null tag there throws, just as in the
      // single-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned both for unknown layout ids and for known ones, because the switch above holds no
    // cases.
    return null;
  }

  /**
   * Works in reverse of the layout table: it turns a root view tag into its R.layout id. It
   * returns 0, which Android never uses as a resource id, both for a null tag and for any tag this
   * module does not define.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, so this explicit check makes a null tag map to 0 whatever
    // the map holds.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/mine_setting_0" returns R.layout.mine_setting, while
    // "layout/mine_setting_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw NullPointerException, so the value is tested for null
    // before it is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id back to its name: 9 gives "title" and 0 gives "_all".
   * SparseArray.get returns null for an id not in the table, and that null is passed straight to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules that this one builds on, each handling its own
   * layouts. A layout id for which this class returns null or 0 may still be resolved through one
   * of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, and a new list with new mapper instances is
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data binding library's base adapters mapper comes first. The rest come from other
    // packages of this program.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property name table, keyed by the numeric ids that bindings use for their variables
   * and observable properties. The entries run from 0 to 33 without gaps. Because it sits in a
   * nested class, Java builds the table only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * The keys are plain ints, so a SparseArray stores them without boxing each id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0, named "_all", stands for every property at once in the data binding library's change
      // notifications.
      sKeys.put(0, "_all");
      // Names are kept exactly as spelled. "showText" at 7 and "showtext" at 24 are separate ids,
      // because lookups are case-sensitive.
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
      sKeys.put(3, "date");
      sKeys.put(4, "data");
      sKeys.put(5, "color");
      sKeys.put(6, "year");
      sKeys.put(7, "showText");
      sKeys.put(8, "showYear");
      sKeys.put(9, "title");
      sKeys.put(10, "showMonth");
      sKeys.put(11, "headStr");
      sKeys.put(12, "endDay");
      sKeys.put(13, "checked");
      sKeys.put(14, "bean");
      sKeys.put(15, "selected");
      sKeys.put(16, "htmlText");
      sKeys.put(17, "startDay");
      sKeys.put(18, "textShow");
      sKeys.put(19, "showline");
      sKeys.put(20, "childSelected");
      sKeys.put(21, "click");
      sKeys.put(22, "firstName");
      sKeys.put(23, "month");
      sKeys.put(24, "showtext");
      sKeys.put(25, "domain");
      sKeys.put(26, "name");
      sKeys.put(27, "textSizeBypx");
      sKeys.put(28, "money");
      sKeys.put(29, "hint");
      sKeys.put(30, "needCustomerService");
      sKeys.put(31, "id");
      sKeys.put(32, "call");
      sKeys.put(33, "qq");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. It is the inverse of the pairing that
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch encode together. Like InnerBrLookup, it is built on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Boxed Integer values let a missing tag come back as null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is the literal tag that the matching switch case accepts, and each value is the
      // same R.layout id that was put into INTERNAL_LAYOUT_ID_LOOKUP. The lookup tables and the
      // switch must all list the same 27 layouts.
      sKeys.put("layout/mine_activity_customer_services_0", com.prinetra.campus.component_mine.R.layout.mine_activity_customer_services);
      sKeys.put("layout/mine_activity_my_child_qr_code_0", com.prinetra.campus.component_mine.R.layout.mine_activity_my_child_qr_code);
      sKeys.put("layout/mine_activity_my_children_0", com.prinetra.campus.component_mine.R.layout.mine_activity_my_children);
      sKeys.put("layout/mine_activity_profile_0", com.prinetra.campus.component_mine.R.layout.mine_activity_profile);
      sKeys.put("layout/mine_activity_remake_card_0", com.prinetra.campus.component_mine.R.layout.mine_activity_remake_card);
      sKeys.put("layout/mine_activity_remake_card_preview_0", com.prinetra.campus.component_mine.R.layout.mine_activity_remake_card_preview);
      sKeys.put("layout/mine_activity_remake_card_record_0", com.prinetra.campus.component_mine.R.layout.mine_activity_remake_card_record);
      sKeys.put("layout/mine_activity_remake_pay_info_0", com.prinetra.campus.component_mine.R.layout.mine_activity_remake_pay_info);
      sKeys.put("layout/mine_activity_remake_pay_success_0", com.prinetra.campus.component_mine.R.layout.mine_activity_remake_pay_success);
      sKeys.put("layout/mine_activity_setting_about_us_0", com.prinetra.campus.component_mine.R.layout.mine_activity_setting_about_us);
      sKeys.put("layout/mine_activity_setting_help_common_question_0", com.prinetra.campus.component_mine.R.layout.mine_activity_setting_help_common_question);
      sKeys.put("layout/mine_activity_setting_help_feedback_request_0", com.prinetra.campus.component_mine.R.layout.mine_activity_setting_help_feedback_request);
      sKeys.put("layout/mine_activity_setting_help_feedback_success_0", com.prinetra.campus.component_mine.R.layout.mine_activity_setting_help_feedback_success);
      sKeys.put("layout/mine_activity_setting_hep_all_question_0", com.prinetra.campus.component_mine.R.layout.mine_activity_setting_hep_all_question);
      sKeys.put("layout/mine_activity_setting_share_0", com.prinetra.campus.component_mine.R.layout.mine_activity_setting_share);
      sKeys.put("layout/mine_change_name_0", com.prinetra.campus.component_mine.R.layout.mine_change_name);
      sKeys.put("layout/mine_change_pwd_0", com.prinetra.campus.component_mine.R.layout.mine_change_pwd);
      sKeys.put("layout/mine_fragment_child_profile_0", com.prinetra.campus.component_mine.R.layout.mine_fragment_child_profile);
      sKeys.put("layout/mine_fragment_mine_0", com.prinetra.campus.component_mine.R.layout.mine_fragment_mine);
      sKeys.put("layout/mine_fragment_my_profile_0", com.prinetra.campus.component_mine.R.layout.mine_fragment_my_profile);
      sKeys.put("layout/mine_home_0", com.prinetra.campus.component_mine.R.layout.mine_home);
      sKeys.put("layout/mine_item_child_0", com.prinetra.campus.component_mine.R.layout.mine_item_child);
      sKeys.put("layout/mine_item_child_profile_0", com.prinetra.campus.component_mine.R.layout.mine_item_child_profile);
      sKeys.put("layout/mine_item_help_common_question_0", com.prinetra.campus.component_mine.R.layout.mine_item_help_common_question);
      sKeys.put("layout/mine_item_help_question_type_0", com.prinetra.campus.component_mine.R.layout.mine_item_help_question_type);
      sKeys.put("layout/mine_item_menu_list_0", com.prinetra.campus.component_mine.R.layout.mine_item_menu_list);
      // This is the last of 27 entries. A layout that is added elsewhere but not here stays
      // unknown to getLayoutId, even though getDataBinder would build it.
      sKeys.put("layout/mine_setting_0", com.prinetra.campus.component_mine.R.layout.mine_setting);
    }
  }
}
