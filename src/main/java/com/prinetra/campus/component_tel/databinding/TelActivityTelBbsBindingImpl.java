/*
 * Concrete binding for tel_activity_tel_bbs that maps the inflated views into slots, embeds the
 * toolbar_title sub-binding and tracks changed variables in a dirty-bit mask. setClick and
 * setTitle store the value, set their bit and request a rebind. executeBindings later takes and
 * clears the mask under the lock, gives the title to the toolbar sub-binding, wires tvSend to the
 * click handler, and then runs the sub-binding's own pending work. The mask starts as all ones and
 * the constructor forces a full pass, so the first rebind applies everything.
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
 * Slots: 0 the root, 1 the included toolbar_title, 2 rv_record, 3 layout_empty, 4 tv_remark, 5 tv_number, 6 iv_start_record, 7 tv_send.
 * Dirty bits: 0x1 click, 0x2 title, 0x4 rebind all.
 */
public class TelActivityTelBbsBindingImpl extends TelActivityTelBbsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the root in slot 0 holds one include, toolbar_title, and that
        // include's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // These ids map to slots 2 to 7, which must match the indices the private constructor
        // casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_record, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.tv_remark, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.iv_start_record, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    /**
     * One listener is created lazily in executeBindings and kept across rebinds, so a new click
     * value only retargets it instead of allocating another.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public TelActivityTelBbsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an eight-entry array filled
        // according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TelActivityTelBbsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Forces a full first pass, so the title and the listener are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the rebind-all bit 0x4 instead of OR-ing it in; both masks tested in
                // executeBindings, 0x6 and 0x5, include it, so every binding is reapplied.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own mask, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a clean mask here is not enough to
        // return false.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. An unknown id changes nothing and returns false, and a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        // Bit 0x1 marks the click variable; OR-ing keeps bits set by earlier calls whose pass has
        // not run yet.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no observable fields, so every change callback is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the mask under the lock; a setter that runs after this point
            // sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        // 0x6 is the title bit 0x2 plus rebind-all 0x4. For example, after only setClick the mask
        // is 0x1, so the title push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView1.setTitle(title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null click yields a null listener, which removes tvSend's handler; otherwise the
            // cached listener is created on first use and its target replaced.
            OnClickListenerImpl clickOnClick = click == null ? null : ((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click);
            this.tvSend.setOnClickListener(clickOnClick);
        }
        // Runs the toolbar's pending bindings after it has received the title, so the new title is
        // shown in the same pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Adapts a CommonClick to View.OnClickListener; setValue returns null for a null target, so
     * the caller installs no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current target; executeBindings installs this
            // listener only after setValue was given a non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
