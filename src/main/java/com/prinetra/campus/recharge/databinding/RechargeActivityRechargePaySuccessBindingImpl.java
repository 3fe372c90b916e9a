/*
 * Binds the pay-success layout. It maps seven view slots, one of them an included title toolbar
 * with its own binding, and tracks pending changes in a dirty-bit mask. Each setter stores its
 * value, ORs in a bit and requests a rebind. executeBindings later takes the mask and clears it
 * under the lock, and if any bit was set it rewrites every bound view at once. It then flushes the
 * toolbar's own pending bindings. The click variable reaches the bottom container through one
 * reused listener object, and fromSourse chooses the label texts.
 */
package com.prinetra.campus.recharge.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.recharge.BR;

/**
 * Slots: 0 root, 1 toolbar_title, 2 tv_result, 3 tv_money, 4 tv_order, 5 rl_botton, 6 view.
 * Dirty bits: 0x1L title, 0x2L click, 0x4L fromSourse, 0x8L item, 0x10L rebind all.
 */
public class RechargeActivityRechargePaySuccessBindingImpl extends RechargeActivityRechargePaySuccessBinding  {

    /**
     * Tells mapBindings that slot 1 under root slot 0 is an included toolbar_title layout, so
     * bindings[1] holds that layout's binding object rather than a View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // No extra views are looked up by id; all seven slots are filled from the tagged views and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public RechargeActivityRechargePaySuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns a 7-element array indexed by slot,
        // which the private constructor then casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RechargeActivityRechargePaySuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow field order, not slot order, so each index must match
        // the slot of the view it names. 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings read, which leaves each view's
        // tag free for other use once the binding is built.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Registers the toolbar binding as a child so that it is tied to this binding rather than
        // running on its own.
        setContainedBinding(this.mboundView1);
        this.tvResult.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrder.setTag(null);
        this.rlBotton.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return this
        // instance instead of building a new one.
        setRootTag(root);
        // Forces a complete first bind even when no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the mask instead of ORing into it. This is harmless
                // because executeBindings only tests whether the mask is nonzero.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty mask, so it has to be invalidated separately or its
        // views would not refresh.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this mask or the included toolbar still has
            // something to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was ignored. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.fromSourse == variableId) {
            setFromSourse((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prinetra.campus.recharge.bean.RechargePaymentListBean) variable);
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
            // ORing keeps bits from earlier sets that are still waiting. The lock is the same
            // monitor under which executeBindings clears the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding straight away, while requestRebind only
        // schedules executeBindings for later.
        notifyPropertyChanged(BR.title);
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
    public void setFromSourse(@Nullable java.lang.String FromSourse) {
        this.mFromSourse = FromSourse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fromSourse);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.prinetra.campus.recharge.bean.RechargePaymentListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar observes the same lifecycle as this
        // binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes arrive only through the setters and
        // always return false here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. A setter that runs during the rest
            // of this pass sets a fresh bit, which triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass uses a single consistent set of
        // values.
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.String fromSourse = mFromSourse;
        com.prinetra.campus.recharge.bean.RechargePaymentListBean item = mItem;
        OnClickListenerImpl clickOnClickListener = null;
        // When click is null the listener stays null, so rlBotton receives a null listener and
        // loses any earlier handler.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        // All views are rewritten whenever any bit is set. For example, a lone setItem (mask 0x8)
        // still reapplies the title, both labels and the listener.
        if (dirtyFlags != 0) {
            this.mboundView1.setTitle(title);
            // Only the exact string "1" picks the first text; for example, "2", "01" or null all
            // give the second text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, "1".equals(fromSourse) ? "充值订单已提交" : "缴费订单已提交");
            // A null item clears both the money and the order texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, item == null ? null : item.getCf_money_show());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, item == null ? null : item.getCf_order_num());
            this.rlBotton.setOnClickListener(clickOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "1".equals(fromSourse) ? "完成" : "查看详情");
        }
        // Runs after the toolbar has been given its title, so the toolbar's pending bindings flush
        // within the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returns null for a null value, so an assignment of the result yields no listener
            // instead of one that forwards to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the stored handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
