/*
 * Gives typed access to the mine_activity_setting_help_common_question layout: a RecyclerView and
 * two RelativeLayout rows reached by id, plus two bindable variables, title and click. The inflate
 * and bind factories hand this layout's id to the data binding library, and for this layout the
 * result is MineActivitySettingHelpCommonQuestionBindingImpl, which implements the setters. The
 * RecyclerView is filled by callers through its field, while title and click take effect only
 * through the Impl's binding pass.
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
import android.widget.RelativeLayout;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * Help: the common questions, all questions and the feedback entry.
 */
public abstract class MineActivitySettingHelpCommonQuestionBinding extends ViewDataBinding {
    /**
     * These three view fields are assigned once from mapped slots 2, 3 and 4.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlAllQuestion;
    @NonNull
    public final RelativeLayout rlOpinion;
    /**
     * The Impl passes this on to the included toolbar; it stays null until setTitle is called.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    /**
     * The Impl attaches it to rlAllQuestion and rlOpinion only; recyclerView gets no listener from
     * it.
     */
    @Bindable
    protected CommonClick mClick;

    /**
     * Views arrive in slot order 2, 3, 4 from the Impl's mapped array.
     */
    protected MineActivitySettingHelpCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlAllQuestion, RelativeLayout rlOpinion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlAllQuestion = rlAllQuestion;
        this.rlOpinion = rlOpinion;
    }

    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Setting null clears the listeners of both rows on the next pass; nothing changes
     * immediately.
     */
    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    @NonNull
    public static MineActivitySettingHelpCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingHelpCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivitySettingHelpCommonQuestionBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_help_common_question, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySettingHelpCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingHelpCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach; the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<MineActivitySettingHelpCommonQuestionBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_help_common_question, null, false, component);
    }

    public static MineActivitySettingHelpCommonQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivitySettingHelpCommonQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout; a binding already stored on that root is returned.
        return (MineActivitySettingHelpCommonQuestionBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_help_common_question);
    }
}
