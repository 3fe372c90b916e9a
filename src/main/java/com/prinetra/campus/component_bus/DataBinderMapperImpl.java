/*
 * Maps this module's three binding layouts to their binding classes and converts between view
 * tags, layout resource ids and binding-property ids. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 3. The view's tag is then checked
 * against the expected tag string before the matching binding class is built. getLayoutId does the
 * reverse lookup from tag to resource id, and convertBrIdToString turns a property id into its
 * name. collectDependencies returns the mappers of the libraries this module builds on, so layouts
 * not listed here can be resolved by them.
 */
package com.prinetra.campus.component_bus;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_bus.databinding.BusActivityInfoBindingImpl;
import com.prinetra.campus.component_bus.databinding.BusActivityLocBindingImpl;
import com.prinetra.campus.component_bus.databinding.BusItemTeacherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_BUSACTIVITYINFO = 1;

  private static final int LAYOUT_BUSACTIVITYLOC = 2;

  private static final int LAYOUT_BUSITEMTEACHER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_activity_info, LAYOUT_BUSACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_activity_loc, LAYOUT_BUSACTIVITYLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_item_teacher, LAYOUT_BUSITEMTEACHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.bus_item_teacher yields 3 and reaches the bus_item_teacher case. Any
    // other layout id yields 0, skips the switch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as an unknown
      // layout, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUSACTIVITYINFO: {
          // A known layout whose tag differs from the expected string is rejected with
          // IllegalArgumentException instead of building a binding over that view tree.
          if ("layout/bus_activity_info_0".equals(tag)) {
            return new BusActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSACTIVITYLOC: {
          if ("layout/bus_activity_loc_0".equals(tag)) {
            return new BusActivityLocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_activity_loc is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSITEMTEACHER: {
          if ("layout/bus_item_teacher_0".equals(tag)) {
            return new BusItemTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_item_teacher is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts are handled through this path. After the same tag check it
    // returns null for every input, including a null or empty array.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from InnerLayoutIdLookup, gives 0 to signal no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper added here covers the layouts and properties of one library this module uses, so
    // the data-binding runtime can resolve those as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table for convertBrIdToString; each entry pairs an id with the same name as the
   * matching BR constant, for example 14 with "bean".
   */
  private static class InnerBrLookup {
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
   * Tag-to-resource table used by getLayoutId. Its keys are the same tag strings that
   * getDataBinder checks, so changing one side without the other breaks the round trip from tag to
   * binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/bus_activity_info_0", R.layout.bus_activity_info);
      sKeys.put("layout/bus_activity_loc_0", R.layout.bus_activity_loc);
      sKeys.put("layout/bus_item_teacher_0", R.layout.bus_item_teacher);
    }
  }
}
