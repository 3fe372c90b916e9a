/*
 * Gives typed access to the feedback request layout. The form's two text inputs, two lists and
 * send view are exposed as final fields, and the title and click variables are held for a subclass
 * to push into the views. The static inflate and bind methods name this layout resource and let
 * the data binding library build the concrete instance. Overloads without a component pass
 * DataBindingUtil's default component. Callers set title and click after obtaining the binding,
 * and nothing reaches the views until the subclass runs its pending bindings.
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
import android.widget.EditText;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * The feedback form: type, text, pictures, phone and send.
 */
public abstract class MineActivitySettingHelpFeedbackRequestBinding extends ViewDataBinding {
    /**
     * The views are assigned once in the constructor from the slots the subclass found, so each
     * one stays tied to this single inflated tree.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewImg;
    @NonNull
    public final TextView tvPush;
    /**
     * Only the abstract setters change these, and the getters return whatever was last set,
     * including null, even before any binding pass has run.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    @Bindable
    protected CommonClick mClick;

    /**
     * _localFieldCount is the number of observable fields this binding tracks, and the subclass
     * passes 0.
     */
    protected MineActivitySettingHelpFeedbackRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, EditText etPhone, RecyclerView recyclerView, RecyclerView recyclerViewImg, TextView tvPush) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.recyclerView = recyclerView;
        this.recyclerViewImg = recyclerViewImg;
        this.tvPush = tvPush;
    }

    /**
     * Left abstract so the implementation can mark the value dirty and schedule a rebind in
     * addition to storing it.
     */
    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    /**
     * Goes through the four-argument form with the default component. When attachToRoot is true
     * the inflated tree is added to root, and otherwise root only supplies layout parameters.
     */
    @NonNull
    public static MineActivitySettingHelpFeedbackRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingHelpFeedbackRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivitySettingHelpFeedbackRequestBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_help_feedback_request, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySettingHelpFeedbackRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingHelpFeedbackRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the tree is inflated with no parent.
        return ViewDataBinding.<MineActivitySettingHelpFeedbackRequestBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_help_feedback_request, null, false, component);
    }

    /**
     * Binds a view tree that already exists for this layout instead of inflating a new one.
     */
    public static MineActivitySettingHelpFeedbackRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivitySettingHelpFeedbackRequestBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivitySettingHelpFeedbackRequestBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_help_feedback_request);
    }
}
