/*
 * Maps this module's four layouts to their generated binding classes for the data-binding runtime.
 * A layout resource id is first turned into a local number from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string must then match the expected layout before
 * the binding is built. getLayoutId goes the other way, from a tag string to a resource id, and
 * collectDependencies lists the mappers of the libraries this module is built on.
 */
package com.prinetra.campus.component_scan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_scan.databinding.ScanActivityHomeBindingImpl;
import com.prinetra.campus.component_scan.databinding.ScanActivityScanFailBindingImpl;
import com.prinetra.campus.component_scan.databinding.ScanActivityScanSwingCardBindingImpl;
import com.prinetra.campus.component_scan.databinding.ScanActivityScanSwingCardSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are local numbers used only as switch cases here; 0 is left unused because
   * SparseIntArray.get returns 0 for an unknown key.
   */
  private static final int LAYOUT_SCANACTIVITYHOME = 1;
  
  private static final int LAYOUT_SCANACTIVITYSCANFAIL = 2;
  
  private static final int LAYOUT_SCANACTIVITYSCANSWINGCARD = 3;
  
  private static final int LAYOUT_SCANACTIVITYSCANSWINGCARDSUCCESS = 4;
  
  /**
   * Keyed by R.layout resource id, with the local number as the value, and sized for its four
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity_home, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity_scan_fail, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity_scan_swing_card, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity_scan_swing_card_success, 4);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gets 0, so the method skips the tag checks and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws rather than
      // returning null.
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        // Never reached for the four stored numbers, but it gives the switch a return value on
        // every path.
        default:
          return null;
        case 4:
          // The tag must be this exact layout name with the _0 suffix; any other tag on this
          // layout throws instead of building a binding.
          if ("layout/scan_activity_scan_swing_card_success_0".equals(tag))
            return new ScanActivityScanSwingCardSuccessBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for scan_activity_scan_swing_card_success is invalid. Received: " + tag);
        case 3:
          if ("layout/scan_activity_scan_swing_card_0".equals(tag))
            return new ScanActivityScanSwingCardBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for scan_activity_scan_swing_card is invalid. Received: " + tag);
        case 2:
          if ("layout/scan_activity_scan_fail_0".equals(tag))
            return new ScanActivityScanFailBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for scan_activity_scan_fail is invalid. Received: " + tag);
        case 1:
          if ("layout/scan_activity_home_0".equals(tag))
            return new ScanActivityHomeBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for scan_activity_home is invalid. Received: " + tag);
      } 
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the array form, an empty or null array returns null. Otherwise it also returns null,
    // after requiring the first view of a known layout to carry a tag.
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
    } 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    int i;
    if (tag == null)
      return 0; 
    // Example: "layout/scan_activity_home_0" yields R.layout.scan_activity_home, while any tag
    // missing from the table yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    if (tmpVal == null) {
      i = 0;
    } else {
      i = tmpVal.intValue();
    } 
    return i;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup and returns null for ids with no entry, such as any id
    // above 34.
    return InnerBrLookup.sKeys.get(localId);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and the list keeps them in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * A nested holder class: its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);
    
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
      sKeys.put(32, "stuType");
      sKeys.put(33, "className");
      sKeys.put(34, "time");
    }
  }
  
  /**
   * Reverse table for getLayoutId, keyed by the same tag strings getDataBinder checks. A new
   * layout needs an entry here, in INTERNAL_LAYOUT_ID_LOOKUP, a constant and a switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
    
    static {
      sKeys.put("layout/scan_activity_home_0", Integer.valueOf(R.layout.scan_activity_home));
      sKeys.put("layout/scan_activity_scan_fail_0", Integer.valueOf(R.layout.scan_activity_scan_fail));
      sKeys.put("layout/scan_activity_scan_swing_card_0", Integer.valueOf(R.layout.scan_activity_scan_swing_card));
      sKeys.put("layout/scan_activity_scan_swing_card_success_0", Integer.valueOf(R.layout.scan_activity_scan_swing_card_success));
    }
  }
}
