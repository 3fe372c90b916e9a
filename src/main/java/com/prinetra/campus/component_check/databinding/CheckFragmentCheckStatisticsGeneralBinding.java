/*
 * Declares the three pie chart fields and nine bindable values for the general statistics layout:
 * one single-day flag and eight counts. Each value has a getter here that reads a protected field.
 * Each also has an abstract setter that the subclass implements to write the field, mark it dirty
 * and schedule a rebind. Callers must therefore change values through the setters, not the fields.
 * The static factories inflate the layout or wrap an existing view and hand back the subclass
 * instance typed as this class.
 */
package com.prinetra.campus.component_check.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.github.mikephil.charting.charts.PieChart;
import com.prinetra.campus.component_check.R;

/**
 * Typed access to check_fragment_check_statistics_general: three pies (days, swipes made, swipes in time) and their counts; the days part is hidden for a single day.
 */
public abstract class CheckFragmentCheckStatisticsGeneralBinding extends ViewDataBinding {
    /**
     * Final chart references set once in the constructor. None of the bindable values below touch
     * the charts, so chart data must be supplied by the caller.
     */
    @NonNull
    public final PieChart pieChartData1;
    @NonNull
    public final PieChart pieChartData2;
    @NonNull
    public final PieChart pieChartData3;
    @Bindable
    protected boolean mSingleDay;
    /**
     * Like the other counts, this defaults to 0, so its text reads "0" until set. Any int,
     * negatives included, is shown just as String.valueOf prints it.
     */
    @Bindable
    protected int mNormalDays;
    @Bindable
    protected int mUnusualDays;
    @Bindable
    protected int mLeaveDays;
    @Bindable
    protected int mAbsentDays;
    @Bindable
    protected int mCheckCount;
    @Bindable
    protected int mUncheckCount;
    @Bindable
    protected int mNormalCount;
    @Bindable
    protected int mUnusualCount;

    /**
     * The three charts arrive already looked up from the inflated layout; the count of observed
     * local fields is passed on unchanged.
     */
    protected CheckFragmentCheckStatisticsGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PieChart pieChartData1
            , PieChart pieChartData2
            , PieChart pieChartData3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChartData1 = pieChartData1;
        this.pieChartData2 = pieChartData2;
        this.pieChartData3 = pieChartData3;
    }

    /**
     * Abstract so that the write is paired with dirty marking. Assigning mSingleDay directly would
     * change the getter's result but leave the view as it was.
     */
    public abstract void setSingleDay(boolean singleDay);

    /**
     * Returns the last value set, which may not be on screen yet if a rebind is still pending.
     */
    public boolean getSingleDay() {
        return mSingleDay;
    }

    public abstract void setNormalDays(int normalDays);

    public int getNormalDays() {
        return mNormalDays;
    }

    public abstract void setUnusualDays(int unusualDays);

    public int getUnusualDays() {
        return mUnusualDays;
    }

    public abstract void setLeaveDays(int leaveDays);

    public int getLeaveDays() {
        return mLeaveDays;
    }

    public abstract void setAbsentDays(int absentDays);

    public int getAbsentDays() {
        return mAbsentDays;
    }

    /**
     * Counts a separate pie from the day counts above; the subclass sets each count in its own
     * text view.
     */
    public abstract void setCheckCount(int checkCount);

    public int getCheckCount() {
        return mCheckCount;
    }

    public abstract void setUncheckCount(int uncheckCount);

    public int getUncheckCount() {
        return mUncheckCount;
    }

    public abstract void setNormalCount(int normalCount);

    public int getNormalCount() {
        return mNormalCount;
    }

    public abstract void setUnusualCount(int unusualCount);

    public int getUnusualCount() {
        return mUnusualCount;
    }

    @NonNull
    public static CheckFragmentCheckStatisticsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true, the layout's root
        // becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckFragmentCheckStatisticsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckFragmentCheckStatisticsGeneralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_fragment_check_statistics_general, root, attachToRoot, component);
    }

    @NonNull
    public static CheckFragmentCheckStatisticsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckFragmentCheckStatisticsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckFragmentCheckStatisticsGeneralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_fragment_check_statistics_general, null, false, component);
    }

    public static CheckFragmentCheckStatisticsGeneralBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the values then start at their defaults
        // until set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckFragmentCheckStatisticsGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckFragmentCheckStatisticsGeneralBinding) bind(component, view, R.layout.check_fragment_check_statistics_general);
    }
}
