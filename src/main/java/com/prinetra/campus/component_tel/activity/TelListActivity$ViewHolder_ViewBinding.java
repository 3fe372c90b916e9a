/*
 * Wires the three text views of the contact popup into a TelListActivity.ViewHolder. The
 * constructor looks each one up by id in the given root view and stores it in the holder, and
 * unbind clears those fields so the holder stops referring to the popup.
 */
package com.prinetra.campus.component_tel.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_tel.R;

public class TelListActivity$ViewHolder_ViewBinding implements Unbinder {
  private TelListActivity.ViewHolder target;

  public TelListActivity$ViewHolder_ViewBinding(TelListActivity.ViewHolder target, View source) {
    this.target = target;

    target.tvContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'tvContactInfo'", TextView.class);
    target.tvContactCall = Utils.findRequiredViewAsType(source, R.id.tv_contact_call, "field 'tvContactCall'", TextView.class);
    target.tvContactMsg = Utils.findRequiredViewAsType(source, R.id.tv_contact_msg, "field 'tvContactMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    TelListActivity.ViewHolder target = this.target;
    // A second call to unbind finds target already null and fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactInfo = null;
    target.tvContactCall = null;
    target.tvContactMsg = null;
  }
}
