/*
 * Finds the sound and fullscreen buttons under the given root view and sends their clicks to
 * HkPlayActivity.onClickEvent through debouncing listeners. The one-argument constructor uses the
 * activity's decor view as root, and unbind detaches both listeners.
 */
package com.prinetra.campus.component_camera.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_camera.R;

public class HkPlayActivity_ViewBinding implements Unbinder {
  private HkPlayActivity target;

  private View viewVideoSound;

  private View viewVideoFullscreen;

  public HkPlayActivity_ViewBinding(HkPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HkPlayActivity_ViewBinding(final HkPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string describes the binding in that error.
    view = Utils.findRequiredView(source, R.id.iv_video_sound, "method 'onClickEvent'");
    viewVideoSound = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // doesn't toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_fullscreen, "method 'onClickEvent'");
    viewVideoFullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewVideoSound.setOnClickListener(null);
    viewVideoSound = null;
    viewVideoFullscreen.setOnClickListener(null);
    viewVideoFullscreen = null;
  }
}
