/*
 * Concrete binding for bus_item_teacher: it locates the root and both text views once, keeps the
 * binding on the root view and tracks pending work in mDirtyFlags under a lock on itself. Since
 * the layout binds no expressions, a rebind only clears the flags.
 */
package com.prinetra.campus.component_bus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.prinetra.campus.component_bus.R;

public class BusItemTeacherBindingImpl extends BusItemTeacherBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. 3 slots: the root LinearLayout in 0, teacher_name in 1, teacher_number in 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacher_name, 1);
        sViewsWithIds.put(R.id.teacher_number, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public BusItemTeacherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 3-slot array, placing each view in the slot
        // named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BusItemTeacherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, so onFieldChange is never
        // needed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout once it has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind of the same view returns this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings, so a flag set here is not lost while bindings are being
        // cleared.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        // Takes and resets the flags atomically; with no expressions in the layout there is
        // nothing else to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
