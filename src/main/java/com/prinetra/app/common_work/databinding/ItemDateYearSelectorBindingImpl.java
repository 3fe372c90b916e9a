/*
 * Binds the year row: a RelativeLayout root whose single TextView shows the stored Date formatted
 * with CommonUtil.TIME_FORMAT_2. setYear marks bit 0x1 and requests a rebind, and invalidateAll
 * marks bit 0x2. executeBindings takes and clears the flags under the object lock, then rewrites
 * the text when either bit is set.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.BR;
import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.baselibrary.utils.TimeUtils;

import java.util.Date;

public class ItemDateYearSelectorBindingImpl extends ItemDateYearSelectorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;

    public ItemDateYearSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: the root layout at index 0 and the year text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDateYearSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 differs from the setYear bit but lies inside the 0x3 mask, so it forces the
                // text to be written on the first pass.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.year is accepted; any other id returns false, and a non-Date value fails at the
        // cast.
        if (BR.year == variableId) {
            setYear((Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYear(Date Year) {
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.year);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date year = mYear;
        String yearText = null;

        // Example: setYear leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // reformatted; a null year is passed to the formatter as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                yearText = TimeUtils.date2String(year,
                        CommonUtil.TIME_FORMAT_2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, yearText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
