/*
 * Wires the views of an ExamOldListActivity into its fields and sends clicks on five of them to
 * the activity's onClickEvent. The constructor looks up each id under the source view, assigns the
 * activity field, and for each clickable view keeps its own reference in view1 to view5 and
 * attaches a listener. unbind reverses this exactly once: it nulls the activity's fields, then
 * detaches and drops the five listeners, and a second call throws IllegalStateException.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class ExamOldListActivity_ViewBinding implements Unbinder {
  private ExamOldListActivity target;

  /**
   * The view1 to view5 fields hold the clickable views separately from the activity's fields, so
   * unbind can still reach them to remove listeners after those fields are nulled.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public ExamOldListActivity_ViewBinding(ExamOldListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamOldListActivity_ViewBinding(final ExamOldListActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if back_iv is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClickEvent'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view1 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so onClickEvent is not run twice
    // for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The title and the menu text are bound as fields only and get no click handling.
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
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'tvMore'", TextView.class);
    // The three drop-down containers are stored as plain View, with no cast, because the activity
    // only needs their children and click events.
    view = Utils.findRequiredView(source, R.id.layout_drop_grade, "field 'layout_drop_grade' and method 'onClickEvent'");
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
    ExamOldListActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails here instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.layout_drop_grade = null;
    target.layout_drop_major = null;
    target.layout_drop_version = null;

    // Detaching the listeners breaks the anonymous listeners' link back to the activity through
    // the captured target.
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
