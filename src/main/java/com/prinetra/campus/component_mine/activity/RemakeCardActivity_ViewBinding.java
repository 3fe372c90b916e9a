/*
 * Binds RemakeCardActivity's view fields to views found by id under a source view, and sends
 * clicks on the head area, preview and commit views to onViewClicked. Each lookup is a required
 * lookup, so a missing id or a view of the wrong type throws and names the field in the message.
 * unbind reverses all of this: it clears the fields and the click listeners, and it can run only
 * once per instance.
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

public class RemakeCardActivity_ViewBinding implements Unbinder {
  private RemakeCardActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View rlHeadClickView;

  private View tvPreviewClickView;

  private View tvCommitClickView;

  public RemakeCardActivity_ViewBinding(RemakeCardActivity target) {
    // The window's decor view is used as the lookup root, so this constructor needs the activity's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RemakeCardActivity_ViewBinding(final RemakeCardActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutAppBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appBarLayout, "field 'mLayoutAppBarLayout'", AppBarLayout.class);
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'mRlHead' and method 'onViewClicked'");
    target.mRlHead = Utils.castView(view, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    rlHeadClickView = view;
    // A debouncing listener filters out rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'onViewClicked'");
    target.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
    tvPreviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvRedHint = Utils.findRequiredViewAsType(source, R.id.tv_red_hint, "field 'mTvRedHint'", TextView.class);
  }

  @Override
  public void unbind() {
    RemakeCardActivity target = this.target;
    // A second call fails because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutAppBarLayout = null;
    target.mIvCamera = null;
    target.mRlHead = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvSchoolName = null;
    target.mTvClass = null;
    target.mTvNumber = null;
    target.mTvPreview = null;
    target.mTvCommit = null;
    target.mTvRedHint = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    rlHeadClickView.setOnClickListener(null);
    rlHeadClickView = null;
    tvPreviewClickView.setOnClickListener(null);
    tvPreviewClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
