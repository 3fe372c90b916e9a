/*
 * Defines the typed binding for the scan-failure layout, with title and click variables, a toolbar
 * include and a retry text view. The static inflate and bind methods all load
 * R.layout.scan_activity_scan_fail, and the overloads without a component use the default
 * component. The concrete subclass supplies setTitle and setClick and does the view updates.
 */
package com.prinetra.campus.component_scan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_scan.R;

public abstract class ScanActivityScanFailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TitleCommonBean mTitle;
    @Bindable
    protected CommonClick mClick;
    // views
    public final ToolbarTitleBinding include;
    public final TextView tvRetry;

    /**
     * The include is registered as a contained binding so lifecycle and rebind calls reach the
     * toolbar.
     */
    protected ScanActivityScanFailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , ToolbarTitleBinding include
                                          , TextView tvRetry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.tvRetry = tvRetry;
    }

    /**
     * Implementations must store the title and schedule a rebind so the included toolbar shows it.
     */
    public abstract void setTitle(TitleCommonBean Title);

    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public abstract void setClick(CommonClick Click);

    public CommonClick getClick() {
        return mClick;
    }

    public static ScanActivityScanFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanActivityScanFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ScanActivityScanFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scan_activity_scan_fail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    public static ScanActivityScanFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanActivityScanFailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ScanActivityScanFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scan_activity_scan_fail, null, false, bindingComponent);
    }

    /**
     * The view must come from scan_activity_scan_fail; the cast below assumes that.
     */
    public static ScanActivityScanFailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanActivityScanFailBinding bind(View view, Object bindingComponent) {
        return (ScanActivityScanFailBinding) bind(bindingComponent, view, R.layout.scan_activity_scan_fail);
    }
}
