/*
 * Abstract data-binding base for the notice detail screen that holds only the bindable title. The
 * concrete subclass writes the title and marks it for rebinding, and the static factories either
 * inflate a fresh layout or bind one that is already inflated, through the default binding
 * component.
 */
package com.prinetra.campus.component_notice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_notice.R;

/**
 * Binding for R.layout.notice_activity_detail: the title variable, shown by the included toolbar.
 */
public abstract class NoticeActivityDetailBinding extends ViewDataBinding {
  /**
   * Read through getTitle and written by the subclass's setTitle.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  protected NoticeActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views with ids are exposed, so only the base arguments are passed on.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable TitleCommonBean title);

  public TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static NoticeActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (NoticeActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notice_activity_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  public static NoticeActivityDetailBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (NoticeActivityDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notice_activity_detail);
  }
}
