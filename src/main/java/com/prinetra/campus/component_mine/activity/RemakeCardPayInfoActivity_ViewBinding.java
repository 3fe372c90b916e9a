/*
 * Binds the pay-details screen's views to the activity's fields and routes clicks on five of them
 * to the activity's single onViewClicked handler. The constructor looks up every view by resource
 * id under a root view, casts it and stores it in the matching field. For each clickable view it
 * also keeps its own reference, so that unbind can later detach that view's listener. unbind must
 * be called at most once: it clears the activity's fields and then removes the listeners.
 */
package com.prinetra.campus.component_mine.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_mine.R;

public class RemakeCardPayInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, so a second unbind call fails
   * the guard there.
   */
  private RemakeCardPayInfoActivity target;

  /**
   * These five raw view references exist only so that unbind can detach click listeners after the
   * activity's own fields have been nulled.
   */
  private View viewRlWechatPay;

  private View viewRlAlipay;

  private View viewTvPayNow;

  private View viewIvWechatPaySelect;

  private View viewIvAlipayPaySelect;

  public RemakeCardPayInfoActivity_ViewBinding(RemakeCardPayInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RemakeCardPayInfoActivity_ViewBinding(final RemakeCardPayInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable that holds each clickable view while it is cast, remembered and
    // given a listener.
    View view;
    // ButterKnife's required lookups throw with the quoted field description if the id is missing
    // or the view has a different type, so a layout change surfaces here.
    target.mLayoutAppBarLayout = Utils.findRequiredViewAsType(source, 
        R.id.layout_appBarLayout, "field 'mLayoutAppBarLayout'", AppBarLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumber'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    // The description names both the field and the handler method, so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'mRlWechatPay' and method 'onViewClicked'");
    target.mRlWechatPay = Utils.castView(view, R.id.rl_wechat_pay, "field 'mRlWechatPay'", RelativeLayout.class);
    viewRlWechatPay = view;
    // Each of the five listeners forwards to the same onViewClicked, so the activity must tell the
    // source apart by the view it receives, for example by its id. The debouncing listener
    // suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onViewClicked'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_now, "field 'mTvPayNow' and method 'onViewClicked'");
    target.mTvPayNow = Utils.castView(view, R.id.tv_pay_now, "field 'mTvPayNow'", TextView.class);
    viewTvPayNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'mTvSendAddress'", TextView.class);
    // The select icons get the same handler as their enclosing rows, so tapping either the row or
    // its icon reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_wechat_pay_select, "field 'mIvWechatPaySelect' and method 'onViewClicked'");
    target.mIvWechatPaySelect = Utils.castView(view, R.id.iv_wechat_pay_select, "field 'mIvWechatPaySelect'", ImageView.class);
    viewIvWechatPaySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay_pay_select, "field 'mIvAlipayPaySelect' and method 'onViewClicked'");
    target.mIvAlipayPaySelect = Utils.castView(view, R.id.iv_alipay_pay_select, "field 'mIvAlipayPaySelect'", ImageView.class);
    viewIvAlipayPaySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemakeCardPayInfoActivity target = this.target;
    // Nulling target first makes any later unbind call fail here instead of touching already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the views be collected with the window even if the
    // activity object outlives it.
    target.mLayoutAppBarLayout = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvSchool = null;
    target.mTvClass = null;
    target.mTvCardNumber = null;
    target.mTvPrice = null;
    target.mIvWechat = null;
    target.mRlWechatPay = null;
    target.mIvAlipay = null;
    target.mRlAlipay = null;
    target.mTvPayNow = null;
    target.mTvSendAddress = null;
    target.mIvWechatPaySelect = null;
    target.mIvAlipayPaySelect = null;

    // Listeners are removed through the saved view references, because the activity's fields were
    // nulled just above.
    viewRlWechatPay.setOnClickListener(null);
    viewRlWechatPay = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewTvPayNow.setOnClickListener(null);
    viewTvPayNow = null;
    viewIvWechatPaySelect.setOnClickListener(null);
    viewIvWechatPaySelect = null;
    viewIvAlipayPaySelect.setOnClickListener(null);
    viewIvAlipayPaySelect = null;
  }
}
