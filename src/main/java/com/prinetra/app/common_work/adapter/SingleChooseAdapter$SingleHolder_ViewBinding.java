package com.prinetra.app.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills SingleHolder's row text (android.R.id.text1). The field is @Nullable, so a layout without the id leaves
 * it null.
 */
public class SingleChooseAdapter$SingleHolder_ViewBinding implements Unbinder {
  private SingleChooseAdapter.SingleHolder target;

  public SingleChooseAdapter$SingleHolder_ViewBinding(SingleChooseAdapter.SingleHolder target, View source) {
    this.target = target;

    target.text1 = Utils.findOptionalViewAsType(source, android.R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleChooseAdapter.SingleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
  }
}
