/*
 * Ties the item_switch_child layout to a holder object. It keeps direct references to the layout's
 * checkbox, head image, head container and three text views. It also carries three bindable
 * values: a ChildBean item, an id string and a CommonClick handler. Callers get an instance
 * through the static inflate or bind methods and then set the values. The setters are abstract, so
 * a subclass decides how each change reaches the views, while the getters only return the stored
 * fields.
 */
package com.prinetra.app.common_work_parents.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.ChildBean;

@SuppressWarnings("unchecked")
public abstract class ItemSwitchChildBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSch;

  @NonNull
  public final TextView tvType;

  /**
   * Backing field for getItem. Only the subclass setter writes it, so it holds the last value
   * passed in and is null until then.
   */
  @Bindable
  protected com.prinetra.app.common_work_parents.bean.ChildBean mItem;

  /**
   * The subclass compares this value with the item's own id to decide the selected state, so a
   * null id never selects the row.
   */
  @Bindable
  protected String mId;

  @Bindable
  protected CommonClick mClick;

  protected ItemSwitchChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivCheck, ImageView ivHead, RelativeLayout rlHead, TextView tvName, TextView tvSch,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.tvSch = tvSch;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean item);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.ChildBean getItem() {
    return mItem;
  }

  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    return mId;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component, so callers without a custom component can inflate the row
   * into an optional parent.
   */
  @NonNull
  public static ItemSwitchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_switch_child and returns its binding; attachToRoot
    // decides whether the new view is also added to root.
    return ViewDataBinding.<ItemSwitchChildBinding>inflateInternal(inflater, R.layout.item_switch_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but without a parent, so the new view is never attached.
   */
  @NonNull
  @Deprecated
  public static ItemSwitchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchChildBinding>inflateInternal(inflater, R.layout.item_switch_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_switch_child instead of inflating a new one.
   */
  public static ItemSwitchChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchChildBinding)bind(component, view, R.layout.item_switch_child);
  }
}
