/*
 * Links this module's two layouts to their binding classes and converts between ids and names for
 * the data binding runtime. getDataBinder turns a global layout resource id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the matching binding.
 * getLayoutId does the reverse, mapping a tag string to a resource id. convertBrIdToString maps a
 * BR id to its property name. collectDependencies returns the mappers of five other modules
 * alongside this one.
 */
package com.prinetra.campus.component_notice;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_notice.databinding.NoticeActivityBindingImpl;
import com.prinetra.campus.component_notice.databinding.NoticeActivityDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_NOTICEACTIVITY = 1;

  private static final int LAYOUT_NOTICEACTIVITYDETAIL = 2;

  /**
   * Maps R.layout ids to the local constants above, with capacity for exactly the two layouts
   * filled in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity, LAYOUT_NOTICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity_detail, LAYOUT_NOTICEACTIVITYDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the lookup, so this gives 0, the branch
    // is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout plus a "_0" variant suffix. A missing tag throws a
      // RuntimeException, and a wrong tag throws an IllegalArgumentException, rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOTICEACTIVITY: {
          if ("layout/notice_activity_0".equals(tag)) {
            return new NoticeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEACTIVITYDETAIL: {
          if ("layout/notice_activity_detail_0".equals(tag)) {
            return new NoticeActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_activity_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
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
    // A null tag returns 0, the same result as a tag that is not known here.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/notice_activity_detail_0" gives R.layout.notice_activity_detail, and any
    // other string misses the map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id missing from InnerBrLookup, which holds ids 0 to 77 as BR does.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 77 with capacity 78, and each entry must match the same-named field in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(78);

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
      sKeys.put(32, "showTitle");
      sKeys.put(33, "statusDesc");
      sKeys.put(34, "uncheckCount");
      sKeys.put(35, "statusClick");
      sKeys.put(36, "timeShow");
      sKeys.put(37, "statusShow");
      sKeys.put(38, "checkCount");
      sKeys.put(39, "normalCount");
      sKeys.put(40, "absentDays");
      sKeys.put(41, "statusSelected");
      sKeys.put(42, "hideCorner");
      sKeys.put(43, "unusualDays");
      sKeys.put(44, "leaveDays");
      sKeys.put(45, "timeSelected");
      sKeys.put(46, "timeClick");
      sKeys.put(47, "time");
      sKeys.put(48, "showLine");
      sKeys.put(49, "normalDays");
      sKeys.put(50, "singleDay");
      sKeys.put(51, "unusualCount");
      sKeys.put(52, "dateTime");
      sKeys.put(53, "sureClick");
      sKeys.put(54, "cancelClick");
      sKeys.put(55, "totalBean");
      sKeys.put(56, "topbar");
      sKeys.put(57, "leaveCheckBean");
      sKeys.put(58, "call");
      sKeys.put(59, "qq");
      sKeys.put(60, "stuType");
      sKeys.put(61, "className");
      sKeys.put(62, "openTitle");
      sKeys.put(63, "oldPrice");
      sKeys.put(64, "count");
      sKeys.put(65, "isMonth");
      sKeys.put(66, "isPackage");
      sKeys.put(67, "type");
      sKeys.put(68, "youhui");
      sKeys.put(69, "isXuehu");
      sKeys.put(70, "nowPrice");
      sKeys.put(71, "phone");
      sKeys.put(72, "tel");
      sKeys.put(73, "user_name_head");
      sKeys.put(74, "isPay");
      sKeys.put(75, "ownMoney");
      sKeys.put(76, "title2");
      sKeys.put(77, "fromSourse");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must be the same tag strings that getDataBinder checks, or getLayoutId and
     * getDataBinder will disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/notice_activity_0", com.prinetra.campus.component_notice.R.layout.notice_activity);
      sKeys.put("layout/notice_activity_detail_0", com.prinetra.campus.component_notice.R.layout.notice_activity_detail);
    }
  }
}
