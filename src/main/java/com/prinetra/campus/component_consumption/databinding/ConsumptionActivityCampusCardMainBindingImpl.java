/*
 * Binds the campus-card screen's layout, whose root LinearLayout includes a shared toolbar layout
 * and holds the views the superclass exposes as fields. The constructor maps the inflated tree
 * into a twenty-slot array, hands the views to the superclass and marks everything dirty.
 * setTopbar then only records the title bean and raises bit 0x1. On the next rebind,
 * executeBindings copies and clears the flags under the object lock, passes the bean to the
 * toolbar binding and flushes that included binding at once; no other view gets a value from this
 * class.
 */
package com.prinetra.campus.component_consumption.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_consumption.BR;

/**
 * Slots: 0 root, 1 toolbar_title, 2 refresh_layout, 3 layout_content, 4 tv_card_name, 5 tv_class, 6 tv_stu_school, 7 tv_kahao, 8 tv_card_status, 9 tv_zye, 10 cl_zrxf, 11 tv_zrxf, 12 cl_chongzhi, 13 cl_zhgk, 14 rv_data, 15 ll_service, 16 tv_gskp, 17 tv_sqbk, 18 tv_lxkf, 19 layout_empty.
 * Dirty bits: 0x1L topbar, 0x2L rebind all.
 */
public class ConsumptionActivityCampusCardMainBindingImpl extends ConsumptionActivityCampusCardMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots match binding indices 0–19; the include entry places the toolbar layout
        // under slot 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // With no id-only views, mapBindings locates every view by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    // variables

    public ConsumptionActivityCampusCardMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns one array entry per slot, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ConsumptionActivityCampusCardMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which matches
        // onFieldChange returning false. The casts follow the slot table, e.g. bindings[12]
        // becomes the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so later getTag
        // calls on these views return null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Marking the toolbar binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.refreshLayout.setTag(null);
        this.layoutContent.setTag(null);
        this.tvCardName.setTag(null);
        this.tvClass.setTag(null);
        this.tvStuSchool.setTag(null);
        this.tvKahao.setTag(null);
        this.tvCardStatus.setTag(null);
        this.tvZye.setTag(null);
        this.clZrxf.setTag(null);
        this.tvZrxf.setTag(null);
        this.clChongzhi.setTag(null);
        this.clZhgk.setTag(null);
        this.rvData.setTag(null);
        this.llService.setTag(null);
        this.tvGskp.setTag(null);
        this.tvSqbk.setTag(null);
        this.tvLxkf.setTag(null);
        this.layoutEmpty.setTag(null);
        // Stores this binding on the root view so a later bind lookup on that view finds it.
        setRootTag(root);
        // Must come last, because invalidateAll touches mboundView1, which has to be assigned
        // first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: 0x2L alone stands for a full rebind and
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too, so its own views are rebound, not just handed a
        // new title.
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
        // A pending change inside the included toolbar counts as pending here, even when this
        // binding's own flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.topbar is accepted. Any other id returns false, and a value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topbar == variableId) {
            setTopbar((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopbar(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Topbar) {
        this.mTopbar = Topbar;
        synchronized(this) {
            // executeBindings reads the mTopbar field itself, so the stored bean is what the next
            // pass sends to the toolbar.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that topbar changed before the rebind is scheduled.
        notifyPropertyChanged(BR.topbar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included toolbar on the same lifecycle as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a setter running during the pass
        // raises its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean topbar = mTopbar;

        // Any bit triggers the title push. For example, setTopbar sets 0x1 and invalidateAll sets
        // 0x2, and both lead to setTitle(topbar), even when topbar is null.
        if (dirtyFlags != 0) {
            this.mboundView1.setTitle(topbar);
        }
        // Runs the toolbar binding's pending work within this pass rather than waiting for its own
        // frame.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
