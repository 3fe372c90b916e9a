/*
 * Finds the six views the class picker uses in a root view and assigns them to the activity's
 * fields; no click listeners are attached. unbind clears those fields and blocks a second call.
 */
package com.prinetra.campus.component_login.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_login.R;

public class SelectClassActivity_ViewBinding implements Unbinder {
  private SelectClassActivity target;

  @UiThread
  public SelectClassActivity_ViewBinding(SelectClassActivity target) {
    // The window's decor view is used as the root to search when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClassActivity_ViewBinding(SelectClassActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has the wrong type.
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mMenuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'mMenuTv'", TextView.class);
    target.mLayoutAppBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appBarLayout, "field 'mLayoutAppBarLayout'", AppBarLayout.class);
    target.mListSch = Utils.findRequiredViewAsType(source, R.id.list_sch, "field 'mListSch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectClassActivity target = this.target;
    // The target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mBackTv = null;
    target.mTitleTv = null;
    target.mMenuTv = null;
    target.mLayoutAppBarLayout = null;
    target.mListSch = null;
  }
}
