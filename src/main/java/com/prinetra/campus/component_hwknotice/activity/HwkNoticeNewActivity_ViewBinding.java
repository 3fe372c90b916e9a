/*
 * Links the activity's view fields to the views in its layout and connects the modify button to
 * onViewClicked. The constructor finds each required view by id under the given root and stores it
 * in the activity's package-private fields. unbind reverses this by clearing those fields and the
 * click listener, and it throws if called a second time.
 */
package com.prinetra.campus.component_hwknotice.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_hwknotice.R;

public class HwkNoticeNewActivity_ViewBinding implements Unbinder {
  private HwkNoticeNewActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target reference is gone.
   */
  private View modifyTvView;

  public HwkNoticeNewActivity_ViewBinding(HwkNoticeNewActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public HwkNoticeNewActivity_ViewBinding(final HwkNoticeNewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so the layout
    // must contain all five views.
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.titleEt, "field 'titleEt'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.rv_publish_pics = Utils.findRequiredViewAsType(source, R.id.rv_publish_pics, "field 'rv_publish_pics'", RecyclerView.class);
    target.mTvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'mTvStudentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modifyTv, "field 'mModifyTv' and method 'onViewClicked'");
    target.mModifyTv = Utils.castView(view, R.id.modifyTv, "field 'mModifyTv'", TextView.class);
    modifyTvView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start publishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HwkNoticeNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later call fails the check above
    // instead of reaching a detached activity.
    this.target = null;

    target.titleEt = null;
    target.contentEt = null;
    target.rv_publish_pics = null;
    target.mTvStudentName = null;
    target.mModifyTv = null;

    modifyTvView.setOnClickListener(null);
    modifyTvView = null;
  }
}
