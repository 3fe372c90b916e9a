/*
 * Looks up the search activity's views by id under a root view and stores them in its fields. It
 * routes clicks on the back and search buttons to onClickEvent through debouncing listeners.
 * unbind clears those fields and listeners and may run only once.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassroomSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to detect a second call.
   */
  private ClassroomSearchActivity target;

  /**
   * Kept so unbind can remove the listener attached to this view.
   */
  private View tvBackView;

  private View tvToSearchView;

  @UiThread
  public ClassroomSearchActivity_ViewBinding(ClassroomSearchActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomSearchActivity_ViewBinding(final ClassroomSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id. The typed lookups also fail
    // when the view is not of the given class.
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
    target.layout_record = Utils.findRequiredView(source, R.id.layout_record, "field 'layout_record'");
    target.rv_record_pratices = Utils.findRequiredViewAsType(source, R.id.rv_record_pratices, "field 'rv_record_pratices'", RecyclerView.class);
    target.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", SmartRefreshLayout.class);
    target.rv_search_pratices = Utils.findRequiredViewAsType(source, R.id.rv_search_pratices, "field 'rv_search_pratices'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mEtSearchContent'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    tvBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toSearch, "method 'onClickEvent'");
    tvToSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomSearchActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_search = null;
    target.layout_record = null;
    target.rv_record_pratices = null;
    target.layout_refreshLayout = null;
    target.rv_search_pratices = null;
    target.mIvEmpty = null;
    target.mTvEmpty = null;
    target.mTvTotalCount = null;
    target.mLayoutEmpty = null;
    target.mEtSearchContent = null;

    // Removing the listeners drops their inner-class hold on the activity through target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvToSearchView.setOnClickListener(null);
    tvToSearchView = null;
  }
}
