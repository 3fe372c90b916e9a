/*
 * Wires the forgot-password screen's views into fields of a ForgetActivity and sends clicks from
 * four of them to its onViewClicked, following ButterKnife's Unbinder contract. The constructor
 * looks up each view by id under a source view, casts it and assigns it. It keeps each clickable
 * view in a private field so unbind can later remove its listener. unbind clears every assigned
 * field and listener and may run only once, because a second call throws.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, and that null also marks the binding
   * as already cleared.
   */
  private ForgetActivity target;

  /**
   * Held only so unbind can remove the click listener from back_iv; the three view fields below do
   * the same for iv_img_code, tv_sms_code and tv_next.
   */
  private View view7f0b00b1;

  private View view7f0b020b;

  private View view7f0b05cb;

  private View view7f0b05a1;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // The window's decor view is the lookup root, so every id must exist in the activity's
    // inflated layout and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent, so a layout missing any of these ids fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0b00b1 = view;
    // DebouncingOnClickListener drops taps that follow too closely, and every clickable view
    // forwards itself to the same onViewClicked, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener, so unbind needs no saved reference for them.
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.menuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'menuTv'", TextView.class);
    target.menuIv = Utils.findRequiredViewAsType(source, R.id.menu_iv, "field 'menuIv'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditTextWithDel.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'onViewClicked'");
    target.ivImgCode = Utils.castView(view, R.id.iv_img_code, "field 'ivImgCode'", ImageView.class);
    view7f0b020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_sms_code, "field 'tvSmsCode' and method 'onViewClicked'");
    target.tvSmsCode = Utils.castView(view, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
    view7f0b05cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0b05a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.backTv = null;
    target.titleTv = null;
    target.menuTv = null;
    target.menuIv = null;
    target.etPhone = null;
    target.etImgCode = null;
    target.ivImgCode = null;
    target.etCode = null;
    target.tvSmsCode = null;
    target.tvNext = null;

    // Removing the listeners releases the anonymous classes, which keep a reference to the
    // activity through the captured target.
    view7f0b00b1.setOnClickListener(null);
    view7f0b00b1 = null;
    view7f0b020b.setOnClickListener(null);
    view7f0b020b = null;
    view7f0b05cb.setOnClickListener(null);
    view7f0b05cb = null;
    view7f0b05a1.setOnClickListener(null);
    view7f0b05a1 = null;
  }
}
