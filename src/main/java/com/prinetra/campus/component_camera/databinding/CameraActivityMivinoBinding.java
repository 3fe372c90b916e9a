/*
 * Declares the typed handle for the camera_activity_mivino layout. Final fields expose the toolbar
 * include binding, the two icon views, two monitor containers and four text views. Two bindable
 * variables hold the toolbar title bean and whether the toolbar shows. The static overloads that
 * take no component fetch the default component and delegate to the deprecated overloads. The
 * setters are abstract, so storing a value and scheduling the view update fall to the subclass,
 * while the getters only return the stored fields.
 */
package com.prinetra.campus.component_camera.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for layout camera_activity_mivino. Unlike the play binding, the toolbar include is a
 * public field (includeTitle), and there is no player view.
 */
public abstract class CameraActivityMivinoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.prinetra.app.common_work.databinding.ToolbarTitleBinding includeTitle;
  @NonNull
  public final android.widget.ImageView ivVideoFullscreen;
  @NonNull
  public final android.widget.ImageView ivVideoSound;
  @NonNull
  public final android.widget.LinearLayout monitorBackground;
  @NonNull
  public final android.widget.LinearLayout monitorFrame;
  @NonNull
  public final android.widget.TextView tvClassName;
  @NonNull
  public final android.widget.TextView tvIsOnline;
  @NonNull
  public final android.widget.TextView tvOpenTime;
  @NonNull
  public final android.widget.TextView tvWatchNum;
  /**
   * Written by the subclass setter; null is accepted and getTitle returns it unchanged.
   */
  @Bindable
  @Nullable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;
  /**
   * Boxed so it may be null; the subclass unboxes null as false, which hides the toolbar include.
   */
  @Bindable
  @Nullable
  protected Boolean mShowTitle;

  /**
   * _localFieldCount goes to the base class and says how many local fields this binding may
   * observe; the subclass passes 1, for the toolbar binding.
   */
  protected CameraActivityMivinoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.prinetra.app.common_work.databinding.ToolbarTitleBinding includeTitle
    , android.widget.ImageView ivVideoFullscreen
    , android.widget.ImageView ivVideoSound
    , android.widget.LinearLayout monitorBackground
    , android.widget.LinearLayout monitorFrame
    , android.widget.TextView tvClassName
    , android.widget.TextView tvIsOnline
    , android.widget.TextView tvOpenTime
    , android.widget.TextView tvWatchNum
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests is
    // routed through this one; it reads the field, so it must follow the assignment.
    setContainedBinding(this.includeTitle);
    this.ivVideoFullscreen = ivVideoFullscreen;
    this.ivVideoSound = ivVideoSound;
    this.monitorBackground = monitorBackground;
    this.monitorFrame = monitorFrame;
    this.tvClassName = tvClassName;
    this.tvIsOnline = tvIsOnline;
    this.tvOpenTime = tvOpenTime;
    this.tvWatchNum = tvWatchNum;
  }
  /**
   * The subclass also marks the title dirty and requests a rebind, which a plain write to mTitle
   * would not do, so the toolbar would not refresh.
   */
  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title);
  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }
  public abstract void setShowTitle(@Nullable Boolean ShowTitle);
  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }
  @NonNull
  public static CameraActivityMivinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate and bind overload resolves to camera_activity_mivino. The cast relies on that
   * layout mapping to this class.
   */
  @NonNull
  @Deprecated
  public static CameraActivityMivinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CameraActivityMivinoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_camera.R.layout.camera_activity_mivino, root, attachToRoot, component);
  }

  @NonNull
  public static CameraActivityMivinoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraActivityMivinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CameraActivityMivinoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_camera.R.layout.camera_activity_mivino, null, false, component);
  }

  @NonNull
  public static CameraActivityMivinoBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraActivityMivinoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a camera_activity_mivino layout, or the cast fails.
    return (CameraActivityMivinoBinding)bind(component, view, com.prinetra.campus.component_camera.R.layout.camera_activity_mivino);
  }
}
