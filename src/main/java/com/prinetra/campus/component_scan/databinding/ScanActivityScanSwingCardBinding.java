/*
 * Declares the data binding for the swing-card check-in layout. It exposes the view references a
 * caller can use directly and four bindable values: the toolbar title, the student's name, the
 * class name and the student type. The setters are abstract and implemented by
 * ScanActivityScanSwingCardBindingImpl, which records each change and schedules a rebind; the
 * getters return the last value set. inflate and bind produce an instance for
 * scan_activity_scan_swing_card through DataBindingUtil's default component.
 */
package com.prinetra.campus.component_scan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import com.wonderkiln.camerakit.CameraView;

import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_scan.R;

/**
 * Binding of scan_activity_scan_swing_card: the check-in camera, the photo taken, the student's name, class and type.
 */
public abstract class ScanActivityScanSwingCardBinding extends ViewDataBinding {

    /**
     * Read by the getters and written only by the subclass setters, which also mark the value for
     * the next binding pass.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    @Bindable
    protected String mName;
    @Bindable
    protected String mClassName;
    @Bindable
    protected String mStuType;
    /**
     * Binding of the included toolbar layout; its title is set from mTitle.
     */
    public final ToolbarTitleBinding include;
    public final CameraView cameraView;
    public final ImageView ivPreview;
    public final ImageView ivTurnCamera;
    public final TextView tvSure;

    protected ScanActivityScanSwingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarTitleBinding include
            , CameraView cameraView
            , ImageView ivPreview
            , ImageView ivTurnCamera
            , TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.include);
        this.cameraView = cameraView;
        this.ivPreview = ivPreview;
        this.ivTurnCamera = ivTurnCamera;
        this.tvSure = tvSure;
    }

    public abstract void setTitle(TitleCommonBean Title);

    public TitleCommonBean getTitle() {
        return mTitle;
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

    /**
     * Inflates the layout. With attachToRoot false the view is not added to root, and root only
     * supplies layout params.
     */
    public static ScanActivityScanSwingCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ScanActivityScanSwingCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scan_activity_scan_swing_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScanActivityScanSwingCardBinding inflate(LayoutInflater inflater) {
        // With no root, the layout params of the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    public static ScanActivityScanSwingCardBinding bind(View view) {
        // Binds a view already inflated from this layout, identified by the layout id passed here.
        return (ScanActivityScanSwingCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scan_activity_scan_swing_card);
    }
}
