/*
 * Keeps the day-statistics header in step with two variables: bean supplies the period text, and
 * totalBean supplies three totals. Each setter stores its value, ORs in its own dirty bit (0x1 for
 * bean, 0x2 for totalBean) and requests a rebind. invalidateAll replaces the flags with 0x4.
 * executeBindings takes and clears the flags under the instance lock. If any bit was set, it
 * rewrites all four text views from the current values, and clears a text when its variable is
 * null. The tab layout and fragment container are exposed but never written here.
 */
package com.prinetra.campus.component_consumption.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_consumption.BR;

/**
 * Slots: 0 root, 1 tv_period, 2 tv_total_times, 3 tv_total_xf, 4 tv_total_cz, 5 tablayout, 6 fragment_view.
 * Dirty bits: 0x1L bean, 0x2L totalBean, 0x4L rebind all.
 */
public class ConsumptionFragmentConsumptionDayStatisticsBindingImpl extends ConsumptionFragmentConsumptionDayStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so all seven views come from tagged
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ConsumptionFragmentConsumptionDayStatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsumptionFragmentConsumptionDayStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the base class's name-ordered parameters. Slot 6 goes to
        // fragmentView, 5 to tablayout, 1 to tvPeriod, 4 to tvTotalCz, 2 to tvTotalTimes and 3 to
        // tvTotalXf.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.prinetra.campus.component_consumption.widget.IconTabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvTotalTimes.setTag(null);
        this.tvTotalXf.setTag(null);
        this.tvTotalCz.setTag(null);
        this.tablayout.setTag(null);
        this.fragmentView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the four texts are cleared even if neither variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings treats it like the variable bits,
                // because any non-zero value rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so a caller can detect a variable this layout does
        // not declare.
        if (BR.bean == variableId) {
            setBean((com.prinetra.app.common_work.bean.CommonChooseBean) variable);
        }
        else if (BR.totalBean == variableId) {
            setTotalBean((com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prinetra.app.common_work.bean.CommonChooseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bits add up. Setting bean and then totalBean before a frame leaves 0x3, and one pass
            // applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setTotalBean(@Nullable com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean TotalBean) {
        this.mTotalBean = TotalBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the setters' lock means a set that arrives mid-pass leaves a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every expression in this pass sees the same
        // object.
        com.prinetra.app.common_work.bean.CommonChooseBean bean = mBean;
        com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean totalBean = mTotalBean;

        if (dirtyFlags != 0) {
            // A null bean clears the period text instead of calling getShowtext.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, bean == null ? null : bean.getShowtext());
            // Example: if getR_times() returns 12, the view shows the fixed prefix, then 12, then
            // the fixed suffix. A null totalBean clears all three total views instead of
            // concatenating.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTimes, totalBean == null ? null : "总计" + totalBean.getR_times() + "笔");
            // String concatenation turns a null getter result into the text null. A null
            // totalBean, by contrast, clears the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalXf, totalBean == null ? null : "消费￥" + totalBean.getXf_num());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCz, totalBean == null ? null : "充值￥" + totalBean.getCz_num());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
