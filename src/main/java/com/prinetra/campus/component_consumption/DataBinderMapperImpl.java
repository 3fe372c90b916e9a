/*
 * Resolves this module's eight layouts to binding objects and turns binding variable ids back into
 * their names. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number. The switch in getDataBinder then checks the root view's tag against the one text
 * expected for that layout and builds the matching binding class. getLayoutId works the other way,
 * from tag text to resource id, and convertBrIdToString reads names that mirror BR. All tables are
 * static and filled once, when their class is first loaded.
 */
package com.prinetra.campus.component_consumption;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_consumption.databinding.ConsumptionActivityCampusCardMainBindingImpl;
import com.prinetra.campus.component_consumption.databinding.ConsumptionActivityConsumptionRecordBindingImpl;
import com.prinetra.campus.component_consumption.databinding.ConsumptionActivityConsumptionStatisticsBindingImpl;
import com.prinetra.campus.component_consumption.databinding.ConsumptionActivityRecordDetailsBindingImpl;
import com.prinetra.campus.component_consumption.databinding.ConsumptionFragmentConsumptionDayStatisticsBindingImpl;
import com.prinetra.campus.component_consumption.databinding.ConsumptionFragmentConsumptionStatisticsListBindingImpl;
import com.prinetra.campus.component_consumption.databinding.ConsumptionItemRecordListBindingImpl;
import com.prinetra.campus.component_consumption.databinding.ConsumptionItemStatisticListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Layouts from other modules are resolved through
 * the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_CONSUMPTIONACTIVITYCAMPUSCARDMAIN = 1;

  private static final int LAYOUT_CONSUMPTIONACTIVITYCONSUMPTIONRECORD = 2;

  private static final int LAYOUT_CONSUMPTIONACTIVITYCONSUMPTIONSTATISTICS = 3;

  private static final int LAYOUT_CONSUMPTIONACTIVITYRECORDDETAILS = 4;

  private static final int LAYOUT_CONSUMPTIONFRAGMENTCONSUMPTIONDAYSTATISTICS = 5;

  private static final int LAYOUT_CONSUMPTIONFRAGMENTCONSUMPTIONSTATISTICSLIST = 6;

  private static final int LAYOUT_CONSUMPTIONITEMRECORDLIST = 7;

  private static final int LAYOUT_CONSUMPTIONITEMSTATISTICLIST = 8;

  /**
   * Maps resource id to local number. The capacity of 8 matches the eight entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each resource id maps to exactly one local number, and the switch in getDataBinder has one
    // case per number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_activity_campus_card_main, LAYOUT_CONSUMPTIONACTIVITYCAMPUSCARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_activity_consumption_record, LAYOUT_CONSUMPTIONACTIVITYCONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_activity_consumption_statistics, LAYOUT_CONSUMPTIONACTIVITYCONSUMPTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_activity_record_details, LAYOUT_CONSUMPTIONACTIVITYRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_fragment_consumption_day_statistics, LAYOUT_CONSUMPTIONFRAGMENTCONSUMPTIONDAYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_fragment_consumption_statistics_list, LAYOUT_CONSUMPTIONFRAGMENTCONSUMPTIONSTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_item_record_list, LAYOUT_CONSUMPTIONITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_item_statistic_list, LAYOUT_CONSUMPTIONITEMSTATISTICLIST);
  }

  /**
   * For a layout that is not one of the eight, the lookup gives 0 and the method returns null
   * rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag decides which binding is built, so a view of a known layout with no tag throws
      // here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag; any other tag throws IllegalArgumentException
      // quoting the tag it received. Example: consumption_item_record_list maps to 7, so the tag
      // must equal "layout/consumption_item_record_list_0" to get a
      // ConsumptionItemRecordListBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_CONSUMPTIONACTIVITYCAMPUSCARDMAIN: {
          if ("layout/consumption_activity_campus_card_main_0".equals(tag)) {
            return new ConsumptionActivityCampusCardMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_activity_campus_card_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONACTIVITYCONSUMPTIONRECORD: {
          if ("layout/consumption_activity_consumption_record_0".equals(tag)) {
            return new ConsumptionActivityConsumptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_activity_consumption_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONACTIVITYCONSUMPTIONSTATISTICS: {
          if ("layout/consumption_activity_consumption_statistics_0".equals(tag)) {
            return new ConsumptionActivityConsumptionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_activity_consumption_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONACTIVITYRECORDDETAILS: {
          if ("layout/consumption_activity_record_details_0".equals(tag)) {
            return new ConsumptionActivityRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_activity_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONFRAGMENTCONSUMPTIONDAYSTATISTICS: {
          if ("layout/consumption_fragment_consumption_day_statistics_0".equals(tag)) {
            return new ConsumptionFragmentConsumptionDayStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_fragment_consumption_day_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONFRAGMENTCONSUMPTIONSTATISTICSLIST: {
          if ("layout/consumption_fragment_consumption_statistics_list_0".equals(tag)) {
            return new ConsumptionFragmentConsumptionStatisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_fragment_consumption_statistics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONITEMRECORDLIST: {
          if ("layout/consumption_item_record_list_0".equals(tag)) {
            return new ConsumptionItemRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_item_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONITEMSTATISTICLIST: {
          if ("layout/consumption_item_statistic_list_0".equals(tag)) {
            return new ConsumptionItemStatisticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_item_statistic_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts: every case of the switch returns or throws, and only the
    // numbers 1 to 8 are ever stored.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. The tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module the tag is still required. No layout here is built from several
    // views, so even a tagged array ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: turns tag text into a resource id, with 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is tested for null before it is unboxed, so an unknown tag gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get gives null for an id with no entry, for example 78 or any negative id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A new instance of each of the five mappers is built on every call. The capacity of 5 matches
   * the five adds below.
   */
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

  /**
   * Id-to-name table. It must match the constants in BR one for one, because convertBrIdToString
   * answers from here and not from BR. For example, 19 is "showline" and 48 is "showLine", and
   * both must stay distinct here as well.
   */
  private static class InnerBrLookup {
    /**
     * Filled by the static block below when InnerBrLookup is first used, which happens on the
     * first call of convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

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

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys are the same texts that getDataBinder
   * compares against, so a renamed layout must be changed in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Every key ends in "_0", the only tag form the switch in getDataBinder accepts.
      sKeys.put("layout/consumption_activity_campus_card_main_0", com.prinetra.campus.component_consumption.R.layout.consumption_activity_campus_card_main);
      sKeys.put("layout/consumption_activity_consumption_record_0", com.prinetra.campus.component_consumption.R.layout.consumption_activity_consumption_record);
      sKeys.put("layout/consumption_activity_consumption_statistics_0", com.prinetra.campus.component_consumption.R.layout.consumption_activity_consumption_statistics);
      sKeys.put("layout/consumption_activity_record_details_0", com.prinetra.campus.component_consumption.R.layout.consumption_activity_record_details);
      sKeys.put("layout/consumption_fragment_consumption_day_statistics_0", com.prinetra.campus.component_consumption.R.layout.consumption_fragment_consumption_day_statistics);
      sKeys.put("layout/consumption_fragment_consumption_statistics_list_0", com.prinetra.campus.component_consumption.R.layout.consumption_fragment_consumption_statistics_list);
      sKeys.put("layout/consumption_item_record_list_0", com.prinetra.campus.component_consumption.R.layout.consumption_item_record_list);
      sKeys.put("layout/consumption_item_statistic_list_0", com.prinetra.campus.component_consumption.R.layout.consumption_item_statistic_list);
    }
  }
}
