/*
 * Binds one month entry in a month selector: a Date shown as text, a Boolean selected state and a
 * CommonClick handler. Setters store each variable, set its dirty bit (month 0x1, selected 0x2,
 * click 0x4) and request a rebind. executeBindings then copies and clears the bits under the lock
 * and updates only the views whose masks match. Bit 0x8, set by invalidateAll, is part of every
 * mask, so a full invalidation refreshes the text, selected state and listener together.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.BR;
import com.prinetra.baselibrary.utils.TimeUtils;
import java.util.Date;

public class ItemDateMonthSelectorBindingImpl extends ItemDateMonthSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * The month TextView, which receives both the formatted date and the selected state.
     */
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ItemDateMonthSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root RelativeLayout and the TextView, found through layout tags since
        // there are no id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDateMonthSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x8 is the catch-all bit that the masks 0x9, 0xa and 0xc in executeBindings all
                // include.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A value of the wrong type fails its cast, and an id not in this
        // layout is reported as unset by returning false.
        if (BR.month == variableId) {
            setMonth((Date) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then sets bit 0x1 under the lock so only the text is refreshed. For
     * example, if only the month changed, 0x1 & 0xa and 0x1 & 0xc are both 0.
     */
    public void setMonth(Date Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is scheduled, so observers learn of the
        // change even before the views update.
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }

    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date month = mMonth;
        Boolean selected = mSelected;
        CommonClick click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        // 0xc is click (0x4) or full invalidation (0x8). The listener is rebuilt only in those
        // cases, and it stays null when click is null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (click != null) {
                    // One OnClickListenerImpl is created lazily and reused, with only its wrapped
                    // CommonClick replaced on later changes.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Runs on 0x1 or 0x8. For example, after setMonth alone the flags are 0x1, and 0x1 & 0x9
        // is non-zero, so the text is reformatted with TimeUtils.TIME_FORMAT_7.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, TimeUtils.date2String(month, TimeUtils.TIME_FORMAT_7));
        }
        // Runs on 0x2 or 0x8. After setSelected alone the flags are 0x2, and 0x2 & 0xa = 0x2, so
        // both views update while the text and listener are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection leaves both views
            // unselected.
            this.mboundView0.setSelected(ViewDataBinding.safeUnbox(selected));
            this.mboundView1.setSelected(ViewDataBinding.safeUnbox(selected));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When click is null the listener is null, which removes any earlier handler from the
            // root.
            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts a CommonClick to View.OnClickListener by forwarding each click to the wrapped value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            // Returns itself when a value is present and null otherwise, so the caller sets no
            // listener for a null CommonClick.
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
