package com.prinetra.app.common_work.bean;

import com.prinetra.app.common_work.view.condition.ConditionTimeSelector;

import java.util.Calendar;

/**
 * One pane of the time range chooser: its kind, its title, the day it shows and, for the free
 * range pane, the condition time.
 */
public class TimeSelectorBean {

    public enum TimeType {
        DAY, WEEK, MONTH, TIME
    }

    private TimeType timeType;
    private String title;
    private Calendar currCalendar = Calendar.getInstance();
    private ConditionTimeSelector.ConditionTime conditionTime = new ConditionTimeSelector.ConditionTime();

    public TimeSelectorBean(TimeType timeType, String title) {
        this.timeType = timeType;
        this.title = title;
    }

    public TimeType getTimeType() {
        return timeType;
    }

    public String getTitle() {
        return title;
    }

    public Calendar getCurrCalendar() {
        return currCalendar;
    }

    public void setCurrCalendar(Calendar currCalendar) {
        this.currCalendar = currCalendar;
    }

    public ConditionTimeSelector.ConditionTime getConditionTime() {
        return conditionTime;
    }
}
