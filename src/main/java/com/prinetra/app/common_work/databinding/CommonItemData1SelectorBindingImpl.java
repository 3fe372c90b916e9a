/*
 * Applies the label, selected state and click handler of the data 1 selector item to its TextView.
 * Each setter writes its field, ORs in one dirty bit (0x1 text, 0x2 selected, 0x4 click), notifies
 * observers and requests a rebind. executeBindings later copies and clears the bits under the lock
 * and updates only the view properties whose bit, or the 0x8 full-refresh bit set by
 * invalidateAll, is present. setVariable lets generic code route values by BR id to the same
 * setters, and a single OnClickListenerImpl is reused across passes and repointed at the current
 * CommonClick.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.BR;

public class CommonItemData1SelectorBindingImpl extends CommonItemData1SelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public CommonItemData1SelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps two views: index 0 is the root FrameLayout and index 1 is tvText, which is passed
        // up to the abstract constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonItemData1SelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing these tags removes the markers left by inflation; setRootTag then records this
        // binding on the root so that a later bind call finds it.
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits, so every mask in executeBindings
                // includes it, and a full pass updates all three view properties.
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
        // Unknown ids fall through and return false; a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (BR.showText == variableId) {
            setShowText((String) variable);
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

    public void setShowText(String ShowText) {
        this.mShowText = ShowText;
        synchronized(this) {
            // ORed under the lock because executeBindings reads and zeroes the same word inside
            // the same monitor, so a change made between those steps is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showText);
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
        String showText = mShowText;
        Boolean selected = mSelected;
        CommonClick click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        // 0xc covers the click bit and the full-refresh bit. When click is null the local listener
        // stays null, and tvText is left with no listener.
        if ((dirtyFlags & 0xcL) != 0) {
                if (click != null) {
                    // Creates the shared listener on first use and then repoints it; because click
                    // is non-null here, setValue returns the listener itself.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Example: after setShowText alone the word is 0x1. The test 0x1 & 0x9 is nonzero, while
        // 0x1 & 0xa and 0x1 & 0xc are zero, so only the text is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, showText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox maps a null Boolean to false, so clearing selected deselects the view.
            this.tvText.setSelected(ViewDataBinding.safeUnbox(selected));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvText.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all,
            // instead of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whichever CommonClick was last passed to setValue, so replacing the handler
            // needs no new listener object.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
