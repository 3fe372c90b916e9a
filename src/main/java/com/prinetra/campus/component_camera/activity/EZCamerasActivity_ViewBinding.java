/*
 * Assigns the activity's list and empty-view fields from a view tree and clears them again on
 * unbind. The one-argument constructor uses the window's decor view, and findRequiredView throws
 * if either id is missing.
 */
package com.prinetra.campus.component_camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_camera.R;

public class EZCamerasActivity_ViewBinding implements Unbinder {
  private EZCamerasActivity target;

  public EZCamerasActivity_ViewBinding(EZCamerasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EZCamerasActivity_ViewBinding(EZCamerasActivity target, View source) {
    this.target = target;

    target.rv_ezcameras = Utils.findRequiredViewAsType(source, R.id.rv_ezcameras, "field 'rv_ezcameras'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
  }

  @Override
  public void unbind() {
    EZCamerasActivity target = this.target;
    // Unbinding can happen only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_ezcameras = null;
    target.layout_empty = null;
  }
}
