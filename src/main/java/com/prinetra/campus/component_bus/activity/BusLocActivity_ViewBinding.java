/*
 * Finds the two text views of bus_activity_loc for BusLocActivity and routes clicks on
 * layout_phone to its onClickEvent. Clicks go through DebouncingOnClickListener, which ignores
 * repeat clicks that come in quick succession. view7f0900df keeps the clickable view so that
 * unbind can remove the listener. unbind nulls every reference and throws IllegalStateException if
 * called twice.
 */
package com.prinetra.campus.component_bus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_bus.R;

public class BusLocActivity_ViewBinding implements Unbinder {
  private BusLocActivity target;

  private View view7f0900df;

  @UiThread
  public BusLocActivity_ViewBinding(BusLocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusLocActivity_ViewBinding(final BusLocActivity target, View source) {
    this.target = target;

    View view;
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_carPhone = Utils.findRequiredViewAsType(source, R.id.tv_carPhone, "field 'tv_carPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_phone, "method 'onClickEvent'");
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusLocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_carNumber = null;
    target.tv_carPhone = null;

    // Removing the listener drops its reference to the target activity, so the view no longer
    // keeps that activity reachable.
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
  }
}
