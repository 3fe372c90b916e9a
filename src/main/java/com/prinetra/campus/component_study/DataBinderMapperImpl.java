/*
 * Resolves this module's data-bound layouts for the data-binding runtime. getDataBinder checks the
 * layout id, then requires the root view's tag to match that layout's binding tag before building
 * its Impl. It returns null for any other id. getLayoutId maps a tag back to its id, and
 * collectDependencies lists the mappers of the libraries whose layouts this module uses, so their
 * bindings can be found too.
 */
package com.prinetra.campus.component_study;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.prinetra.campus.component_study.databinding.StudyActivityAchievementBindingImpl;
import com.prinetra.campus.component_study.databinding.StudyActivityCourseBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's two data-bound layouts to their binding classes. Layouts from other modules
 * (the toolbar_title include) are resolved through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.study_activity_achievement) {
      if ("layout/study_activity_achievement_0".equals(view.getTag())) {
        return new StudyActivityAchievementBindingImpl(component, view);
      }
      // A matching id with a different tag means the view was not inflated from this layout, so
      // this fails rather than binding the wrong views.
      throw new IllegalArgumentException("The tag for study_activity_achievement is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.study_activity_course) {
      if ("layout/study_activity_course_0".equals(view.getTag())) {
        return new StudyActivityCourseBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for study_activity_course is invalid. Received: " + view.getTag());
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so there is nothing to bind.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/study_activity_achievement_0".equals(tag)) return R.layout.study_activity_achievement;
    if ("layout/study_activity_course_0".equals(tag)) return R.layout.study_activity_course;
    // 0 means the tag belongs to no layout of this module.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    return result;
  }
}
