/*
 * Connects an ExamPracticeListActivity's header and filter views to its fields and routes five of
 * them to its onClickEvent handler. Each required id is looked up under the source view; a missing
 * one stops construction with an exception. The five clickable views are also held in view1 to
 * view5, so unbind can detach their listeners after clearing the activity's fields. unbind may run
 * only once; a later call throws IllegalStateException.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class ExamPracticeListActivity_ViewBinding implements Unbinder {
  private ExamPracticeListActivity target;

  /**
   * These hold the clickable views themselves, separately from the activity's fields, for listener
   * removal in unbind.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  /**
   * Binds against the window's decor view, which requires the activity's layout to be in place
   * already.
   */
  public ExamPracticeListActivity_ViewBinding(ExamPracticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamPracticeListActivity_ViewBinding(final ExamPracticeListActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClickEvent'");
    // The castView check makes a layout that puts a non-ImageView at back_iv fail here instead of
    // failing later at use.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view1 = view;
    // Every click handler here forwards to the same onClickEvent, which tells the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'ivMenu' and method 'onClickEvent'");
    target.ivMenu = Utils.castView(view, R.id.menu_iv, "field 'ivMenu'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // tvMore is bound without a listener; the activity only hides it.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_drop_grade, "field 'layout_drop_grade' and method 'onClickEvent'");
    // The drop-down containers stay plain View because the activity only reads their tv_drop_text
    // child and their clicks.
    target.layout_drop_grade = view;
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_drop_major, "field 'layout_drop_major' and method 'onClickEvent'");
    target.layout_drop_major = view;
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_drop_version, "field 'layout_drop_version' and method 'onClickEvent'");
    target.layout_drop_version = view;
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamPracticeListActivity target = this.target;
    // Clearing the target first makes a second unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.layout_drop_grade = null;
    target.layout_drop_major = null;
    target.layout_drop_version = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
