/*
 * Declares typed handles to the finish-history layout's views, a title variable, and static
 * factories that inflate or bind that layout. Every factory ends in inflateInternal or bind with
 * R.layout.hwknotice_activity_finish_history. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setTitle, which stores mTitle and
 * triggers a rebind; getTitle returns whatever was last stored there.
 */
package com.prinetra.campus.component_hwknotice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_hwknotice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HwknoticeActivityFinishHistoryBinding extends ViewDataBinding {
    @Bindable
    protected TitleCommonBean mTitle;

    /**
     * Each view reference is fixed at construction and never reassigned.
     */
    public final View layoutEmpty;
    public final RecyclerView noticeList;
    public final SmartRefreshLayout refreshLayout;
    public final EditText searchEt;
    public final ImageView searchIc;
    public final RelativeLayout searchLayout;
    public final TextView searchTv;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the finish-history
     * subclass passes 0.
     */
    protected HwknoticeActivityFinishHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutEmpty, RecyclerView noticeList, SmartRefreshLayout refreshLayout, EditText searchEt, ImageView searchIc, RelativeLayout searchLayout, TextView searchTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.noticeList = noticeList;
        this.refreshLayout = refreshLayout;
        this.searchEt = searchEt;
        this.searchIc = searchIc;
        this.searchLayout = searchLayout;
        this.searchTv = searchTv;
    }

    public abstract void setTitle(TitleCommonBean title);

    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public static HwknoticeActivityFinishHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HwknoticeActivityFinishHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (HwknoticeActivityFinishHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hwknotice_activity_finish_history, root, attachToRoot, bindingComponent);
    }
    public static HwknoticeActivityFinishHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HwknoticeActivityFinishHistoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attach set to false, the caller must add the returned root view
        // to a parent itself.
        return (HwknoticeActivityFinishHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hwknotice_activity_finish_history, null, false, bindingComponent);
    }
    public static HwknoticeActivityFinishHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HwknoticeActivityFinishHistoryBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for an already-inflated view using this layout's id and casts it to
        // this type.
        return (HwknoticeActivityFinishHistoryBinding)bind(bindingComponent, view, R.layout.hwknotice_activity_finish_history);
    }
}
