/*
 * Connects the finish-history screen's views to a TitleCommonBean and forwards that bean to an
 * included toolbar_title binding registered as a child binding. The constructor fills a 10-slot
 * array through mapBindings and passes the typed views to the parent constructor. It then calls
 * invalidateAll, so the first executeBindings pushes the title. setTitle sets bit 0x1 and
 * invalidateAll sets bit 0x2 under the object lock. executeBindings takes and clears both bits,
 * calls toolbarTitle.setTitle when either is set, and then runs the child binding.
 */
package com.prinetra.campus.component_hwknotice.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_hwknotice.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HwknoticeActivityFinishHistoryBindingImpl extends HwknoticeActivityFinishHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 for the root, 1 for a FrameLayout with no id entry, 2 for layout_empty,
        // 3 for the include, and 4 to 9 for the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in the root (slot 0) and its binding lands in slot 3; the layout id
        // comes from the common_work R.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {3},
            new int[] {R.layout.toolbar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.layout_empty, 2);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.search_layout, 4);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.search_ic, 5);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.search_tv, 6);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.search_et, 7);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.notice_list, 9);
    }
    private final ToolbarTitleBinding toolbarTitle;
    private final LinearLayout rootLayout;
    /**
     * The slot-1 FrameLayout has no id entry, so it is reached only through this field, which is
     * used to clear its tag.
     */
    private final FrameLayout mboundView1;

    public HwknoticeActivityFinishHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HwknoticeActivityFinishHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (EditText) bindings[7]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            );
        this.toolbarTitle = (ToolbarTitleBinding) bindings[3];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass pushes mTitle, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 replaces pending bits, and 0x2 & 0x3 is nonzero, so
                // the title is pushed on the next pass.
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
        // A pending update in the child binding makes this binding report pending work too.
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.title is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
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
        // The value is stored before bit 0x1 is set, so the scheduled pass reads it.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child binding the same lifecycle owner.
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding observes no local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during the pass sets
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean Title = mTitle;

        // Example: setTitle leaves 0x1 and 0x1 & 0x3 = 1, invalidateAll leaves 0x2 and 0x2 & 0x3 =
        // 2; either way Title is pushed, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarTitle.setTitle(Title);
        }
        // Runs the child binding on every pass.
        executeBindingsOn(toolbarTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
