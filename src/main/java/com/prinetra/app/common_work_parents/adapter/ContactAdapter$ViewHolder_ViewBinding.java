/*
 * Finds the five views of a contact row inside the given source view and stores them in the
 * ViewHolder's fields. unbind later sets each of those fields back to null. The constructor needs
 * a row that contains every listed id. unbind may succeed only once per binding object.
 */
package com.prinetra.app.common_work_parents.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.app.common_work_parents.R;

/**
 * Binds a row of ContactAdapter (contact_item_contact), as ButterKnife's compiler would.
 */
public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.ViewHolder target;

  public ContactAdapter$ViewHolder_ViewBinding(ContactAdapter.ViewHolder target, View source) {
    this.target = target;
    // Each lookup throws IllegalStateException when the id is missing from the row or the view
    // found has another type, so the row layout must keep these ids and widget types.
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'sortTv'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than quietly clearing a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields marks this binding as spent, which is what
    // the check above detects on a repeat call.
    this.target = null;
    target.sortTv = null;
    target.iv_check = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.infoTv = null;
  }
}
