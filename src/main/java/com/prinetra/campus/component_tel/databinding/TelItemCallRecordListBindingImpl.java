/*
 * Concrete binding for the call-record row: it maps the layout's views into slots, tracks pending
 * work in a dirty-flag word and copies a TelCallRecordBean's four strings into the text views.
 * setItem sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes the flags, clears them under the lock and writes all four texts if either bit is
 * set. After construction, mDirtyFlags is read and written only inside synchronized(this), because
 * the setters and executeBindings share it.
 */
package com.prinetra.campus.component_tel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_tel.BR;
import com.prinetra.campus.component_tel.R;

/**
 * Slots: 0 the root, 1 tv_relationship, 2 tv_phone, 3 tv_date, 4 tv_length.
 * Dirty bits: 0x1 item, 0x2 rebind all.
 */
public class TelItemCallRecordListBindingImpl extends TelItemCallRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slot indexes for mapBindings. The root takes slot 0, so these
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_relationship, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_length, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TelItemCallRecordListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TelItemCallRecordListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2 and 1 are passed in the base constructor's order: date, length, phone,
        // relationship. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every text. With no item set yet, every text is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already passes every check in
                // executeBindings (0x2 & 0x3 = 2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; other ids return false. A value of another type fails at the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.prinetra.campus.component_tel.bean.TelCallRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prinetra.campus.component_tel.bean.TelCallRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new item before the rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setItem arriving mid-pass sets a fresh bit
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four texts come from the same record even if setItem runs meanwhile.
        com.prinetra.campus.component_tel.bean.TelCallRecordBean item = mItem;
        // Mask 0x3 covers item (0x1) and rebind-all (0x2). For example, after setItem the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the texts update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null, which empties the text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelationship, item != null ? item.getRelationship() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, item != null ? item.getPhone_num() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, item != null ? item.getStart_time() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, item != null ? item.getCalled_duration() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
