/*
 * Resolves data-binding objects for the module's 16 layouts and translates between layout ids,
 * view tags and bindable property names. getDataBinder turns an R.layout id into a local index 1
 * to 16 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string before
 * constructing the matching BindingImpl. getLayoutId goes the other way, from a tag string to an
 * R.layout id, via InnerLayoutIdLookup. convertBrIdToString maps a BR id to a name via
 * InnerBrLookup. All three tables are static, filled once in static initializers and only read
 * afterwards; collectDependencies returns the mappers from other packages.
 */
package com.prinetra.campus.component_tel;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_tel.databinding.ActivityTelVideoCallBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelActivityMsgMainBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelActivityTelBbsBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelActivityTelCallRecordBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelActivityTelListBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelActivityTelMainBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelActivityTelSetPhoneBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelActivityVoiceRecordBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelFragmentCallRecordsBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelFragmentFamilyLeaveMsgBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelFragmentFamilyTelBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelItemBbsTextBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelItemCallRecordListBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelItemPhoneIsSettedBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelItemPhoneNotSettedBindingImpl;
import com.prinetra.campus.component_tel.databinding.TelTabLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method treats an unknown layout id, tag or BR id as a miss and returns null or 0. It
 * throws only when a known layout's view carries a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 is kept
   * to mean the layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYTELVIDEOCALL = 1;

  private static final int LAYOUT_TELACTIVITYMSGMAIN = 2;

  private static final int LAYOUT_TELACTIVITYTELBBS = 3;

  private static final int LAYOUT_TELACTIVITYTELCALLRECORD = 4;

  private static final int LAYOUT_TELACTIVITYTELLIST = 5;

  private static final int LAYOUT_TELACTIVITYTELMAIN = 6;

  private static final int LAYOUT_TELACTIVITYTELSETPHONE = 7;

  private static final int LAYOUT_TELACTIVITYVOICERECORD = 8;

  private static final int LAYOUT_TELFRAGMENTCALLRECORDS = 9;

  private static final int LAYOUT_TELFRAGMENTFAMILYLEAVEMSG = 10;

  private static final int LAYOUT_TELFRAGMENTFAMILYTEL = 11;

  private static final int LAYOUT_TELITEMBBSTEXT = 12;

  private static final int LAYOUT_TELITEMCALLRECORDLIST = 13;

  private static final int LAYOUT_TELITEMPHONEISSETTED = 14;

  private static final int LAYOUT_TELITEMPHONENOTSETTED = 15;

  private static final int LAYOUT_TELTABLAYOUT = 16;

  /**
   * Keyed by R.layout id, with the local index as value, and sized for the 16 entries put in the
   * static block. A layout added there needs both a new index constant and a case in
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tel_video_call, LAYOUT_ACTIVITYTELVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_activity_msg_main, LAYOUT_TELACTIVITYMSGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_activity_tel_bbs, LAYOUT_TELACTIVITYTELBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_activity_tel_call_record, LAYOUT_TELACTIVITYTELCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_activity_tel_list, LAYOUT_TELACTIVITYTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_activity_tel_main, LAYOUT_TELACTIVITYTELMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_activity_tel_set_phone, LAYOUT_TELACTIVITYTELSETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_activity_voice_record, LAYOUT_TELACTIVITYVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_fragment_call_records, LAYOUT_TELFRAGMENTCALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_fragment_family_leave_msg, LAYOUT_TELFRAGMENTFAMILYLEAVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_fragment_family_tel, LAYOUT_TELFRAGMENTFAMILYTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_item_bbs_text, LAYOUT_TELITEMBBSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_item_call_record_list, LAYOUT_TELITEMCALLRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_item_phone_is_setted, LAYOUT_TELITEMPHONEISSETTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_item_phone_not_setted, LAYOUT_TELITEMPHONENOTSETTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tel_tab_layout, LAYOUT_TELTABLAYOUT);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * module's 16 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.tel_tab_layout yields 16, while a layout id from another module yields
    // 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the string data binding writes on a layout's root, such as
      // layout/tel_tab_layout_0. With no tag the view cannot be matched to a binding, so the
      // method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default because the lookup only stores values 1 to 16, and each of those
      // has a case that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTELVIDEOCALL: {
          // The constant comes first in equals, so a tag that is not a String, or a tag from a
          // different layout, fails the test and reaches the exception with the received value in
          // its message.
          if ("layout/activity_tel_video_call_0".equals(tag)) {
            return new ActivityTelVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tel_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_TELACTIVITYMSGMAIN: {
          if ("layout/tel_activity_msg_main_0".equals(tag)) {
            return new TelActivityMsgMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_activity_msg_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TELACTIVITYTELBBS: {
          if ("layout/tel_activity_tel_bbs_0".equals(tag)) {
            return new TelActivityTelBbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_activity_tel_bbs is invalid. Received: " + tag);
        }
        case  LAYOUT_TELACTIVITYTELCALLRECORD: {
          if ("layout/tel_activity_tel_call_record_0".equals(tag)) {
            return new TelActivityTelCallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_activity_tel_call_record is invalid. Received: " + tag);
        }
        case  LAYOUT_TELACTIVITYTELLIST: {
          if ("layout/tel_activity_tel_list_0".equals(tag)) {
            return new TelActivityTelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_activity_tel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TELACTIVITYTELMAIN: {
          if ("layout/tel_activity_tel_main_0".equals(tag)) {
            return new TelActivityTelMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_activity_tel_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TELACTIVITYTELSETPHONE: {
          if ("layout/tel_activity_tel_set_phone_0".equals(tag)) {
            return new TelActivityTelSetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_activity_tel_set_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_TELACTIVITYVOICERECORD: {
          if ("layout/tel_activity_voice_record_0".equals(tag)) {
            return new TelActivityVoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_activity_voice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_TELFRAGMENTCALLRECORDS: {
          if ("layout/tel_fragment_call_records_0".equals(tag)) {
            return new TelFragmentCallRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_fragment_call_records is invalid. Received: " + tag);
        }
        case  LAYOUT_TELFRAGMENTFAMILYLEAVEMSG: {
          if ("layout/tel_fragment_family_leave_msg_0".equals(tag)) {
            return new TelFragmentFamilyLeaveMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_fragment_family_leave_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_TELFRAGMENTFAMILYTEL: {
          if ("layout/tel_fragment_family_tel_0".equals(tag)) {
            return new TelFragmentFamilyTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_fragment_family_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_TELITEMBBSTEXT: {
          if ("layout/tel_item_bbs_text_0".equals(tag)) {
            return new TelItemBbsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_item_bbs_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TELITEMCALLRECORDLIST: {
          if ("layout/tel_item_call_record_list_0".equals(tag)) {
            return new TelItemCallRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_item_call_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TELITEMPHONEISSETTED: {
          if ("layout/tel_item_phone_is_setted_0".equals(tag)) {
            return new TelItemPhoneIsSettedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_item_phone_is_setted is invalid. Received: " + tag);
        }
        case  LAYOUT_TELITEMPHONENOTSETTED: {
          if ("layout/tel_item_phone_not_setted_0".equals(tag)) {
            return new TelItemPhoneNotSettedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_item_phone_not_setted is invalid. Received: " + tag);
        }
        case  LAYOUT_TELTABLAYOUT: {
          if ("layout/tel_tab_layout_0".equals(tag)) {
            return new TelTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tel_tab_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. When that tag is present the method
    // still falls through to null, since no case here builds a binding from several root views.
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
    // Null maps to 0, the same result as a tag absent from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag, and the ternary returns 0 before any unboxing,
    // so a miss cannot raise a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so callers must accept null. For
    // example, 5 gives color, while 35 has no entry and gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below; each call builds new instances and returns
    // them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is built only when sKeys is first read, following the
   * JVM's class-initialization rule. Capacity 36 covers the 35 keys, 0 to 34, put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Key 0 holds the _all name, and keys 1 to 31 carry the same names as the BR constants with
      // those values.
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
      sKeys.put(32, "tel");
      sKeys.put(33, "topbar");
      sKeys.put(34, "user_name_head");
    }
  }

  /**
   * Maps the tag string checked in getDataBinder back to its R.layout id. The strings here and in
   * that switch must stay identical, or getLayoutId and getDataBinder would disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Every key follows the form layout/<layout name>_0; for example, the tag
      // layout/tel_activity_tel_main_0 resolves to R.layout.tel_activity_tel_main.
      sKeys.put("layout/activity_tel_video_call_0", com.prinetra.campus.component_tel.R.layout.activity_tel_video_call);
      sKeys.put("layout/tel_activity_msg_main_0", com.prinetra.campus.component_tel.R.layout.tel_activity_msg_main);
      sKeys.put("layout/tel_activity_tel_bbs_0", com.prinetra.campus.component_tel.R.layout.tel_activity_tel_bbs);
      sKeys.put("layout/tel_activity_tel_call_record_0", com.prinetra.campus.component_tel.R.layout.tel_activity_tel_call_record);
      sKeys.put("layout/tel_activity_tel_list_0", com.prinetra.campus.component_tel.R.layout.tel_activity_tel_list);
      sKeys.put("layout/tel_activity_tel_main_0", com.prinetra.campus.component_tel.R.layout.tel_activity_tel_main);
      sKeys.put("layout/tel_activity_tel_set_phone_0", com.prinetra.campus.component_tel.R.layout.tel_activity_tel_set_phone);
      sKeys.put("layout/tel_activity_voice_record_0", com.prinetra.campus.component_tel.R.layout.tel_activity_voice_record);
      sKeys.put("layout/tel_fragment_call_records_0", com.prinetra.campus.component_tel.R.layout.tel_fragment_call_records);
      sKeys.put("layout/tel_fragment_family_leave_msg_0", com.prinetra.campus.component_tel.R.layout.tel_fragment_family_leave_msg);
      sKeys.put("layout/tel_fragment_family_tel_0", com.prinetra.campus.component_tel.R.layout.tel_fragment_family_tel);
      sKeys.put("layout/tel_item_bbs_text_0", com.prinetra.campus.component_tel.R.layout.tel_item_bbs_text);
      sKeys.put("layout/tel_item_call_record_list_0", com.prinetra.campus.component_tel.R.layout.tel_item_call_record_list);
      sKeys.put("layout/tel_item_phone_is_setted_0", com.prinetra.campus.component_tel.R.layout.tel_item_phone_is_setted);
      sKeys.put("layout/tel_item_phone_not_setted_0", com.prinetra.campus.component_tel.R.layout.tel_item_phone_not_setted);
      sKeys.put("layout/tel_tab_layout_0", com.prinetra.campus.component_tel.R.layout.tel_tab_layout);
    }
  }
}
