/*
 * Connects the views of bus_activity_info to BusInfoActivity's package-private fields, and later
 * clears them. The one-argument constructor searches the window's decor view, while the
 * two-argument form searches a given root. The findRequired calls throw if an id is missing or if
 * a typed view has a different type. unbind nulls the fields and may run only once; a second call
 * throws IllegalStateException.
 */
package com.prinetra.campus.component_bus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_bus.R;

public class BusInfoActivity_ViewBinding implements Unbinder {
  private BusInfoActivity target;

  @UiThread
  public BusInfoActivity_ViewBinding(BusInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusInfoActivity_ViewBinding(BusInfoActivity target, View source) {
    this.target = target;

    target.mLayoutAppBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appBarLayout, "field 'mLayoutAppBarLayout'", AppBarLayout.class);
    target.mRvBusList = Utils.findRequiredViewAsType(source, R.id.rv_bus_list, "field 'mRvBusList'", RecyclerView.class);
    target.layout_content = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutAppBarLayout = null;
    target.mRvBusList = null;
    target.layout_content = null;
    target.layout_empty = null;
  }
}
