/*
 * Looks up SetPwdActivity's views by id under a root view and stores them in its fields. It
 * attaches debouncing click listeners to the back and finish views that forward to onViewClicked,
 * and unbind later reverses all of it.
 */
package com.prinetra.campus.component_login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.app.common_work.view.EditTextWithDel;
import com.prinetra.campus.component_login.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View backIvView;

  private View tvFinishView;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // The window's decor view is used as the root, so the layout must already be set; otherwise
    // the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    // The same local is reused for both clickable views, and each is also kept in its own field so
    // unbind can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener collapses rapid repeat taps into one call, so a quick double tap on
    // finish sends one change request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditTextWithDel.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    // The target is nulled first, so a second unbind finds it already cleared and throws instead
    // of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.tvFinish = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
