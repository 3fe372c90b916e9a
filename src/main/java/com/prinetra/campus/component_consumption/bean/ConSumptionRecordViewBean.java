package com.prinetra.campus.component_consumption.bean;

import android.databinding.ObservableField;

/**
 * What the record screen's header shows: whether the choice popup is open, the period, and the totals.
 */
public class ConSumptionRecordViewBean {
    public final ObservableField<Boolean> isShowChoose = new ObservableField<>(false);
    public final ObservableField<String> timetype = new ObservableField<>("");
    public final ObservableField<String> totalConsumption = new ObservableField<>("");
    public final ObservableField<String> totalRecharge = new ObservableField<>("");
}
