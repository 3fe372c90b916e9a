/*
 * Concrete binding for the selector list layout. The constructor maps the tree into two slots, the
 * root LinearLayout in slot 0 and the view with id rv_data in slot 1. It hands slot 1 up as
 * rvData. No variables or observed fields exist, so binding only moves the dirty flags:
 * construction marks everything dirty and requests a rebind, and executeBindings clears the flags.
 */
package com.prinetra.campus.component_check.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_check.BR;
import com.prinetra.campus.component_check.R;

public class CheckPopStatusSimpleSelectorBindingImpl extends CheckPopStatusSimpleSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts rv_data in slot 1, the slot the private constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.rv_data, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** One bit per variable in declaration order; 0x1L invalidates all. */
    private long mDirtyFlags = -1L;

    public CheckPopStatusSimpleSelectorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus rv_data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckPopStatusSimpleSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to its root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that hasPendingBindings and executeBindings also hold.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no rebind is ever triggered
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags in one locked step; hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
