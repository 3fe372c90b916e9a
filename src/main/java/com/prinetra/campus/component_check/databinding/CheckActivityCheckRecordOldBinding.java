/*
 * Declares the data binding type for the check_activity_check_record_old layout. It exposes one
 * container, layoutFrame, keeps title and click variables for the subclass to assign, and supplies
 * inflate and bind factories. Each factory passes this layout's resource id to ViewDataBinding and
 * casts the result to this type, so callers always get the subclass produced for that layout.
 * Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.prinetra.campus.component_check.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_check.R;

public abstract class CheckActivityCheckRecordOldBinding extends ViewDataBinding {
    /**
     * Container view looked up by the layout_frame id; the layout has no tab bar or pager.
     */
    @NonNull
    public final FrameLayout layoutFrame;
    /**
     * Assigned only by the subclass setters and read back by getTitle and getClick.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    @Bindable
    protected CommonClick mClick;

    /**
     * The local field count is forwarded to ViewDataBinding, which uses it to size its observer
     * tracking.
     */
    protected CheckActivityCheckRecordOldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout layoutFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFrame = layoutFrame;
    }

    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    @NonNull
    public static CheckActivityCheckRecordOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckActivityCheckRecordOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckActivityCheckRecordOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_activity_check_record_old, root, attachToRoot, component);
    }

    @NonNull
    public static CheckActivityCheckRecordOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckActivityCheckRecordOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckActivityCheckRecordOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_activity_check_record_old, null, false, component);
    }

    public static CheckActivityCheckRecordOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckActivityCheckRecordOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the old record layout.
        return (CheckActivityCheckRecordOldBinding)bind(component, view, R.layout.check_activity_check_record_old);
    }
}
