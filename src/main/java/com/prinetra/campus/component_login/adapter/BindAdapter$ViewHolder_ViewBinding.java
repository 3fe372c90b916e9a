/*
 * Binds each of the twelve view fields of a BindAdapter.ViewHolder to its child view in an
 * inflated row, and clears them all again in unbind. The constructor does all lookups up front, so
 * a holder is fully populated before the adapter touches any field. Unbind detaches the holder and
 * nulls every field, leaving the binding unusable afterwards.
 */
package com.prinetra.campus.component_login.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_login.R;

public class BindAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private BindAdapter.ViewHolder target;

  /**
   * Each required lookup fails with an exception that names the field in its message if the row
   * layout lacks that id or the view has the wrong type. A broken layout therefore fails at bind
   * time rather than with a later NullPointerException.
   */
  public BindAdapter$ViewHolder_ViewBinding(BindAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.schTv = Utils.findRequiredViewAsType(source, R.id.sch_tv, "field 'schTv'", TextView.class);
    // finishLayout is looked up without a type cast because the holder declares it as a plain
    // View.
    target.finishLayout = Utils.findRequiredView(source, R.id.finish_layout, "field 'finishLayout'");
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.tvSch = Utils.findRequiredViewAsType(source, R.id.tv_sch, "field 'tvSch'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", RelativeLayout.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
  }

  @Override
  public void unbind() {
    BindAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance reference is cleared before the fields so the binding no longer holds the
    // holder, even though the local copy is still used below.
    this.target = null;

    target.tvEdit = null;
    target.tvDelete = null;
    target.tvIndex = null;
    target.nameTv = null;
    target.numTv = null;
    target.schTv = null;
    target.finishLayout = null;
    target.nameEt = null;
    target.tvSch = null;
    target.editLayout = null;
    target.tvOption = null;
    target.mTvClass = null;
  }
}
