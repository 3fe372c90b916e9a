/*
 * Binds the leave-record screen. It maps the inflated tree into six slots, gives the empty-state
 * view, refresh layout and list to the base class, and forwards the title to an included toolbar
 * binding. Setters and invalidateAll record work as bits in mDirtyFlags under a lock and then call
 * requestRebind. executeBindings later takes and clears those bits, and pushes the title down only
 * when bit 0x1 or 0x4 was set. Invalidation, pending checks and the lifecycle owner are all passed
 * on to the toolbar binding as well.
 */
package com.prinetra.campus.component_leave.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinetra.campus.component_leave.BR;
import com.prinetra.campus.component_leave.R;

public class LeaveActivityLeaveRecordBindingImpl extends LeaveActivityLeaveRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 the root LinearLayout, 1 a FrameLayout, 2 the empty view, 3 the
        // toolbar_title include, 4 the refresh layout and 5 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {3},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.leaveRecordRv, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.FrameLayout mboundView1;
    // included layout variables
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView0;

    public LeaveActivityLeaveRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeaveActivityLeaveRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs last so that the first rebind pushes the title to the toolbar; the title is
        // null until setTitle runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x4 alone still
                // passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than title or click returns false; a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClick(com.prinetra.app.common_util.databinding.CommonClick Click) {
        // This only stores the value: it sets no dirty bit and sends no notification, and
        // executeBindings never reads it.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setTitle that arrives
            // during the rebind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;

        // Example: after construction the flags are 0x4, and setTitle makes them 0x5; since 0x5 &
        // 0x5 is non-zero, the title reaches the toolbar.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // The toolbar's own pending bindings run on every pass, whether or not the title changed.
        android.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // dirty flag: 0x1L title changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
