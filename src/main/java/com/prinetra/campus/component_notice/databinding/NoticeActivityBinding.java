/*
 * Abstract data-binding base for the notice list screen. It holds the bindable title and the app
 * bar view, and its static factories either inflate the layout or bind an existing view through
 * the default binding component. The concrete subclass supplies setTitle and the rebinding logic.
 */
package com.prinetra.campus.component_notice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_notice.R;

/**
 * Binding for R.layout.notice_activity: the title variable (shown by the included toolbar) and the
 * app bar that holds the search box and the mark-all-read button.
 */
public abstract class NoticeActivityBinding extends ViewDataBinding {
  /**
   * Read through getTitle; only the subclass's setTitle writes it, and that call also marks it for
   * rebinding.
   */
  @Bindable
  protected TitleCommonBean mTitle;
  public final AppBarLayout layoutAppbar;

  protected NoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout layoutAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass takes the app bar from its mapped view slots and passes it in, after which it
    // is fixed.
    this.layoutAppbar = layoutAppbar;
  }

  public abstract void setTitle(@Nullable TitleCommonBean title);

  public TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through the default component for R.layout.notice_activity, and the result is
    // cast to this binding type.
    return (NoticeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notice_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is neither attached nor given layout params from a root.
    return inflate(inflater, null, false);
  }

  public static NoticeActivityBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (NoticeActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notice_activity);
  }
}
