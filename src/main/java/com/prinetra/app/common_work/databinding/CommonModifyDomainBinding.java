/*
 * Declares the binding type for the common_modify_domain layout, exposing its EditText, operate
 * LinearLayout, RecyclerView and two TextViews as public fields, plus one CommonClick variable.
 * The fields are fixed at construction from the views that the subclass maps, so callers can read
 * the edit field and fill the list directly. The subclass attaches the click handler only to
 * tvCancel and tvSure.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_modify_domain: click.
 */
public abstract class CommonModifyDomainBinding extends ViewDataBinding {
    /**
     * Public final view references, each set once from the mapped layout and valid for the life of
     * the binding.
     */
    public final EditText etDomain;
    public final LinearLayout layoutOperate;
    public final RecyclerView rvData;
    public final TextView tvCancel;
    public final TextView tvSure;

    /**
     * Handler that the subclass puts on both text buttons, behind one shared listener.
     */
    @Bindable
    protected CommonClick mClick;

    /**
     * The parameter order here differs from the slot order the subclass uses, so the two must stay
     * matched by position.
     */
    protected CommonModifyDomainBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDomain, LinearLayout layoutOperate, RecyclerView rvData, TextView tvCancel, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDomain = etDomain;
        this.layoutOperate = layoutOperate;
        this.rvData = rvData;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    /**
     * Setting this replaces the listener on both text buttons at the next rebind.
     */
    public abstract void setClick(CommonClick click);

    public CommonClick getClick() {
        return mClick;
    }

    /**
     * Uses the library's default binding component; root and attachToRoot behave as in
     * LayoutInflater.
     */
    public static CommonModifyDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonModifyDomainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CommonModifyDomainBinding>inflateInternal(inflater, R.layout.common_modify_domain, root, attachToRoot, component);
    }
    public static CommonModifyDomainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonModifyDomainBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return ViewDataBinding.<CommonModifyDomainBinding>inflateInternal(inflater, R.layout.common_modify_domain, null, false, component);
    }
    public static CommonModifyDomainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonModifyDomainBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind, which is given the common_modify_domain layout
        // id.
        return (CommonModifyDomainBinding)bind(component, view, R.layout.common_modify_domain);
    }
}
