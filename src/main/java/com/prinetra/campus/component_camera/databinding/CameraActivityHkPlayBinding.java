/*
 * Declares the binding for the playback layout camera_activity_hk_play. It gives direct fields for
 * the player area, a TextureView, the loading spinner, the hint text, the sound and fullscreen
 * icons and the info texts. It also holds two bindable values, the toolbar title and a flag that
 * shows or hides the toolbar, whose setters CameraActivityHkPlayBindingImpl provides. The static
 * inflate and bind methods build instances through ViewDataBinding against that layout, using the
 * default binding component unless a component is passed.
 */
package com.prinetra.campus.component_camera.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_camera.R;

abstract public class CameraActivityHkPlayBinding extends ViewDataBinding {
    /**
     * Each public view field is set once by the constructor and never changes for the life of the
     * binding.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView ivVideoFullscreen;
    @NonNull
    public final ImageView ivVideoSound;
    @NonNull
    public final RelativeLayout playerLayout;
    @NonNull
    public final SpinKitView progressBar;
    @NonNull
    public final TextView resultHintText;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvIsOnline;
    @NonNull
    public final TextView tvOpenTime;
    @NonNull
    public final TextView tvWatchNum;
    /**
     * Boxed, so it may be null. CameraActivityHkPlayBindingImpl unboxes null as false and then
     * hides the toolbar.
     */
    @Bindable
    protected Boolean mShowTitle;
    /**
     * Passed on to the included toolbar binding during each pass where the title or catch-all bit
     * is set.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    /**
     * Each view argument is stored in the field of the same name. CameraActivityHkPlayBindingImpl
     * passes them from fixed slots of its binding array, so the argument order must match.
     */
    protected CameraActivityHkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, LinearLayout infoLayout, ImageView ivVideoFullscreen,
        ImageView ivVideoSound, RelativeLayout playerLayout, SpinKitView progressBar,
        TextView resultHintText, TextureView textureView, TextView tvClassName, TextView tvIsOnline,
        TextView tvOpenTime, TextView tvWatchNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.infoLayout = infoLayout;
        this.ivVideoFullscreen = ivVideoFullscreen;
        this.ivVideoSound = ivVideoSound;
        this.playerLayout = playerLayout;
        this.progressBar = progressBar;
        this.resultHintText = resultHintText;
        this.textureView = textureView;
        this.tvClassName = tvClassName;
        this.tvIsOnline = tvIsOnline;
        this.tvOpenTime = tvOpenTime;
        this.tvWatchNum = tvWatchNum;
    }
    /**
     * The implementation stores the flag, marks it dirty and schedules a rebind, so visibility
     * changes on the next pass, not during this call.
     */
    public abstract void setShowTitle(@Nullable Boolean showTitle);
    @Nullable
    public Boolean getShowTitle() {
        return mShowTitle;
    }

    /**
     * Stores the title and schedules a rebind. It does not touch the showTitle flag or the
     * toolbar's visibility.
     */
    public abstract void setTitle(@Nullable TitleCommonBean title);
    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    @NonNull
    public static CameraActivityHkPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraActivityHkPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root. When it is false, root
        // only provides layout params.
        return ViewDataBinding.<CameraActivityHkPlayBinding>inflateInternal(inflater, R.layout.camera_activity_hk_play, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CameraActivityHkPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraActivityHkPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<CameraActivityHkPlayBinding>inflateInternal(inflater, R.layout.camera_activity_hk_play, null, false, bindingComponent);
    }
    public static CameraActivityHkPlayBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from camera_activity_hk_play, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CameraActivityHkPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of ViewDataBinding's bind is cast to this type for the
        // camera_activity_hk_play layout.
        return (CameraActivityHkPlayBinding)bind(bindingComponent, view, R.layout.camera_activity_hk_play);
    }
}
