/*
 * Binds the stu status item. It maps the inflated tree into two slots, the FrameLayout root and
 * the stuStatus TextView, with no included layouts. It holds no variables, so the dirty flag only
 * marks a full rebind, and executeBindings just clears it.
 */
package com.prinetra.campus.component_leave.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.prinetra.campus.component_leave.R;

public class LeaveItemStuStatusBindingImpl extends LeaveItemStuStatusBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stuStatus, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public LeaveItemStuStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses two slots and a null include table, because the layout has no include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LeaveItemStuStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here; it marks a full rebind that has nothing to update.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is kept: any id returns true, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags so that hasPendingBindings reports false afterwards; there is nothing
        // to write to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
