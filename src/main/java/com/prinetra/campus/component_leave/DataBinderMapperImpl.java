/*
 * Resolves a layout resource id to this module's generated binding in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a small local constant, then the switch
 * checks the root view's tag and builds the matching BindingImpl. An id not in the table returns
 * null, so the data binding library can try the mappers from collectDependencies. getLayoutId and
 * convertBrIdToString handle the reverse lookups, from tag string and from BR id, through two
 * holder classes. Java loads each holder class only on its first use.
 */
package com.prinetra.campus.component_leave;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_leave.databinding.LeaveActivityLeaveCheckBindingImpl;
import com.prinetra.campus.component_leave.databinding.LeaveActivityLeaveDetailBindingImpl;
import com.prinetra.campus.component_leave.databinding.LeaveActivityLeaveRecordBindingImpl;
import com.prinetra.campus.component_leave.databinding.LeaveActivityLeaveRequestBindingImpl;
import com.prinetra.campus.component_leave.databinding.LeaveItemStuStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes. Layouts from other
 * modules are resolved through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. 0 then
   * means a layout this module does not own.
   */
  private static final int LAYOUT_LEAVEACTIVITYLEAVECHECK = 1;

  private static final int LAYOUT_LEAVEACTIVITYLEAVEDETAIL = 2;

  private static final int LAYOUT_LEAVEACTIVITYLEAVERECORD = 3;

  private static final int LAYOUT_LEAVEACTIVITYLEAVEREQUEST = 4;

  private static final int LAYOUT_LEAVEITEMSTUSTATUS = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_check, LAYOUT_LEAVEACTIVITYLEAVECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_detail, LAYOUT_LEAVEACTIVITYLEAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_record, LAYOUT_LEAVEACTIVITYLEAVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_request, LAYOUT_LEAVEACTIVITYLEAVEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_item_stu_status, LAYOUT_LEAVEITEMSTUSTATUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.leave_activity_leave_detail gives 2 and goes to the detail case. A layout
    // from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails at once with an
      // exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LEAVEACTIVITYLEAVECHECK: {
          // The tag must match this exact string. A different tag throws IllegalArgumentException
          // instead of returning null, so a mismatched view shows up as an error rather than as a
          // missing binding.
          if ("layout/leave_activity_leave_check_0".equals(tag)) {
            return new LeaveActivityLeaveCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_activity_leave_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEACTIVITYLEAVEDETAIL: {
          if ("layout/leave_activity_leave_detail_0".equals(tag)) {
            return new LeaveActivityLeaveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_activity_leave_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEACTIVITYLEAVERECORD: {
          if ("layout/leave_activity_leave_record_0".equals(tag)) {
            return new LeaveActivityLeaveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_activity_leave_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEACTIVITYLEAVEREQUEST: {
          if ("layout/leave_activity_leave_request_0".equals(tag)) {
            return new LeaveActivityLeaveRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_activity_leave_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEITEMSTUSTATUS: {
          if ("layout/leave_item_stu_status_0".equals(tag)) {
            return new LeaveItemStuStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_item_stu_status is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The version for layouts with several root views. For a known id it only checks that the first
   * view has a tag. It still returns null, because no layout here is mapped for multiple roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, which callers read as an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check returns 0 for an unknown tag, so it avoids a NullPointerException from
    // unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list of the five dependency mappers on each call. These are the ones the
    // library consults for layouts this class returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps the ids from BR back to their property names. Used only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.title, "title");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: it maps each root tag string to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/leave_activity_leave_check_0", R.layout.leave_activity_leave_check);
      sKeys.put("layout/leave_activity_leave_detail_0", R.layout.leave_activity_leave_detail);
      sKeys.put("layout/leave_activity_leave_record_0", R.layout.leave_activity_leave_record);
      sKeys.put("layout/leave_activity_leave_request_0", R.layout.leave_activity_leave_request);
      sKeys.put("layout/leave_item_stu_status_0", R.layout.leave_item_stu_status);
    }
  }
}
