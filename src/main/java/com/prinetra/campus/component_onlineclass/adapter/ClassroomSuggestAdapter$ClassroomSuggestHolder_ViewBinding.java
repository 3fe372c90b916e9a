/*
 * Connects each view field of a ClassroomSuggestHolder to the matching view in its inflated row,
 * and later disconnects them. The constructor runs on the UI thread, finds seven views by id
 * inside source and writes them straight into the holder's package-visible fields. unbind reverses
 * this: it clears the stored target first and then sets every one of those fields to null.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class ClassroomSuggestAdapter$ClassroomSuggestHolder_ViewBinding implements Unbinder {
  private ClassroomSuggestAdapter.ClassroomSuggestHolder target;

  @UiThread
  public ClassroomSuggestAdapter$ClassroomSuggestHolder_ViewBinding(
      ClassroomSuggestAdapter.ClassroomSuggestHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the given
    // class; the quoted field name is used only in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mRlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'mRlVideo'", RelativeLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvZhenti = Utils.findRequiredViewAsType(source, R.id.rv_zhenti, "field 'mRvZhenti'", RecyclerView.class);
    target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'mRvSign'", RecyclerView.class);
    target.mTvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvLookCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomSuggestAdapter.ClassroomSuggestHolder target = this.target;
    // Because target is cleared before the fields, a second call to unbind finds null and throws,
    // so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvVideo = null;
    target.mRlVideo = null;
    target.mTvContent = null;
    target.mRvZhenti = null;
    target.mRvSign = null;
    target.mTvLookCount = null;
  }
}
