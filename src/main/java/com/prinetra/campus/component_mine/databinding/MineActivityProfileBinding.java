/*
 * Abstract binding for the mine_activity_profile layout. It exposes the back ImageView, the
 * TabLayout and a bindable CommonClick, and its subclass wires the click to the back view. The
 * static inflate and bind overloads resolve the layout id through ViewDataBinding, and those
 * lacking a component use DataBindingUtil.getDefaultComponent(). Nothing in the binding sets up
 * layoutTab; it is only exposed.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.prinetra.app.common_util.databinding.CommonClick;

/**
 * The profile screen: back, the two tabs (my profile, child profile) and the fragment container.
 */
public abstract class MineActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout layoutTab;
    /**
     * Bindable gives it BR.click; it is set only through setClick, which schedules the listener
     * update.
     */
    @Bindable
    protected CommonClick mClick;

    /**
     * Both views come from the subclass's lookup by id.
     */
    protected MineActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TabLayout layoutTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutTab = layoutTab;
    }

    /**
     * A null click leads the subclass to remove the back view's listener on the next rebind.
     */
    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    @NonNull
    public static MineActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityProfileBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityProfileBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_profile, null, false, component);
    }

    /**
     * For a root view already inflated from mine_activity_profile, using the default component.
     */
    public static MineActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime maps this layout id to this binding's subclass.
        return (MineActivityProfileBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_profile);
    }
}
