/*
 * Holds the study_activity_course views and passes the title variable on to the included toolbar
 * binding. setTitle and invalidateAll set bits in mDirtyFlags under the instance lock and ask for
 * a rebind. executeBindings later takes and clears those bits, hands the title to the include,
 * then runs the include's own pending bindings. The public constructor maps the inflated views
 * into a two-slot array, which the private constructor unpacks into fields.
 */
package com.prinetra.campus.component_study.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.prinetra.app.common_work.BR;

/**
 * Binds study_activity_course: the toolbar_title include under the root gets the title; nothing else is bound.
 */
public class StudyActivityCourseBindingImpl extends StudyActivityCourseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two slots are the root and the include; setIncludes(0, ...) declares that the root
        // contains toolbar_title, and mapBindings places its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // No view is looked up by id, so only the root and the include get slots.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // included layout variables
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView01;

    public StudyActivityCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the array: slot 0 is the LinearLayout
        // root and slot 1 is the ToolbarTitleBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StudyActivityCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Links the include to this binding as its container before the first rebind is requested.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Forces a first pass, so the include receives the title (null if none is set yet) without
        // waiting for setTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit; the include is
                // invalidated as well because its views show the title.
                mDirtyFlags = 0x2L;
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
        // Pending work in the include counts too, since this binding runs it from executeBindings.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Title is the only variable; any other id returns false so the caller can tell it was not
        // taken.
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear, so the bit cannot be
            // lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; a setTitle arriving during the pass sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        // 0x3 covers the title bit 0x1 and the full bit 0x2. After setTitle alone, 0x1 & 0x3 = 1,
        // so the title is pushed; after invalidateAll, 0x2 & 0x3 = 2 pushes it too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setTitle(title);
        }
        // Runs the include's bindings now, so the toolbar shows the new title in this same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag: 0x1L title changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
