/*
 * Declares the binding type for the condition_time_selector layout, exposing the start and end
 * time LinearLayouts and a RecyclerView as public fields. It also holds two variables: a
 * ConditionTimeSelector.ConditionTime bean and a CommonClick handler. The subclass shows the
 * bean's start and end date strings and marks one of the two layouts as selected from the bean's
 * flags. It sends clicks on either layout to the one handler.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.view.condition.ConditionTimeSelector;

/**
 * Binding of condition_time_selector: bean, click.
 */
public abstract class ConditionTimeSelectorBinding extends ViewDataBinding {
    /**
     * Both time layouts receive the same click listener, so the handler must compare the clicked
     * View against these fields.
     */
    public final LinearLayout layoutEndTime;
    public final LinearLayout layoutStartTime;
    /**
     * Only located from the layout; no variable is bound into it.
     */
    public final RecyclerView rvData;

    /**
     * Read by the subclass through getStartDateShow, getEndDateShow, isSearchByType and
     * isClickStart.
     */
    @Bindable
    protected ConditionTimeSelector.ConditionTime mBean;

    @Bindable
    protected CommonClick mClick;

    /**
     * The constructor takes the end layout, then the start layout, then the list; the subclass
     * passes slots 3, 1 and 5 in that order.
     */
    protected ConditionTimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEndTime, LinearLayout layoutStartTime, RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEndTime = layoutEndTime;
        this.layoutStartTime = layoutStartTime;
        this.rvData = rvData;
    }

    /**
     * The bean reaches the views only at the next rebind, not at once.
     */
    public abstract void setBean(ConditionTimeSelector.ConditionTime bean);

    public ConditionTimeSelector.ConditionTime getBean() {
        return mBean;
    }

    public abstract void setClick(CommonClick click);

    public CommonClick getClick() {
        return mClick;
    }

    /**
     * Uses the library's default binding component; root and attachToRoot behave as in
     * LayoutInflater.
     */
    public static ConditionTimeSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConditionTimeSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ConditionTimeSelectorBinding>inflateInternal(inflater, R.layout.condition_time_selector, root, attachToRoot, component);
    }
    public static ConditionTimeSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConditionTimeSelectorBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return ViewDataBinding.<ConditionTimeSelectorBinding>inflateInternal(inflater, R.layout.condition_time_selector, null, false, component);
    }
    public static ConditionTimeSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConditionTimeSelectorBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind, which is given the condition_time_selector
        // layout id.
        return (ConditionTimeSelectorBinding)bind(component, view, R.layout.condition_time_selector);
    }
}
