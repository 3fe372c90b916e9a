/*
 * Declares typed handles to the views of the new school notice layout, a title variable, and
 * static factories that inflate or bind R.layout.hwknotice_activity_schoolnotice_new. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setTitle, which stores mTitle and schedules a rebind; getTitle returns that stored value.
 */
package com.prinetra.campus.component_hwknotice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_hwknotice.R;

public abstract class HwknoticeActivitySchoolnoticeNewBinding extends ViewDataBinding {
    @Bindable
    protected TitleCommonBean mTitle;

    public final EditText contentEt;
    public final TextView modifyTv;
    public final RecyclerView rvPublishPics;
    /**
     * Typed as TextView, matching the cast the subclass applies to its slot.
     */
    public final TextView titleEt;
    public final TextView tvStudentName;

    /**
     * The subclass passes 0 observed local fields.
     */
    protected HwknoticeActivitySchoolnoticeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEt, TextView modifyTv, RecyclerView rvPublishPics, TextView titleEt, TextView tvStudentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEt = contentEt;
        this.modifyTv = modifyTv;
        this.rvPublishPics = rvPublishPics;
        this.titleEt = titleEt;
        this.tvStudentName = tvStudentName;
    }

    public abstract void setTitle(TitleCommonBean title);

    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public static HwknoticeActivitySchoolnoticeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HwknoticeActivitySchoolnoticeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (HwknoticeActivitySchoolnoticeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hwknotice_activity_schoolnotice_new, root, attachToRoot, bindingComponent);
    }
    public static HwknoticeActivitySchoolnoticeNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HwknoticeActivitySchoolnoticeNewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attach mean the caller places the returned root view itself.
        return (HwknoticeActivitySchoolnoticeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hwknotice_activity_schoolnotice_new, null, false, bindingComponent);
    }
    public static HwknoticeActivitySchoolnoticeNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HwknoticeActivitySchoolnoticeNewBinding bind(View view, Object bindingComponent) {
        // Finds the binding for a view already inflated from this layout id and casts it to this
        // type.
        return (HwknoticeActivitySchoolnoticeNewBinding)bind(bindingComponent, view, R.layout.hwknotice_activity_schoolnotice_new);
    }
}
