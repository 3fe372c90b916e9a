/*
 * Turns this module's layout resource IDs and root-view tags into the binding classes for 24
 * layouts, and maps binding property ids back to their names. getDataBinder first translates an
 * R.layout ID through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 24. It then checks
 * the root view's tag against the one string that layout expects before it constructs the binding.
 * getLayoutId goes the other way, from a tag string to an R.layout ID, through
 * InnerLayoutIdLookup, which holds the same tag strings the switch compares. All lookup tables are
 * static, filled once when their class is initialized, and only read afterwards.
 * collectDependencies hands out the mappers of the other modules this one is combined with.
 */
package com.prinetra.app.common_work_parents;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work_parents.databinding.ActivityConditionBindingImpl;
import com.prinetra.app.common_work_parents.databinding.ActivityPreloginTestBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CampusOperationBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CommonActivityTeacherSelectSingleBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CommonFragmentTeacherSelectBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CommonPopDropSelectBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CommonViewDropBottonBindingImpl;
import com.prinetra.app.common_work_parents.databinding.ConditionChecktimeSelectorBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CustomCheckUpdatePopBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CustomCommonHintPopBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CustomExercisePopBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CustomHomeChooseChildPopBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CustomHomeChooseFunctionPopBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CustomHomeServiceOvertimePopBindingImpl;
import com.prinetra.app.common_work_parents.databinding.CustomUserinfoProtectGuidePopBindingImpl;
import com.prinetra.app.common_work_parents.databinding.ItemCommonPopDropSelectBindingImpl;
import com.prinetra.app.common_work_parents.databinding.ItemHomeChooseChildPopBindingImpl;
import com.prinetra.app.common_work_parents.databinding.ItemHomeChooseFunctionPopBindingImpl;
import com.prinetra.app.common_work_parents.databinding.ItemHomeServiceOvertimeBindingImpl;
import com.prinetra.app.common_work_parents.databinding.ItemSwitchChildBindingImpl;
import com.prinetra.app.common_work_parents.databinding.RechargeIncludeChildCardBindingImpl;
import com.prinetra.app.common_work_parents.databinding.ServicePopOpenHintBindingImpl;
import com.prinetra.app.common_work_parents.databinding.TelActivityTelSelectRelationshipBindingImpl;
import com.prinetra.app.common_work_parents.databinding.TelItemChooseRelationshipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must stay in step: a LAYOUT_ constant with its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder with its tag literal, and a key in
 * InnerLayoutIdLookup. Adding a layout to only one or two of these makes its lookups disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * The value 0 is therefore kept to mean "this layout is not handled here", which is what the
   * checks for greater than 0 in both getDataBinder overloads rely on.
   */
  private static final int LAYOUT_ACTIVITYCONDITION = 1;

  private static final int LAYOUT_ACTIVITYPRELOGINTEST = 2;

  private static final int LAYOUT_CAMPUSOPERATION = 3;

  private static final int LAYOUT_COMMONACTIVITYTEACHERSELECTSINGLE = 4;

  private static final int LAYOUT_COMMONFRAGMENTTEACHERSELECT = 5;

  private static final int LAYOUT_COMMONPOPDROPSELECT = 6;

  private static final int LAYOUT_COMMONVIEWDROPBOTTON = 7;

  private static final int LAYOUT_CONDITIONCHECKTIMESELECTOR = 8;

  private static final int LAYOUT_CUSTOMCHECKUPDATEPOP = 9;

  private static final int LAYOUT_CUSTOMCOMMONHINTPOP = 10;

  private static final int LAYOUT_CUSTOMEXERCISEPOP = 11;

  private static final int LAYOUT_CUSTOMHOMECHOOSECHILDPOP = 12;

  private static final int LAYOUT_CUSTOMHOMECHOOSEFUNCTIONPOP = 13;

  private static final int LAYOUT_CUSTOMHOMESERVICEOVERTIMEPOP = 14;

  private static final int LAYOUT_CUSTOMUSERINFOPROTECTGUIDEPOP = 15;

  private static final int LAYOUT_ITEMCOMMONPOPDROPSELECT = 16;

  private static final int LAYOUT_ITEMHOMECHOOSECHILDPOP = 17;

  private static final int LAYOUT_ITEMHOMECHOOSEFUNCTIONPOP = 18;

  private static final int LAYOUT_ITEMHOMESERVICEOVERTIME = 19;

  private static final int LAYOUT_ITEMSWITCHCHILD = 20;

  private static final int LAYOUT_RECHARGEINCLUDECHILDCARD = 21;

  private static final int LAYOUT_SERVICEPOPOPENHINT = 22;

  private static final int LAYOUT_TELACTIVITYTELSELECTRELATIONSHIP = 23;

  private static final int LAYOUT_TELITEMCHOOSERELATIONSHIP = 24;

  /**
   * Keys are the app-wide R.layout IDs and values are the local constants 1 to 24. The initial
   * capacity of 24 equals the number of entries put below, so filling the array does not need to
   * grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Runs once, when the class is initialized, so each getDataBinder call only reads the array.
    // Each R.layout ID must be paired with the constant whose switch case builds the matching
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condition, LAYOUT_ACTIVITYCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prelogin_test, LAYOUT_ACTIVITYPRELOGINTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campus_operation, LAYOUT_CAMPUSOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_teacher_select_single, LAYOUT_COMMONACTIVITYTEACHERSELECTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_teacher_select, LAYOUT_COMMONFRAGMENTTEACHERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_pop_drop_select, LAYOUT_COMMONPOPDROPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_drop_botton, LAYOUT_COMMONVIEWDROPBOTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condition_checktime_selector, LAYOUT_CONDITIONCHECKTIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_check_update_pop, LAYOUT_CUSTOMCHECKUPDATEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_common_hint_pop, LAYOUT_CUSTOMCOMMONHINTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_exercise_pop, LAYOUT_CUSTOMEXERCISEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_home_choose_child_pop, LAYOUT_CUSTOMHOMECHOOSECHILDPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_home_choose_function_pop, LAYOUT_CUSTOMHOMECHOOSEFUNCTIONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_home_service_overtime_pop, LAYOUT_CUSTOMHOMESERVICEOVERTIMEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_userinfo_protect_guide_pop, LAYOUT_CUSTOMUSERINFOPROTECTGUIDEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_pop_drop_select, LAYOUT_ITEMCOMMONPOPDROPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_choose_child_pop, LAYOUT_ITEMHOMECHOOSECHILDPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_choose_function_pop, LAYOUT_ITEMHOMECHOOSEFUNCTIONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_service_overtime, LAYOUT_ITEMHOMESERVICEOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_child, LAYOUT_ITEMSWITCHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_include_child_card, LAYOUT_RECHARGEINCLUDECHILDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_pop_open_hint, LAYOUT_SERVICEPOPOPENHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_activity_tel_select_relationship, LAYOUT_TELACTIVITYTELSELECTRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_item_choose_relationship, LAYOUT_TELITEMCHOOSERELATIONSHIP);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. For a known layout it either
   * returns a new binding or throws, so a null result never means a bad tag. Example:
   * R.layout.item_switch_child looks up to 20 and reaches the LAYOUT_ITEMSWITCHCHILD case, which
   * succeeds only if the view's tag equals "layout/item_switch_child_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the array yields 0 here, which skips the whole block and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before any case is chosen. A known layout whose root view carries no
      // tag fails with RuntimeException, rather than with the IllegalArgumentException that a
      // wrong tag gets.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on its string literal, so a tag that is not a String, or a String
      // for a different layout, fails the match and throws IllegalArgumentException with the
      // received tag in the message. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONDITION: {
          // This literal must be identical to the key stored for the same layout in
          // InnerLayoutIdLookup, or getLayoutId and this method would disagree about which tag
          // belongs to the layout.
          if ("layout/activity_condition_0".equals(tag)) {
            return new ActivityConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRELOGINTEST: {
          if ("layout/activity_prelogin_test_0".equals(tag)) {
            return new ActivityPreloginTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prelogin_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPUSOPERATION: {
          if ("layout/campus_operation_0".equals(tag)) {
            return new CampusOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campus_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYTEACHERSELECTSINGLE: {
          if ("layout/common_activity_teacher_select_single_0".equals(tag)) {
            return new CommonActivityTeacherSelectSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_teacher_select_single is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTTEACHERSELECT: {
          if ("layout/common_fragment_teacher_select_0".equals(tag)) {
            return new CommonFragmentTeacherSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_teacher_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPOPDROPSELECT: {
          if ("layout/common_pop_drop_select_0".equals(tag)) {
            return new CommonPopDropSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pop_drop_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWDROPBOTTON: {
          if ("layout/common_view_drop_botton_0".equals(tag)) {
            return new CommonViewDropBottonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_drop_botton is invalid. Received: " + tag);
        }
        case  LAYOUT_CONDITIONCHECKTIMESELECTOR: {
          if ("layout/condition_checktime_selector_0".equals(tag)) {
            return new ConditionChecktimeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for condition_checktime_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCHECKUPDATEPOP: {
          if ("layout/custom_check_update_pop_0".equals(tag)) {
            return new CustomCheckUpdatePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_check_update_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCOMMONHINTPOP: {
          if ("layout/custom_common_hint_pop_0".equals(tag)) {
            return new CustomCommonHintPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_common_hint_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEXERCISEPOP: {
          if ("layout/custom_exercise_pop_0".equals(tag)) {
            return new CustomExercisePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_exercise_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMHOMECHOOSECHILDPOP: {
          if ("layout/custom_home_choose_child_pop_0".equals(tag)) {
            return new CustomHomeChooseChildPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_home_choose_child_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMHOMECHOOSEFUNCTIONPOP: {
          if ("layout/custom_home_choose_function_pop_0".equals(tag)) {
            return new CustomHomeChooseFunctionPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_home_choose_function_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMHOMESERVICEOVERTIMEPOP: {
          if ("layout/custom_home_service_overtime_pop_0".equals(tag)) {
            return new CustomHomeServiceOvertimePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_home_service_overtime_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMUSERINFOPROTECTGUIDEPOP: {
          if ("layout/custom_userinfo_protect_guide_pop_0".equals(tag)) {
            return new CustomUserinfoProtectGuidePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_userinfo_protect_guide_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONPOPDROPSELECT: {
          if ("layout/item_common_pop_drop_select_0".equals(tag)) {
            return new ItemCommonPopDropSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_pop_drop_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECHOOSECHILDPOP: {
          if ("layout/item_home_choose_child_pop_0".equals(tag)) {
            return new ItemHomeChooseChildPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_choose_child_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECHOOSEFUNCTIONPOP: {
          if ("layout/item_home_choose_function_pop_0".equals(tag)) {
            return new ItemHomeChooseFunctionPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_choose_function_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESERVICEOVERTIME: {
          if ("layout/item_home_service_overtime_0".equals(tag)) {
            return new ItemHomeServiceOvertimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_service_overtime is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHCHILD: {
          if ("layout/item_switch_child_0".equals(tag)) {
            return new ItemSwitchChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_child is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEINCLUDECHILDCARD: {
          if ("layout/recharge_include_child_card_0".equals(tag)) {
            return new RechargeIncludeChildCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_include_child_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEPOPOPENHINT: {
          if ("layout/service_pop_open_hint_0".equals(tag)) {
            return new ServicePopOpenHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_pop_open_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_TELACTIVITYTELSELECTRELATIONSHIP: {
          if ("layout/tel_activity_tel_select_relationship_0".equals(tag)) {
            return new TelActivityTelSelectRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_activity_tel_select_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_TELITEMCHOOSERELATIONSHIP: {
          if ("layout/tel_item_choose_relationship_0".equals(tag)) {
            return new TelItemChooseRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_item_choose_relationship is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since all 24 local constants have a case that either
    // returns or throws.
    return null;
  }

  /**
   * Every path of this overload ends in null. A null or empty array returns at once, before
   * views[0] is read, so it cannot cause an index error. For a known layout the first view must
   * still have a tag, or a RuntimeException is thrown. Unknown layouts and tagged views both reach
   * the final null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag with no entry, so callers can treat 0 as "no
   * layout in this module". Example: "layout/campus_operation_0" returns
   * R.layout.campus_operation, while "layout/campus_operation_1" returns 0 because only exact keys
   * match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the result is unboxed to int. Returning tmpVal directly would
    // throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Uses SparseArray.get, which gives null for an id with no entry. Ids 0 to 31 are filled, so 13
   * returns "checked" while 32 or any negative id returns null. Reading InnerBrLookup.sKeys here
   * is what first initializes that nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding four new mapper instances on every call. Nothing is cached, so each
   * call allocates fresh objects. The capacity of 4 matches the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class so the table is built on the first call to convertBrIdToString
   * rather than when the outer class loads. The same applies to InnerLayoutIdLookup and
   * getLayoutId.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Ids run contiguously from 0 to 31. Lookups are exact and case-sensitive, so "showText" at
      // 7 and "showtext" at 24 are two separate properties with separate ids.
      sKeys.put(0, "_all");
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
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder. Each key is a tag string that a switch
   * case compares, and each value is the R.layout ID that is also a key of
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore resolves to an ID that getDataBinder accepts for a
   * view carrying that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // A HashMap is used because the keys are strings. Its initial capacity is 24 for the 24
      // entries below.
      sKeys.put("layout/activity_condition_0", R.layout.activity_condition);
      sKeys.put("layout/activity_prelogin_test_0", R.layout.activity_prelogin_test);
      sKeys.put("layout/campus_operation_0", R.layout.campus_operation);
      sKeys.put("layout/common_activity_teacher_select_single_0", R.layout.common_activity_teacher_select_single);
      sKeys.put("layout/common_fragment_teacher_select_0", R.layout.common_fragment_teacher_select);
      sKeys.put("layout/common_pop_drop_select_0", R.layout.common_pop_drop_select);
      sKeys.put("layout/common_view_drop_botton_0", R.layout.common_view_drop_botton);
      sKeys.put("layout/condition_checktime_selector_0", R.layout.condition_checktime_selector);
      sKeys.put("layout/custom_check_update_pop_0", R.layout.custom_check_update_pop);
      sKeys.put("layout/custom_common_hint_pop_0", R.layout.custom_common_hint_pop);
      sKeys.put("layout/custom_exercise_pop_0", R.layout.custom_exercise_pop);
      sKeys.put("layout/custom_home_choose_child_pop_0", R.layout.custom_home_choose_child_pop);
      sKeys.put("layout/custom_home_choose_function_pop_0", R.layout.custom_home_choose_function_pop);
      sKeys.put("layout/custom_home_service_overtime_pop_0", R.layout.custom_home_service_overtime_pop);
      sKeys.put("layout/custom_userinfo_protect_guide_pop_0", R.layout.custom_userinfo_protect_guide_pop);
      sKeys.put("layout/item_common_pop_drop_select_0", R.layout.item_common_pop_drop_select);
      sKeys.put("layout/item_home_choose_child_pop_0", R.layout.item_home_choose_child_pop);
      sKeys.put("layout/item_home_choose_function_pop_0", R.layout.item_home_choose_function_pop);
      sKeys.put("layout/item_home_service_overtime_0", R.layout.item_home_service_overtime);
      sKeys.put("layout/item_switch_child_0", R.layout.item_switch_child);
      sKeys.put("layout/recharge_include_child_card_0", R.layout.recharge_include_child_card);
      sKeys.put("layout/service_pop_open_hint_0", R.layout.service_pop_open_hint);
      sKeys.put("layout/tel_activity_tel_select_relationship_0", R.layout.tel_activity_tel_select_relationship);
      sKeys.put("layout/tel_item_choose_relationship_0", R.layout.tel_item_choose_relationship);
    }
  }
}
