/*
 * Implements the service-overtime row binding with a single bindable item. setItem stores the
 * bean, sets a dirty bit under the lock and requests a rebind. executeBindings takes and clears
 * the bits, then copies the item's avatar, student name, class name and overtime text into the
 * four views. No click handling or observable fields are involved.
 */
package com.prinetra.app.common_work_parents.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work_parents.BR;
import com.prinetra.app.common_work_parents.R;

/**
 * Slots: 0 is the root, 1 iv_head, 2 tv_name, 3 tv_class, 4 tv_time.
 * Dirty bits: 0x1 item, 0x2 rebind all.
 */
public class ItemHomeServiceOvertimeBindingImpl extends ItemHomeServiceOvertimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeServiceOvertimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots; both lookup tables are null, so every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeServiceOvertimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is head 1, class 3, name 2, time 4, which differs from the layout order of
        // name and class, so these casts must follow the slot table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once mapping is done, and setRootTag attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.tvName.setTag(null);
        this.tvClass.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only mask, 0x3, contains this bit, so invalidating always refreshes all four
                // views.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other BR id and leaves state untouched.
        if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work_parents.bean.ServiceCheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ServiceCheckBean Item) {
        // Stores the bean before setting the bit, then notifies listeners and schedules a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setItem that runs mid-pass from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work_parents.bean.ServiceCheckBean item = mItem;
        // With one variable, either dirty bit refreshes every view. A null item passes null to
        // each text and to the image loader.
        if ((dirtyFlags & 0x3L) != 0) {
            com.prinetra.app.common_util.util.DataBindingCommonUtil.loadCenterCropWithCorner(this.ivHead, item != null ? item.getStu_head() : null, 12);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.getStu_name() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, item != null ? item.getClass_name() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item != null ? item.getOverTime() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
