/*
 * Connects BindActivity's bindList and finishBtn fields to views in its layout, and routes
 * finish-button taps to onViewClicked through Butterknife's debouncing listener, which drops a
 * repeat tap that arrives before the previous one is handled. unbind undoes both the field
 * assignments and the listener.
 */
package com.prinetra.campus.component_login.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_login.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  private View finishBtnView;

  public BindActivity_ViewBinding(BindActivity target) {
    // With no root given, lookups run against the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    target.bindList = Utils.findRequiredViewAsType(source, R.id.bindList, "field 'bindList'", ListView.class);
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a layout
    // without finish_btn fails here at bind time.
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindList = null;
    target.finishBtn = null;

    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
