/*
 * Binds the consumption-record screen: the shared toolbar title, two click targets, the time-type
 * and totals text, and a balance line. Each setter stores its variable, raises that variable's
 * dirty bit and schedules a rebind. onFieldChange raises the bean bit whenever one of three
 * observed fields inside the bean changes. executeBindings takes and clears the flags,
 * re-registers those three fields and builds one reusable click listener. When any bit is set, it
 * rewrites the toolbar title, both listeners and the three texts together.
 */
package com.prinetra.campus.component_consumption.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_consumption.BR;

/**
 * Slots: 0 root, 1 toolbar_title, 2 rl_drop, 3 tv_timetype, 4 tv_totals, 5 view_line, 6 menu_iv2, 7 rl_pay, 8 tv_record_money, 9 layout_recharge, 10 refreshlayout, 11 rv_record, 12 layout_empty.
 * Dirty bits: 0x1L title, 0x2L click, 0x4L bean, 0x8L item, 0x10L money, 0x20L rebind all.
 */
public class ConsumptionActivityConsumptionRecordBindingImpl extends ConsumptionActivityConsumptionRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover indices 0–12; slot 1 holds the included toolbar binding, not a
        // plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public ConsumptionActivityConsumptionRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConsumptionActivityConsumptionRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the updateRegistration ids 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rlDrop.setTag(null);
        this.tvTimetype.setTag(null);
        this.tvTotals.setTag(null);
        this.viewLine.setTag(null);
        this.menuIv2.setTag(null);
        this.rlPay.setTag(null);
        this.tvRecordMoney.setTag(null);
        this.layoutRecharge.setTag(null);
        this.refreshlayout.setTag(null);
        this.rvRecord.setTag(null);
        this.layoutEmpty.setTag(null);
        setRootTag(root);
        // Runs only after every view and the toolbar binding are assigned, because invalidateAll
        // uses mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L sits above the five variable bits 0x1–0x10, so the full-rebind flag never
                // overlaps a single variable's bit.
                mDirtyFlags = 0x20L;
        }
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each known id casts and forwards to its typed setter. An unknown id returns false, and a
     * mistyped value throws ClassCastException from the cast.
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
        else if (BR.bean == variableId) {
            setBean((com.prinetra.campus.component_consumption.bean.ConSumptionRecordViewBean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work_parents.bean.ChildBean) variable);
        }
        else if (BR.money == variableId) {
            setMoney((java.lang.Double) variable);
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
        // The rebind is scheduled, not run, so setters called in a row fold into one pass with
        // their bits ORed; e.g. setBean then setMoney gives 0x14.
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.prinetra.campus.component_consumption.bean.ConSumptionRecordViewBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setMoney(@Nullable java.lang.Double Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the bean's time type or totals changed: rebind what reads the bean
        synchronized(this) {
            // Every registered field, whatever its id, raises the bean bit, since all three feed
            // texts that read the bean.
            mDirtyFlags |= 0x4L;
        }
        // Returning true tells the base class to request a rebind for this change.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving mid-pass raises
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.campus.component_consumption.bean.ConSumptionRecordViewBean bean = mBean;
        com.prinetra.app.common_work_parents.bean.ChildBean item = mItem;
        java.lang.Double money = mMoney;
        // Stays null when click is null, so both click targets then get a null listener and stop
        // responding.
        OnClickListenerImpl clickOnClickListener = null;
        // One OnClickListenerImpl is created lazily and kept. Each pass only swaps its
        // CommonClick, so views already holding it call the latest one.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        // Registration runs on every pass regardless of bits. A new bean's fields replace the old
        // listeners, and a null bean drops them.
        updateRegistration(0, bean == null ? null : bean.timetype);
        updateRegistration(1, bean == null ? null : bean.totalConsumption);
        updateRegistration(2, bean == null ? null : bean.totalRecharge);
        // Any single bit rewrites every bound view; e.g. a field change that sets only 0x4 also
        // reassigns the title and both listeners.
        if (dirtyFlags != 0) {
            this.mboundView1.setTitle(title);
            this.rlDrop.setOnClickListener(clickOnClickListener);
            // A null bean gives null text; otherwise the current timetype value is read with
            // get().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimetype, bean == null ? null : bean.timetype.get());
            // Joins the two totals with two spaces; e.g. values shown as 120.5 and 300 produce
            // "120.5  300", and a null bean gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotals, bean == null ? null : bean.totalConsumption.get() + "  " + bean.totalRecharge.get());
            // The Double is appended with Double.toString, so 88.5 gives "余额 ¥88.5" and 100 gives
            // "余额 ¥100.0", while a null money gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordMoney, money == null ? null : "余额 ¥" + money);
            // Shares the listener with rlDrop; CommonClick receives the clicked view to tell the
            // two apart.
            this.layoutRecharge.setOnClickListener(clickOnClickListener);
        }
        // Flushes the toolbar binding now so the new title appears in this same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        /**
         * Returns null for a null value, so one call can both store the click and clear a view's
         * listener.
         */
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the stored CommonClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
