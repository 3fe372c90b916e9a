/*
 * Shows a drop-down week picker under a button. It lists 30 consecutive weeks starting now, lets
 * up to five be chosen and preselects none. Each change of choice forwards only the first chosen
 * week to the caller. Picking does not close the popup, which stays open until dismissed, for
 * example by an outside touch. Dismissal clears the button's selected state, which is set just
 * before showing.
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
import com.prinetra.app.common_work.databinding.DateWeekSelectorBinding;
import com.prinetra.app.common_work.databinding.PopupDateSelectorBinding;
import com.prinetra.app.common_work.view.dateselector.WeekManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//周间隔选择器
public class PopupDateWeekSelector {
    public static void showPop(Context context, View btn_upload, AdapterClick<Pair<Calendar,Integer>> adapterClick){
        PopupDateSelectorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_date_selector, null, false);
        PopupWindow popupWindow = new CommonPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);//设置点击其他地方隐藏
        popupWindow.setFocusable(true);

        binding.vsDateSelector.getViewStub().setLayoutResource(R.layout.date_week_selector);
        binding.vsDateSelector.getViewStub().setVisibility(View.VISIBLE);
        // The binding cast only works because the stub was inflated by the visibility change
        // above.
        WeekManager weekManager =  new WeekManager((DateWeekSelectorBinding) binding.vsDateSelector.getBinding(), new AdapterClick<List<Pair<Calendar,Integer>>>() {
            @Override
            public void onClick(List<Pair<Calendar,Integer>> o) {
                // An empty list forwards nothing. Otherwise adapterClick receives only element 0,
                // even when several weeks are chosen, and no dismiss happens here.
                if(o.size()>0){
                    if(adapterClick!=null){
                        adapterClick.onClick(o.get(0));
                    }
                }
            }
        });
        // Up to five weeks may be chosen at once, though the callback above passes on only one.
        weekManager.setMaxChosenNum(5);

        List<Pair<Date,Integer>> weekPositionList = new ArrayList<>();
        // Entries start at the current moment, not a week boundary, and step forward seven days:
        // entry 0 is now and entry 29 is 203 days later, each paired with 6.
        Calendar startWeek = Calendar.getInstance();

        for (int i = 0; i < 30; i++) {
            weekPositionList.add(new Pair<>(startWeek.getTime(), 6));
            startWeek.add(Calendar.DATE, 7);
        }

        // The empty list means no week starts out selected.
        weekManager.initData(weekPositionList, new ArrayList<>());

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
