/*
 * Binds the statistics layout by resolving five views from it, two by id and three by their
 * binding tags. Each setter stores its value, sets its own dirty bit, notifies property observers
 * and asks for a rebind. executeBindings later applies only the dirty values in one pass. The two
 * strings become the texts of the two tagged TextViews, and the two CommonClick values become
 * their click listeners.
 */
package com.prinetra.campus.component_check.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_check.BR;
import com.prinetra.campus.component_check.R;

public class CheckFragmentCheckStatisticsBindingImpl extends CheckFragmentCheckStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views with ids to their slots in the bindings array; slots 0, 3 and 4 hold the
        // root and the two tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_selector, 1);
        sViewsWithIds.put(R.id.layout_frame, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /** One bit per variable in declaration order; 0x10L invalidates all. */
    private long mDirtyFlags = -1L;

    public CheckFragmentCheckStatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the radio group, the frame, then the time and status text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckFragmentCheckStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, hence onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the all-variables bit so the first pass writes every text and listener, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a known id given a value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.timeShow == variableId) {
            setTimeShow((java.lang.String) variable);
        }
        else if (BR.statusShow == variableId) {
            setStatusShow((java.lang.String) variable);
        }
        else if (BR.timeClick == variableId) {
            setTimeClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.statusClick == variableId) {
            setStatusClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeShow(@Nullable java.lang.String TimeShow) {
        this.mTimeShow = TimeShow;
        synchronized(this) {
            // This is the time text bit; the status text, time click and status click setters use
            // 0x2, 0x4 and 0x8.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, before the views are updated.
        notifyPropertyChanged(BR.timeShow);
        // Only schedules executeBindings; several setters called before the next pass merge into
        // one update.
        super.requestRebind();
    }
    public void setStatusShow(@Nullable java.lang.String StatusShow) {
        this.mStatusShow = StatusShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusShow);
        super.requestRebind();
    }
    public void setTimeClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick TimeClick) {
        this.mTimeClick = TimeClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timeClick);
        super.requestRebind();
    }
    public void setStatusClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick StatusClick) {
        this.mStatusClick = StatusClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.statusClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock, so a setter that runs during the pass sets its bit
            // again for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String timeShow = mTimeShow;
        java.lang.String statusShow = mStatusShow;
        com.prinetra.app.common_util.databinding.CommonClick timeClick = mTimeClick;
        com.prinetra.app.common_util.databinding.CommonClick statusClick = mStatusClick;
        if ((dirtyFlags & 0x10L) != 0) {
            // A full invalidation turns on all four variable bits.
            dirtyFlags |= 0xfL;
        }
        // For example, calling setTimeShow and then setStatusClick before a pass leaves 0x1 | 0x8
        // = 0x9. Only the time text and the status click listener are rewritten; the status text
        // and the time click stay as they were.
        if ((dirtyFlags & 0x1L) != 0) {
            mboundView3.setText(timeShow);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView4.setText(statusShow);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The handler is captured when the pass runs, so a later setTimeClick needs another
            // pass to take effect; a null handler clears the listener instead of being wrapped.
            final com.prinetra.app.common_util.databinding.CommonClick c_timeClick = timeClick;
            mboundView3.setOnClickListener(c_timeClick == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c_timeClick.onClick(v);
                }
            });
        }
        if ((dirtyFlags & 0x8L) != 0) {
            final com.prinetra.app.common_util.databinding.CommonClick c_statusClick = statusClick;
            mboundView4.setOnClickListener(c_statusClick == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c_statusClick.onClick(v);
                }
            });
        }
    }
}
