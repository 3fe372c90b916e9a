/*
 * Declares the binding for the check-in success layout: it exposes the included toolbar binding
 * and the tvSure text view, and keeps five bindable values whose setters a subclass supplies.
 * Callers get an instance from inflate or bind and then call the setters; each getter only returns
 * its field as last set, and null before the first call.
 */
package com.prinetra.campus.component_scan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_scan.R;

/**
 * Binding of scan_activity_scan_swing_card_success: the check-in time and the student's name, class and type.
 */
public abstract class ScanActivityScanSwingCardSuccessBinding extends ViewDataBinding {

    @Bindable
    protected TitleCommonBean mTitle;
    @Bindable
    protected String mTime;
    @Bindable
    protected String mName;
    @Bindable
    protected String mClassName;
    @Bindable
    protected String mStuType;
    public final ToolbarTitleBinding include;
    public final TextView tvSure;

    protected ScanActivityScanSwingCardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarTitleBinding include
            , TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the included toolbar binding as a child of this one, so it is rebound together
        // with it.
        setContainedBinding(this.include);
        this.tvSure = tvSure;
    }

    /**
     * The setters are abstract so the implementing class can mark its own dirty bit and schedule a
     * rebind; the protected fields only hold the values.
     */
    public abstract void setTitle(TitleCommonBean Title);

    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public abstract void setTime(String Time);

    public String getTime() {
        return mTime;
    }

    public abstract void setName(String Name);

    public String getName() {
        return mName;
    }

    public abstract void setClassName(String ClassName);

    public String getClassName() {
        return mClassName;
    }

    public abstract void setStuType(String StuType);

    public String getStuType() {
        return mStuType;
    }

    public static ScanActivityScanSwingCardSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates scan_activity_scan_swing_card_success with the default binding component,
        // attaching the tree to root only when attachToRoot is true.
        return (ScanActivityScanSwingCardSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scan_activity_scan_swing_card_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScanActivityScanSwingCardSuccessBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated tree is left unattached.
        return inflate(inflater, null, false);
    }

    public static ScanActivityScanSwingCardSuccessBinding bind(View view) {
        return (ScanActivityScanSwingCardSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scan_activity_scan_swing_card_success);
    }
}
