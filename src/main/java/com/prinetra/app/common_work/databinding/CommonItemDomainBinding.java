/*
 * Declares the typed view of the domain item layout common_item_domain. It exposes tvText and two
 * bindable values: the domain string and a CommonClick handler. The setters are abstract so that
 * the concrete binding can flag the change and schedule a rebind, and the getters return the
 * stored fields. The inflate and bind overloads resolve R.layout.common_item_domain, with the
 * shorter ones filling in DataBindingUtil's default component.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_item_domain: domain, click.
 */
public abstract class CommonItemDomainBinding extends ViewDataBinding {
    /**
     * Shows the domain string; unlike in the selector items, the click listener is placed on the
     * root view rather than on this one.
     */
    public final TextView tvText;

    @Bindable
    protected String mDomain;

    @Bindable
    protected CommonClick mClick;

    protected CommonItemDomainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    /**
     * Must go through the concrete setter so that bit 0x1 is marked; a plain field write would
     * never reach tvText.
     */
    public abstract void setDomain(String domain);

    public String getDomain() {
        return mDomain;
    }

    /**
     * A null handler leaves the root view without a click listener after the next pass.
     */
    public abstract void setClick(CommonClick click);

    public CommonClick getClick() {
        return mClick;
    }

    public static CommonItemDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the concrete subclass for this layout id and returns it as the
        // abstract binding type.
        return ViewDataBinding.<CommonItemDomainBinding>inflateInternal(inflater, R.layout.common_item_domain, root, attachToRoot, component);
    }
    public static CommonItemDomainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemDomainBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CommonItemDomainBinding>inflateInternal(inflater, R.layout.common_item_domain, null, false, component);
    }
    public static CommonItemDomainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemDomainBinding bind(View view, Object component) {
        return (CommonItemDomainBinding)bind(component, view, R.layout.common_item_domain);
    }
}
