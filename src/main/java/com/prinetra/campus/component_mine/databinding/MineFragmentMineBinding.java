/*
 * Gives typed access to the Mine tab layout. Its id-bearing views include a flipper, several
 * lists, a refresh container, a toolbar, images and text. The static inflate and bind overloads
 * return the concrete binding for mine_fragment_mine. Besides the views, the one bound variable is
 * a CommonClick handler: a subclass implements setClick to store it in mClick, and getClick
 * returns it. Callers fill the lists and text through the public view fields, since no other data
 * is bound.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The Mine tab: the parent and current child, the unread messages and the menus.
 */
public abstract class MineFragmentMineBinding extends ViewDataBinding {
    /**
     * These view fields are set once in the constructor and never reassigned, so callers can keep
     * references for the life of the binding.
     */
    @NonNull
    public final ViewFlipper flipperMine;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final RelativeLayout layoutInfo;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvClassMenu;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvFourth;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final RecyclerView rvThird;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvChildInfo;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected CommonClick mClick;

    /**
     * Views arrive in parameter order, and the concrete binding passes slots 1 to 14 in this exact
     * order. Several parameters share a type, such as five RecyclerViews, so a reordering would
     * bind the wrong view with no error.
     */
    protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewFlipper flipperMine, ImageView ivMore, ImageView ivUser, RelativeLayout layoutInfo, LinearLayout llTop, SmartRefreshLayout refreshLayout, RecyclerView rvClassMenu, RecyclerView rvFirst, RecyclerView rvFourth, RecyclerView rvSecond, RecyclerView rvThird, Toolbar toolbar, TextView tvChildInfo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flipperMine = flipperMine;
        this.ivMore = ivMore;
        this.ivUser = ivUser;
        this.layoutInfo = layoutInfo;
        this.llTop = llTop;
        this.refreshLayout = refreshLayout;
        this.rvClassMenu = rvClassMenu;
        this.rvFirst = rvFirst;
        this.rvFourth = rvFourth;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
        this.toolbar = toolbar;
        this.tvChildInfo = tvChildInfo;
        this.tvName = tvName;
    }

    /**
     * The concrete binding stores the handler, marks it dirty and schedules a rebind that sets the
     * click listeners.
     */
    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id. With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container.
        return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_fragment_mine, null, false, component);
    }

    public static MineFragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of mine_fragment_mine, since the binding is found by that
        // layout id before the cast.
        return (MineFragmentMineBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_fragment_mine);
    }
}
