/*
 * Wraps a start-and-end date chooser as a ViewManager page with a sure button. init inflates the
 * condition time selector into the stub and feeds it the bundle's "conditionTime" or a fresh one,
 * with the type choice hidden and search by type off; sure, bound to the layout's click, reads the
 * chosen dates and hands them to callSelected as calendars.
 */
package com.prinetra.app.common_work.ui.viewmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.ConditionTimeSelectorBinding;
import com.prinetra.app.common_work.databinding.PopupTimeSelectorWithSureBinding;
import com.prinetra.app.common_work.view.ViewManager;
import com.prinetra.app.common_work.view.condition.ConditionTimeSelector;

import java.util.Calendar;

/**
 * 自定义时间段的页面：选择开始和结束日期，点确定后返回该时间段
 * bundle: "conditionTime" ConditionTimeSelector.ConditionTime 初始时间段
 */
public class TimeViewManager extends ViewManager {

    private ConditionTimeSelector conditionTimeSelector;

    public TimeViewManager(Context context) {
        super(context);
    }

    @Override
    public void init(Bundle bundle) {
        PopupTimeSelectorWithSureBinding binding = PopupTimeSelectorWithSureBinding.inflate(LayoutInflater.from(context));
        view = binding.getRoot();
        // The layout has to be set before the stub turns visible, which inflates it; the
        // getBinding cast below depends on that order.
        binding.vsDateSelector.getViewStub().setLayoutResource(R.layout.condition_time_selector);
        binding.vsDateSelector.getViewStub().setVisibility(View.VISIBLE);
        conditionTimeSelector = new ConditionTimeSelector((ConditionTimeSelectorBinding) binding.vsDateSelector.getBinding());
        ConditionTimeSelector.ConditionTime conditionTime = (ConditionTimeSelector.ConditionTime) bundle.getSerializable("conditionTime");
        if (conditionTime == null) {
            conditionTime = new ConditionTimeSelector.ConditionTime();
        }
        // Applied whatever the bundle carried, so this page never offers the type choice.
        conditionTime.setHideType(true);
        conditionTime.setSearchByType(false);
        conditionTimeSelector.init(conditionTime);
        // Each click routed through the layout's click variable runs sure.
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
    }

    //确定：返回当前的开始和结束日期
    public void sure() {
        // Only valid after init has created the selector; its current item supplies both dates.
        ConditionTimeSelector.ConditionTime time = conditionTimeSelector.getSelectItem();
        // getInstance gives a calendar in the default time zone; setTime then replaces its moment
        // with the chosen date.
        Calendar start = Calendar.getInstance();
        start.setTime(time.getStartDate());
        Calendar end = Calendar.getInstance();
        end.setTime(time.getEndDate());
        callSelected(start, end);
    }

    public ConditionTimeSelector getConditionTimeSelector() {
        return conditionTimeSelector;
    }
}
