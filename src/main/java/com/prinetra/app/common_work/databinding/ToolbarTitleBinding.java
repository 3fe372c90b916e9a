/*
 * Abstract binding for the toolbar_title layout. It holds the back icon, menu icon, menu text and
 * title text views and one bindable TitleCommonBean. Callers get an instance through the static
 * inflate or bind methods and pass a bean to setTitle, whose implementation marks the binding
 * dirty and schedules the views to be refreshed from that bean. getTitle returns the same bean
 * reference that was last set.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * Binding of toolbar_title: title.
 */
public abstract class ToolbarTitleBinding extends ViewDataBinding {
    /**
     * These four views are assigned once in the constructor from the mapped layout and are final.
     */
    public final ImageView backIv;
    public final ImageView menuIv;
    public final TextView menuTv;
    public final TextView titleTv;

    @Bindable
    protected TitleCommonBean mTitle;

    protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, ImageView menuIv, TextView menuTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.menuIv = menuIv;
        this.menuTv = menuTv;
        this.titleTv = titleTv;
    }

    /**
     * Implemented by the concrete binding, which stores the bean, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setTitle(TitleCommonBean title);

    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public static ToolbarTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the overload that does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root immediately.
        return ViewDataBinding.<ToolbarTitleBinding>inflateInternal(inflater, R.layout.toolbar_title, root, attachToRoot, component);
    }
    public static ToolbarTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarTitleBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so nothing is attached and no parent layout parameters are applied.
        return ViewDataBinding.<ToolbarTitleBinding>inflateInternal(inflater, R.layout.toolbar_title, null, false, component);
    }
    public static ToolbarTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarTitleBinding bind(View view, Object component) {
        // Builds the binding for a view already inflated from toolbar_title.
        return (ToolbarTitleBinding)bind(component, view, R.layout.toolbar_title);
    }
}
