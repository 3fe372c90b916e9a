/*
 * Concrete binding that maps only the item's selected flag onto the money EditText. The item's
 * string is never written into the field. setItem stores the item, sets dirty bit 0x1 under the
 * instance lock, notifies observers and requests a rebind, while invalidateAll replaces the flags
 * with 0x2. executeBindings takes and clears the flags atomically and, if any were set, updates
 * only the selected state. No listeners and no observable fields are involved.
 */
package com.prinetra.campus.recharge.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.recharge.BR;

/**
 * Slots: 0 root, 1 et_money.
 * Dirty bits: 0x1L item, 0x2L rebind all.
 */
public class RechargeItemChooseMoneyEdittextBindingImpl extends RechargeItemChooseMoneyEdittextBinding  {

    /**
     * Null tables mean no included layouts and no id-only views; views are found by their binding
     * tags alone.
     */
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
    private final android.widget.FrameLayout mboundView0;
    // variables

    public RechargeItemChooseMoneyEdittextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 slots, the root and the EditText, into the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RechargeItemChooseMoneyEdittextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        // The tags used for lookup are cleared, and the root records this binding so it can be
        // found from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etMoney.setTag(null);
        setRootTag(root);
        // The initial dirty bit makes the first pass apply the selected state even before any item
        // is set, leaving a null item unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full replace is enough here because executeBindings only tests the flags for nonzero.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, until executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work.bean.SelectBean<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinetra.app.common_work.bean.SelectBean<java.lang.String> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so a concurrent setItem triggers a
        // later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.bean.SelectBean<java.lang.String> item = mItem;

        if (dirtyFlags != 0) {
            // Selected only for a non-null item whose flag is set; the EditText's text is
            // untouched by any binding pass.
            this.etMoney.setSelected(item != null && item.isSelected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
