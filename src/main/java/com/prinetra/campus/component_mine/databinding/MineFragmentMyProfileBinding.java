/*
 * Gives typed access to the mine_fragment_my_profile layout: a head image, the row around it, and
 * a list of profile rows. The static inflate and bind overloads return the concrete binding. A
 * CommonClick handler is the one bound variable. A subclass's setClick stores it in mClick, and
 * getClick returns it.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.prinetra.app.common_util.databinding.CommonClick;

/**
 * My profile: the head picture and the profile rows.
 */
public abstract class MineFragmentMyProfileBinding extends ViewDataBinding {
    /**
     * The three view fields are set once in the constructor from the views the concrete binding
     * maps, and are never reassigned.
     */
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final RecyclerView rvProfile;
    @Bindable
    protected CommonClick mClick;

    /**
     * Views arrive in parameter order: image, head row, then list. A caller must pass them the
     * same way.
     */
    protected MineFragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, RelativeLayout layoutHead, RecyclerView rvProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.layoutHead = layoutHead;
        this.rvProfile = rvProfile;
    }

    /**
     * Left abstract, so the concrete binding decides how the handler reaches the views.
     */
    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    @NonNull
    public static MineFragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. Otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<MineFragmentMyProfileBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_fragment_my_profile, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no container layout parameters.
        return ViewDataBinding.<MineFragmentMyProfileBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_fragment_my_profile, null, false, component);
    }

    public static MineFragmentMyProfileBinding bind(@NonNull View view) {
        // Same lookup with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of mine_fragment_my_profile, since the lookup is by that
        // layout id.
        return (MineFragmentMyProfileBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_fragment_my_profile);
    }
}
