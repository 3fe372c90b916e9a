/*
 * Maps layout resource ids to data binding classes for the recharge module's eleven layouts, and
 * maps root view tags back to layout ids. getDataBinder first turns a layout id into a local
 * number from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks
 * that the root view's tag names the same layout, and builds the matching binding. getLayoutId
 * reverses the tag step through InnerLayoutIdLookup, and convertBrIdToString turns numeric binding
 * property ids into names through InnerBrLookup. collectDependencies returns mappers from five
 * other packages.
 */
package com.prinetra.campus.recharge;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.recharge.databinding.RechargeActivityRechargeHomeBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePayDialogBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePayInformationBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePaySuccessBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePaymentDetailBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePaymentHistoryBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeItemChooseMoneyBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeItemChooseMoneyEdittextBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeItemHomeListBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeItemInfoKeyValueListBindingImpl;
import com.prinetra.campus.recharge.databinding.RechargeItemPaymentHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as an unknown layout, so 0 must stay unused.
   */
  private static final int LAYOUT_RECHARGEACTIVITYRECHARGEHOME = 1;

  private static final int LAYOUT_RECHARGEACTIVITYRECHARGEPAYDIALOG = 2;

  private static final int LAYOUT_RECHARGEACTIVITYRECHARGEPAYINFORMATION = 3;

  private static final int LAYOUT_RECHARGEACTIVITYRECHARGEPAYSUCCESS = 4;

  private static final int LAYOUT_RECHARGEACTIVITYRECHARGEPAYMENTDETAIL = 5;

  private static final int LAYOUT_RECHARGEACTIVITYRECHARGEPAYMENTHISTORY = 6;

  private static final int LAYOUT_RECHARGEITEMCHOOSEMONEY = 7;

  private static final int LAYOUT_RECHARGEITEMCHOOSEMONEYEDITTEXT = 8;

  private static final int LAYOUT_RECHARGEITEMHOMELIST = 9;

  private static final int LAYOUT_RECHARGEITEMINFOKEYVALUELIST = 10;

  private static final int LAYOUT_RECHARGEITEMPAYMENTHISTORY = 11;

  /**
   * Keyed by R.layout id and valued by the local numbers above; it is filled once in the static
   * block and only read afterwards. A layout binds only if it has an entry here, a case in the
   * getDataBinder switch and a tag entry in InnerLayoutIdLookup, so adding a layout means touching
   * all three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity_recharge_home, LAYOUT_RECHARGEACTIVITYRECHARGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity_recharge_pay_dialog, LAYOUT_RECHARGEACTIVITYRECHARGEPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity_recharge_pay_information, LAYOUT_RECHARGEACTIVITYRECHARGEPAYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity_recharge_pay_success, LAYOUT_RECHARGEACTIVITYRECHARGEPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity_recharge_payment_detail, LAYOUT_RECHARGEACTIVITYRECHARGEPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity_recharge_payment_history, LAYOUT_RECHARGEACTIVITYRECHARGEPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_item_choose_money, LAYOUT_RECHARGEITEMCHOOSEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_item_choose_money_edittext, LAYOUT_RECHARGEITEMCHOOSEMONEYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_item_home_list, LAYOUT_RECHARGEITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_item_info_key_value_list, LAYOUT_RECHARGEITEMINFOKEYVALUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_item_payment_history, LAYOUT_RECHARGEITEMPAYMENTHISTORY);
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
        case  LAYOUT_RECHARGEACTIVITYRECHARGEHOME: {
          if ("layout/recharge_activity_recharge_home_0".equals(tag)) {
            return new RechargeActivityRechargeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activity_recharge_home is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEACTIVITYRECHARGEPAYDIALOG: {
          if ("layout/recharge_activity_recharge_pay_dialog_0".equals(tag)) {
            return new RechargeActivityRechargePayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activity_recharge_pay_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEACTIVITYRECHARGEPAYINFORMATION: {
          if ("layout/recharge_activity_recharge_pay_information_0".equals(tag)) {
            return new RechargeActivityRechargePayInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activity_recharge_pay_information is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEACTIVITYRECHARGEPAYSUCCESS: {
          if ("layout/recharge_activity_recharge_pay_success_0".equals(tag)) {
            return new RechargeActivityRechargePaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activity_recharge_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEACTIVITYRECHARGEPAYMENTDETAIL: {
          if ("layout/recharge_activity_recharge_payment_detail_0".equals(tag)) {
            return new RechargeActivityRechargePaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activity_recharge_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEACTIVITYRECHARGEPAYMENTHISTORY: {
          if ("layout/recharge_activity_recharge_payment_history_0".equals(tag)) {
            return new RechargeActivityRechargePaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_activity_recharge_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEITEMCHOOSEMONEY: {
          if ("layout/recharge_item_choose_money_0".equals(tag)) {
            return new RechargeItemChooseMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_item_choose_money is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEITEMCHOOSEMONEYEDITTEXT: {
          if ("layout/recharge_item_choose_money_edittext_0".equals(tag)) {
            return new RechargeItemChooseMoneyEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_item_choose_money_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEITEMHOMELIST: {
          if ("layout/recharge_item_home_list_0".equals(tag)) {
            return new RechargeItemHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_item_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEITEMINFOKEYVALUELIST: {
          if ("layout/recharge_item_info_key_value_list_0".equals(tag)) {
            return new RechargeItemInfoKeyValueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_item_info_key_value_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEITEMPAYMENTHISTORY: {
          if ("layout/recharge_item_payment_history_0".equals(tag)) {
            return new RechargeItemPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_item_payment_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because each of the eleven cases
    // in the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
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

  /**
   * Holds the names of binding property ids 0 to 35. The table is built once, when the nested
   * class is first loaded, which happens on the first convertBrIdToString call rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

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
      sKeys.put(32, "isPay");
      sKeys.put(33, "ownMoney");
      sKeys.put(34, "title2");
      sKeys.put(35, "fromSourse");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag string that the matching
   * switch case accepts, and its value is the R.layout id. Like InnerBrLookup, it is filled on
   * first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/recharge_activity_recharge_home_0", com.prinetra.campus.recharge.R.layout.recharge_activity_recharge_home);
      sKeys.put("layout/recharge_activity_recharge_pay_dialog_0", com.prinetra.campus.recharge.R.layout.recharge_activity_recharge_pay_dialog);
      sKeys.put("layout/recharge_activity_recharge_pay_information_0", com.prinetra.campus.recharge.R.layout.recharge_activity_recharge_pay_information);
      sKeys.put("layout/recharge_activity_recharge_pay_success_0", com.prinetra.campus.recharge.R.layout.recharge_activity_recharge_pay_success);
      sKeys.put("layout/recharge_activity_recharge_payment_detail_0", com.prinetra.campus.recharge.R.layout.recharge_activity_recharge_payment_detail);
      sKeys.put("layout/recharge_activity_recharge_payment_history_0", com.prinetra.campus.recharge.R.layout.recharge_activity_recharge_payment_history);
      sKeys.put("layout/recharge_item_choose_money_0", com.prinetra.campus.recharge.R.layout.recharge_item_choose_money);
      sKeys.put("layout/recharge_item_choose_money_edittext_0", com.prinetra.campus.recharge.R.layout.recharge_item_choose_money_edittext);
      sKeys.put("layout/recharge_item_home_list_0", com.prinetra.campus.recharge.R.layout.recharge_item_home_list);
      sKeys.put("layout/recharge_item_info_key_value_list_0", com.prinetra.campus.recharge.R.layout.recharge_item_info_key_value_list);
      sKeys.put("layout/recharge_item_payment_history_0", com.prinetra.campus.recharge.R.layout.recharge_item_payment_history);
    }
  }
}
