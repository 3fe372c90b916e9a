/*
 * Binds a date item row: a root RelativeLayout and two TextViews that show one Calendar as month
 * text and as year text, plus a selected state, a click callback and a flag that picks which text
 * is visible. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes the bits under the object lock and updates only the views whose
 * masks match. invalidateAll sets a separate bit that every mask contains, so the first pass and
 * any forced refresh write all views.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.util.DataBindingCommonUtil;
import com.prinetra.app.common_work.BR;
import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.baselibrary.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class ItemDateYearMonthSelectorBindingImpl extends ItemDateYearMonthSelectorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ItemDateYearMonthSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views, with the root at index 0 and the two text views after
        // it; both static tables passed along are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDateYearMonthSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMonth.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Called last, after the view fields are assigned, so the first binding pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the four variable bits (0x1 showYear, 0x2 date, 0x4 click, 0x8
                // selected) but is part of every mask in executeBindings, so assigning it instead
                // of or-ing it still forces a full rewrite.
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

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not use; a
     * value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.showYear == variableId) {
            setShowYear((Boolean) variable);
        }
        else if (BR.date == variableId) {
            setDate((Calendar) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views change later, in executeBindings, not in this call; only this variable's bit is
     * set, so views tied to other variables are left alone.
     */
    public void setShowYear(Boolean ShowYear) {
        this.mShowYear = ShowYear;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showYear);
        super.requestRebind();
    }
    public void setDate(Calendar Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setClick(CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside one lock means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showYear = mShowYear;
        Calendar date = mDate;
        CommonClick click = mClick;
        Boolean selected = mSelected;

        int monthVisibility = 0;
        int yearVisibility = 0;
        boolean showYearBoolean = false;
        boolean selectedBoolean = false;
        String monthText = null;
        String yearText = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // A null showYear unboxes to false, so the month text is shown and the year text
                // is hidden.
                showYearBoolean = ViewDataBinding.safeUnbox(showYear);
                if (showYearBoolean) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                // with the year shown, the month text is hidden and vice versa
                monthVisibility = showYearBoolean ? View.INVISIBLE : View.VISIBLE;
                yearVisibility = showYearBoolean ? View.VISIBLE : View.INVISIBLE;
        }

        // Example: after only setDate the flags are 0x2, which matches 0x12 but not 0x11, so both
        // texts are reformatted while visibility is untouched; month and year come from one Date
        // through TIME_FORMAT_3 and TIME_FORMAT_2.
        if ((dirtyFlags & 0x12L) != 0) {
                Date time = (date != null) ? date.getTime() : null;
                monthText = TimeUtils.date2String(time, CommonUtil.TIME_FORMAT_3);
                yearText = TimeUtils.date2String(time, CommonUtil.TIME_FORMAT_2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            DataBindingCommonUtil.setSelected(this.mboundView0, selectedBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // One listener object is created on first use and reused with each new callback; a
            // null callback sets a null listener, removing the click handler.
            this.mboundView0.setOnClickListener((click != null) ? ((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click) : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonth, monthText);
            TextViewBindingAdapter.setText(this.tvYear, yearText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // INVISIBLE keeps the hidden text's space, so the row does not shift when showYear
            // flips.
            this.tvMonth.setVisibility(monthVisibility);
            this.tvYear.setVisibility(yearVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
