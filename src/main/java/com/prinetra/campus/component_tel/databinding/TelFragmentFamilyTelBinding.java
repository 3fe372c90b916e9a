/*
 * Declares the abstract binding for the tel_fragment_family_tel layout. It holds final references
 * to that layout's views, a nested ToolbarTitleBinding named top, and one bindable TitleCommonBean
 * for the toolbar title. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout's id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the
 * views through the constructor and implements setTopbar to record the change and schedule a
 * rebind.
 */
package com.prinetra.campus.component_tel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_tel.R;

/**
 * Every view field is assigned once in the constructor and never replaced, so the references stay
 * valid for the binding's whole lifetime.
 */
public abstract class TelFragmentFamilyTelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNovip;

    @NonNull
    public final ConstraintLayout clTel;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clVip;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final View layoutEmpty;

    @NonNull
    public final CommonRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvTel;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final ImageView telArrowBlue;

    @NonNull
    public final ToolbarTitleBinding top;

    @NonNull
    public final TextView tvAbleSetNums;

    @NonNull
    public final TextView tvKahao;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvLine2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTag02;

    @NonNull
    public final TextView tvTonghuaTimes;

    @NonNull
    public final TextView tvUnopenedServiceTag;

    /**
     * Backing value for the topbar variable, null until setTopbar is called; the subclass writes
     * it in setTopbar and reads it when binding the toolbar title.
     */
    @Bindable
    protected TitleCommonBean mTopbar;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the concrete
     * subclass passes 1, the slot used by the included toolbar binding. Each view argument must
     * already be cast to its declared type.
     */
    protected TelFragmentFamilyTelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNovip, ConstraintLayout clTel, ConstraintLayout clTop, ConstraintLayout clVip, ImageView ivHead, FrameLayout layoutContent, View layoutEmpty, CommonRefreshLayout refreshLayout, RecyclerView rvTel, RecyclerView rvTop, ImageView telArrowBlue, ToolbarTitleBinding top, TextView tvAbleSetNums, TextView tvKahao, TextView tvLine, TextView tvLine2, TextView tvName, TextView tvTag, TextView tvTag02, TextView tvTonghuaTimes, TextView tvUnopenedServiceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNovip = clNovip;
        this.clTel = clTel;
        this.clTop = clTop;
        this.clVip = clVip;
        this.ivHead = ivHead;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.rvTel = rvTel;
        this.rvTop = rvTop;
        this.telArrowBlue = telArrowBlue;
        this.top = top;
        // Links the toolbar binding to this one as its container, so the toolbar's rebind requests
        // and change events are routed through this binding instead of running on their own.
        setContainedBinding(this.top);
        this.tvAbleSetNums = tvAbleSetNums;
        this.tvKahao = tvKahao;
        this.tvLine = tvLine;
        this.tvLine2 = tvLine2;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvTag02 = tvTag02;
        this.tvTonghuaTimes = tvTonghuaTimes;
        this.tvUnopenedServiceTag = tvUnopenedServiceTag;
    }

    /**
     * Implemented by the subclass, which stores the bean, marks it dirty and requests a rebind;
     * null is accepted and is passed on to the toolbar.
     */
    public abstract void setTopbar(@Nullable TitleCommonBean topbar);

    @Nullable
    public TitleCommonBean getTopbar() {
        return mTopbar;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    public static TelFragmentFamilyTelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tel_fragment_family_tel, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static TelFragmentFamilyTelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TelFragmentFamilyTelBinding>inflateInternal(inflater, R.layout.tel_fragment_family_tel, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static TelFragmentFamilyTelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tel_fragment_family_tel, null, false, component)
     */
    @NonNull
    @Deprecated
    public static TelFragmentFamilyTelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TelFragmentFamilyTelBinding>inflateInternal(inflater, R.layout.tel_fragment_family_tel, null, false, component);
    }

    /**
     * Wraps a view already inflated from tel_fragment_family_tel instead of inflating a new one.
     */
    public static TelFragmentFamilyTelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static TelFragmentFamilyTelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (TelFragmentFamilyTelBinding)bind(component, view, R.layout.tel_fragment_family_tel);
    }
}
