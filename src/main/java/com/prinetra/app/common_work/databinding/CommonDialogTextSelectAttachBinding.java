/*
 * Supplies typed ways to inflate common_dialog_text_select_attach or to bind a view already built
 * from it, returning a CommonDialogTextSelectAttachBinding. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that accept one. Those
 * overloads pass the layout id to ViewDataBinding, which creates the binding object.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_dialog_text_select_attach.
 */
public abstract class CommonDialogTextSelectAttachBinding extends ViewDataBinding {

    /**
     * Forwards its three arguments to ViewDataBinding unchanged; the subclass passes the number of
     * fields it observes.
     */
    protected CommonDialogTextSelectAttachBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CommonDialogTextSelectAttachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonDialogTextSelectAttachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout into root when attachToRoot is true; with false, root only shapes
        // the layout parameters of the returned view.
        return ViewDataBinding.<CommonDialogTextSelectAttachBinding>inflateInternal(inflater, R.layout.common_dialog_text_select_attach, root, attachToRoot, component);
    }
    public static CommonDialogTextSelectAttachBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonDialogTextSelectAttachBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and no attachment, so the caller decides where the returned
        // root goes.
        return ViewDataBinding.<CommonDialogTextSelectAttachBinding>inflateInternal(inflater, R.layout.common_dialog_text_select_attach, null, false, component);
    }
    public static CommonDialogTextSelectAttachBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonDialogTextSelectAttachBinding bind(View view, Object component) {
        // Builds a binding around an existing view of this layout; ViewDataBinding uses the layout
        // id to choose the class.
        return (CommonDialogTextSelectAttachBinding)bind(component, view, R.layout.common_dialog_text_select_attach);
    }
}
