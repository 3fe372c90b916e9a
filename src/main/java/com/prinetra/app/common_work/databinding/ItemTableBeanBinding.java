/*
 * Declares the binding type for the item_table_bean layout: a title TextView plus the bindable
 * TableManager.TableBean whose content, colours and click callback fill the item. Static inflate
 * overloads without a component argument forward to the ones taking DataBindingUtil's default
 * component. bind attaches to a view already inflated from the same layout.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.view.datatable.TableManager;

public abstract class ItemTableBeanBinding extends ViewDataBinding {

    /**
     * Both the text and the text colour of this view are written from the bean on each binding
     * pass.
     */
    public final TextView tvTitle;
    @Bindable
    protected TableManager.TableBean mBean;

    protected ItemTableBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * ItemTableBeanBindingImpl stores the bean and schedules a rebind; getBean returns the last
     * bean passed, null until one is set.
     */
    public abstract void setBean(TableManager.TableBean Bean);

    public TableManager.TableBean getBean() {
        return mBean;
    }

    public static ItemTableBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTableBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemTableBeanBinding>inflateInternal(inflater, R.layout.item_table_bean, root, attachToRoot, bindingComponent);
    }
    public static ItemTableBeanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTableBeanBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemTableBeanBinding>inflateInternal(inflater, R.layout.item_table_bean, null, false, bindingComponent);
    }
    public static ItemTableBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTableBeanBinding bind(View view, Object bindingComponent) {
        return (ItemTableBeanBinding)bind(bindingComponent, view, R.layout.item_table_bean);
    }
}
