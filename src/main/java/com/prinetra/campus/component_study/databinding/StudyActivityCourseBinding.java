/*
 * Declares the data binding for study_activity_course. Its only bindable variable is the title
 * bar's TitleCommonBean, which the concrete setter stores in mTitle. Both factories use
 * DataBindingUtil's default component with the study_activity_course layout id.
 */
package com.prinetra.campus.component_study.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_study.R;

/**
 * Binding for study_activity_course: the week's timetable under a title bar. The views themselves are read through ButterKnife.
 */
public abstract class StudyActivityCourseBinding extends ViewDataBinding {
  @Bindable
  protected TitleCommonBean mTitle;

  protected StudyActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the title and schedule a rebind; null is allowed.
   */
  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static StudyActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<StudyActivityCourseBinding>inflateInternal(inflater, R.layout.study_activity_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyActivityCourseBinding bind(@NonNull View view) {
    // The cast relies on the mapper returning a StudyActivityCourseBinding for this layout, which
    // it does only when the root tag matches.
    return (StudyActivityCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.study_activity_course);
  }
}
