/*
 * Gives typed access to a help-question row's binding. It holds the row container and the title
 * text view, plus two bindable variables: a click handler and the question bean. The getters
 * return the stored fields, and the setters are abstract so that the implementing class can set
 * its dirty bits and ask for a rebind. The static inflate and bind overloads all resolve to
 * mine_item_help_common_question, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.campus.component_mine.bean.MineHelpCommonQuestionListBean;

/**
 * A help question row: its title; a tap opens the answer.
 */
public abstract class MineItemHelpCommonQuestionBinding extends ViewDataBinding {
    /**
     * The row's root view, which also receives the tap listener during binding.
     */
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected CommonClick mClick;
    /**
     * Supplies the title text. Null clears the title during binding.
     */
    @Bindable
    protected MineHelpCommonQuestionListBean mItem;

    protected MineItemHelpCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must set a dirty bit and ask for a rebind, or the new handler never reaches
     * the view.
     */
    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        // Returns the stored handler even if the rebind that applies it has not run yet.
        return mClick;
    }

    public abstract void setItem(@Nullable MineHelpCommonQuestionListBean item);

    @Nullable
    public MineHelpCommonQuestionListBean getItem() {
        return mItem;
    }

    @NonNull
    public static MineItemHelpCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemHelpCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads resolve to this layout id.
        return ViewDataBinding.<MineItemHelpCommonQuestionBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_help_common_question, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemHelpCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemHelpCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineItemHelpCommonQuestionBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_help_common_question, null, false, component);
    }

    public static MineItemHelpCommonQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemHelpCommonQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from this row layout.
        return (MineItemHelpCommonQuestionBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_item_help_common_question);
    }
}
