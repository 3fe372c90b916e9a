/*
 * Gives typed, non-null handles to the views of the login_activity_select_sch_v2 layout: the
 * empty-state and search containers, the refresh layout, the list and three drop-down buttons. It
 * also holds one bindable title bean. Every static inflate or bind method ends in ViewDataBinding
 * with this layout id, and the overloads without a component use DataBindingUtil's default one.
 * setTitle is left to the concrete subclass, and getTitle reads back what that setter stored. The
 * view fields are assigned once in the constructor and cannot change.
 */
package com.prinetra.campus.component_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.view.DropSelectButton;

/**
 * Typed view access for login_activity_select_sch_v2: the search box, the province, city and area drop-downs and the school list.
 */
public abstract class LoginActivitySelectSchV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final CommonRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DropSelectButton selectBottonArea;

  @NonNull
  public final DropSelectButton selectBottonCity;

  @NonNull
  public final DropSelectButton selectBottonPro;

  /**
   * Written only by the subclass's setTitle and read by getTitle. It is the single variable this
   * layout declares.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  /**
   * Views are stored in parameter order, so callers must match this order exactly. The local field
   * count goes unchanged to ViewDataBinding.
   */
  protected LoginActivitySelectSchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty,
      CommonRefreshLayout layoutRefresh,
      LinearLayout layoutSearch,
      RecyclerView recyclerView,
      DropSelectButton selectBottonArea,
      DropSelectButton selectBottonCity,
      DropSelectButton selectBottonPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.selectBottonArea = selectBottonArea;
    this.selectBottonCity = selectBottonCity;
    this.selectBottonPro = selectBottonPro;
  }

  /**
   * An implementation must store the bean in mTitle so that getTitle and the next rebind both see
   * it.
   */
  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Inflates under root with the default component. attachToRoot decides whether the view is added
   * to root or root only supplies layout parameters.
   */
  @NonNull
  public static LoginActivitySelectSchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_select_sch_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivitySelectSchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_activity_select_sch_v2 and returns the binding
    // created for the new tree.
    return ViewDataBinding.<LoginActivitySelectSchV2Binding>inflateInternal(inflater, R.layout.login_activity_select_sch_v2, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the caller must add the returned root view itself.
   */
  @NonNull
  public static LoginActivitySelectSchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_select_sch_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivitySelectSchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivitySelectSchV2Binding>inflateInternal(inflater, R.layout.login_activity_select_sch_v2, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The cast in the overload below
   * depends on that view being the root of this layout.
   */
  public static LoginActivitySelectSchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginActivitySelectSchV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivitySelectSchV2Binding)bind(component, view, R.layout.login_activity_select_sch_v2);
  }
}
