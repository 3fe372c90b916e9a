/*
 * Lets the user pick a date range in one of two ways and keeps the result in a ConditionTime. One
 * way is a preset span (week, month or three months) from a grid. The other is explicit start and
 * end dates from pickers. Picker clicks open a date-only picker limited to the past year, store
 * the chosen date and switch the ConditionTime to date mode. Grid clicks store the preset and
 * switch it back to preset mode. Each change rebinds the ConditionTime to the layout, and
 * updateData() also realigns the grid highlight with it. init swaps in the caller's ConditionTime;
 * that object is then mutated in place and returned by getSelectItem.
 */
package com.prinetra.app.common_work.view.condition;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.bean.TypeDateSelector;
import com.prinetra.app.common_work.databinding.ConditionTimeSelectorBinding;
import com.prinetra.app.common_work.view.adapter.ItemDataSelector;
import com.prinetra.app.common_work.view.picker.CommonPicker;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConditionTimeSelector {

    /**
     * Default state until init replaces it. Every click writes to this same object.
     */
    private ConditionTime conditionTime = new ConditionTime();
    private final ItemDataSelector<TypeDateSelector> itemDataSelector;
    private final ConditionTimeSelectorBinding binding;
    /**
     * Fixed preset order. Its indexOf gives the grid highlight position, for example monthType
     * maps to 1.
     */
    private List<TypeDateSelector> typeDateSelectors = Arrays.asList(TypeDateSelector.weekType, TypeDateSelector.monthType, TypeDateSelector.month3Type);

    public ConditionTimeSelector(ConditionTimeSelectorBinding binding) {
        this.binding = binding;
        final Context context = binding.getRoot().getContext();
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                // The picker's allowed range runs from one year before now up to now. The initial
                // date comes from the field being edited.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.add(Calendar.YEAR, -1);
                Calendar calendar = Calendar.getInstance();
                if (view.getId() == R.id.layout_start_time) {
                    calendar.setTime(conditionTime.getStartDate());
                    // The flags show year, month and day and hide hour, minute and second.
                    CommonPicker.showTimePicker(context, view, new boolean[]{true, true, true, false, false, false}, calendar, startDate, endDate, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Picking a start date switches to date mode and records that the
                            // start was edited last. updateData() then clears the grid highlight,
                            // because date mode maps to -1.
                            conditionTime.setSearchByType(false);
                            conditionTime.setClickStart(true);
                            conditionTime.setStartDate(date);
                            updateData();
                        }
                    });
                } else if (view.getId() == R.id.layout_end_time) {
                    calendar.setTime(conditionTime.getEndDate());
                    CommonPicker.showTimePicker(context, view, new boolean[]{true, true, true, false, false, false}, calendar, startDate, endDate, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Mirrors the start picker for the end date, marking that the end was
                            // edited last.
                            conditionTime.setSearchByType(false);
                            conditionTime.setClickStart(false);
                            conditionTime.setEndDate(date);
                            updateData();
                        }
                    });
                }
            }
        });
        binding.rvData.setLayoutManager(new GridLayoutManager(context, 3));
        int space = SizeUtils.sizeOfPixel(R.dimen.spacing_15);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rvData.getLayoutParams();
        layoutParams.leftMargin = space;
        layoutParams.rightMargin = space;
        binding.rvData.setLayoutParams(layoutParams);
        BaseItemDecoration decoration = new BaseItemDecoration(space, space, space, space, new ColorDecorateDetail(0));
        binding.rvData.addItemDecoration(decoration);

        itemDataSelector = new ItemDataSelector<>(binding.rvData, new AdapterClick<TypeDateSelector>() {
            @Override
            public void onClick(TypeDateSelector data) {
                // A preset click switches to preset mode and stores the preset. Passing false
                // keeps this code from recomputing the highlight position.
                conditionTime.setSearchByType(true);
                conditionTime.setTypeDateSelector(data);
                updateData(false);
            }
        });
        // The grid starts with no highlight, even though the default ConditionTime is in preset
        // mode with weekType, until init or updateData() realigns it.
        itemDataSelector.setData(typeDateSelectors, -1);
    }

    public ConditionTime getSelectItem() {
        return conditionTime;
    }

    public void init(ConditionTime conditionTime) {
        this.conditionTime = conditionTime;
        // hideType only hides the grid view. The stored preset and mode are left unchanged.
        if (conditionTime.isHideType()) {
            binding.rvData.setVisibility(View.GONE);
        } else {
            binding.rvData.setVisibility(View.VISIBLE);
        }
        updateData();
    }

    public void updateData() {
        updateData(true);
    }

    private void updateData(boolean updateSelectPos) {
        binding.setBean(conditionTime);
        if (updateSelectPos) {
            // In preset mode this is the preset's index in typeDateSelectors, or -1 if it is not
            // among them. In date mode it is always -1.
            itemDataSelector.updateSelectPos(conditionTime.isSearchByType() ? typeDateSelectors.indexOf(conditionTime.getTypeDateSelector()) : -1);
        }
    }

    /**
     * Serializable holder for the range choice. Both dates default to the moment of creation, and
     * the mode defaults to preset with weekType.
     */
    public static class ConditionTime implements Serializable {

        private Date startDate = new Date();
        private Date endDate = new Date();
        private TypeDateSelector typeDateSelector = TypeDateSelector.weekType;
        private boolean searchByType = true;;
        private boolean hideType = false;
        private boolean clickStart = true;

        public Date getStartDate() {
            return startDate;
        }

        public String getStartDateShow() {
            // The display form formats the date whatever the mode. The Http variant below returns
            // "" in preset mode.
            return TimeUtils.date2String(startDate, TimeUtils.TIME_FORMAT_6);
        }

        public String getStartDateHttpShow() {
            return searchByType ? "" : TimeUtils.date2String(startDate, TimeUtils.TIME_FORMAT_6);
        }

        public void setStartDate(Date startDate) {
            this.startDate = startDate;
        }

        public Date getEndDate() {
            return endDate;
        }

        public String getEndDateShow() {
            return TimeUtils.date2String(endDate, TimeUtils.TIME_FORMAT_6);
        }

        public String getEndDateHttpShow() {
            return searchByType ? "" : TimeUtils.date2String(endDate, TimeUtils.TIME_FORMAT_6);
        }

        public void setEndDate(Date endDate) {
            this.endDate = endDate;
        }

        public TypeDateSelector getTypeDateSelector() {
            return typeDateSelector;
        }

        public void setTypeDateSelector(TypeDateSelector typeDateSelector) {
            this.typeDateSelector = typeDateSelector;
        }

        public String getUseDateTypeValue() {
            // "0" marks preset mode and "1" marks date mode. In preset mode the Http date getters
            // are blank and getType carries the preset value; in date mode the reverse holds.
            return searchByType ? "0" : "1";
        }

        public String getType() {
            return searchByType ? typeDateSelector.getValue() : "";
        }

        public boolean isSearchByType() {
            return searchByType;
        }

        public void setSearchByType(boolean searchByType) {
            this.searchByType = searchByType;
        }

        public boolean isHideType() {
            return hideType;
        }

        public void setHideType(boolean hideType) {
            this.hideType = hideType;
        }

        /**
         * Tells whether the most recent picker choice was the start date (true) or the end date
         * (false).
         */
        public boolean isClickStart() {
            return clickStart;
        }

        public void setClickStart(boolean clickStart) {
            this.clickStart = clickStart;
        }
    }
}
