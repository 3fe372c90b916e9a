/*
 * Fills the choose-type row: the item's bean value goes into the TextView, the item's selected
 * flag becomes that TextView's selected state, and the click handler is attached to the
 * FrameLayout root. Each setter stores its variable, sets its bit in mDirtyFlags (0x1 item, 0x2
 * click, 0x4 full refresh), notifies observers and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and updates only the views whose bits are set. One
 * OnClickListenerImpl is created on first need and reused to forward clicks to the current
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
import com.prinetra.app.common_work.bean.SelectBean;

public class CommonItemPopwindowChooseTypeBindingImpl extends CommonItemPopwindowChooseTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public CommonItemPopwindowChooseTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the two tagged views into a two-slot array, with the root at index 0 and the
        // TextView at index 1; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonItemPopwindowChooseTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the binding used to find this view, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so bind and lookups on the view can return it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because both masks in
                // executeBindings contain that bit.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than item or click, so the caller can tell that the
        // variable was not taken.
        if (BR.item == variableId) {
            setItem((SelectBean<com.prinetra.app.common_work.bean.KeyValueBean>) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SelectBean<com.prinetra.app.common_work.bean.KeyValueBean> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take the flags, so a bit set
            // during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClick(CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Takes and zeroes the flags as one step; the variables read below are whatever is
            // stored at this moment.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectBean<com.prinetra.app.common_work.bean.KeyValueBean> item = mItem;
        CommonClick click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        // 0x6 covers the click bit and the full-refresh bit. Example: if only setItem was called,
        // the flags are 0x1, 0x1 & 0x6 is 0, and the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (click != null) {
                    // Creates the forwarding listener on first use and later only swaps its
                    // target, so a new click handler does not allocate a new listener.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // 0x5 covers the item bit and the full-refresh bit; after setClick alone, 0x2 & 0x5 is 0
        // and the text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item or a null bean gives null text, and a null item leaves the TextView
            // unselected.
            com.prinetra.app.common_work.bean.KeyValueBean itemBean = item == null ? null : item.getBean();
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBean == null ? null : itemBean.getValue());
            this.mboundView1.setSelected(item != null && item.isSelected());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When click is null the local listener stays null, so any earlier listener on the
            // root is removed.
            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            // Returns null for a null target, so a caller would install no listener rather than
            // one that forwards to nothing.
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
