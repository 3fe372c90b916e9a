/*
 * Attaches a MyErrorTitleThisAdapter.CommonClassroomHolder to its row through ButterKnife. The
 * constructor looks up the title, tag strip, count text, count container and time views by id, and
 * unbind nulls those five fields again. The order of calls is construction first, then at most one
 * unbind.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class MyErrorTitleThisAdapter$CommonClassroomHolder_ViewBinding implements Unbinder {
  private MyErrorTitleThisAdapter.CommonClassroomHolder target;

  public MyErrorTitleThisAdapter$CommonClassroomHolder_ViewBinding(
      MyErrorTitleThisAdapter.CommonClassroomHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'mRvSign'", RecyclerView.class);
    // The view with id error_num goes into mErrorNum, and ll_error_text into mLlErrorText. A
    // missing id or wrong view class throws during construction.
    target.mErrorNum = Utils.findRequiredViewAsType(source, R.id.error_num, "field 'mErrorNum'", TextView.class);
    target.mLlErrorText = Utils.findRequiredViewAsType(source, R.id.ll_error_text, "field 'mLlErrorText'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyErrorTitleThisAdapter.CommonClassroomHolder target = this.target;
    // Throws if unbind is called again after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvSign = null;
    target.mErrorNum = null;
    target.mLlErrorText = null;
    target.mTvTime = null;
  }
}
