/*
 * Binds the leave-request form. It maps the inflated tree into twenty-one slots, passes the
 * nineteen form views to the base class and forwards the title to an included toolbar binding.
 * setTitle and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits, and pushes the title only when 0x1 or 0x4 was set.
 * Invalidation, pending checks and the lifecycle owner are passed on to the toolbar binding.
 */
package com.prinetra.campus.component_leave.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.prinetra.campus.component_leave.BR;
import com.prinetra.campus.component_leave.R;

public class LeaveActivityLeaveRequestBindingImpl extends LeaveActivityLeaveRequestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the toolbar_title include, and slots 2 to 20 the
        // form views, numbered below in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personLayout, 2);
        sViewsWithIds.put(R.id.personLabel, 3);
        sViewsWithIds.put(R.id.personTv, 4);
        sViewsWithIds.put(R.id.typeLayout, 5);
        sViewsWithIds.put(R.id.typeLabel, 6);
        sViewsWithIds.put(R.id.type1, 7);
        sViewsWithIds.put(R.id.type2, 8);
        sViewsWithIds.put(R.id.type3, 9);
        sViewsWithIds.put(R.id.beginLayout, 10);
        sViewsWithIds.put(R.id.beginLabel, 11);
        sViewsWithIds.put(R.id.beginTv, 12);
        sViewsWithIds.put(R.id.endLayout, 13);
        sViewsWithIds.put(R.id.endLabel, 14);
        sViewsWithIds.put(R.id.endTv, 15);
        sViewsWithIds.put(R.id.timeLayout, 16);
        sViewsWithIds.put(R.id.timeLabel, 17);
        sViewsWithIds.put(R.id.timeTv, 18);
        sViewsWithIds.put(R.id.reasonEt, 19);
        sViewsWithIds.put(R.id.applyTv, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // included layout variables
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView01;

    public LeaveActivityLeaveRequestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LeaveActivityLeaveRequestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's alphabetical parameter order, not slot order:
        // applyTv comes first from slot 20, and typeLayout comes last from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Here mboundView01 holds the toolbar binding and mboundView0 the root, the reverse of the
        // naming in the leave-record binding; setContainedBinding makes the toolbar a child of
        // this binding.
        this.mboundView01 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x4, which still satisfies the 0x5 mask, so
                // losing a pending 0x1 changes nothing.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending even when this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only title and click are accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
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
        // This stores the click value only; it sets no bit, and executeBindings never reads the
        // value, so this call alone causes no rebind.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: 0x4 from construction plus 0x1 from setTitle gives 0x5. The flags are read
            // and zeroed together, so a later setTitle starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setTitle(title);
        }
        // The toolbar's pending bindings run on every pass, including when only the toolbar was
        // invalidated.
        android.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag: 0x1L title changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
