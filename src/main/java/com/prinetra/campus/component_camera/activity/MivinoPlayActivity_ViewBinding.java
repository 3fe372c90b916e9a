/*
 * Binds MivinoPlayActivity's views in ButterKnife style. The constructor finds the three labels
 * and two click targets under a root view and routes both clicks to onClickEvent; unbind clears
 * them.
 */
package com.prinetra.campus.component_camera.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_camera.R;

/**
 * Wires the three labels and the two click targets of MivinoPlayActivity to views under the given
 * root.
 */
public class MivinoPlayActivity_ViewBinding implements Unbinder {
  private MivinoPlayActivity target;

  private View backIvView;

  private View ivVideoFullscreenView;

  /**
   * Uses the window's decor view as root, so the activity's content must already be set.
   */
  public MivinoPlayActivity_ViewBinding(MivinoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MivinoPlayActivity_ViewBinding(final MivinoPlayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tv_openTime = Utils.findRequiredViewAsType(source, R.id.tv_openTime, "field 'tv_openTime'", TextView.class);
    target.tv_watchNum = Utils.findRequiredViewAsType(source, R.id.tv_watchNum, "field 'tv_watchNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickEvent'");
    backIvView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one;
    // onClickEvent tells the two targets apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_fullscreen, "method 'onClickEvent'");
    ivVideoFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MivinoPlayActivity target = this.target;
    // A second unbind throws. The fields and listeners are cleared so the views no longer
    // reference the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_className = null;
    target.tv_openTime = null;
    target.tv_watchNum = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    ivVideoFullscreenView.setOnClickListener(null);
    ivVideoFullscreenView = null;
  }
}
