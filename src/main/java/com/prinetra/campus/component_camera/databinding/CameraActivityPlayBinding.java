/*
 * Declares the typed handle for the camera_activity_play layout. Final fields expose the two icon
 * views, the player container, the player view and four text views. Two bindable variables carry
 * the toolbar title bean and whether the toolbar shows. There is no public field for the toolbar
 * include, because the subclass keeps it privately. The overloads that take no component fetch the
 * default one and delegate to the deprecated overloads, which cast the binding returned for
 * camera_activity_play.
 */
package com.prinetra.campus.component_camera.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CameraActivityPlayBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVideoFullscreen;
  @NonNull
  public final android.widget.ImageView ivVideoSound;
  @NonNull
  public final android.widget.RelativeLayout playerLayout;
  /**
   * The layout must use this exact player class at player_ui, or the subclass's cast fails.
   */
  @NonNull
  public final com.ezvizuikit.open.EZUIPlayer playerUi;
  @NonNull
  public final android.widget.TextView tvClassName;
  @NonNull
  public final android.widget.TextView tvIsOnline;
  @NonNull
  public final android.widget.TextView tvOpenTime;
  @NonNull
  public final android.widget.TextView tvWatchNum;
  @Bindable
  @Nullable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;
  /**
   * The subclass unboxes null as false, which hides the toolbar.
   */
  @Bindable
  @Nullable
  protected Boolean mShowTitle;

  /**
   * Takes no toolbar binding argument, because the subclass casts and stores that binding itself.
   */
  protected CameraActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivVideoFullscreen
    , android.widget.ImageView ivVideoSound
    , android.widget.RelativeLayout playerLayout
    , com.ezvizuikit.open.EZUIPlayer playerUi
    , android.widget.TextView tvClassName
    , android.widget.TextView tvIsOnline
    , android.widget.TextView tvOpenTime
    , android.widget.TextView tvWatchNum
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoFullscreen = ivVideoFullscreen;
    this.ivVideoSound = ivVideoSound;
    this.playerLayout = playerLayout;
    this.playerUi = playerUi;
    this.tvClassName = tvClassName;
    this.tvIsOnline = tvIsOnline;
    this.tvOpenTime = tvOpenTime;
    this.tvWatchNum = tvWatchNum;
  }
  /**
   * Abstract: the subclass stores the bean, marks it dirty and schedules a rebind.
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
  public static CameraActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the root of the inflated layout maps to a different binding class, the cast throws
    // ClassCastException.
    return (CameraActivityPlayBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_camera.R.layout.camera_activity_play, root, attachToRoot, component);
  }

  @NonNull
  public static CameraActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (CameraActivityPlayBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_camera.R.layout.camera_activity_play, null, false, component);
  }

  @NonNull
  public static CameraActivityPlayBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout makes this cast throw ClassCastException.
    return (CameraActivityPlayBinding)bind(component, view, com.prinetra.campus.component_camera.R.layout.camera_activity_play);
  }
}
