/*
 * Maps Android layout resource ids and view tags to the binding classes for this package's
 * fourteen layouts. An inflated layout id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked before the matching binding
 * object is built. getLayoutId does the reverse lookup from a tag string to a resource id, and
 * convertBrIdToString turns a numeric bindable-property id into its name. collectDependencies
 * hands back mappers from other packages, so lookups this class cannot answer can be handled
 * there.
 */
package com.prinetra.campus.component_check;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_check.databinding.CheckActivityCheckRecordListBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckActivityCheckRecordOldBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckActivityCheckStatisticsListBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckFragmentCheckRecordBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckFragmentCheckStatisticsBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckFragmentCheckStatisticsDurationBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckFragmentCheckStatisticsGeneralBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckItemBlank25dpBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckItemRecordBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckItemRecordTimeBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckItemSimpletextSelectorBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckItemStatusSelectorBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckPopStatusSelectorBindingImpl;
import com.prinetra.campus.component_check.databinding.CheckPopStatusSimpleSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layout ids not listed here get null from both getDataBinder overloads and 0 from getLayoutId, so
 * callers can fall through to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 14 and must stay above zero, because getDataBinder treats 0
   * from the lookup as "not our layout".
   */
  private static final int LAYOUT_CHECKACTIVITYCHECKRECORDLIST = 1;

  private static final int LAYOUT_CHECKACTIVITYCHECKRECORDOLD = 2;

  private static final int LAYOUT_CHECKACTIVITYCHECKSTATISTICSLIST = 3;

  private static final int LAYOUT_CHECKFRAGMENTCHECKRECORD = 4;

  private static final int LAYOUT_CHECKFRAGMENTCHECKSTATISTICS = 5;

  private static final int LAYOUT_CHECKFRAGMENTCHECKSTATISTICSDURATION = 6;

  private static final int LAYOUT_CHECKFRAGMENTCHECKSTATISTICSGENERAL = 7;

  private static final int LAYOUT_CHECKITEMBLANK25DP = 8;

  private static final int LAYOUT_CHECKITEMRECORD = 9;

  private static final int LAYOUT_CHECKITEMRECORDTIME = 10;

  private static final int LAYOUT_CHECKITEMSIMPLETEXTSELECTOR = 11;

  private static final int LAYOUT_CHECKITEMSTATUSSELECTOR = 12;

  private static final int LAYOUT_CHECKPOPSTATUSSELECTOR = 13;

  private static final int LAYOUT_CHECKPOPSTATUSSIMPLESELECTOR = 14;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above, so the switch in
   * getDataBinder can use compile-time constants; the initial capacity of 14 matches the fourteen
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs one layout resource with its internal number; a layout added without an entry
    // here is treated as unknown and gets null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_check_record_list, LAYOUT_CHECKACTIVITYCHECKRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_check_record_old, LAYOUT_CHECKACTIVITYCHECKRECORDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_activity_check_statistics_list, LAYOUT_CHECKACTIVITYCHECKSTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_fragment_check_record, LAYOUT_CHECKFRAGMENTCHECKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_fragment_check_statistics, LAYOUT_CHECKFRAGMENTCHECKSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_fragment_check_statistics_duration, LAYOUT_CHECKFRAGMENTCHECKSTATISTICSDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_fragment_check_statistics_general, LAYOUT_CHECKFRAGMENTCHECKSTATISTICSGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_blank_25dp, LAYOUT_CHECKITEMBLANK25DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_record, LAYOUT_CHECKITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_record_time, LAYOUT_CHECKITEMRECORDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_simpletext_selector, LAYOUT_CHECKITEMSIMPLETEXTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_status_selector, LAYOUT_CHECKITEMSTATUSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_pop_status_selector, LAYOUT_CHECKPOPSTATUSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_pop_status_simple_selector, LAYOUT_CHECKPOPSTATUSSIMPLESELECTOR);
  }

  /**
   * Builds the binding for one root view; for example, the resource id of check_item_record maps
   * to internal number 9, the tag must equal "layout/check_item_record_0", and a
   * CheckItemRecordBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown resource id comes back as 0
    // here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check; an unknown id skips straight to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException, so the tag must
      // be set before this call.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string for its layout; the check uses equals on the
      // constant, so a tag of any other type or value never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKACTIVITYCHECKRECORDLIST: {
          if ("layout/check_activity_check_record_list_0".equals(tag)) {
            return new CheckActivityCheckRecordListBindingImpl(component, view);
          }
          // A known layout with the wrong tag is a hard error, not a null, and the message
          // includes the received tag to help trace which inflated view carried it.
          throw new IllegalArgumentException("The tag for check_activity_check_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKACTIVITYCHECKRECORDOLD: {
          if ("layout/check_activity_check_record_old_0".equals(tag)) {
            return new CheckActivityCheckRecordOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_activity_check_record_old is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKACTIVITYCHECKSTATISTICSLIST: {
          if ("layout/check_activity_check_statistics_list_0".equals(tag)) {
            return new CheckActivityCheckStatisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_activity_check_statistics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKFRAGMENTCHECKRECORD: {
          if ("layout/check_fragment_check_record_0".equals(tag)) {
            return new CheckFragmentCheckRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_fragment_check_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKFRAGMENTCHECKSTATISTICS: {
          if ("layout/check_fragment_check_statistics_0".equals(tag)) {
            return new CheckFragmentCheckStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_fragment_check_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKFRAGMENTCHECKSTATISTICSDURATION: {
          if ("layout/check_fragment_check_statistics_duration_0".equals(tag)) {
            return new CheckFragmentCheckStatisticsDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_fragment_check_statistics_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKFRAGMENTCHECKSTATISTICSGENERAL: {
          if ("layout/check_fragment_check_statistics_general_0".equals(tag)) {
            return new CheckFragmentCheckStatisticsGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_fragment_check_statistics_general is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMBLANK25DP: {
          if ("layout/check_item_blank_25dp_0".equals(tag)) {
            return new CheckItemBlank25dpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_blank_25dp is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMRECORD: {
          if ("layout/check_item_record_0".equals(tag)) {
            return new CheckItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMRECORDTIME: {
          if ("layout/check_item_record_time_0".equals(tag)) {
            return new CheckItemRecordTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_record_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMSIMPLETEXTSELECTOR: {
          if ("layout/check_item_simpletext_selector_0".equals(tag)) {
            return new CheckItemSimpletextSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_simpletext_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMSTATUSSELECTOR: {
          if ("layout/check_item_status_selector_0".equals(tag)) {
            return new CheckItemStatusSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_status_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKPOPSTATUSSELECTOR: {
          if ("layout/check_pop_status_selector_0".equals(tag)) {
            return new CheckPopStatusSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_pop_status_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKPOPSTATUSSIMPLESELECTOR: {
          if ("layout/check_pop_status_simple_selector_0".equals(tag)) {
            return new CheckPopStatusSimpleSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_pop_status_simple_selector is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views, where only the first view is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, and 0 again means the layout is not one of
    // the fourteen here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; for a known layout, a null tag there throws just as in
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id, with 0 as the "not
   * found" result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before touching the map, keeping the lookup below from seeing
    // a null key.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys loads that holder class, so its map is filled on the first
    // call here and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map gives a null Integer, which is turned into 0 to avoid a
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric bindable id, such as 14 giving "bean".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, and that null is passed straight back
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of five mappers on each call; the ArrayList capacity of 5 matches the number
   * of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each added mapper covers layouts and property ids from another package, so the order and set
    // of entries decide where unresolved lookups can go.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id table, which is filled only when convertBrIdToString first reads
   * it, through Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Keys are consecutive ints starting at 0, so the SparseArray is used as a compact int-to-name
     * table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 holds "_all", and the names from 1 upward are the bindable property names known to
      // this table.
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
      sKeys.put(32, "statusDesc");
      sKeys.put(33, "uncheckCount");
      sKeys.put(34, "statusClick");
      sKeys.put(35, "timeShow");
      sKeys.put(36, "statusShow");
      sKeys.put(37, "checkCount");
      sKeys.put(38, "normalCount");
      sKeys.put(39, "absentDays");
      sKeys.put(40, "statusSelected");
      sKeys.put(41, "hideCorner");
      sKeys.put(42, "unusualDays");
      sKeys.put(43, "leaveDays");
      sKeys.put(44, "timeSelected");
      sKeys.put(45, "timeClick");
      sKeys.put(46, "time");
      sKeys.put(47, "showLine");
      sKeys.put(48, "normalDays");
      sKeys.put(49, "singleDay");
      sKeys.put(50, "unusualCount");
    }
  }

  /**
   * Holder for the tag-to-layout map, filled only on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the fourteen layouts, the same set as INTERNAL_LAYOUT_ID_LOOKUP, so the two tables
     * must be changed together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is the same exact tag string that getDataBinder compares against for that layout,
      // so a tag accepted there resolves here to the matching resource id.
      sKeys.put("layout/check_activity_check_record_list_0", R.layout.check_activity_check_record_list);
      sKeys.put("layout/check_activity_check_record_old_0", R.layout.check_activity_check_record_old);
      sKeys.put("layout/check_activity_check_statistics_list_0", R.layout.check_activity_check_statistics_list);
      sKeys.put("layout/check_fragment_check_record_0", R.layout.check_fragment_check_record);
      sKeys.put("layout/check_fragment_check_statistics_0", R.layout.check_fragment_check_statistics);
      sKeys.put("layout/check_fragment_check_statistics_duration_0", R.layout.check_fragment_check_statistics_duration);
      sKeys.put("layout/check_fragment_check_statistics_general_0", R.layout.check_fragment_check_statistics_general);
      sKeys.put("layout/check_item_blank_25dp_0", R.layout.check_item_blank_25dp);
      sKeys.put("layout/check_item_record_0", R.layout.check_item_record);
      sKeys.put("layout/check_item_record_time_0", R.layout.check_item_record_time);
      sKeys.put("layout/check_item_simpletext_selector_0", R.layout.check_item_simpletext_selector);
      sKeys.put("layout/check_item_status_selector_0", R.layout.check_item_status_selector);
      sKeys.put("layout/check_pop_status_selector_0", R.layout.check_pop_status_selector);
      sKeys.put("layout/check_pop_status_simple_selector_0", R.layout.check_pop_status_simple_selector);
    }
  }
}
