/*
 * Fills in the check-in success binding. The constructor maps the inflated tree into seven slots,
 * keeps the root and four text views, and marks everything dirty. Each setter stores its value,
 * ORs its own bit into mDirtyFlags, notifies observers and asks for a rebind. executeBindings then
 * takes and clears those bits under the same lock, writes only the views whose bits are set, and
 * finally runs the toolbar binding's own pass.
 */
package com.prinetra.campus.component_scan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_scan.BR;

public class ScanActivityScanSwingCardSuccessBindingImpl extends ScanActivityScanSwingCardSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the toolbar include, 2 to 5 the bound text views and 6
        // tvSure; this count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_title"},
                new int[]{1},
                new int[]{R.layout.toolbar_title});
        sViewsWithIds = new SparseIntArray();
        // Only tvSure is looked up by id; the other slots come from binding tags and the include.
        sViewsWithIds.put(com.prinetra.campus.component_scan.R.id.tv_sure, 6);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x40.
     */
    private long mDirtyFlags = -1;

    public ScanActivityScanSwingCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScanActivityScanSwingCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarTitleBinding) bindings[1]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x40 alone matches every mask in executeBindings (0x42, 0x44,
            // 0x48, 0x50, 0x60), so the next pass rewrites the toolbar title and all four texts.
            mDirtyFlags = 0x40L;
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
        // Pending work in the included toolbar also counts.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.className == variableId) {
            setClassName((String) variable);
        }
        else if (BR.stuType == variableId) {
            setStuType((String) variable);
        }
        else {
            // Unknown ids are refused with false; a value of the wrong type for a known id fails
            // the cast instead.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is what the 0x42 mask in executeBindings tests, so this change updates only
            // the toolbar title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTime(String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setClassName(String ClassName) {
        this.mClassName = ClassName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.className);
        super.requestRebind();
    }

    @Override
    public void setStuType(String StuType) {
        this.mStuType = StuType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.stuType);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 reporting a full change (BR._all) is recorded, as bit 0x1; returning true
        // tells the caller the change was taken.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Copying and clearing under the lock means a setter running now either lands in this
            // snapshot or sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each test joins the full-rebind bit 0x40 with one variable bit; for example setName sets
        // 0x8, so only 0x48 matches and only mboundView3 is written.
        if ((dirtyFlags & 0x42L) != 0) {
            this.include.setTitle(mTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mTime);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mName);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mClassName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mStuType);
        }
        // Runs the included toolbar's pending bindings after this binding's own.
        executeBindingsOn(include);
    }
}
