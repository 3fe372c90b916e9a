/*
 * Shows one of three drop-down pickers anchored under a button, for a single day, a single week or
 * a single month. Each method inflates a popup layout and swaps the date view into its ViewStub.
 * It hands that view's binding to a manager capped at one choice, then seeds the manager with the
 * candidate dates and currDate as the preselection. A pick closes the popup and forwards the first
 * chosen value. Closing by any route clears the button's selected state, which is set just before
 * the popup is shown.
 */
package com.prinetra.app.common_work.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.DateCalendarSelectorBinding;
import com.prinetra.app.common_work.databinding.DateMonthSelectorBinding;
import com.prinetra.app.common_work.databinding.DateWeekSelectorBinding;
import com.prinetra.app.common_work.databinding.PopupDateSelectorBinding;
import com.prinetra.app.common_work.databinding.PopupDaySelectorBinding;
import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.app.common_work.view.dateselector.DayManager;
import com.prinetra.app.common_work.view.dateselector.MonthManager;
import com.prinetra.app.common_work.view.dateselector.WeekManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PopupDateSingleSelector {
    /**
     * context and btn_upload are used without checks; adapterClick may be null, in which case a
     * pick only closes the popup.
     */
    public static void showDayPop(Context context, View btn_upload, Date currDate, AdapterClick<Calendar> adapterClick){
        PopupDaySelectorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_day_selector, null, false);
        PopupWindow popupWindow = new CommonPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);//设置点击其他地方隐藏
        popupWindow.setFocusable(true);

        // The layout resource must be set before the stub is made visible, because making it
        // visible inflates it; only after that inflation does getBinding return the binding the
        // cast expects.
        binding.vsDateSelector.getViewStub().setLayoutResource(R.layout.date_calendar_selector);
        binding.vsDateSelector.getViewStub().setVisibility(View.VISIBLE);
        DayManager dayManager = new DayManager((DateCalendarSelectorBinding) binding.vsDateSelector.getBinding(), new AdapterClick<List<Calendar>>() {
            @Override
            public void onClick(List<Calendar> calendars) {
                // An empty list leaves the popup open; otherwise the popup is dismissed before the
                // first pick is forwarded.
                if(calendars.size()>0){
                    popupWindow.dismiss();
                    if(adapterClick!=null){
                        adapterClick.onClick(calendars.get(0));
                    }
                }
            }
        });
        // At most one choice, matching the single value the callback forwards.
        dayManager.setMaxChosenNum(1);
        // currDate is both the date shown and the only preselected entry; the third argument is
        // passed as null.
        dayManager.initData(currDate, Collections.singletonList(currDate), null);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                btn_upload.setSelected(false);
            }
        });
        // The button stays selected only while the popup is up; the listener above undoes this on
        // every dismissal, including outside touches.
        btn_upload.setSelected(true);
        popupWindow.showAsDropDown(btn_upload);
    }

    /**
     * repeatMonth controls how many weeks the list reaches back, counted from today's week rather
     * than from currDate.
     */
    public static void showWeekPop(Context context, View btn_upload, Date currDate, int repeatMonth, AdapterClick<Pair<Calendar,Integer>> adapterClick){
        PopupDateSelectorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_date_selector, null, false);
        PopupWindow popupWindow = new CommonPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);//设置点击其他地方隐藏
        popupWindow.setFocusable(true);

        binding.vsDateSelector.getViewStub().setLayoutResource(R.layout.date_week_selector);
        binding.vsDateSelector.getViewStub().setVisibility(View.VISIBLE);
        WeekManager weekManager =  new WeekManager((DateWeekSelectorBinding) binding.vsDateSelector.getBinding(), new AdapterClick<List<Pair<Calendar,Integer>>>() {
            @Override
            public void onClick(List<Pair<Calendar,Integer>> o) {
                if(o.size()>0){
                    popupWindow.dismiss();
                    if(adapterClick!=null){
                        adapterClick.onClick(o.get(0));
                    }
                }
            }
        });
        weekManager.setMaxChosenNum(1);

        List<Pair<Date,Integer>> weekPositionList = new ArrayList<>();
        // The anchor comes from today's date, so currDate only marks the preselected week and does
        // not move the list.
        Calendar startWeek = CommonUtil.getFirstDayOfWeek(new Date());
        int weeksNum = CommonUtil.totalWeeksByMonth(startWeek.getTime(), repeatMonth);

        // Walk back week by week, inserting at the front so the list stays in ascending order
        for (int i = 0; i < weeksNum; i++) {
            // With weeksNum 3 and an anchor day D, the list ends as D-14, D-7, D. Each listed pair
            // carries 6 as its second value, while the preselected pair below carries 7.
            weekPositionList.add(0, new Pair<>(startWeek.getTime(), 6));
            startWeek.add(Calendar.DATE, -7);
        }

        weekManager.initData(weekPositionList, Collections.singletonList(new Pair<>(currDate, 7)));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                btn_upload.setSelected(false);
            }
        });
        btn_upload.setSelected(true);
        popupWindow.showAsDropDown(btn_upload);
    }

    /**
     * The list covers repeatMonth months ending at the current month. currDate is only the
     * preselection, and a repeatMonth of zero or less gives an empty list.
     */
    public static void showMonthPop(Context context, View btn_upload, Date currDate, int repeatMonth, AdapterClick<Calendar> adapterClick){
        PopupDateSelectorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_date_selector, null, false);
        PopupWindow popupWindow = new CommonPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);//设置点击其他地方隐藏
        popupWindow.setFocusable(true);

        binding.vsDateSelector.getViewStub().setLayoutResource(R.layout.date_month_selector);
        binding.vsDateSelector.getViewStub().setVisibility(View.VISIBLE);
        MonthManager monthManager =  new MonthManager((DateMonthSelectorBinding) binding.vsDateSelector.getBinding(), new AdapterClick<List<Calendar>>() {
            @Override
            public void onClick(List<Calendar> o) {
                if(o.size()>0){
                    popupWindow.dismiss();
                    if(adapterClick!=null){
                        adapterClick.onClick(o.get(0));
                    }
                }
            }
        });
        monthManager.setMaxChosenNum(1);

        List<Date> currMonth = new ArrayList<>();
        // Each entry keeps today's time of day. Calendar.add clamps the day of month, and each
        // step starts from the clamped date. Starting on 31 March, the entries are 31 March, then
        // 28 or 29 February, then 28 or 29 January.
        Calendar instance = Calendar.getInstance();
        for (int i = 0; i < repeatMonth; i++) {
            // Prepending keeps the list oldest first: with repeatMonth 3 in March it reads
            // January, February, March.
            currMonth.add(0, instance.getTime());
            instance.add(Calendar.MONTH, -1);
        }

        monthManager.initData(currMonth, Collections.singletonList(currDate));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                btn_upload.setSelected(false);
            }
        });
        btn_upload.setSelected(true);
        popupWindow.showAsDropDown(btn_upload);

    }
}
