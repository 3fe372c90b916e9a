/*
 * Attaches SettingActivity's list and logout views to its fields and routes clicks on logout_tv
 * and back_iv to onViewClicked, using ButterKnife lookups that throw if a required view is absent.
 * unbind reverses this once: it clears the activity fields and both listeners, and a second call
 * throws IllegalStateException.
 */
package com.prinetra.campus.component_mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_mine.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View logoutTvView;

  private View backIvView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mRvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'mRvSetting'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    logoutTvView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one is handled, so
    // a quick double tap on logout reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the views makes any repeated unbind fail the check above.
    this.target = null;

    target.mRvSetting = null;
    target.logoutTv = null;

    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
