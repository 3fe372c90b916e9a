/*
 * Maps this module's seven layouts to their binding classes. A layout resource id is first turned
 * into a local code from 1 to 7, and the root view's tag is then checked against that layout's
 * expected tag. The reverse direction turns tags back into layout ids and binding ids into
 * variable names. It also lists the mappers of the libraries this module depends on.
 */
package com.prinetra.campus.component_service_center;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_service_center.databinding.ServiceActivityOpenServiceAlipayAndWechatBindingImpl;
import com.prinetra.campus.component_service_center.databinding.ServiceActivityOpenServiceCmccAndXuehuBindingImpl;
import com.prinetra.campus.component_service_center.databinding.ServiceActivityOpenServicePaySuccessBindingImpl;
import com.prinetra.campus.component_service_center.databinding.ServiceActivityServiceCenterHomeBindingImpl;
import com.prinetra.campus.component_service_center.databinding.ServiceItemChildBindingImpl;
import com.prinetra.campus.component_service_center.databinding.ServiceItemSuccessBindingImpl;
import com.prinetra.campus.component_service_center.databinding.ServiceOperationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_SERVICEACTIVITYOPENSERVICEALIPAYANDWECHAT = 1;

  private static final int LAYOUT_SERVICEACTIVITYOPENSERVICECMCCANDXUEHU = 2;

  private static final int LAYOUT_SERVICEACTIVITYOPENSERVICEPAYSUCCESS = 3;

  private static final int LAYOUT_SERVICEACTIVITYSERVICECENTERHOME = 4;

  private static final int LAYOUT_SERVICEITEMCHILD = 5;

  private static final int LAYOUT_SERVICEITEMSUCCESS = 6;

  private static final int LAYOUT_SERVICEOPERATION = 7;

  /**
   * The capacity of 7 matches the seven entries. The table is filled once at class load and only
   * read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Keys are R.layout ids and values are the local codes. For example, service_item_child maps
    // to 5, which sends getDataBinder into the ServiceItemChildBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_open_service_alipay_and_wechat, LAYOUT_SERVICEACTIVITYOPENSERVICEALIPAYANDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_open_service_cmcc_and_xuehu, LAYOUT_SERVICEACTIVITYOPENSERVICECMCCANDXUEHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_open_service_pay_success, LAYOUT_SERVICEACTIVITYOPENSERVICEPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_service_center_home, LAYOUT_SERVICEACTIVITYSERVICECENTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item_child, LAYOUT_SERVICEITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item_success, LAYOUT_SERVICEITEMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_operation, LAYOUT_SERVICEOPERATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table yields 0, so the method skips to return null and does not
    // claim the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here must carry a tag on its root view. Without one the method throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SERVICEACTIVITYOPENSERVICEALIPAYANDWECHAT: {
          // Each case compares the tag with the layout's "_0" string. Any other tag throws
          // IllegalArgumentException naming both the layout and the tag that was received.
          if ("layout/service_activity_open_service_alipay_and_wechat_0".equals(tag)) {
            return new ServiceActivityOpenServiceAlipayAndWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_open_service_alipay_and_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYOPENSERVICECMCCANDXUEHU: {
          if ("layout/service_activity_open_service_cmcc_and_xuehu_0".equals(tag)) {
            return new ServiceActivityOpenServiceCmccAndXuehuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_open_service_cmcc_and_xuehu is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYOPENSERVICEPAYSUCCESS: {
          if ("layout/service_activity_open_service_pay_success_0".equals(tag)) {
            return new ServiceActivityOpenServicePaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_open_service_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYSERVICECENTERHOME: {
          if ("layout/service_activity_service_center_home_0".equals(tag)) {
            return new ServiceActivityServiceCenterHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_service_center_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMCHILD: {
          if ("layout/service_item_child_0".equals(tag)) {
            return new ServiceItemChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMSUCCESS: {
          if ("layout/service_item_success_0".equals(tag)) {
            return new ServiceItemSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEOPERATION: {
          if ("layout/service_operation_0".equals(tag)) {
            return new ServiceOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_operation is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids missing from the lookup, because all seven codes have a case
    // and every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is always present.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag and then still returns
    // null. None of the seven layouts is bound from a view array here.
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
    // A null tag returns 0, the same value as a tag that is not found, so a caller cannot tell the
    // two cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // Keys are full tag strings, so "layout/service_operation_0" gives R.layout.service_operation.
    // Checking for null before unboxing avoids a NullPointerException when the tag is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry give null from SparseArray.get. For example, 0 gives "_all" while 43
    // gives null, since the table only covers 0 to 42.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding five new mapper instances is built on every call. The capacity of 5
    // matches the five adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each dependency class is also called DataBinderMapperImpl, which is why they are written
    // with fully qualified names.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so under Java class-initialization rules it is built only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 44 holds the 43 entries for ids 0 to 42. This numbering belongs to this
     * table and is read only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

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
      sKeys.put(32, "openTitle");
      sKeys.put(33, "oldPrice");
      sKeys.put(34, "count");
      sKeys.put(35, "isMonth");
      sKeys.put(36, "isPackage");
      sKeys.put(37, "type");
      sKeys.put(38, "youhui");
      sKeys.put(39, "isXuehu");
      sKeys.put(40, "nowPrice");
      sKeys.put(41, "phone");
      sKeys.put(42, "time");
    }
  }

  /**
   * The same lazy holder pattern applies here, so the map is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/service_activity_open_service_alipay_and_wechat_0", com.prinetra.campus.component_service_center.R.layout.service_activity_open_service_alipay_and_wechat);
      sKeys.put("layout/service_activity_open_service_cmcc_and_xuehu_0", com.prinetra.campus.component_service_center.R.layout.service_activity_open_service_cmcc_and_xuehu);
      sKeys.put("layout/service_activity_open_service_pay_success_0", com.prinetra.campus.component_service_center.R.layout.service_activity_open_service_pay_success);
      sKeys.put("layout/service_activity_service_center_home_0", com.prinetra.campus.component_service_center.R.layout.service_activity_service_center_home);
      sKeys.put("layout/service_item_child_0", com.prinetra.campus.component_service_center.R.layout.service_item_child);
      sKeys.put("layout/service_item_success_0", com.prinetra.campus.component_service_center.R.layout.service_item_success);
      sKeys.put("layout/service_operation_0", com.prinetra.campus.component_service_center.R.layout.service_operation);
    }
  }
}
