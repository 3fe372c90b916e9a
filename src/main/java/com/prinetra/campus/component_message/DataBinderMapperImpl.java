/*
 * Routes Android data-binding requests for this module's ten layouts to their generated binding
 * classes. First, INTERNAL_LAYOUT_ID_LOOKUP translates a layout resource id into a local code from
 * 1 to 10. Then the root view's tag string must match that layout exactly before the matching
 * BindingImpl is constructed. getLayoutId works in the reverse direction, from tag to resource id,
 * and convertBrIdToString turns BR ids into names. The two inner lookup tables are static and
 * filled once, when their holder classes first load. collectDependencies hands the framework
 * mappers from other modules, so it can try them for ids this mapper does not know.
 */
package com.prinetra.campus.component_message;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_message.databinding.MessageActivityMessageDetailBindingImpl;
import com.prinetra.campus.component_message.databinding.MessageActivitySysListBindingImpl;
import com.prinetra.campus.component_message.databinding.MessageActivityTestNessageBindingImpl;
import com.prinetra.campus.component_message.databinding.MessageFragmentMessageBindingImpl;
import com.prinetra.campus.component_message.databinding.MessageFragmentMessageGeneralBindingImpl;
import com.prinetra.campus.component_message.databinding.MessageFragmentMessageMainBindingImpl;
import com.prinetra.campus.component_message.databinding.MessageItemDetailBindingImpl;
import com.prinetra.campus.component_message.databinding.MessageItemListBindingImpl;
import com.prinetra.campus.component_message.databinding.MessageItemListGeneralBindingImpl;
import com.prinetra.campus.component_message.databinding.MessageItemSysBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null return from the getDataBinder overloads, or 0 from getLayoutId, means the id or tag is
 * not one of this module's ten layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not one of ours" in both getDataBinder overloads.
   */
  private static final int LAYOUT_MESSAGEACTIVITYMESSAGEDETAIL = 1;

  private static final int LAYOUT_MESSAGEACTIVITYSYSLIST = 2;

  private static final int LAYOUT_MESSAGEACTIVITYTESTNESSAGE = 3;

  private static final int LAYOUT_MESSAGEFRAGMENTMESSAGE = 4;

  private static final int LAYOUT_MESSAGEFRAGMENTMESSAGEGENERAL = 5;

  private static final int LAYOUT_MESSAGEFRAGMENTMESSAGEMAIN = 6;

  private static final int LAYOUT_MESSAGEITEMDETAIL = 7;

  private static final int LAYOUT_MESSAGEITEMLIST = 8;

  private static final int LAYOUT_MESSAGEITEMLISTGENERAL = 9;

  private static final int LAYOUT_MESSAGEITEMSYS = 10;

  /**
   * Keys are R.layout resource ids and values are the local codes 1 to 10. The capacity of 10
   * matches the ten puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_message_detail, LAYOUT_MESSAGEACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_sys_list, LAYOUT_MESSAGEACTIVITYSYSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_test_nessage, LAYOUT_MESSAGEACTIVITYTESTNESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_message, LAYOUT_MESSAGEFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_message_general, LAYOUT_MESSAGEFRAGMENTMESSAGEGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_message_main, LAYOUT_MESSAGEFRAGMENTMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_detail, LAYOUT_MESSAGEITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_list, LAYOUT_MESSAGEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_list_general, LAYOUT_MESSAGEITEMLISTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_sys, LAYOUT_MESSAGEITEMSYS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId that belongs to another module yields 0 here. The switch is then
    // skipped and the method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what identifies which layout file was inflated. A null tag throws
      // instead of falling through to null, so a known layout id with a missing tag is never
      // silently ignored.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEACTIVITYMESSAGEDETAIL: {
          // The tag must equal this exact string. Any other tag for this layout id throws
          // IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/message_activity_message_detail_0".equals(tag)) {
            return new MessageActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYSYSLIST: {
          if ("layout/message_activity_sys_list_0".equals(tag)) {
            return new MessageActivitySysListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_sys_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYTESTNESSAGE: {
          if ("layout/message_activity_test_nessage_0".equals(tag)) {
            return new MessageActivityTestNessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_test_nessage is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTMESSAGE: {
          if ("layout/message_fragment_message_0".equals(tag)) {
            return new MessageFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTMESSAGEGENERAL: {
          if ("layout/message_fragment_message_general_0".equals(tag)) {
            return new MessageFragmentMessageGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_message_general is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTMESSAGEMAIN: {
          if ("layout/message_fragment_message_main_0".equals(tag)) {
            return new MessageFragmentMessageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_message_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMDETAIL: {
          if ("layout/message_item_detail_0".equals(tag)) {
            return new MessageItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMLIST: {
          if ("layout/message_item_list_0".equals(tag)) {
            return new MessageItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMLISTGENERAL: {
          if ("layout/message_item_list_general_0".equals(tag)) {
            return new MessageItemListGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_list_general is invalid. Received: " + tag);
        }
        // This is the last of ten cases. No default is needed, because the lookup only stores
        // values 1 to 10 and the guard above excludes 0.
        case  LAYOUT_MESSAGEITEMSYS: {
          if ("layout/message_item_sys_0".equals(tag)) {
            return new MessageItemSysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_sys is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a binding built from several root views. A null or empty array returns null
   * before any lookup happens.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case follows, so for a known id with a non-null
      // tag this overload still returns null; a null tag throws just as it does in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers test only for 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/message_item_sys_0" yields R.layout.message_item_sys. Any unlisted
    // string gives a null Integer, which becomes 0 here rather than being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry. Only 34 of BR's 78 ids are listed, so, for
    // example, BR.phone (71) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates five fresh mapper instances, one per dependency module, and the capacity
    // of 5 matches them. The framework can consult these mappers for layout and BR ids that this
    // mapper does not resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so this table is built only when convertBrIdToString first reads sKeys,
   * through Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 34 equals the number of puts below. Ids that are not put here read back as
     * null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Key 0 is written as a literal. It is the same value as BR._all.
      sKeys.put(0, "_all");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.checked, "checked");
      sKeys.put(BR.childSelected, "childSelected");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.color, "color");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.date, "date");
      sKeys.put(BR.domain, "domain");
      sKeys.put(BR.endDay, "endDay");
      sKeys.put(BR.firstName, "firstName");
      sKeys.put(BR.headStr, "headStr");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.htmlText, "htmlText");
      sKeys.put(BR.id, "id");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.leaveCheckBean, "leaveCheckBean");
      sKeys.put(BR.money, "money");
      sKeys.put(BR.month, "month");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.needCustomerService, "needCustomerService");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.showMonth, "showMonth");
      sKeys.put(BR.showText, "showText");
      sKeys.put(BR.showTitle, "showTitle");
      sKeys.put(BR.showYear, "showYear");
      sKeys.put(BR.showline, "showline");
      sKeys.put(BR.showtext, "showtext");
      sKeys.put(BR.startDay, "startDay");
      sKeys.put(BR.textShow, "textShow");
      sKeys.put(BR.textSizeBypx, "textSizeBypx");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.year, "year");
    }
  }

  /**
   * Also initialized lazily, on the first getLayoutId call. It maps each root tag string to its
   * R.layout id, the reverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each key is the exact tag string that getDataBinder expects for the same layout. If a tag
      // changes, both places must change together, or getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/message_activity_message_detail_0", com.prinetra.campus.component_message.R.layout.message_activity_message_detail);
      sKeys.put("layout/message_activity_sys_list_0", com.prinetra.campus.component_message.R.layout.message_activity_sys_list);
      sKeys.put("layout/message_activity_test_nessage_0", com.prinetra.campus.component_message.R.layout.message_activity_test_nessage);
      sKeys.put("layout/message_fragment_message_0", com.prinetra.campus.component_message.R.layout.message_fragment_message);
      sKeys.put("layout/message_fragment_message_general_0", com.prinetra.campus.component_message.R.layout.message_fragment_message_general);
      sKeys.put("layout/message_fragment_message_main_0", com.prinetra.campus.component_message.R.layout.message_fragment_message_main);
      sKeys.put("layout/message_item_detail_0", com.prinetra.campus.component_message.R.layout.message_item_detail);
      sKeys.put("layout/message_item_list_0", com.prinetra.campus.component_message.R.layout.message_item_list);
      sKeys.put("layout/message_item_list_general_0", com.prinetra.campus.component_message.R.layout.message_item_list_general);
      sKeys.put("layout/message_item_sys_0", com.prinetra.campus.component_message.R.layout.message_item_sys);
    }
  }
}
