package com.prinetra.campus.component_onlineclass.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

/**
 * Attaches an ExamVideoAdapter.OldHolder to its row views through ButterKnife. The constructor
 * resolves nine views by id in source, including the cover ImageView and the teacher and
 * lesson-count TextViews, and assigns each one to its holder field. unbind nulls all nine fields
 * so the holder drops its view references. unbind works only once, after construction.
 */
public class ExamVideoAdapter$OldHolder_ViewBinding implements Unbinder {
  private ExamVideoAdapter.OldHolder target;

  public ExamVideoAdapter$OldHolder_ViewBinding(ExamVideoAdapter.OldHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the named class.
    // That is why every field listed here must exist in the onlineclass_item_exam_video layout.
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_classTime = Utils.findRequiredViewAsType(source, R.id.tv_classTime, "field 'tv_classTime'", TextView.class);
    target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
    target.mLlLookCount = Utils.findRequiredViewAsType(source, R.id.ll_look_count, "field 'mLlLookCount'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamVideoAdapter.OldHolder target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order does not matter. The list must simply cover every field the constructor
    // assigned.
    target.iv_video = null;
    target.tv_title = null;
    target.tv_teacher = null;
    target.tv_classTime = null;
    target.rv_sign = null;
    target.tv_look_count = null;
    target.mLlLookCount = null;
    target.mTvTime = null;
    target.mLlTime = null;
  }
}
