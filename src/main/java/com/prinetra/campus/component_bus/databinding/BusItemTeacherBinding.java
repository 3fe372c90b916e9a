/*
 * Gives typed access to the two TextViews of the bus_item_teacher layout, with static factories to
 * inflate or bind it. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which take one explicitly. Both paths end in ViewDataBinding, which
 * builds the concrete binding for the layout.
 */
package com.prinetra.campus.component_bus.databinding;

import android.databinding.ViewDataBinding;

/**
 * Holds the teacher's name and phone of a bus_item_teacher row. This binding declares no variables.
 */
public abstract class BusItemTeacherBinding extends ViewDataBinding {

    public final android.widget.TextView teacherName;
    public final android.widget.TextView teacherNumber;
  protected BusItemTeacherBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.TextView teacherName
    , android.widget.TextView teacherNumber
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherName = teacherName;
    this.teacherNumber = teacherNumber;
  }
  /**
   * attachToRoot follows LayoutInflater: when true the row is added to root; when false, root is
   * used only for layout parameters.
   */
  public static BusItemTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BusItemTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (BusItemTeacherBinding) ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_bus.R.layout.bus_item_teacher, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the row is not attached anywhere.
   */
  public static BusItemTeacherBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BusItemTeacherBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (BusItemTeacherBinding) ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_bus.R.layout.bus_item_teacher, null, false, bindingComponent);
  }
  /**
   * The view must be the root of an inflated bus_item_teacher row; ViewDataBinding finds the
   * binding by the layout id.
   */
  public static BusItemTeacherBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BusItemTeacherBinding bind(android.view.View view, Object bindingComponent) {
    return (BusItemTeacherBinding)bind(bindingComponent, view, com.prinetra.campus.component_bus.R.layout.bus_item_teacher);
  }
}
