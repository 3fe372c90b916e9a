/*
 * Builds the popup and the per-unit views used to choose a time range. createPop wraps a
 * DialogTimeRangeChooser into an XPopup anchored at a button. The chooser is configured with the
 * beans, the starting unit and the pick callback. The popup is returned unshown, so the caller
 * must show it, and the button is marked selected while it is visible. Each of the four factory
 * methods creates a view manager, attaches its callback, then initialises it from a Bundle filled
 * from a TimeSelectorBean.
 */
package com.prinetra.app.common_work.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_work.bean.TimeSelectorBean;
import com.prinetra.app.common_work.ui.viewmanager.DayViewManager;
import com.prinetra.app.common_work.ui.viewmanager.MonthViewManager;
import com.prinetra.app.common_work.ui.viewmanager.TimeViewManager;
import com.prinetra.app.common_work.ui.viewmanager.WeekViewManager;
import com.prinetra.app.common_work.view.ViewManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.List;

public class PopupTimeSelector {
    public static BasePopupView createPop(Context context, View btn_time, List<TimeSelectorBean> beans, TimeSelectorBean.TimeType timeType, AdapterClick<TimeSelectorBean> adapterClick){
        DialogTimeRangeChooser dateSelectorContainer = new DialogTimeRangeChooser(context);
        // The beans are copied, so later changes to the caller's list do not reach the chooser; a
        // null list throws NullPointerException here.
        dateSelectorContainer.setTimeSelectorBeans(new ArrayList<>(beans));
        dateSelectorContainer.setTimeType(timeType);
        dateSelectorContainer.setAdapterClick(adapterClick);
        // Outside touches and autoDismiss close the popup, and the callbacks mirror its visibility
        // onto btn_time through setSelected after the base handling runs.
        BasePopupView asCustom = new XPopup.Builder(context).dismissOnTouchOutside(true).autoDismiss(true).atView(btn_time).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow() {
                super.onShow();
                btn_time.setSelected(true);
            }

            @Override
            public void onDismiss() {
                super.onDismiss();
                btn_time.setSelected(false);
            }
        }).asCustom(dateSelectorContainer);
        // Nothing is displayed until the caller invokes show on the returned view.
        return asCustom;
    }
    public static DayViewManager dayViewManager(Context context, TimeSelectorBean timeSelectorBean, ViewManager.ViewCall viewCall){
        DayViewManager dayViewManager = new DayViewManager(context);
        // The callback is attached before init, so it is already set while init runs.
        dayViewManager.setViewCall(viewCall);
        Bundle bundle = new Bundle();
        // Only the bean's current calendar, converted to a Date, is passed, under the key showDay;
        // getCurrCalendar must not return null.
        bundle.putSerializable("showDay", timeSelectorBean.getCurrCalendar().getTime());
        dayViewManager.init(bundle);
        return dayViewManager;
    }

    public static WeekViewManager weekViewManager(Context context, TimeSelectorBean timeSelectorBean, ViewManager.ViewCall viewCall){
        WeekViewManager weekViewManager = new WeekViewManager(context);
        weekViewManager.setViewCall(viewCall);
        Bundle bundle = new Bundle();
        bundle.putSerializable("showDay", timeSelectorBean.getCurrCalendar().getTime());
        // Unlike the day view, the week view also receives a fixed 6 under the key months.
        bundle.putInt("months", 6);
        weekViewManager.init(bundle);
        return weekViewManager;
    }

    public static MonthViewManager monthViewManager(Context context, TimeSelectorBean timeSelectorBean, ViewManager.ViewCall viewCall){
        MonthViewManager monthViewManager = new MonthViewManager(context);
        monthViewManager.setViewCall(viewCall);
        Bundle bundle = new Bundle();
        // The month view reads the same Date under showMonth instead of showDay, again with months
        // set to 6.
        bundle.putSerializable("showMonth", timeSelectorBean.getCurrCalendar().getTime());
        bundle.putInt("months", 6);
        monthViewManager.init(bundle);
        return monthViewManager;
    }

    public static TimeViewManager timeViewManager(Context context, TimeSelectorBean timeSelectorBean, ViewManager.ViewCall viewCall){
        TimeViewManager timeViewManager = new TimeViewManager(context);
        timeViewManager.setViewCall(viewCall);
        Bundle bundle = new Bundle();
        // The condition time goes in through putSerializable, so its type must be Serializable; it
        // is the only value this bundle carries.
        bundle.putSerializable("conditionTime", timeSelectorBean.getConditionTime());
        timeViewManager.init(bundle);
        return timeViewManager;
    }
}
