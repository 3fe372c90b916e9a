/*
 * Attaches an ExamPracticeAdapter.OldHolder to the views of its inflated row through ButterKnife.
 * The constructor looks up six views by resource id in source and stores each one in the matching
 * holder field. unbind sets those same fields back to null. It can run only once, after
 * construction.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class ExamPracticeAdapter$OldHolder_ViewBinding implements Unbinder {
  private ExamPracticeAdapter.OldHolder target;

  public ExamPracticeAdapter$OldHolder_ViewBinding(ExamPracticeAdapter.OldHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
    target.mLlLookCount = Utils.findRequiredViewAsType(source, R.id.ll_look_count, "field 'mLlLookCount'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamPracticeAdapter.OldHolder target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing the
    // fields again.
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
