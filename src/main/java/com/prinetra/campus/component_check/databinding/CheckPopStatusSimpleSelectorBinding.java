/*
 * Declares the typed binding for the selector popup's list layout and the factories that create
 * it. Each inflate and bind call goes through the data binding library with the layout id
 * check_pop_status_simple_selector. The library returns the Impl subclass, which supplies rvData.
 * The overloads without a component pass DataBindingUtil's default component.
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
import com.prinetra.campus.component_check.R;

/**
 * Typed access to check_pop_status_simple_selector: the list of a selector popup.
 */
public abstract class CheckPopStatusSimpleSelectorBinding extends ViewDataBinding {
    /**
     * The list view, taken from slot 1 of the Impl's mapped views; SelectorPopup gives it a layout
     * manager and an adapter.
     */
    @NonNull
    public final RecyclerView rvData;

    protected CheckPopStatusSimpleSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    /**
     * root may be null; with attachToRoot false a parent only lends layout parameters.
     */
    @NonNull
    public static CheckPopStatusSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckPopStatusSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckPopStatusSimpleSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_pop_status_simple_selector, root, attachToRoot, component);
    }

    @NonNull
    public static CheckPopStatusSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, as SelectorPopup does because the root becomes a PopupWindow's
     * content rather than a child of a container.
     */
    @NonNull
    @Deprecated
    public static CheckPopStatusSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckPopStatusSimpleSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_pop_status_simple_selector, null, false, component);
    }

    public static CheckPopStatusSimpleSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, looked up by the layout id.
     */
    @Deprecated
    public static CheckPopStatusSimpleSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckPopStatusSimpleSelectorBinding) bind(component, view, R.layout.check_pop_status_simple_selector);
    }
}
