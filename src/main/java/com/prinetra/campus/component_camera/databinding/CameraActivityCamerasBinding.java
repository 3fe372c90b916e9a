/*
 * Declares the binding for the camera list layout camera_activity_cameras. It exposes the
 * empty-state view and the RecyclerView as fields and holds a bindable title. The static inflate
 * and bind methods build instances through ViewDataBinding, using the default binding component
 * unless a component is passed. CameraActivityCamerasBindingImpl supplies setTitle and the update
 * logic.
 */
package com.prinetra.campus.component_camera.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_camera.R;

abstract public class CameraActivityCamerasBinding extends ViewDataBinding {
    @NonNull
    public final View layoutEmpty;
    @NonNull
    public final RecyclerView rvEzcameras;
    /**
     * Written only by setTitle in CameraActivityCamerasBindingImpl, and getTitle returns it as
     * stored, possibly null.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    /**
     * _localFieldCount is the number of observable fields the binding tracks. The layout views
     * arrive in the order of the fields they fill.
     */
    protected CameraActivityCamerasBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View layoutEmpty, RecyclerView rvEzcameras) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.rvEzcameras = rvEzcameras;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the toolbar
     * updates on the next binding pass, not during this call.
     */
    public abstract void setTitle(@Nullable TitleCommonBean title);
    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    @NonNull
    public static CameraActivityCamerasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraActivityCamerasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root. When it is false, root
        // only provides layout params.
        return ViewDataBinding.<CameraActivityCamerasBinding>inflateInternal(inflater, R.layout.camera_activity_cameras, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CameraActivityCamerasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraActivityCamerasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<CameraActivityCamerasBinding>inflateInternal(inflater, R.layout.camera_activity_cameras, null, false, bindingComponent);
    }
    public static CameraActivityCamerasBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from camera_activity_cameras, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CameraActivityCamerasBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of ViewDataBinding's bind is cast to this type for the
        // camera_activity_cameras layout.
        return (CameraActivityCamerasBinding)bind(bindingComponent, view, R.layout.camera_activity_cameras);
    }
}
