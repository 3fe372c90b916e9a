/*
 * Declares the typed view holder for the mine_item_child_profile layout. It keeps final references
 * to eleven views, including a RecyclerView, plus two bindable variables: a ChildProfile item and
 * a CommonClick handler. The static inflate and bind factories pass the layout resource to
 * ViewDataBinding, which builds the concrete subclass with its views already found. Values set
 * through the abstract setters reach the views on the subclass's next rebind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.campus.component_mine.bean.ChildProfile;

/**
 * The class is abstract so that callers depend only on the view fields and variable accessors.
 * Change tracking and the view updates stay in the subclass.
 */
public abstract class MineItemChildProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivHead2;
    @NonNull
    public final LinearLayout layoutEdit;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final RelativeLayout layoutView;
    @NonNull
    public final RelativeLayout rlHead;
    /**
     * Only the reference is held here. The profile binding's executeBindings never writes to this
     * list, so its adapter and contents come from elsewhere.
     */
    @NonNull
    public final RecyclerView rvProfile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSch;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvType;
    /**
     * Holds whatever setItem last stored, possibly null. getItem returns it unchanged.
     */
    @Bindable
    protected ChildProfile mItem;
    @Bindable
    protected CommonClick mClick;

    /**
     * The argument order must match the slot order the subclass reads from its bindings array,
     * because several parameters share a type.
     */
    protected MineItemChildProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivHead2, LinearLayout layoutEdit, RelativeLayout layoutHead, RelativeLayout layoutView, RelativeLayout rlHead, RecyclerView rvProfile, TextView tvName, TextView tvSch, TextView tvSwitch, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivHead2 = ivHead2;
        this.layoutEdit = layoutEdit;
        this.layoutHead = layoutHead;
        this.layoutView = layoutView;
        this.rlHead = rlHead;
        this.rvProfile = rvProfile;
        this.tvName = tvName;
        this.tvSch = tvSch;
        this.tvSwitch = tvSwitch;
        this.tvType = tvType;
    }

    /**
     * The subclass implementation also flags the change and requests a rebind, which assigning
     * mItem directly would not do.
     */
    public abstract void setItem(@Nullable ChildProfile item);

    @Nullable
    public ChildProfile getItem() {
        return mItem;
    }

    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    /**
     * Passes the default component so that any registered binding adapters apply. With
     * attachToRoot false, the parent is used only for layout params.
     */
    @NonNull
    public static MineItemChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemChildProfileBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_child_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the same as passing null and false to the four-argument form.
     */
    @NonNull
    public static MineItemChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineItemChildProfileBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_child_profile, null, false, component);
    }

    /**
     * Binds a view that already exists. The cast assumes the view was inflated from
     * mine_item_child_profile.
     */
    public static MineItemChildProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemChildProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineItemChildProfileBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_item_child_profile);
    }
}
