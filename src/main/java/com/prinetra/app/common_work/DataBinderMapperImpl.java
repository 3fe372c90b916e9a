/*
 * Maps this module's data-binding layouts to their binding classes so that a binding can be built
 * for an inflated view. A static table turns each layout resource id into a local code from 1 to
 * 41. getDataBinder switches on that code, checks the root view's tag string and constructs the
 * matching BindingImpl. getLayoutId goes the other way, from a tag string back to the resource id,
 * through a nested map built on first use, and convertBrIdToString turns a bindable-property index
 * into its name through a second nested table. collectDependencies lists three further mappers,
 * and all tables are static, filled once in class initializers and only read afterwards.
 */
package com.prinetra.app.common_work;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work.databinding.CheckLayoutDropBindingImpl;
import com.prinetra.app.common_work.databinding.CheckPopupTimeSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.CommonConditionStatusBindingImpl;
import com.prinetra.app.common_work.databinding.CommonDialogTextSelectAttachBindingImpl;
import com.prinetra.app.common_work.databinding.CommonDialogTextSelectBindingImpl;
import com.prinetra.app.common_work.databinding.CommonFragmentItemchooserBindingImpl;
import com.prinetra.app.common_work.databinding.CommonIncludeChooseBindingImpl;
import com.prinetra.app.common_work.databinding.CommonItemChooserBindingImpl;
import com.prinetra.app.common_work.databinding.CommonItemData1SelectorBindingImpl;
import com.prinetra.app.common_work.databinding.CommonItemData2SelectorBindingImpl;
import com.prinetra.app.common_work.databinding.CommonItemDataSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.CommonItemDomainBindingImpl;
import com.prinetra.app.common_work.databinding.CommonItemPopwindowChooseTypeBindingImpl;
import com.prinetra.app.common_work.databinding.CommonItemTextSelectBindingImpl;
import com.prinetra.app.common_work.databinding.CommonItemTextforhtmlBindingImpl;
import com.prinetra.app.common_work.databinding.CommonModifyDomainBindingImpl;
import com.prinetra.app.common_work.databinding.ConditionDegreeSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.ConditionTimeSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.DataLevel2SelectorBindingImpl;
import com.prinetra.app.common_work.databinding.DateCalendarSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.DateMonthSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.DateWeekSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.IncludeCommonHeadshowBindingImpl;
import com.prinetra.app.common_work.databinding.ItemBlankBindingImpl;
import com.prinetra.app.common_work.databinding.ItemChoosePayTypeBindingImpl;
import com.prinetra.app.common_work.databinding.ItemDateCalendarSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.ItemDateMonthSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.ItemDateWeekBindingImpl;
import com.prinetra.app.common_work.databinding.ItemDateWeekSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.ItemDateYearMonthSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.ItemDateYearSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.ItemRecyclerviewBindingImpl;
import com.prinetra.app.common_work.databinding.ItemTableBeanBindingImpl;
import com.prinetra.app.common_work.databinding.PopupDateSelectorBindingImpl;
import com.prinetra.app.common_work.databinding.PopupDateSelectorWithSureBindingImpl;
import com.prinetra.app.common_work.databinding.PopupDaySelectorBindingImpl;
import com.prinetra.app.common_work.databinding.PopupDaySelectorWithSureBindingImpl;
import com.prinetra.app.common_work.databinding.PopupTimeSelectorWithSureBindingImpl;
import com.prinetra.app.common_work.databinding.TitleCommonBindingImpl;
import com.prinetra.app.common_work.databinding.ToolbarTitleBindingImpl;
import com.prinetra.app.common_work.databinding.ToolbarTitleBlueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper; every method here is a lookup over static tables, so
 * instances hold no state of their own and any two of them behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1, not 0, because getDataBinder treats 0 as not one of this
   * module's layouts; each code must stay unique and match exactly one case label in that method's
   * switch.
   */
  private static final int LAYOUT_CHECKLAYOUTDROP = 1;

  private static final int LAYOUT_CHECKPOPUPTIMESELECTOR = 2;

  private static final int LAYOUT_COMMONCONDITIONSTATUS = 3;

  private static final int LAYOUT_COMMONDIALOGTEXTSELECT = 4;

  private static final int LAYOUT_COMMONDIALOGTEXTSELECTATTACH = 5;

  private static final int LAYOUT_COMMONFRAGMENTITEMCHOOSER = 6;

  private static final int LAYOUT_COMMONINCLUDECHOOSE = 7;

  private static final int LAYOUT_COMMONITEMCHOOSER = 8;

  private static final int LAYOUT_COMMONITEMDATA1SELECTOR = 9;

  private static final int LAYOUT_COMMONITEMDATA2SELECTOR = 10;

  private static final int LAYOUT_COMMONITEMDATASELECTOR = 11;

  private static final int LAYOUT_COMMONITEMDOMAIN = 12;

  private static final int LAYOUT_COMMONITEMPOPWINDOWCHOOSETYPE = 13;

  private static final int LAYOUT_COMMONITEMTEXTSELECT = 14;

  private static final int LAYOUT_COMMONITEMTEXTFORHTML = 15;

  private static final int LAYOUT_COMMONMODIFYDOMAIN = 16;

  private static final int LAYOUT_CONDITIONDEGREESELECTOR = 17;

  private static final int LAYOUT_CONDITIONTIMESELECTOR = 18;

  private static final int LAYOUT_DATALEVEL2SELECTOR = 19;

  private static final int LAYOUT_DATECALENDARSELECTOR = 20;

  private static final int LAYOUT_DATEMONTHSELECTOR = 21;

  private static final int LAYOUT_DATEWEEKSELECTOR = 22;

  private static final int LAYOUT_INCLUDECOMMONHEADSHOW = 23;

  private static final int LAYOUT_ITEMBLANK = 24;

  private static final int LAYOUT_ITEMCHOOSEPAYTYPE = 25;

  private static final int LAYOUT_ITEMDATECALENDARSELECTOR = 26;

  private static final int LAYOUT_ITEMDATEMONTHSELECTOR = 27;

  private static final int LAYOUT_ITEMDATEWEEK = 28;

  private static final int LAYOUT_ITEMDATEWEEKSELECTOR = 29;

  private static final int LAYOUT_ITEMDATEYEARMONTHSELECTOR = 30;

  private static final int LAYOUT_ITEMDATEYEARSELECTOR = 31;

  private static final int LAYOUT_ITEMRECYCLERVIEW = 32;

  private static final int LAYOUT_ITEMTABLEBEAN = 33;

  private static final int LAYOUT_POPUPDATESELECTOR = 34;

  private static final int LAYOUT_POPUPDATESELECTORWITHSURE = 35;

  private static final int LAYOUT_POPUPDAYSELECTOR = 36;

  private static final int LAYOUT_POPUPDAYSELECTORWITHSURE = 37;

  private static final int LAYOUT_POPUPTIMESELECTORWITHSURE = 38;

  private static final int LAYOUT_TITLECOMMON = 39;

  private static final int LAYOUT_TOOLBARTITLE = 40;

  private static final int LAYOUT_TOOLBARTITLEBLUE = 41;

  /**
   * Keyed by R.layout resource id, holding the local code, and presized for the 41 entries put
   * below. SparseIntArray.get returns 0 for a key it lacks, and that 0 is the not-found value both
   * getDataBinder overloads test for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs a layout resource with its code. A layout added here also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; without the case its code reaches no
    // branch, the switch falls through and the caller gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.check_layout_drop, LAYOUT_CHECKLAYOUTDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.check_popup_time_selector, LAYOUT_CHECKPOPUPTIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_condition_status, LAYOUT_COMMONCONDITIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_dialog_text_select, LAYOUT_COMMONDIALOGTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_dialog_text_select_attach, LAYOUT_COMMONDIALOGTEXTSELECTATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_fragment_itemchooser, LAYOUT_COMMONFRAGMENTITEMCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_include_choose, LAYOUT_COMMONINCLUDECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_item_chooser, LAYOUT_COMMONITEMCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_item_data_1_selector, LAYOUT_COMMONITEMDATA1SELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_item_data_2_selector, LAYOUT_COMMONITEMDATA2SELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_item_data_selector, LAYOUT_COMMONITEMDATASELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_item_domain, LAYOUT_COMMONITEMDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_item_popwindow_choose_type, LAYOUT_COMMONITEMPOPWINDOWCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_item_text_select, LAYOUT_COMMONITEMTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_item_textforhtml, LAYOUT_COMMONITEMTEXTFORHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.common_modify_domain, LAYOUT_COMMONMODIFYDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.condition_degree_selector, LAYOUT_CONDITIONDEGREESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.condition_time_selector, LAYOUT_CONDITIONTIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.data_level2_selector, LAYOUT_DATALEVEL2SELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.date_calendar_selector, LAYOUT_DATECALENDARSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.date_month_selector, LAYOUT_DATEMONTHSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.date_week_selector, LAYOUT_DATEWEEKSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.include_common_headshow, LAYOUT_INCLUDECOMMONHEADSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_blank, LAYOUT_ITEMBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_choose_pay_type, LAYOUT_ITEMCHOOSEPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_date_calendar_selector, LAYOUT_ITEMDATECALENDARSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_date_month_selector, LAYOUT_ITEMDATEMONTHSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_date_week, LAYOUT_ITEMDATEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_date_week_selector, LAYOUT_ITEMDATEWEEKSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_date_year_month_selector, LAYOUT_ITEMDATEYEARMONTHSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_date_year_selector, LAYOUT_ITEMDATEYEARSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_recyclerview, LAYOUT_ITEMRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.item_table_bean, LAYOUT_ITEMTABLEBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.popup_date_selector, LAYOUT_POPUPDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.popup_date_selector_with_sure, LAYOUT_POPUPDATESELECTORWITHSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.popup_day_selector, LAYOUT_POPUPDAYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.popup_day_selector_with_sure, LAYOUT_POPUPDAYSELECTORWITHSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.popup_time_selector_with_sure, LAYOUT_POPUPTIMESELECTORWITHSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.title_common, LAYOUT_TITLECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.toolbar_title, LAYOUT_TOOLBARTITLE);
    // This is the 41st entry, which matches the capacity given at construction, so adding another
    // layout only makes the table grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinetra.app.common_work.R.layout.toolbar_title_blue, LAYOUT_TOOLBARTITLEBLUE);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id picks the local code, the
   * code picks a case, and the view's tag must equal that layout's tag string before the
   * BindingImpl is constructed from the component and the view. For example, R.layout.item_blank
   * maps to 24, so case LAYOUT_ITEMBLANK requires the tag "layout/item_blank_0" and then returns a
   * new ItemBlankBindingImpl. Ids that are not in the table return null without the view being
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this module's table get a tag check; any other id goes straight to the final
    // return of null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case compares against it.
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to any layout variant. The method throws here
      // instead of returning null, because a null return would be indistinguishable from an
      // unknown layout.
      if(tag == null) {
        // RuntimeException is unchecked, so callers need no throws clause and the failure surfaces
        // at the point where the binding is requested.
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with the one string that layout uses, return
      // its BindingImpl on a match, and otherwise throw IllegalArgumentException naming the layout
      // and echoing the tag received. equals is called on the string literal, so a tag that is not
      // a String fails the match and takes the throw path instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKLAYOUTDROP: {
          // The expected string is "layout/", then the layout file name, then "_0". The comparison
          // is exact and case-sensitive, so any other value falls through to the throw below.
          if ("layout/check_layout_drop_0".equals(tag)) {
            return new CheckLayoutDropBindingImpl(component, view);
          }
          // Reached when the resource id is known but the tag belongs to another layout or
          // variant, for example the tag "layout/item_blank_0" arriving together with the id of
          // check_layout_drop.
          throw new IllegalArgumentException("The tag for check_layout_drop is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKPOPUPTIMESELECTOR: {
          if ("layout/check_popup_time_selector_0".equals(tag)) {
            return new CheckPopupTimeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_popup_time_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCONDITIONSTATUS: {
          if ("layout/common_condition_status_0".equals(tag)) {
            return new CommonConditionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_condition_status is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGTEXTSELECT: {
          if ("layout/common_dialog_text_select_0".equals(tag)) {
            return new CommonDialogTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_text_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGTEXTSELECTATTACH: {
          if ("layout/common_dialog_text_select_attach_0".equals(tag)) {
            return new CommonDialogTextSelectAttachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_text_select_attach is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTITEMCHOOSER: {
          if ("layout/common_fragment_itemchooser_0".equals(tag)) {
            return new CommonFragmentItemchooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_itemchooser is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINCLUDECHOOSE: {
          if ("layout/common_include_choose_0".equals(tag)) {
            return new CommonIncludeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_include_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMCHOOSER: {
          if ("layout/common_item_chooser_0".equals(tag)) {
            return new CommonItemChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMDATA1SELECTOR: {
          if ("layout/common_item_data_1_selector_0".equals(tag)) {
            return new CommonItemData1SelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_data_1_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMDATA2SELECTOR: {
          if ("layout/common_item_data_2_selector_0".equals(tag)) {
            return new CommonItemData2SelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_data_2_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMDATASELECTOR: {
          if ("layout/common_item_data_selector_0".equals(tag)) {
            return new CommonItemDataSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_data_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMDOMAIN: {
          if ("layout/common_item_domain_0".equals(tag)) {
            return new CommonItemDomainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMPOPWINDOWCHOOSETYPE: {
          if ("layout/common_item_popwindow_choose_type_0".equals(tag)) {
            return new CommonItemPopwindowChooseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_popwindow_choose_type is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMTEXTSELECT: {
          if ("layout/common_item_text_select_0".equals(tag)) {
            return new CommonItemTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_text_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMTEXTFORHTML: {
          if ("layout/common_item_textforhtml_0".equals(tag)) {
            return new CommonItemTextforhtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_textforhtml is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMODIFYDOMAIN: {
          if ("layout/common_modify_domain_0".equals(tag)) {
            return new CommonModifyDomainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_modify_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_CONDITIONDEGREESELECTOR: {
          if ("layout/condition_degree_selector_0".equals(tag)) {
            return new ConditionDegreeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for condition_degree_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_CONDITIONTIMESELECTOR: {
          if ("layout/condition_time_selector_0".equals(tag)) {
            return new ConditionTimeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for condition_time_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DATALEVEL2SELECTOR: {
          if ("layout/data_level2_selector_0".equals(tag)) {
            return new DataLevel2SelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_level2_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DATECALENDARSELECTOR: {
          if ("layout/date_calendar_selector_0".equals(tag)) {
            return new DateCalendarSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_calendar_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEMONTHSELECTOR: {
          if ("layout/date_month_selector_0".equals(tag)) {
            return new DateMonthSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_month_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEWEEKSELECTOR: {
          if ("layout/date_week_selector_0".equals(tag)) {
            return new DateWeekSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_week_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONHEADSHOW: {
          if ("layout/include_common_headshow_0".equals(tag)) {
            return new IncludeCommonHeadshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_headshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLANK: {
          if ("layout/item_blank_0".equals(tag)) {
            return new ItemBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEPAYTYPE: {
          if ("layout/item_choose_pay_type_0".equals(tag)) {
            return new ItemChoosePayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATECALENDARSELECTOR: {
          if ("layout/item_date_calendar_selector_0".equals(tag)) {
            return new ItemDateCalendarSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_calendar_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEMONTHSELECTOR: {
          if ("layout/item_date_month_selector_0".equals(tag)) {
            return new ItemDateMonthSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_month_selector is invalid. Received: " + tag);
        }
        // item_date_week (code 28) and item_date_week_selector (code 29) are separate layouts.
        // Their tags share a prefix, but equals requires the whole string, so neither case accepts
        // the other's view.
        case  LAYOUT_ITEMDATEWEEK: {
          if ("layout/item_date_week_0".equals(tag)) {
            return new ItemDateWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEWEEKSELECTOR: {
          if ("layout/item_date_week_selector_0".equals(tag)) {
            return new ItemDateWeekSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_week_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEYEARMONTHSELECTOR: {
          if ("layout/item_date_year_month_selector_0".equals(tag)) {
            return new ItemDateYearMonthSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_year_month_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEYEARSELECTOR: {
          if ("layout/item_date_year_selector_0".equals(tag)) {
            return new ItemDateYearSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_year_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEW: {
          if ("layout/item_recyclerview_0".equals(tag)) {
            return new ItemRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEBEAN: {
          if ("layout/item_table_bean_0".equals(tag)) {
            return new ItemTableBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDATESELECTOR: {
          if ("layout/popup_date_selector_0".equals(tag)) {
            return new PopupDateSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_date_selector is invalid. Received: " + tag);
        }
        // popup_date_selector (34) and popup_date_selector_with_sure (35) are separate layouts
        // with separate codes and tags, so a view inflated from one is rejected by the other's
        // case.
        case  LAYOUT_POPUPDATESELECTORWITHSURE: {
          if ("layout/popup_date_selector_with_sure_0".equals(tag)) {
            return new PopupDateSelectorWithSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_date_selector_with_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDAYSELECTOR: {
          if ("layout/popup_day_selector_0".equals(tag)) {
            return new PopupDaySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_day_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDAYSELECTORWITHSURE: {
          if ("layout/popup_day_selector_with_sure_0".equals(tag)) {
            return new PopupDaySelectorWithSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_day_selector_with_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTIMESELECTORWITHSURE: {
          if ("layout/popup_time_selector_with_sure_0".equals(tag)) {
            return new PopupTimeSelectorWithSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_time_selector_with_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLECOMMON: {
          if ("layout/title_common_0".equals(tag)) {
            return new TitleCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_common is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTITLE: {
          if ("layout/toolbar_title_0".equals(tag)) {
            return new ToolbarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTITLEBLUE: {
          if ("layout/toolbar_title_blue_0".equals(tag)) {
            return new ToolbarTitleBlueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_title_blue is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 41
    // known codes either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. It returns null for a null or empty array
   * and for an id not in this module's table; for a known id it checks only the tag of views[0]
   * and throws if that tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same missing-tag failure as in the single-view overload, raised before any
        // other work.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, whether or not the id was in the table.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id; for example,
   * "layout/toolbar_title_0" gives R.layout.toolbar_title. Both an unknown tag and null yield 0,
   * the same not-found value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup, whose map is built the
    // first time it is read.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so its 41 entries are
    // built only when a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property index to its name; for example, 2 gives "presenter" and 0 gives
   * "_all". An index with no entry returns null, which SparseArray.get yields for a missing key,
   * and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on: the library's base adapters plus two
   * further modules. A new list and new mapper instances are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each mapper is created with no arguments, and this class keeps no reference to the instances
    // it returns.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-id map. Nesting it defers building the map until getLayoutId first
   * reads sKeys, because Java initializes a class on its first active use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings checked in getDataBinder, and the values are R.layout
     * ids. The two must stay in step, so renaming a layout means changing its tag string in both
     * places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each tag ends in _0, the same suffix that getDataBinder's switch expects for that layout.
      sKeys.put("layout/check_layout_drop_0", com.prinetra.app.common_work.R.layout.check_layout_drop);
      sKeys.put("layout/check_popup_time_selector_0", com.prinetra.app.common_work.R.layout.check_popup_time_selector);
      sKeys.put("layout/common_condition_status_0", com.prinetra.app.common_work.R.layout.common_condition_status);
      sKeys.put("layout/common_dialog_text_select_0", com.prinetra.app.common_work.R.layout.common_dialog_text_select);
      sKeys.put("layout/common_dialog_text_select_attach_0", com.prinetra.app.common_work.R.layout.common_dialog_text_select_attach);
      sKeys.put("layout/common_fragment_itemchooser_0", com.prinetra.app.common_work.R.layout.common_fragment_itemchooser);
      sKeys.put("layout/common_include_choose_0", com.prinetra.app.common_work.R.layout.common_include_choose);
      sKeys.put("layout/common_item_chooser_0", com.prinetra.app.common_work.R.layout.common_item_chooser);
      sKeys.put("layout/common_item_data_1_selector_0", com.prinetra.app.common_work.R.layout.common_item_data_1_selector);
      sKeys.put("layout/common_item_data_2_selector_0", com.prinetra.app.common_work.R.layout.common_item_data_2_selector);
      sKeys.put("layout/common_item_data_selector_0", com.prinetra.app.common_work.R.layout.common_item_data_selector);
      sKeys.put("layout/common_item_domain_0", com.prinetra.app.common_work.R.layout.common_item_domain);
      sKeys.put("layout/common_item_popwindow_choose_type_0", com.prinetra.app.common_work.R.layout.common_item_popwindow_choose_type);
      sKeys.put("layout/common_item_text_select_0", com.prinetra.app.common_work.R.layout.common_item_text_select);
      sKeys.put("layout/common_item_textforhtml_0", com.prinetra.app.common_work.R.layout.common_item_textforhtml);
      sKeys.put("layout/common_modify_domain_0", com.prinetra.app.common_work.R.layout.common_modify_domain);
      sKeys.put("layout/condition_degree_selector_0", com.prinetra.app.common_work.R.layout.condition_degree_selector);
      sKeys.put("layout/condition_time_selector_0", com.prinetra.app.common_work.R.layout.condition_time_selector);
      sKeys.put("layout/data_level2_selector_0", com.prinetra.app.common_work.R.layout.data_level2_selector);
      sKeys.put("layout/date_calendar_selector_0", com.prinetra.app.common_work.R.layout.date_calendar_selector);
      sKeys.put("layout/date_month_selector_0", com.prinetra.app.common_work.R.layout.date_month_selector);
      sKeys.put("layout/date_week_selector_0", com.prinetra.app.common_work.R.layout.date_week_selector);
      sKeys.put("layout/include_common_headshow_0", com.prinetra.app.common_work.R.layout.include_common_headshow);
      sKeys.put("layout/item_blank_0", com.prinetra.app.common_work.R.layout.item_blank);
      sKeys.put("layout/item_choose_pay_type_0", com.prinetra.app.common_work.R.layout.item_choose_pay_type);
      sKeys.put("layout/item_date_calendar_selector_0", com.prinetra.app.common_work.R.layout.item_date_calendar_selector);
      sKeys.put("layout/item_date_month_selector_0", com.prinetra.app.common_work.R.layout.item_date_month_selector);
      sKeys.put("layout/item_date_week_0", com.prinetra.app.common_work.R.layout.item_date_week);
      sKeys.put("layout/item_date_week_selector_0", com.prinetra.app.common_work.R.layout.item_date_week_selector);
      sKeys.put("layout/item_date_year_month_selector_0", com.prinetra.app.common_work.R.layout.item_date_year_month_selector);
      sKeys.put("layout/item_date_year_selector_0", com.prinetra.app.common_work.R.layout.item_date_year_selector);
      sKeys.put("layout/item_recyclerview_0", com.prinetra.app.common_work.R.layout.item_recyclerview);
      sKeys.put("layout/item_table_bean_0", com.prinetra.app.common_work.R.layout.item_table_bean);
      sKeys.put("layout/popup_date_selector_0", com.prinetra.app.common_work.R.layout.popup_date_selector);
      sKeys.put("layout/popup_date_selector_with_sure_0", com.prinetra.app.common_work.R.layout.popup_date_selector_with_sure);
      sKeys.put("layout/popup_day_selector_0", com.prinetra.app.common_work.R.layout.popup_day_selector);
      sKeys.put("layout/popup_day_selector_with_sure_0", com.prinetra.app.common_work.R.layout.popup_day_selector_with_sure);
      sKeys.put("layout/popup_time_selector_with_sure_0", com.prinetra.app.common_work.R.layout.popup_time_selector_with_sure);
      sKeys.put("layout/title_common_0", com.prinetra.app.common_work.R.layout.title_common);
      sKeys.put("layout/toolbar_title_0", com.prinetra.app.common_work.R.layout.toolbar_title);
      // This holds 41 entries, the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, so every local code
      // has exactly one tag here.
      sKeys.put("layout/toolbar_title_blue_0", com.prinetra.app.common_work.R.layout.toolbar_title_blue);
    }
  }

  /**
   * Holder for the property-index table read by convertBrIdToString; like InnerLayoutIdLookup, it
   * is initialized on its first read.
   */
  private static class InnerBrLookup {
    /**
     * The indices run from 0 to 27, 28 names in all. The capacity only presizes the array and does
     * not limit what can be stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Index 0 is the "_all" entry, and the remaining names follow at consecutive indices.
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
      // showtext at 24 and showText at 7 are separate entries. Lookup is by index, so two names
      // that differ only in case do not collide.
      sKeys.put(24, "showtext");
      sKeys.put(25, "domain");
      sKeys.put(26, "name");
      // textSizeBypx holds the highest index, 27, so convertBrIdToString returns null for 28 and
      // above and for any negative index.
      sKeys.put(27, "textSizeBypx");
    }
  }
}
