/*
 * Typed binding for one news list row: exposes the image, "new" badge and time views as fields and
 * declares the item and click variables. The activity's row presenter sets both variables and
 * writes tvTime and tvNew directly, while the static inflate and bind overloads resolve to this
 * row's layout, using DataBindingUtil's default component when none is given.
 */
package com.prinetra.campus.component_news.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.campus.component_news.R;

public abstract class NewsItemHomeListBinding extends ViewDataBinding {
  /**
   * ivNews is filled by the binding pass from the item; tvNew and tvTime are left for code outside
   * the binding to set.
   */
  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CommonClick mClick;

  /**
   * Last item passed to setItem; getItem returns it as stored, or null until one is set.
   */
  @Bindable
  protected NewsCommonBean mItem;

  protected NewsItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNews, TextView tvNew, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNews = ivNews;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  public abstract void setItem(@Nullable NewsCommonBean item);

  @Nullable
  public NewsCommonBean getItem() {
    return mItem;
  }

  @NonNull
  public static NewsItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates news_item_home_list; inside a RecyclerView adapter attachToRoot is passed false
    // because the list attaches the row itself.
    return ViewDataBinding.<NewsItemHomeListBinding>inflateInternal(inflater, R.layout.news_item_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemHomeListBinding>inflateInternal(inflater, R.layout.news_item_home_list, null, false, component);
  }

  public static NewsItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from news_item_home_list.
    return (NewsItemHomeListBinding)bind(component, view, R.layout.news_item_home_list);
  }
}
