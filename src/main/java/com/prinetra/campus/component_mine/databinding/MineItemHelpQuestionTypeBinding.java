/*
 * Gives typed access to the binding of a help question-type row. It holds the row container and
 * its text view, plus two bindable variables: a click handler and the type bean. The getters
 * return the stored fields, and the setters are abstract so the implementing class can set its
 * dirty bits and ask for a rebind. Every static inflate and bind overload resolves to
 * mine_item_help_question_type, and the overloads without a component argument fill in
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.campus.component_mine.bean.MineHelpQuestionTypeBean;

/**
 * A feedback type chip: its name; selected state shows the choice.
 */
public abstract class MineItemHelpQuestionTypeBinding extends ViewDataBinding {
    /**
     * The row's root view, which also receives the tap listener during binding.
     */
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvText;
    @Bindable
    protected CommonClick mClick;
    /**
     * Supplies the shown name. Null clears the text during binding.
     */
    @Bindable
    protected MineHelpQuestionTypeBean mItem;

    protected MineItemHelpQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlItem, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItem = rlItem;
        this.tvText = tvText;
    }

    /**
     * Implementations must set a dirty bit and ask for a rebind, or the new handler never reaches
     * the view.
     */
    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    public abstract void setItem(@Nullable MineHelpQuestionTypeBean item);

    @Nullable
    public MineHelpQuestionTypeBean getItem() {
        // Returns the stored bean even before the rebind that shows it has run.
        return mItem;
    }

    @NonNull
    public static MineItemHelpQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemHelpQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads resolve to this layout id.
        return ViewDataBinding.<MineItemHelpQuestionTypeBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_help_question_type, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemHelpQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemHelpQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineItemHelpQuestionTypeBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_help_question_type, null, false, component);
    }

    public static MineItemHelpQuestionTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemHelpQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from this row layout.
        return (MineItemHelpQuestionTypeBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_item_help_question_type);
    }
}
