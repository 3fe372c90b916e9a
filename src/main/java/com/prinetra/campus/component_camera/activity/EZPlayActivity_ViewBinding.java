/*
 * Connects EZPlayActivity's view fields and click handler to its layout. The constructor finds
 * each view by id under source, assigns the fields, and sends clicks on the sound and fullscreen
 * icons to onClickEvent through DebouncingOnClickListener. unbind reverses this once, clearing the
 * fields and the listeners.
 */
package com.prinetra.campus.component_camera.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_camera.R;

public class EZPlayActivity_ViewBinding implements Unbinder {
  private EZPlayActivity target;

  private View view2131427884;

  private View view2131427882;

  public EZPlayActivity_ViewBinding(EZPlayActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EZPlayActivity_ViewBinding(final EZPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_video_sound, "field 'iv_video_sound' and method 'onClickEvent'");
    target.iv_video_sound = Utils.castView(view, R.id.iv_video_sound, "field 'iv_video_sound'", ImageView.class);
    // Kept so that unbind can remove the listener.
    view2131427884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tv_openTime = Utils.findRequiredViewAsType(source, R.id.tv_openTime, "field 'tv_openTime'", TextView.class);
    target.tv_watchNum = Utils.findRequiredViewAsType(source, R.id.tv_watchNum, "field 'tv_watchNum'", TextView.class);
    // Only a click listener is bound for the fullscreen icon; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_video_fullscreen, "method 'onClickEvent'");
    view2131427882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EZPlayActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_video_sound = null;
    target.tv_className = null;
    target.tv_openTime = null;
    target.tv_watchNum = null;

    view2131427884.setOnClickListener(null);
    view2131427884 = null;
    view2131427882.setOnClickListener(null);
    view2131427882 = null;
  }
}
