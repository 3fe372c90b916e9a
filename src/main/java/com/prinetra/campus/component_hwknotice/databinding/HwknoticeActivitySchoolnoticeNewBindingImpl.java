/*
 * Connects the new school notice screen's views to a TitleCommonBean and passes that bean to an
 * included toolbar_title child binding. mapBindings fills 7 slots, which the constructor casts
 * into the parent's view fields before calling invalidateAll. setTitle sets bit 0x1 and
 * invalidateAll sets bit 0x2 under the object lock. executeBindings takes and clears both bits,
 * pushes the title into toolbarTitle when either is set, and always runs the child binding
 * afterwards.
 */
package com.prinetra.campus.component_hwknotice.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_hwknotice.BR;

public class HwknoticeActivitySchoolnoticeNewBindingImpl extends HwknoticeActivitySchoolnoticeNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 for the root LinearLayout, 1 for the included toolbar, and 2 to 6 for
        // the id-carrying views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the root and its binding goes to slot 1; the layout id comes from
        // the common_work R.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {R.layout.toolbar_title});
        // Each id's number must match the index the constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.titleEt, 2);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.contentEt, 3);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.rv_publish_pics, 4);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.tv_student_name, 5);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.modifyTv, 6);
    }
    private final ToolbarTitleBinding toolbarTitle;
    private final LinearLayout rootLayout;

    public HwknoticeActivitySchoolnoticeNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HwknoticeActivitySchoolnoticeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; the casts follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.toolbarTitle = (ToolbarTitleBinding) bindings[1];
        // Registers the toolbar as a child binding.
        setContainedBinding(this.toolbarTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass sends mTitle, possibly null, to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops other pending bits; 0x2 & 0x3 is nonzero, so the next pass
                // pushes the title.
                mDirtyFlags = 0x2L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child binding is reported as pending here.
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True only for BR.title; other ids give false. A wrongly typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps any pending 0x2 bit while adding the title bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding receives the same lifecycle owner.
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means changes made mid-pass set bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        TitleCommonBean Title = mTitle;

        // Example: flags 0x1 give 0x1 & 0x3 = 1, so Title is pushed; with flags 0 the push is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarTitle.setTitle(Title);
        }
        // Runs the child binding even when the title was not pushed.
        executeBindingsOn(toolbarTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
