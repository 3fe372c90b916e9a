/*
 * Declares the abstract binding for the tel_item_bbs_text row layout. It holds final references to
 * the content text, the two read-status labels, the two time labels and a voice animation image.
 * It also holds two bindable variables: a BBsDetailBean item and a CommonClick handler. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or the base bind with
 * this layout's id, and pass the default binding component when none is given. The abstract
 * setters let the concrete binding record a change and schedule a rebind.
 */
package com.prinetra.campus.component_tel.databinding;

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
import com.prinetra.campus.component_tel.R;
import com.prinetra.campus.component_tel.bean.BBsDetailBean;

public abstract class TelItemBbsTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVoiceAnim;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvIsRead;

    @NonNull
    public final TextView tvMediaIsRead;

    @NonNull
    public final TextView tvRemarkMediaTime;

    @NonNull
    public final TextView tvRemarkTime;

    /**
     * Handler attached to one container view's clicks when bound; null leaves that view with no
     * listener.
     */
    @Bindable
    protected CommonClick mClick;

    /**
     * Message shown by this row; its type and status strings decide which block is visible and
     * which read label is shown.
     */
    @Bindable
    protected BBsDetailBean mItem;

    /**
     * The concrete subclass passes 0 for _localFieldCount, because neither variable is observed
     * for field changes.
     */
    protected TelItemBbsTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVoiceAnim, TextView tvContent, TextView tvIsRead, TextView tvMediaIsRead, TextView tvRemarkMediaTime, TextView tvRemarkTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVoiceAnim = ivVoiceAnim;
        this.tvContent = tvContent;
        this.tvIsRead = tvIsRead;
        this.tvMediaIsRead = tvMediaIsRead;
        this.tvRemarkMediaTime = tvRemarkMediaTime;
        this.tvRemarkTime = tvRemarkTime;
    }

    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    /**
     * Implemented by the subclass; null is accepted and shows the row in its type-not-"1",
     * not-read state.
     */
    public abstract void setItem(@Nullable BBsDetailBean item);

    @Nullable
    public BBsDetailBean getItem() {
        return mItem;
    }

    @NonNull
    public static TelItemBbsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tel_item_bbs_text, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static TelItemBbsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TelItemBbsTextBinding>inflateInternal(inflater, R.layout.tel_item_bbs_text, root, attachToRoot, component);
    }

    @NonNull
    public static TelItemBbsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tel_item_bbs_text, null, false, component)
     */
    @NonNull
    @Deprecated
    public static TelItemBbsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TelItemBbsTextBinding>inflateInternal(inflater, R.layout.tel_item_bbs_text, null, false, component);
    }

    /**
     * Wraps an already inflated row view, for example one being reused, without inflating a new
     * layout.
     */
    public static TelItemBbsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static TelItemBbsTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (TelItemBbsTextBinding)bind(component, view, R.layout.tel_item_bbs_text);
    }
}
