/*
 * Binds AchievementNewActivity's view fields to views looked up by id and releases them on unbind.
 * Lookup starts from the activity's window decor view unless a root view is passed in. A second
 * unbind call throws, and the first one leaves all five fields null.
 */
package com.prinetra.campus.component_study.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_study.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AchievementNewActivity_ViewBinding implements Unbinder {
  private AchievementNewActivity target;

  public AchievementNewActivity_ViewBinding(AchievementNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing or the view is of another class, and the quoted
   * field name appears in that error.
   */
  public AchievementNewActivity_ViewBinding(AchievementNewActivity target, View source) {
    this.target = target;

    target.rv_achievementData = Utils.findRequiredViewAsType(source, R.id.rv_achievementData, "field 'rv_achievementData'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AchievementNewActivity target = this.target;
    // Setting target to null before clearing the fields makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_achievementData = null;
    target.mTvEmpty = null;
    target.mIvEmpty = null;
    target.mLayoutEmpty = null;
    // Once this field is null, the activity's finish methods skip their work.
    target.mRefreshLayout = null;
  }
}
