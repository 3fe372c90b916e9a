/*
 * Wires a TimeSelectPopwindow.ViewHolder to its inflated layout. The constructor looks up twenty
 * views by resource id and stores each in the holder's field of the same role. unbind() drops the
 * target and nulls those same twenty fields. It implements ButterKnife's Unbinder, so it is built
 * with the holder and its layout before any unbind call, and unbind may run only once.
 */
package com.prinetra.app.common_work.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.view.radioBotton.RadioLayout;

/**
 * Binding object that ButterKnife.bind creates for a ViewHolder; it keeps a reference to the
 * holder so unbind can clear it later.
 */
public class TimeSelectPopwindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after the first unbind, which marks the binding as spent.
   */
  private TimeSelectPopwindow.ViewHolder target;

  /**
   * Every lookup runs against the given source view, so it must be the popup layout that contains
   * all twenty ids.
   */
  public TimeSelectPopwindow$ViewHolder_ViewBinding(TimeSelectPopwindow.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has another type, so a layout without rv_extra breaks construction here.
    target.mRvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'mRvExtra'", RecyclerView.class);
    target.mLlExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'mLlExtra'", LinearLayout.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mRvAccountType = Utils.findRequiredViewAsType(source, R.id.rv_account_type, "field 'mRvAccountType'", RecyclerView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mLlAccountType = Utils.findRequiredViewAsType(source, R.id.ll_account_type, "field 'mLlAccountType'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // mViewBg is a plain View, so the untyped lookup is enough and no cast is checked.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    // The time options are RadioLayout instances, so the layout must declare these ids with that
    // class or the typed lookup fails.
    target.mRlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'mRlStartTime'", RadioLayout.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mRlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'mRlEndTime'", RadioLayout.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    // The id tv_botton fills the field mTvButton; renaming either side needs both this line and
    // the holder annotation changed together.
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_botton, "field 'mTvButton'", TextView.class);
    target.mRlWeek = Utils.findRequiredViewAsType(source, R.id.rl_week, "field 'mRlWeek'", RadioLayout.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mRlMonth = Utils.findRequiredViewAsType(source, R.id.rl_month, "field 'mRlMonth'", RadioLayout.class);
    target.mTvThreeMonth = Utils.findRequiredViewAsType(source, R.id.tv_three_month, "field 'mTvThreeMonth'", TextView.class);
    target.mRlThreeMonth = Utils.findRequiredViewAsType(source, R.id.rl_three_month, "field 'mRlThreeMonth'", RadioLayout.class);
    target.mRlBotton = Utils.findRequiredViewAsType(source, R.id.rl_botton, "field 'mRlBotton'", RelativeLayout.class);
  }

  /**
   * Releases the view references held by the holder.
   */
  @Override
  public void unbind() {
    TimeSelectPopwindow.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so the binding counts as spent even if a
    // later step were to throw.
    this.target = null;

    target.mRvExtra = null;
    target.mLlExtra = null;
    target.mRvType = null;
    target.mRvAccountType = null;
    target.mLlType = null;
    target.mLlAccountType = null;
    target.mTvStartTime = null;
    target.mViewBg = null;
    target.mRlContent = null;
    target.mRlStartTime = null;
    target.mTvEndTime = null;
    target.mRlEndTime = null;
    target.mTvWeek = null;
    target.mTvButton = null;
    target.mRlWeek = null;
    target.mTvMonth = null;
    target.mRlMonth = null;
    target.mTvThreeMonth = null;
    target.mRlThreeMonth = null;
    target.mRlBotton = null;
  }
}
