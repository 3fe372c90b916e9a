/*
 * Fills the payment-success screen's view fields by resource id and sends clicks on the
 * look-record text to the activity's onViewClicked. The field values come from a root view, which
 * defaults to the window's decor view. unbind clears the fields and detaches the one listener, and
 * it may be called only once.
 */
package com.prinetra.campus.component_mine.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_mine.R;

public class RemakeCardPaySuccessActivity_ViewBinding implements Unbinder {
  private RemakeCardPaySuccessActivity target;

  /**
   * Kept separately so that unbind can remove the listener after the activity's field is nulled.
   */
  private View viewTvLookRecord;

  public RemakeCardPaySuccessActivity_ViewBinding(RemakeCardPaySuccessActivity target) {
    // The content view must already be set, because each lookup below is required and throws if
    // the id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public RemakeCardPaySuccessActivity_ViewBinding(final RemakeCardPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutAppBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appBarLayout, "field 'mLayoutAppBarLayout'", AppBarLayout.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    // The lookup description mentions both the field and the handler, so a missing view reports
    // both in its error.
    view = Utils.findRequiredView(source, R.id.tv_look_record, "field 'mTvLookRecord' and method 'onViewClicked'");
    target.mTvLookRecord = Utils.castView(view, R.id.tv_look_record, "field 'mTvLookRecord'", TextView.class);
    viewTvLookRecord = view;
    // The debouncing listener suppresses rapid repeat taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemakeCardPaySuccessActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutAppBarLayout = null;
    target.mTvOrderNumber = null;
    target.mTvLookRecord = null;

    // Detaches the listener through the saved reference, since the activity's field was cleared
    // just above.
    viewTvLookRecord.setOnClickListener(null);
    viewTvLookRecord = null;
  }
}
