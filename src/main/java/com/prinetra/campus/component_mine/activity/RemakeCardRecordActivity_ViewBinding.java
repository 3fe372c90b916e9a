/*
 * Fills the record screen's app bar and recycler fields by resource id under a root view, which
 * defaults to the window's decor view. It sets no listeners, so unbind only clears those two
 * fields and may run once.
 */
package com.prinetra.campus.component_mine.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_mine.R;

public class RemakeCardRecordActivity_ViewBinding implements Unbinder {
  private RemakeCardRecordActivity target;

  public RemakeCardRecordActivity_ViewBinding(RemakeCardRecordActivity target) {
    // The content view must be set first, because both lookups are required and throw if an id is
    // missing.
    this(target, target.getWindow().getDecorView());
  }

  public RemakeCardRecordActivity_ViewBinding(RemakeCardRecordActivity target, View source) {
    this.target = target;

    target.mLayoutAppBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appBarLayout, "field 'mLayoutAppBarLayout'", AppBarLayout.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RemakeCardRecordActivity target = this.target;
    // This guard makes a second unbind throw, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutAppBarLayout = null;
    target.mRvRecord = null;
  }
}
