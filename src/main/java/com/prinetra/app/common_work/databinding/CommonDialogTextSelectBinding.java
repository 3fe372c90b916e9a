/*
 * Offers typed inflate and bind calls for the common_dialog_text_select layout, each returning a
 * CommonDialogTextSelectBinding. The shorter overloads add DataBindingUtil's default component and
 * delegate to the overloads with a component parameter. Those pass
 * R.layout.common_dialog_text_select to ViewDataBinding, which makes the binding.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_dialog_text_select.
 */
public abstract class CommonDialogTextSelectBinding extends ViewDataBinding {

    /**
     * Sends the component, the root view and the subclass's observed-field count up to
     * ViewDataBinding.
     */
    protected CommonDialogTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CommonDialogTextSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonDialogTextSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated view joins root only when attachToRoot is true; the method returns the
        // binding, not the view.
        return ViewDataBinding.<CommonDialogTextSelectBinding>inflateInternal(inflater, R.layout.common_dialog_text_select, root, attachToRoot, component);
    }
    public static CommonDialogTextSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonDialogTextSelectBinding inflate(LayoutInflater inflater, Object component) {
        // Inflating without a parent returns a root that is not in any hierarchy yet, so the
        // caller must attach it.
        return ViewDataBinding.<CommonDialogTextSelectBinding>inflateInternal(inflater, R.layout.common_dialog_text_select, null, false, component);
    }
    public static CommonDialogTextSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonDialogTextSelectBinding bind(View view, Object component) {
        // Wraps an already inflated view; the layout id decides which binding class
        // ViewDataBinding builds.
        return (CommonDialogTextSelectBinding)bind(component, view, R.layout.common_dialog_text_select);
    }
}
