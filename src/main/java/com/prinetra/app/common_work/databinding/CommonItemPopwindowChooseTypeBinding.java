/*
 * Declares the binding type for the common_item_popwindow_choose_type layout, which holds one row
 * item (a SelectBean of KeyValueBean) and one CommonClick handler. Callers get an instance through
 * inflate or bind, which reach ViewDataBinding with this layout's id. They then set the two
 * variables through the abstract setters that the concrete subclass implements. The getters only
 * read back the stored fields and never update a view.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.bean.SelectBean;

/**
 * Binding of common_item_popwindow_choose_type: item, click.
 */
public abstract class CommonItemPopwindowChooseTypeBinding extends ViewDataBinding {

    /**
     * Row data: the concrete binding shows its bean's value as the row text and uses its selected
     * flag for the row's selected state.
     */
    @Bindable
    protected SelectBean<com.prinetra.app.common_work.bean.KeyValueBean> mItem;

    /**
     * Handler that the concrete binding wraps in one listener on the row's root view.
     */
    @Bindable
    protected CommonClick mClick;

    /**
     * _localFieldCount is the number of observable local fields tracked by ViewDataBinding; the
     * concrete subclass passes zero.
     */
    protected CommonItemPopwindowChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The new value reaches the views only at the next rebind, not at once.
     */
    public abstract void setItem(SelectBean<com.prinetra.app.common_work.bean.KeyValueBean> item);

    public SelectBean<com.prinetra.app.common_work.bean.KeyValueBean> getItem() {
        return mItem;
    }

    public abstract void setClick(CommonClick click);

    public CommonClick getClick() {
        return mClick;
    }

    /**
     * Uses the library's default binding component; root and attachToRoot behave as in
     * LayoutInflater.
     */
    public static CommonItemPopwindowChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemPopwindowChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CommonItemPopwindowChooseTypeBinding>inflateInternal(inflater, R.layout.common_item_popwindow_choose_type, root, attachToRoot, component);
    }
    public static CommonItemPopwindowChooseTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemPopwindowChooseTypeBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view, which the caller must add
        // to a parent itself.
        return ViewDataBinding.<CommonItemPopwindowChooseTypeBinding>inflateInternal(inflater, R.layout.common_item_popwindow_choose_type, null, false, component);
    }
    public static CommonItemPopwindowChooseTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemPopwindowChooseTypeBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind, which is given this layout's id so the view is
        // matched against common_item_popwindow_choose_type.
        return (CommonItemPopwindowChooseTypeBinding)bind(component, view, R.layout.common_item_popwindow_choose_type);
    }
}
