package com.prinetra.campus.component_hwknotice;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_hwknotice.databinding.HwknoticeActivityDetailBindingImpl;
import com.prinetra.campus.component_hwknotice.databinding.HwknoticeActivityFinishHistoryBindingImpl;
import com.prinetra.campus.component_hwknotice.databinding.HwknoticeActivitySchoolnoticeNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's three data-bound layouts to their binding classes. Other layouts are left to
 * the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HWKNOTICEACTIVITYDETAIL = 1;

  private static final int LAYOUT_HWKNOTICEACTIVITYFINISHHISTORY = 2;

  private static final int LAYOUT_HWKNOTICEACTIVITYSCHOOLNOTICENEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hwknotice_activity_detail, LAYOUT_HWKNOTICEACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hwknotice_activity_finish_history, LAYOUT_HWKNOTICEACTIVITYFINISHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hwknotice_activity_schoolnotice_new, LAYOUT_HWKNOTICEACTIVITYSCHOOLNOTICENEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HWKNOTICEACTIVITYDETAIL: {
          if ("layout/hwknotice_activity_detail_0".equals(tag)) {
            return new HwknoticeActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hwknotice_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HWKNOTICEACTIVITYFINISHHISTORY: {
          if ("layout/hwknotice_activity_finish_history_0".equals(tag)) {
            return new HwknoticeActivityFinishHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hwknotice_activity_finish_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HWKNOTICEACTIVITYSCHOOLNOTICENEW: {
          if ("layout/hwknotice_activity_schoolnotice_new_0".equals(tag)) {
            return new HwknoticeActivitySchoolnoticeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hwknotice_activity_schoolnotice_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(9, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/hwknotice_activity_detail_0", R.layout.hwknotice_activity_detail);
      sKeys.put("layout/hwknotice_activity_finish_history_0", R.layout.hwknotice_activity_finish_history);
      sKeys.put("layout/hwknotice_activity_schoolnotice_new_0", R.layout.hwknotice_activity_schoolnotice_new);
    }
  }
}
