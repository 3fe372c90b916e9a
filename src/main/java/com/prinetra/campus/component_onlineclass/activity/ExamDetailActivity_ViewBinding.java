/*
 * Binds the exam detail screen's views from a root view into the package-private fields of
 * ExamDetailActivity. The back text, menu icon and full-screen icon all call the activity's single
 * onClickEvent, which tells them apart by view id. All binding happens in the constructor, which
 * must finish before initViews uses the fields. unbind clears the fields and detaches the three
 * listeners, and it may be called only once.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.app.common_util.view.FrameLayoutHandle;
import com.prinetra.campus.component_onlineclass.R;

public class ExamDetailActivity_ViewBinding implements Unbinder {
  private ExamDetailActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View backTvView;

  private View menuIvView;

  private View fullScreenIvView;

  public ExamDetailActivity_ViewBinding(ExamDetailActivity target) {
    // Searches the whole window's decor view, so each required id may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExamDetailActivity_ViewBinding(final ExamDetailActivity target, View source) {
    this.target = target;

    View view;
    // Bound untyped to layout_appBarLayout; the activity only toggles its visibility, so no cast
    // is needed.
    target.titleBar = Utils.findRequiredView(source, R.id.layout_appBarLayout, "field 'titleBar'");
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'tvBack' and method 'onClickEvent'");
    target.tvBack = Utils.castView(view, R.id.back_tv, "field 'tvBack'", TextView.class);
    backTvView = view;
    // The debouncing listener keeps a quick double tap from reaching onClickEvent twice, for
    // example toggling orientation twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'ivMenu' and method 'onClickEvent'");
    target.ivMenu = Utils.castView(view, R.id.menu_iv, "field 'ivMenu'", ImageView.class);
    menuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    // menu_tv is bound as tvMore, which the activity hides.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'tvMore'", TextView.class);
    target.layout_file = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layout_file'", FrameLayoutHandle.class);
    target.vg_examBottom = Utils.findRequiredViewAsType(source, R.id.vg_examBottom, "field 'vg_examBottom'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_exam_full_screen, "field 'iv_exam_full_screen' and method 'onClickEvent'");
    target.iv_exam_full_screen = Utils.castView(view, R.id.iv_exam_full_screen, "field 'iv_exam_full_screen'", ImageView.class);
    fullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExamDetailActivity target = this.target;
    // A repeated unbind throws instead of failing on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.back_iv = null;
    target.tvBack = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.layout_file = null;
    target.vg_examBottom = null;
    target.iv_exam_full_screen = null;

    // Detaches the listeners, which capture the activity, before dropping these references.
    backTvView.setOnClickListener(null);
    backTvView = null;
    menuIvView.setOnClickListener(null);
    menuIvView = null;
    fullScreenIvView.setOnClickListener(null);
    fullScreenIvView = null;
  }
}
