/*
 * Declares the typed view for the student QR code screen: the code picture, the child's name and
 * class text views, and the refresh link. It also holds three bindable values: the toolbar title,
 * the refresh click handler and the child. The setters are abstract, and the subclass schedules
 * the view updates. The picture itself is not among the bound values, so it must be set on
 * ivQrcode directly. Each inflate or bind method resolves to the layout
 * mine_activity_my_child_qr_code.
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
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;

/**
 * The student QR code: the child, the code picture and the refresh link.
 */
public abstract class MineActivityMyChildQrCodeBinding extends ViewDataBinding {
    /**
     * Has no bound value; the screen loads the QR picture into it directly.
     */
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvName;
    /**
     * Its click listener comes from mClick.
     */
    @NonNull
    public final TextView tvRefresh;
    /**
     * Handed on to the included toolbar when bindings run.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    /**
     * Handler for the refresh link; null leaves the link without a listener.
     */
    @Bindable
    protected CommonClick mClick;
    /**
     * The child whose name and class are shown; null clears both texts.
     */
    @Bindable
    protected ChildBean mItem;

    /**
     * Only keeps the views the subclass found.
     */
    protected MineActivityMyChildQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrcode, TextView tvClass, TextView tvName, TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
        this.tvClass = tvClass;
        this.tvName = tvName;
        this.tvRefresh = tvRefresh;
    }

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
     * Replacing the child schedules new name and class text in the next pass.
     */
    public abstract void setItem(@Nullable ChildBean item);

    @Nullable
    public ChildBean getItem() {
        return mItem;
    }

    /**
     * attachToRoot decides whether the view is added to root right away.
     */
    @NonNull
    public static MineActivityMyChildQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but with an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static MineActivityMyChildQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMyChildQrCodeBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_my_child_qr_code, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, as used for an activity's content view.
     */
    @NonNull
    public static MineActivityMyChildQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMyChildQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMyChildQrCodeBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_my_child_qr_code, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static MineActivityMyChildQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyChildQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind looks up the binding by this layout id.
        return (MineActivityMyChildQrCodeBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_my_child_qr_code);
    }
}
