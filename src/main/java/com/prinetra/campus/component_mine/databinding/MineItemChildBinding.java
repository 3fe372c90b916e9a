/*
 * Declares the typed view holder for the mine_item_child layout. It keeps final references to
 * twenty views of the inflated row, plus two bindable variables: a ChildBean item and a
 * CommonClick handler. Every static inflate and bind factory passes the same layout resource to
 * ViewDataBinding, so the concrete subclass receives its views already located. Callers set the
 * item and click through the abstract setters. The subclass records each change and writes the
 * values into the views on a later rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.bean.ChildBean;

/**
 * The class is abstract so that callers depend only on the view fields and variable accessors.
 * Change tracking and the view updates live in the subclass.
 */
public abstract class MineItemChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlOpDelete;
    @NonNull
    public final RelativeLayout rlOpLost;
    @NonNull
    public final RelativeLayout rlOpRemain;
    @NonNull
    public final RelativeLayout rlOpRemake;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvOpDelete;
    @NonNull
    public final TextView tvOpLost;
    @NonNull
    public final TextView tvOpRemain;
    @NonNull
    public final TextView tvOpRemake;
    @NonNull
    public final TextView tvSch;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    /**
     * Holds the last value passed to setItem, which getItem returns unchanged. Null is allowed.
     */
    @Bindable
    protected ChildBean mItem;
    /**
     * The same handler is shared by every clickable view of the row. A null value leaves those
     * views with no listener after the next rebind.
     */
    @Bindable
    protected CommonClick mClick;

    /**
     * The views arrive in the order the subclass pulls them from its bindings array. Many
     * parameters share a type, so swapping two of them would still compile but would wire the
     * wrong view to a field.
     */
    protected MineItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivQrcode, LinearLayout llItem, RelativeLayout rlHead, RelativeLayout rlOpDelete, RelativeLayout rlOpLost, RelativeLayout rlOpRemain, RelativeLayout rlOpRemake, TextView tvCard, TextView tvClass, TextView tvName, TextView tvNum, TextView tvOpDelete, TextView tvOpLost, TextView tvOpRemain, TextView tvOpRemake, TextView tvSch, TextView tvStatus, TextView tvTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivQrcode = ivQrcode;
        this.llItem = llItem;
        this.rlHead = rlHead;
        this.rlOpDelete = rlOpDelete;
        this.rlOpLost = rlOpLost;
        this.rlOpRemain = rlOpRemain;
        this.rlOpRemake = rlOpRemake;
        this.tvCard = tvCard;
        this.tvClass = tvClass;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvOpDelete = tvOpDelete;
        this.tvOpLost = tvOpLost;
        this.tvOpRemain = tvOpRemain;
        this.tvOpRemake = tvOpRemake;
        this.tvSch = tvSch;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * The subclass implements this so that storing the value also marks it dirty and requests a
     * rebind. Assigning mItem directly would skip the view update.
     */
    public abstract void setItem(@Nullable ChildBean item);

    @Nullable
    public ChildBean getItem() {
        return mItem;
    }

    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component, so any adapters registered through DataBindingUtil
     * apply. With attachToRoot false, the parent supplies only layout params.
     */
    @NonNull
    public static MineItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemChildBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_child, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout params until it is added to a
     * container.
     */
    @NonNull
    public static MineItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineItemChildBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_child, null, false, component);
    }

    /**
     * Attaches a binding to a view that has already been inflated. The cast assumes the view came
     * from mine_item_child.
     */
    public static MineItemChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineItemChildBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_item_child);
    }
}
