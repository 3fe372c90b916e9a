/*
 * Looks up R.id.tv in the given row view as a TextView and stores it in the holder's tv field,
 * failing if it is missing or of another type. unbind clears the field and throws if called a
 * second time.
 */
package com.prinetra.campus.component_login.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_login.R;

/**
 * Binds the ViewHolder's text view to the row's view.
 */
public class TextListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TextListAdapter.ViewHolder target;

  public TextListAdapter$ViewHolder_ViewBinding(TextListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TextListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
