/*
 * Binds the classroom video screen's views from a root view into fields of
 * ClassroomVideoByPolyvActivity and routes taps on the back and menu icons to the activity's
 * onViewClicked. The constructor does all the binding in one pass, and each required id that is
 * missing from the layout stops it with an exception. unbind() must come after that, and only
 * once. It clears every field and detaches both click listeners. A second call throws.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.prinetra.campus.component_onlineclass.R;

public class ClassroomVideoByPolyvActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind relies on it still being non-null to tell
   * a first call from a repeated one.
   */
  private ClassroomVideoByPolyvActivity target;

  /**
   * Kept only so that unbind can detach the listener later, because target.mBackIv is nulled
   * before that step runs.
   */
  private View backIvView;

  private View menuIvView;

  public ClassroomVideoByPolyvActivity_ViewBinding(ClassroomVideoByPolyvActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ClassroomVideoByPolyvActivity_ViewBinding(final ClassroomVideoByPolyvActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming this field and method when back_iv is absent, rather
    // than leaving mBackIv null.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // dispatched, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mMenuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'mMenuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'mMenuIv' and method 'onViewClicked'");
    target.mMenuIv = Utils.castView(view, R.id.menu_iv, "field 'mMenuIv'", ImageView.class);
    menuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view_layout_polyv = Utils.findRequiredViewAsType(source, R.id.view_layout_polyv, "field 'view_layout_polyv'", ViewGroup.class);
    target.polyv_video_view = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'polyv_video_view'", PolyvVideoView.class);
    // Bound as a plain View with no cast, so any view type under the id title is accepted.
    target.mLayoutAppBarLayout = Utils.findRequiredView(source, R.id.title, "field 'mLayoutAppBarLayout'");
    target.tabL_find = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabL_find'", TabLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvLookCount'", TextView.class);
    target.mVpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVpVideo'", ViewPager.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'mRvSign'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassroomVideoByPolyvActivity target = this.target;
    // Guards against a second unbind, which would otherwise get a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mBackTv = null;
    target.mTitleTv = null;
    target.mMenuTv = null;
    target.mMenuIv = null;
    target.view_layout_polyv = null;
    target.polyv_video_view = null;
    target.mLayoutAppBarLayout = null;
    target.tabL_find = null;
    target.mTvTitle = null;
    target.mTvLookCount = null;
    target.mVpVideo = null;
    target.mLlContent = null;
    target.mRvSign = null;

    // The listeners hold a reference to the activity, so they are detached before the view
    // references are dropped.
    backIvView.setOnClickListener(null);
    backIvView = null;
    menuIvView.setOnClickListener(null);
    menuIvView = null;
  }
}
