/*
 * Binds the fourteen view fields of TelChoosePopwindow.ViewHolder from an inflated layout and
 * later releases them. The constructor looks up each field by resource id inside source. It casts
 * every view except the background view to the field's declared class. unbind clears the fields
 * and refuses a second call.
 */
package com.prinetra.campus.component_tel.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.app.common_work.view.radioBotton.RadioLayout;
import com.prinetra.campus.component_tel.R;

public class TelChoosePopwindow$ViewHolder_ViewBinding implements Unbinder {
  private TelChoosePopwindow.ViewHolder target;

  public TelChoosePopwindow$ViewHolder_ViewBinding(TelChoosePopwindow.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.mRvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'mRvExtra'", RecyclerView.class);
    target.mLlExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'mLlExtra'", LinearLayout.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mRvAccountType = Utils.findRequiredViewAsType(source, R.id.rv_account_type, "field 'mRvAccountType'", RecyclerView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mLlAccountType = Utils.findRequiredViewAsType(source, R.id.ll_account_type, "field 'mLlAccountType'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // mViewBg is declared as a plain View, so an untyped lookup is enough.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mRlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'mRlStartTime'", RadioLayout.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mRlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'mRlEndTime'", RadioLayout.class);
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_botton, "field 'mTvButton'", TextView.class);
    target.mRlBotton = Utils.findRequiredViewAsType(source, R.id.rl_botton, "field 'mRlBotton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TelChoosePopwindow.ViewHolder target = this.target;
    // Nulling target first means a repeated unbind fails here instead of clearing a holder that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mTvButton = null;
    target.mRlBotton = null;
  }
}
