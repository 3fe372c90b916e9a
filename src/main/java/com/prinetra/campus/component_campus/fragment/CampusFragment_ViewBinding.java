/*
 * Looks up the fragment's toolbar, its toolbar container, the app bar and the menu view in the
 * inflated layout and assigns them to the fragment's fields. It later clears them so the fragment
 * no longer holds those views.
 */
package com.prinetra.campus.component_campus.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_campus.R;

public class CampusFragment_ViewBinding implements Unbinder {
  private CampusFragment target;

  /**
   * Each lookup is a required one; a missing id or a mismatched type fails here rather than later.
   */
  public CampusFragment_ViewBinding(CampusFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlToolbar'", RelativeLayout.class);
    target.mLayoutAppBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appBarLayout, "field 'mLayoutAppBarLayout'", AppBarLayout.class);
    target.menuIv = Utils.findRequiredView(source, R.id.menu_iv, "field 'menuIv'");
  }

  @Override
  public void unbind() {
    CampusFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRlToolbar = null;
    target.mLayoutAppBarLayout = null;
    target.menuIv = null;
  }
}
