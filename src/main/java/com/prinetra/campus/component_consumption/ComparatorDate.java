package com.prinetra.campus.component_consumption;

import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;

import java.util.Comparator;

/**
 * Newest period first: compares the start dates (yyyy-MM-dd, so text order is date order).
 */
public class ComparatorDate implements Comparator<ConSumptionStatisticListBean> {
    @Override
    public int compare(ConSumptionStatisticListBean a, ConSumptionStatisticListBean b) {
        String x = a.getBdate() == null ? "" : a.getBdate();
        String y = b.getBdate() == null ? "" : b.getBdate();
        return y.compareTo(x);
    }
}
