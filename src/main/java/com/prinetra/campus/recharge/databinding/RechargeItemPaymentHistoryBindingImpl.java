/*
 * Binds one payment-history row: the item's title and money texts go into two TextViews, and the
 * click handler goes onto the title. Each setter stores its variable, sets its dirty bit and asks
 * for a rebind. executeBindings later takes and clears the flags under the object's lock, then
 * pushes the current values onto the views. Any set bit rebinds all three views, so the bits only
 * decide whether work is done, not which views change. The RecyclerView slot is looked up and
 * untagged, but nothing is bound to it here.
 */
package com.prinetra.campus.recharge.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.recharge.BR;

/**
 * Slots: 0 root, 1 tv_history_title, 2 tv_history_money, 3 rv_info.
 * Dirty bits: 0x1L click, 0x2L item, 0x4L rebind all.
 */
public class RechargeItemPaymentHistoryBindingImpl extends RechargeItemPaymentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public RechargeItemPaymentHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's tagged views into an array of 4 entries, indexed as the
        // slots listed below; this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RechargeItemPaymentHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; since there are none, onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding-time tags are cleared once the views are mapped, and setRootTag then marks
        // the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvHistoryTitle.setTag(null);
        this.tvHistoryMoney.setTag(null);
        this.rvInfo.setTag(null);
        setRootTag(root);
        // Schedules a first binding before any variable is set, so the row starts with empty texts
        // and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings only checks that the flags
                // are nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings copies and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a known id with the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prinetra.campus.recharge.bean.RechargePaymentRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only requested here, not run, so the views change later, in
        // executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.prinetra.campus.recharge.bean.RechargePaymentRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during binding leaves
            // a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.campus.recharge.bean.RechargePaymentRecordBean item = mItem;
        OnClickListenerImpl clickOnClickListener = null;
        // One listener object is created on first use and reused on later binds; with a null click
        // the local stays null, and the title's listener is removed.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        // Any nonzero flag rebinds every view; with a null item both texts are set to null.
        if (dirtyFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryTitle, item == null ? null : item.getCf_title_show());
            this.tvHistoryTitle.setOnClickListener(clickOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryMoney, item == null ? null : item.getCf_money_show());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no listener instead of one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through a listener that setValue returned, so value was non-null when
            // it was attached.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
