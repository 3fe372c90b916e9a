/*
 * Implements the failure-screen binding with the same dirty-bit scheme as the home screen.
 * setTitle, invalidateAll and whole-object changes to the toolbar include set mask bits under the
 * lock and request a rebind. executeBindings takes and clears the mask, passes the title to the
 * toolbar when the title or invalidate-all bit is set, and then flushes the toolbar's own
 * bindings.
 */
package com.prinetra.campus.component_scan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_scan.BR;

public class ScanActivityScanFailBindingImpl extends ScanActivityScanFailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included toolbar and 2 is the retry
        // text. The constructor casts depend on this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_title"},
                new int[]{1},
                new int[]{R.layout.toolbar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.campus.component_scan.R.id.tv_retry, 2);
    }

    // views
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 include, 0x2 title, 0x8 invalidate all
    private long mDirtyFlags = -1;

    public ScanActivityScanFailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScanActivityScanFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is local field 0, and the count of 1 given here matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ToolbarTitleBinding) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first pass always pushes the title, even a
                // null one.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state counts too, since executeBindings also flushes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            // false means the id is neither title nor click.
            return variableSet;
    }

    @Override
    public void setTitle(TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClick(CommonClick Click) {
        // Nothing is marked dirty, so setting click causes no rebind.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarTitleBinding Include, int fieldId) {
        // Returning true tells the base class that this change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the mask and then clearing it means a setTitle racing with this pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean title = mTitle;

        // 0xa combines the title bit 0x2 and the invalidate-all bit 0x8. The include-only bit 0x1
        // skips setTitle but still reaches executeBindingsOn.
        if ((dirtyFlags & 0xaL) != 0) {
                this.include.setTitle(title);
        }
        executeBindingsOn(include);
    }
}
