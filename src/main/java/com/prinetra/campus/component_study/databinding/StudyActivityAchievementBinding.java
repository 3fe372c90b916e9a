/*
 * Declares the data binding for study_activity_achievement. Its only bindable variable is the
 * title bar's TitleCommonBean, which the concrete setter stores in mTitle. Both factories use
 * DataBindingUtil's default component and the study_activity_achievement layout id.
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
 * Binding for study_activity_achievement: the exam results list under a title bar. The views themselves are read through ButterKnife.
 */
public abstract class StudyActivityAchievementBinding extends ViewDataBinding {
  @Bindable
  protected TitleCommonBean mTitle;

  protected StudyActivityAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static StudyActivityAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; no overload here takes one.
    return ViewDataBinding.<StudyActivityAchievementBinding>inflateInternal(inflater, R.layout.study_activity_achievement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyActivityAchievementBinding bind(@NonNull View view) {
    // The cast relies on DataBinderMapperImpl returning this type for the layout id, which it does
    // only when the root tag matches.
    return (StudyActivityAchievementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.study_activity_achievement);
  }
}
