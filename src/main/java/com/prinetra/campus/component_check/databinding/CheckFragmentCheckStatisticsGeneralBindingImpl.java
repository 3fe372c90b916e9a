/*
 * Concrete binding for the general statistics layout. Each setter stores a value, sets that
 * value's dirty bit, notifies property observers and schedules a rebind. executeBindings later
 * copies only the dirty values into the views. The eight counts become text in the TextViews at
 * slots 5 to 12, and the single-day flag switches the LinearLayout at slot 4 between GONE and
 * VISIBLE. The dirty-flag long is the state shared between setters and the rebind pass, and each
 * read and write of it after construction is synchronized on this.
 */
package com.prinetra.campus.component_check.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_check.BR;
import com.prinetra.campus.component_check.R;

public class CheckFragmentCheckStatisticsGeneralBindingImpl extends CheckFragmentCheckStatisticsGeneralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the charts are found by id. The container and the text views are found by the slots
        // of their expressions, so slots 1 to 3 here and 4 to 12 in the constructor share one
        // 13-slot array.
        sViewsWithIds.put(R.id.pie_chart_data1, 1);
        sViewsWithIds.put(R.id.pie_chart_data2, 2);
        sViewsWithIds.put(R.id.pie_chart_data3, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /** One bit per variable in declaration order; 0x200L invalidates all. */
    private long mDirtyFlags = -1L;

    public CheckFragmentCheckStatisticsGeneralBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root 0, charts 1 to 3, the days container 4, and the eight count texts 5 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckFragmentCheckStatisticsGeneralBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 and the views after it stay private because only executeBindings writes them.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings writes every view from the
        // default field values: days section shown, all texts "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 sits just above the nine variable bits, and executeBindings widens it to
                // cover all of them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the id against the BR constant of each variable in turn. A null value throws
        // NullPointerException on unboxing, and a value of the wrong box type throws
        // ClassCastException, so callers pass a Boolean for singleDay and an Integer for each
        // count.
        if (BR.singleDay == variableId) {
            setSingleDay(((Boolean) variable).booleanValue());
        }
        else if (BR.normalDays == variableId) {
            setNormalDays(((Integer) variable).intValue());
        }
        else if (BR.unusualDays == variableId) {
            setUnusualDays(((Integer) variable).intValue());
        }
        else if (BR.leaveDays == variableId) {
            setLeaveDays(((Integer) variable).intValue());
        }
        else if (BR.absentDays == variableId) {
            setAbsentDays(((Integer) variable).intValue());
        }
        else if (BR.checkCount == variableId) {
            setCheckCount(((Integer) variable).intValue());
        }
        else if (BR.uncheckCount == variableId) {
            setUncheckCount(((Integer) variable).intValue());
        }
        else if (BR.normalCount == variableId) {
            setNormalCount(((Integer) variable).intValue());
        }
        else if (BR.unusualCount == variableId) {
            setUnusualCount(((Integer) variable).intValue());
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writing the same value again still marks it dirty and rebinds, since nothing compares it
     * with the old one. The field is set before the bit, and the rebind pass reads the field after
     * clearing the bits.
     */
    public void setSingleDay(boolean SingleDay) {
        this.mSingleDay = SingleDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.singleDay);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the normal days text at slot 5. Each following setter takes the next power
     * of two, up to 0x100 for the unusual count, in the order executeBindings tests them.
     */
    public void setNormalDays(int NormalDays) {
        this.mNormalDays = NormalDays;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.normalDays);
        super.requestRebind();
    }
    public void setUnusualDays(int UnusualDays) {
        this.mUnusualDays = UnusualDays;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unusualDays);
        super.requestRebind();
    }
    public void setLeaveDays(int LeaveDays) {
        this.mLeaveDays = LeaveDays;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.leaveDays);
        super.requestRebind();
    }
    public void setAbsentDays(int AbsentDays) {
        this.mAbsentDays = AbsentDays;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.absentDays);
        super.requestRebind();
    }
    /**
     * 0x20 drives the text at slot 9. The swipe counts use bits 0x20 to 0x100, separate from the
     * day count bits 0x2 to 0x10.
     */
    public void setCheckCount(int CheckCount) {
        this.mCheckCount = CheckCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.checkCount);
        super.requestRebind();
    }
    public void setUncheckCount(int UncheckCount) {
        this.mUncheckCount = UncheckCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.uncheckCount);
        super.requestRebind();
    }
    public void setNormalCount(int NormalCount) {
        this.mNormalCount = NormalCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.normalCount);
        super.requestRebind();
    }
    /**
     * 0x100 is the highest variable bit; together with the eight bits below it, it forms the 0x1ff
     * mask used for a full rebind.
     */
    public void setUnusualCount(int UnusualCount) {
        this.mUnusualCount = UnusualCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.unusualCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are held (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock; a setter that runs after this point sets
            // its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All nine fields are read into locals once, after the flags are cleared, so one pass uses
        // a single snapshot of them.
        boolean singleDay = mSingleDay;
        int normalDays = mNormalDays;
        int unusualDays = mUnusualDays;
        int leaveDays = mLeaveDays;
        int absentDays = mAbsentDays;
        int checkCount = mCheckCount;
        int uncheckCount = mUncheckCount;
        int normalCount = mNormalCount;
        int unusualCount = mUnusualCount;
        // Example: after invalidateAll the flags are 0x200, widened here to 0x3ff, so all nine
        // checks below pass. After only setLeaveDays(3) the flags are 0x8, and just mboundView7
        // gets "3".
        if ((dirtyFlags & 0x200L) != 0) {
            dirtyFlags |= 0x1ffL;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // true removes the container from the layout entirely (GONE, taking no space); false
            // shows it again.
            mboundView4.setVisibility(singleDay ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // String.valueOf turns the int into decimal text, so 12 shows as "12" and -1 as "-1".
            mboundView5.setText(String.valueOf(normalDays));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView6.setText(String.valueOf(unusualDays));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            mboundView7.setText(String.valueOf(leaveDays));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            mboundView8.setText(String.valueOf(absentDays));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 writes the check count into slot 9; the remaining checks follow the bit
            // order set by the setters.
            mboundView9.setText(String.valueOf(checkCount));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            mboundView10.setText(String.valueOf(uncheckCount));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            mboundView11.setText(String.valueOf(normalCount));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            mboundView12.setText(String.valueOf(unusualCount));
        }
    }
}
