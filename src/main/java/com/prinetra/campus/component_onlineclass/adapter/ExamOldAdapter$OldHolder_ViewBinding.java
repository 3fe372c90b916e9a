/*
 * Connects the six view fields of an ExamOldAdapter OldHolder to their views in the inflated row,
 * and later disconnects them. The constructor finds each view by id inside source on the UI thread
 * and assigns it to the holder field; unbind clears the stored target first and then nulls all six
 * fields.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class ExamOldAdapter$OldHolder_ViewBinding implements Unbinder {
  private ExamOldAdapter.OldHolder target;

  @UiThread
  public ExamOldAdapter$OldHolder_ViewBinding(ExamOldAdapter.OldHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent or the view is of another class; the quoted field
    // name serves only that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
    target.mLlLookCount = Utils.findRequiredViewAsType(source, R.id.ll_look_count, "field 'mLlLookCount'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamOldAdapter.OldHolder target = this.target;
    // With target already cleared by an earlier unbind, this throws, so each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_sign = null;
    target.tv_look_count = null;
    target.mLlLookCount = null;
    target.mTvTime = null;
    target.mLlTime = null;
  }
}
