/*
 * Attaches a SearchHistoryWithClearAdapter.FootHolder to its footer row through ButterKnife. The
 * constructor finds the clear-history TextView, stores it in the holder, and routes its clicks to
 * the holder's onClickEvent. The view is also kept in foundView1 so that unbind can remove that
 * click listener as well as null the field.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class SearchHistoryWithClearAdapter$FootHolder_ViewBinding implements Unbinder {
  private SearchHistoryWithClearAdapter.FootHolder target;

  private View foundView1;

  @UiThread
  public SearchHistoryWithClearAdapter$FootHolder_ViewBinding(
      final SearchHistoryWithClearAdapter.FootHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The message names both the field and the click
    // method that need this view.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tv_clear_history' and method 'onClickEvent'");
    target.tv_clear_history = Utils.castView(view, R.id.tv_clear_history, "field 'tv_clear_history'", TextView.class);
    foundView1 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHistoryWithClearAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clear_history = null;

    // Removing the listener stops the view from keeping a reference to the cleared target after
    // unbind.
    foundView1.setOnClickListener(null);
    foundView1 = null;
  }
}
