/*
 * Resolves a layout resource id and its root view's tag to the matching generated binding, for the
 * ten layouts of this module. A lookup first turns the resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag names the same layout before
 * building that layout's BindingImpl. InnerLayoutIdLookup answers the reverse question, from tag
 * to resource id, and InnerBrLookup turns variable ids back into names. collectDependencies lists
 * the mappers of the other modules whose layouts and variables this one relies on.
 */
package com.prinetra.campus.component_login;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_login.databinding.LoginActivityBindBindingImpl;
import com.prinetra.campus.component_login.databinding.LoginActivityBindCheckInfoBindingImpl;
import com.prinetra.campus.component_login.databinding.LoginActivityBindResultBindingImpl;
import com.prinetra.campus.component_login.databinding.LoginActivityBindSaveBindingImpl;
import com.prinetra.campus.component_login.databinding.LoginActivityLoginBindingImpl;
import com.prinetra.campus.component_login.databinding.LoginActivityLoginCheckBindingImpl;
import com.prinetra.campus.component_login.databinding.LoginActivityRegisterBindingImpl;
import com.prinetra.campus.component_login.databinding.LoginActivitySelectSchV2BindingImpl;
import com.prinetra.campus.component_login.databinding.LoginItemBindSaveBindingImpl;
import com.prinetra.campus.component_login.databinding.LoginItemCommonSelectSchoolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their generated binding classes and chains to the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_LOGINACTIVITYBIND = 1;

  private static final int LAYOUT_LOGINACTIVITYBINDCHECKINFO = 2;

  private static final int LAYOUT_LOGINACTIVITYBINDRESULT = 3;

  private static final int LAYOUT_LOGINACTIVITYBINDSAVE = 4;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 5;

  private static final int LAYOUT_LOGINACTIVITYLOGINCHECK = 6;

  private static final int LAYOUT_LOGINACTIVITYREGISTER = 7;

  private static final int LAYOUT_LOGINACTIVITYSELECTSCHV2 = 8;

  private static final int LAYOUT_LOGINITEMBINDSAVE = 9;

  private static final int LAYOUT_LOGINITEMCOMMONSELECTSCHOOL = 10;

  /**
   * Filled once in the static block and only read after that; the capacity of 10 matches the ten
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout gets the index of its matching constant, and the switch in getDataBinder depends
    // on this pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_bind, LAYOUT_LOGINACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_bind_check_info, LAYOUT_LOGINACTIVITYBINDCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_bind_result, LAYOUT_LOGINACTIVITYBINDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_bind_save, LAYOUT_LOGINACTIVITYBINDSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login_check, LAYOUT_LOGINACTIVITYLOGINCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_register, LAYOUT_LOGINACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_select_sch_v2, LAYOUT_LOGINACTIVITYSELECTSCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_item_bind_save, LAYOUT_LOGINITEMBINDSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_item_common_select_school, LAYOUT_LOGINITEMCOMMONSELECTSCHOOL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.login_activity_login maps to 5, while a layout id from another module maps
    // to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what shows that the view came from the expected layout file, so a missing tag
      // is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" and throws on any other tag, so a view
      // paired with the wrong layout id fails instead of being cast.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYBIND: {
          if ("layout/login_activity_bind_0".equals(tag)) {
            return new LoginActivityBindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYBINDCHECKINFO: {
          if ("layout/login_activity_bind_check_info_0".equals(tag)) {
            return new LoginActivityBindCheckInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_bind_check_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYBINDRESULT: {
          if ("layout/login_activity_bind_result_0".equals(tag)) {
            return new LoginActivityBindResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_bind_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYBINDSAVE: {
          if ("layout/login_activity_bind_save_0".equals(tag)) {
            return new LoginActivityBindSaveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_bind_save is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINCHECK: {
          if ("layout/login_activity_login_check_0".equals(tag)) {
            return new LoginActivityLoginCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYREGISTER: {
          if ("layout/login_activity_register_0".equals(tag)) {
            return new LoginActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSELECTSCHV2: {
          if ("layout/login_activity_select_sch_v2_0".equals(tag)) {
            return new LoginActivitySelectSchV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_select_sch_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMBINDSAVE: {
          if ("layout/login_item_bind_save_0".equals(tag)) {
            return new LoginItemBindSaveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_item_bind_save is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMCOMMONSELECTSCHOOL: {
          if ("layout/login_item_common_select_school_0".equals(tag)) {
            return new LoginItemCommonSelectSchoolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_item_common_select_school is invalid. Received: " + tag);
        }
      }
    }
    // Null means the id is not among this module's ten layouts.
    return null;
  }

  /**
   * The multi-root variant runs the same tag check on the first view, then returns null for every
   * layout, because no case here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An absent or empty array has no first view whose tag could be read.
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
   * Reverse lookup from a tag such as "layout/login_activity_login_0" to its resource id; null and
   * unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, which avoids a NullPointerException for unknown
    // tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any id outside 0 to 31, the only keys InnerBrLookup holds.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns five mappers, starting with the library's base adapters, and creates a new instance of
   * each on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0 to 31 back to names for convertBrIdToString; each entry agrees with the
   * same id in BR.
   */
  private static class InnerBrLookup {
    /**
     * 33 is only a sizing hint; the table holds 32 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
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
   * Maps each tag to its resource id, the inverse of the tags checked in getDataBinder; every key
   * ends in _0, as those tags do.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/login_activity_bind_0", R.layout.login_activity_bind);
      sKeys.put("layout/login_activity_bind_check_info_0", R.layout.login_activity_bind_check_info);
      sKeys.put("layout/login_activity_bind_result_0", R.layout.login_activity_bind_result);
      sKeys.put("layout/login_activity_bind_save_0", R.layout.login_activity_bind_save);
      sKeys.put("layout/login_activity_login_0", R.layout.login_activity_login);
      sKeys.put("layout/login_activity_login_check_0", R.layout.login_activity_login_check);
      sKeys.put("layout/login_activity_register_0", R.layout.login_activity_register);
      sKeys.put("layout/login_activity_select_sch_v2_0", R.layout.login_activity_select_sch_v2);
      sKeys.put("layout/login_item_bind_save_0", R.layout.login_item_bind_save);
      sKeys.put("layout/login_item_common_select_school_0", R.layout.login_item_common_select_school);
    }
  }
}
