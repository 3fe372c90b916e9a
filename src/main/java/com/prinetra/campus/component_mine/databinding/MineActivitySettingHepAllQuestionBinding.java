/*
 * Gives typed access to the layout that lists every help question in one RecyclerView under a
 * toolbar. The list is exposed as a final field, and the title variable is kept for the subclass
 * to push into the toolbar. The static inflate and bind methods name this layout resource and let
 * the data binding library build the concrete instance, using DataBindingUtil's default component
 * when none is passed.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * All help questions as a tree.
 */
public abstract class MineActivitySettingHepAllQuestionBinding extends ViewDataBinding {
    /**
     * Assigned once from the slot the subclass found. Callers attach the adapter and layout
     * manager themselves, because no binding sets them.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setTitle is called, and written only through the subclass setter.
     */
    @Bindable
    protected TitleCommonBean mTitle;

    /**
     * The list view is passed in from slot 2 of the array that the subclass maps.
     */
    protected MineActivitySettingHepAllQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Delegates with the default component. With attachToRoot set to false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static MineActivitySettingHepAllQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingHepAllQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the two-argument form with the same layout resource.
        return ViewDataBinding.<MineActivitySettingHepAllQuestionBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_hep_all_question, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySettingHepAllQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingHepAllQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the tree is inflated with no parent.
        return ViewDataBinding.<MineActivitySettingHepAllQuestionBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_hep_all_question, null, false, component);
    }

    /**
     * Binds an existing tree of this layout rather than inflating a new one.
     */
    public static MineActivitySettingHepAllQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivitySettingHepAllQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivitySettingHepAllQuestionBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_hep_all_question);
    }
}
