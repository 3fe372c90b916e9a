/*
 * Fills the QR code screen from three values, using a bit mask of pending changes. Setters store a
 * value, set a bit and request a rebind. executeBindings clears the mask and updates only the
 * views whose bit, or the rebind-all bit, is set. The included toolbar has its own binding, which
 * receives the title and is invalidated, checked and run together with this one. A single reusable
 * adapter forwards taps on the refresh link to the current CommonClick.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_mine.BR;
import com.prinetra.campus.component_mine.R;

/**
 * Slots: 0 is the root, 1 the included toolbar_title, 2 iv_qrcode, 3 tv_class, 4 tv_name, 5 tv_refresh.
 * Dirty bits: 0x1 title, 0x2 click, 0x4 item, 0x8 rebind all.
 */
public class MineActivityMyChildQrCodeBindingImpl extends MineActivityMyChildQrCodeBinding  {

    /**
     * toolbar_title is included at slot 1 under the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root, the toolbar and four views, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Maps view ids to slots 2 to 5 for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qrcode, 2);
        sViewsWithIds.put(R.id.tv_class, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_refresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the title and runs in every pass.
     */
    @Nullable
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickListener;
    /**
     * Every bit set at first, then replaced with the rebind-all bit through invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActivityMyChildQrCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineActivityMyChildQrCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order the parent constructor expects: picture, class, name,
        // refresh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // The toolbar becomes a child binding that follows this binding's rebinds.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }

    /**
     * Only bit 0x8 is set; every mask test includes 0x8, so every view refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Also true while the toolbar still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work_parents.bean.ChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Sets 0x2, so only the refresh listener is redone in the next pass.
     */
    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Sets 0x4, so the name and class texts are redone in the next pass.
     */
    @Override
    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The toolbar gets the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are bound, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock keeps a setter that runs during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.app.common_work_parents.bean.ChildBean item = mItem;
        // For example, after only setItem the mask is 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, so only
        // the two texts change.
        if ((dirtyFlags & 0x9L) != 0) {
            mboundView1.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read click::onClick; a null click removes the listeners
            OnClickListenerImpl clickOnClickListener = null;
            if (click != null) {
                // Reuses one adapter, repointing it at the new handler.
                clickOnClickListener = ((mClickOnClickListener == null) ? (mClickOnClickListener = new OnClickListenerImpl()) : mClickOnClickListener).setValue(click);
            }
            // A null listener removes click handling from the refresh link.
            this.tvRefresh.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null item sets null, which clears the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.getName() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Same test as the name, so name and class always change together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, item != null ? item.getBanji() : null);
        }
        // The toolbar's pending work runs in this same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        /**
         * Returns null for a null value, so no listener is attached that would fail on a tap.
         */
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only after setValue was given a non-null handler.
            this.value.onClick(view); 
        }
    }
}
