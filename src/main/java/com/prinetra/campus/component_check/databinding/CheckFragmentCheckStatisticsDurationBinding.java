/*
 * Exposes the bar chart and the list of the duration statistics layout as final view fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads ask ViewDataBinding for the binding and cast it to this type. A
 * subclass finds the two views and hands them to the constructor.
 */
package com.prinetra.campus.component_check.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.github.mikephil.charting.charts.BarChart;
import com.prinetra.campus.component_check.R;

/**
 * Typed access to check_fragment_check_statistics_duration: the bar chart and the table per attendance time.
 */
public abstract class CheckFragmentCheckStatisticsDurationBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never changed. No bindable value in this type drives
     * the chart, so callers set its data themselves.
     */
    @NonNull
    public final BarChart barChartData;
    @NonNull
    public final RecyclerView rvData;

    /**
     * The count of observed local fields goes straight to ViewDataBinding. Both views arrive
     * already looked up from the inflated layout.
     */
    protected CheckFragmentCheckStatisticsDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BarChart barChartData
            , RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChartData = barChartData;
        this.rvData = rvData;
    }

    @NonNull
    public static CheckFragmentCheckStatisticsDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still lends layout params to the inflated view
        // but does not receive it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckFragmentCheckStatisticsDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckFragmentCheckStatisticsDurationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_fragment_check_statistics_duration, root, attachToRoot, component);
    }

    @NonNull
    public static CheckFragmentCheckStatisticsDurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root view has no parent layout
        // params until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckFragmentCheckStatisticsDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckFragmentCheckStatisticsDurationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_fragment_check_statistics_duration, null, false, component);
    }

    public static CheckFragmentCheckStatisticsDurationBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckFragmentCheckStatisticsDurationBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckFragmentCheckStatisticsDurationBinding) bind(component, view, R.layout.check_fragment_check_statistics_duration);
    }
}
