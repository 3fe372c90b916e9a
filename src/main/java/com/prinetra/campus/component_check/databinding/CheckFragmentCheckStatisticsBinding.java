/*
 * Typed handle on the statistics layout. It exposes the period/type radio group and the frame that
 * hosts the page, and declares four bindable variables: two texts and their click handlers. The
 * setters are abstract and implemented by CheckFragmentCheckStatisticsBindingImpl, which also
 * pushes values into the views; the getters here only return what was last set. The static inflate
 * and bind overloads create an instance for this layout id or attach one to a view.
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
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.campus.component_check.R;
import java.lang.String;

/**
 * Typed access to check_fragment_check_statistics: the period and kind pickers, the general/duration switch and the page container.
 */
public abstract class CheckFragmentCheckStatisticsBinding extends ViewDataBinding {
    /**
     * Found by id when the layout is mapped; being final, it refers to the same view for the life
     * of this binding.
     */
    @NonNull
    public final RadioGroup rgSelector;
    @NonNull
    public final FrameLayout layoutFrame;
    @Bindable
    protected String mTimeShow;
    @Bindable
    protected String mStatusShow;
    /**
     * Click handlers for the two text views; null clears the view's listener.
     */
    @Bindable
    protected CommonClick mTimeClick;
    @Bindable
    protected CommonClick mStatusClick;

    /**
     * rgSelector and layoutFrame arrive already resolved from the layout, in that order.
     */
    protected CheckFragmentCheckStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioGroup rgSelector
            , FrameLayout layoutFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgSelector = rgSelector;
        this.layoutFrame = layoutFrame;
    }

    /**
     * Setting a variable schedules a rebind instead of touching the view at once.
     */
    public abstract void setTimeShow(@Nullable String timeShow);

    public String getTimeShow() {
        return mTimeShow;
    }

    public abstract void setStatusShow(@Nullable String statusShow);

    public String getStatusShow() {
        return mStatusShow;
    }

    public abstract void setTimeClick(@Nullable CommonClick timeClick);

    public CommonClick getTimeClick() {
        return mTimeClick;
    }

    public abstract void setStatusClick(@Nullable CommonClick statusClick);

    public CommonClick getStatusClick() {
        return mStatusClick;
    }

    @NonNull
    public static CheckFragmentCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckFragmentCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckFragmentCheckStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_fragment_check_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static CheckFragmentCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckFragmentCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckFragmentCheckStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_fragment_check_statistics, null, false, component);
    }

    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one.
     */
    public static CheckFragmentCheckStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckFragmentCheckStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckFragmentCheckStatisticsBinding) bind(component, view, R.layout.check_fragment_check_statistics);
    }
}
