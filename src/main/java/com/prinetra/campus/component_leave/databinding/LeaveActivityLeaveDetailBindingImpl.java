/*
 * Concrete binding for the leave detail layout. It resolves twenty-four view slots in a single
 * pass over the inflated tree, passes twenty-two of them to the parent constructor, and keeps the
 * root LinearLayout and an included toolbar binding for itself. A new title sets a dirty bit and
 * schedules a rebind. executeBindings copies and clears the bits under a lock and hands the title
 * to the toolbar binding. Invalidation, pending checks and lifecycle owner changes are forwarded
 * to that nested binding so it never falls out of step with this one.
 */
package com.prinetra.campus.component_leave.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_leave.BR;
import com.prinetra.campus.component_leave.R;

public class LeaveActivityLeaveDetailBindingImpl extends LeaveActivityLeaveDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots: slot 0 is the root, slot 1 the toolbar binding, and slots 2 to 23 the
        // twenty-two id views, one for each public view field of the parent class.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include lives inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        sViewsWithIds = new SparseIntArray();
        // Each id is tied to one slot; for example, nameTv lands in slot 2 and is later cast and
        // passed as the nameTv constructor argument.
        sViewsWithIds.put(R.id.nameTv, 2);
        sViewsWithIds.put(R.id.classTv, 3);
        sViewsWithIds.put(R.id.timeTv, 4);
        sViewsWithIds.put(R.id.personTv, 5);
        sViewsWithIds.put(R.id.beginTimeTv, 6);
        sViewsWithIds.put(R.id.endTimeTv, 7);
        sViewsWithIds.put(R.id.totalTv, 8);
        sViewsWithIds.put(R.id.leaveTime_exception, 9);
        sViewsWithIds.put(R.id.typeTv, 10);
        sViewsWithIds.put(R.id.reasonTv, 11);
        sViewsWithIds.put(R.id.leaveStatus_teacher, 12);
        sViewsWithIds.put(R.id.leaveStatus_parent, 13);
        sViewsWithIds.put(R.id.layout_checkMsg, 14);
        sViewsWithIds.put(R.id.layout_teacherMsg, 15);
        sViewsWithIds.put(R.id.teacherTv, 16);
        sViewsWithIds.put(R.id.commentTeacherTv, 17);
        sViewsWithIds.put(R.id.line_msg, 18);
        sViewsWithIds.put(R.id.layout_parentMsg, 19);
        sViewsWithIds.put(R.id.parentTv, 20);
        sViewsWithIds.put(R.id.commentParentTv, 21);
        sViewsWithIds.put(R.id.statusListLayout, 22);
        sViewsWithIds.put(R.id.rv_stu_status, 23);
    }
    // views
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public LeaveActivityLeaveDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twenty-four-entry array that the private constructor then reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LeaveActivityLeaveDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order:
        // beginTimeTv comes from slot 6, classTv from slot 3, and so on. The two lists must be
        // kept aligned.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Registers the toolbar binding as a child so that its rebinds are driven from this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root layout.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // for that view.
        setRootTag(root);
        // Forces a first full pass, so the toolbar gets the current title even if setTitle is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, the invalidate-all bit, which the 0x5 mask in
                // executeBindings treats the same as a title change.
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
        // Pending work in the nested toolbar binding counts as pending for this binding, even when
        // this binding's own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than title or click.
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
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: with the flags at 0 after a pass, this makes them 0x1; since 0x1 & 0x5 is
            // nonzero, the next pass sets the toolbar title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        // Stores the value only: it sets no dirty bit and makes no rebind request.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the toolbar layout follows the same lifecycle
        // as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through local fields, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the setters' lock means a title set during the
            // pass sets a new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        // Runs the title push after construction (flags 0x4) and after setTitle (flags 0x1); a
        // null title is forwarded unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitle(title);
        }
        // Lets the toolbar binding run its own pending work on every pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
