/*
 * Abstract binding for mine_activity_remake_card_record that exposes only the bindable toolbar
 * title. Each static inflate or bind overload hands the layout id to ViewDataBinding, so the
 * runtime returns the subclass for this layout. Overloads without a component argument fall back
 * to DataBindingUtil.getDefaultComponent(). Callers set the title through setTitle, and the
 * subclass carries it into the toolbar on the next rebind.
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
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * The reissue records.
 */
public abstract class MineActivityRemakeCardRecordBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setTitle; Bindable gives it the BR.title id.
     */
    @Bindable
    protected TitleCommonBean mTitle;

    /**
     * Only the base fields are set up; this layout exposes no views.
     */
    protected MineActivityRemakeCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable TitleCommonBean title);

    /**
     * Returns the stored title immediately, even if the views have not been rebound yet.
     */
    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Shorthand for the four-argument overload with the default component.
     */
    @NonNull
    public static MineActivityRemakeCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityRemakeCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityRemakeCardRecordBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_remake_card_record, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityRemakeCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the returned root is not attached to any
     * parent.
     */
    @Deprecated
    @NonNull
    public static MineActivityRemakeCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityRemakeCardRecordBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_remake_card_record, null, false, component);
    }

    public static MineActivityRemakeCardRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityRemakeCardRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityRemakeCardRecordBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_remake_card_record);
    }
}
