/*
 * Declares the binding for popup_date_selector_with_sure, whose only exposed member is
 * vsDateSelector, a ViewStubProxy around the layout's vs_date_selector stub. A subclass
 * constructor supplies the proxy, and callers reach the stub, or after inflation its content,
 * through it. Static inflate and bind overloads create the binding from the layout or attach it to
 * an existing root. The default-component overloads delegate to deprecated ones that take the
 * component explicitly.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of popup_date_selector_with_sure.
 */
public abstract class PopupDateSelectorWithSureBinding extends ViewDataBinding {
    /**
     * Held as a proxy rather than as the ViewStub itself, since the stub is replaced in the tree
     * when inflated.
     */
    public final ViewStubProxy vsDateSelector;

    protected PopupDateSelectorWithSureBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy vsDateSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vsDateSelector = vsDateSelector;
    }

    /**
     * attachToRoot true adds the popup content to root; false only borrows root's layout
     * parameters.
     */
    public static PopupDateSelectorWithSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDateSelectorWithSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PopupDateSelectorWithSureBinding>inflateInternal(inflater, R.layout.popup_date_selector_with_sure, root, attachToRoot, component);
    }
    public static PopupDateSelectorWithSureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDateSelectorWithSureBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<PopupDateSelectorWithSureBinding>inflateInternal(inflater, R.layout.popup_date_selector_with_sure, null, false, component);
    }
    /**
     * view must be the root of a popup_date_selector_with_sure layout for the cast to hold.
     */
    public static PopupDateSelectorWithSureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDateSelectorWithSureBinding bind(View view, Object component) {
        return (PopupDateSelectorWithSureBinding)bind(component, view, R.layout.popup_date_selector_with_sure);
    }
}
