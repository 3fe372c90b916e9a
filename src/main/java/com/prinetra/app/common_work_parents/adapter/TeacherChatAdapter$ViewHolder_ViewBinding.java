/*
 * Finds six views of a teacher chat row and stores them in a ViewHolder: a sort header, a check
 * mark, a user image, two texts and an info text. unbind clears the same six fields. The
 * construction must come first. A later unbind then empties the holder once, and any further
 * unbind throws.
 */
package com.prinetra.app.common_work_parents.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.app.common_work_parents.R;

/**
 * Binds a row of TeacherChatAdapter (contact_item_teacher_chat), as ButterKnife's compiler would.
 */
public class TeacherChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherChatAdapter.ViewHolder target;

  public TeacherChatAdapter$ViewHolder_ViewBinding(TeacherChatAdapter.ViewHolder target, View source) {
    this.target = target;
    // sort_tv, iv_check, name_tv and info_tv are also looked up by the contact row binding, so
    // both row layouts must give these ids the same widget types.
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'sortTv'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    // userIv and userTv are specific to this row; a layout lacking user_iv or user_tv makes
    // binding throw IllegalStateException.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIv'", ImageView.class);
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherChatAdapter.ViewHolder target = this.target;
    // target null means unbind already ran; throwing here makes a double release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.sortTv = null;
    target.iv_check = null;
    target.userIv = null;
    target.userTv = null;
    target.nameTv = null;
    target.infoTv = null;
  }
}
