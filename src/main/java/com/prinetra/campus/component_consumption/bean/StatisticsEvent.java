package com.prinetra.campus.component_consumption.bean;

import java.util.ArrayList;

/**
 * The periods a statistics page loaded, for the list of the same page (type: day, week or month).
 */
public class StatisticsEvent {
    private final ArrayList<ConSumptionStatisticListBean> list;
    private final int type;
    private final String showTime;

    public StatisticsEvent(ArrayList<ConSumptionStatisticListBean> list, int type, String showTime) {
        this.list = list;
        this.type = type;
        this.showTime = showTime;
    }

    public ArrayList<ConSumptionStatisticListBean> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public String getShowTime() {
        return showTime;
    }
}
