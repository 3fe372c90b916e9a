/*
 * Binding type for the record time item layout, which has no named views and no variables: only
 * the root is wrapped through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads ask
 * ViewDataBinding for the binding and cast it to this type.
 */
package com.prinetra.campus.component_check.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.campus.component_check.R;

/**
 * Typed access to check_item_record_time (listed by the module's mapper; no screen of the build binds views of it).
 */
public abstract class CheckItemRecordTimeBinding extends ViewDataBinding {

    /**
     * There are no view fields; the count of observed local fields goes straight to
     * ViewDataBinding.
     */
    protected CheckItemRecordTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CheckItemRecordTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckItemRecordTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckItemRecordTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_item_record_time, root, attachToRoot, component);
    }

    @NonNull
    public static CheckItemRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is left detached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckItemRecordTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckItemRecordTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_item_record_time, null, false, component);
    }

    public static CheckItemRecordTimeBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckItemRecordTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckItemRecordTimeBinding) bind(component, view, R.layout.check_item_record_time);
    }
}
