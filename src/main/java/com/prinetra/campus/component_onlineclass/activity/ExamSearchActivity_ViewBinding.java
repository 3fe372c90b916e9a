/*
 * Binds an ExamSearchActivity's search panel, history panel and history list to its fields, and
 * routes clicks on the back and submit buttons to its onClickEvent. Those two buttons have no
 * activity field, so view1 and view2 are the only references unbind uses to detach their
 * listeners. unbind may run only once.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class ExamSearchActivity_ViewBinding implements Unbinder {
  private ExamSearchActivity target;

  private View view1;

  private View view2;

  public ExamSearchActivity_ViewBinding(ExamSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamSearchActivity_ViewBinding(final ExamSearchActivity target, View source) {
    this.target = target;
    View view;
    // The two panels are stored as plain View; the activity only passes layout_search to
    // SearcherUtil and toggles layout_record's visibility.
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
    target.layout_record = Utils.findRequiredView(source, R.id.layout_record, "field 'layout_record'");
    target.rv_search_record = Utils.findRequiredViewAsType(source, R.id.rv_search_record, "field 'rv_search_record'", RecyclerView.class);
    // The description names only the method because tvBack is bound for clicks, not to a field.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toSearch, "method 'onClickEvent'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamSearchActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_search = null;
    target.layout_record = null;
    target.rv_search_record = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
