/*
 * Declares the binding type for the popup_date_selector layout, whose only exposed member is
 * vsDateSelector, a ViewStubProxy around a ViewStub that stays uninflated until asked. Its inflate
 * and bind overloads follow the same pattern as the other binding types here. Those without a
 * component argument forward to the ones taking DataBindingUtil's default component, which use
 * R.layout.popup_date_selector.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.R;

public abstract class PopupDateSelectorBinding extends ViewDataBinding {

    /**
     * Through this proxy the stub's content is inflated on demand; once inflated, the stub
     * layout's own binding, if it has one, is reachable from the proxy.
     */
    public final ViewStubProxy vsDateSelector;

    protected PopupDateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy vsDateSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vsDateSelector = vsDateSelector;
    }

    public static PopupDateSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDateSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<PopupDateSelectorBinding>inflateInternal(inflater, R.layout.popup_date_selector, root, attachToRoot, bindingComponent);
    }
    public static PopupDateSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDateSelectorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<PopupDateSelectorBinding>inflateInternal(inflater, R.layout.popup_date_selector, null, false, bindingComponent);
    }
    public static PopupDateSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDateSelectorBinding bind(View view, Object bindingComponent) {
        return (PopupDateSelectorBinding)bind(bindingComponent, view, R.layout.popup_date_selector);
    }
}
