/*
 * Connects the three view fields of a CommonClassroomHolder to their views in the inflated row,
 * and later disconnects them. The constructor finds each view by id inside source on the UI thread
 * and writes it into the holder's field; unbind clears the stored target and then nulls those
 * fields.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class CommonClassroomAdapter$CommonClassroomHolder_ViewBinding implements Unbinder {
  private CommonClassroomAdapter.CommonClassroomHolder target;

  @UiThread
  public CommonClassroomAdapter$CommonClassroomHolder_ViewBinding(
      CommonClassroomAdapter.CommonClassroomHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted field name
    // appears only in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'mRvSign'", RecyclerView.class);
    target.mTvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvLookCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonClassroomAdapter.CommonClassroomHolder target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind throws and each
    // binding is released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvSign = null;
    target.mTvLookCount = null;
  }
}
