/*
 * Binds the recharge payment screen's variables to its views. Each setter stores a value, sets its
 * dirty bit and asks for a rebind; executeBindings later pushes every value out in one pass. The
 * root LinearLayout holds two included layouts whose own bindings receive the title, the child
 * item and ownMoney. This class itself sets the pay row's click listener and the price text.
 * mDirtyFlags, guarded by the object's lock, is the state shared between the setters and the
 * binding pass.
 */
package com.prinetra.campus.recharge.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.recharge.BR;

/**
 * Slots: 0 root, 1 toolbar_title, 2 recharge_include_child_card, 3 chooseMoneyLayout, 4 chooseTypeLayout, 5 rl_pay, 6 tv_renminbi, 7 tv_price, 8 tv_pay.
 * Dirty bits: 0x1L title, 0x2L click, 0x4L item, 0x8L ownMoney, 0x10L money, 0x20L rebind all.
 */
public class RechargeActivityRechargePayInformationBindingImpl extends RechargeActivityRechargePayInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside slot 0, the root, and their bindings fill slots 1 and 2.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title", "recharge_include_child_card"},
            new int[] {1, 2},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title, com.prinetra.app.common_work_parents.R.layout.recharge_include_child_card});
        // With null here, no view is looked up by id alone. Every slot comes from a layout tag or
        // an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    @NonNull
    private final com.prinetra.app.common_work_parents.databinding.RechargeIncludeChildCardBinding mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public RechargeActivityRechargePayInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 9 in slot order, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RechargeActivityRechargePayInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields, which matches onFieldChange having
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.prinetra.campus.recharge.widget.RechargePayChooseMoneyLayout) bindings[3]
            , (com.prinetra.app.common_work.view.PayChoosePayTypeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.prinetra.app.common_work_parents.databinding.RechargeIncludeChildCardBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // Clears the tag the layout used to mark each view for mapBindings, leaving the view's tag
        // free.
        this.chooseMoneyLayout.setTag(null);
        this.chooseTypeLayout.setTag(null);
        this.rlPay.setTag(null);
        this.tvRenminbi.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Called last so the first pass pushes every value, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind-all bit. Any non-zero value makes executeBindings refresh
                // every target.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their own values are rebound.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the setters' lock, so a bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in either include counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. For example, BR.money (28) goes to setMoney, which casts the
        // value to Integer; an object of the wrong type throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work_parents.bean.ChildBean) variable);
        }
        else if (BR.ownMoney == variableId) {
            setOwnMoney((java.lang.Double) variable);
        }
        else if (BR.money == variableId) {
            setMoney((java.lang.Integer) variable);
        }
        else {
            // An id this layout doesn't declare returns false, so the caller can tell the variable
            // isn't here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bits accumulate until the pass: setTitle followed by setMoney leaves 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // requestRebind schedules the pass instead of running it, so several setters share one
        // executeBindings.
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
    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOwnMoney(@Nullable java.lang.Double OwnMoney) {
        this.mOwnMoney = OwnMoney;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ownMoney);
        super.requestRebind();
    }

    @Override
    public void setMoney(@Nullable java.lang.Integer Money) {
        this.mMoney = Money;
        synchronized(this) {
            // setMoney keeps the price text's value; ownMoney is a different variable that goes to
            // the child card.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings follow the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false matches the zero observed fields. A change inside title, item or click
        // shows only after its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setter called during the pass sets
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.app.common_work_parents.bean.ChildBean item = mItem;
        java.lang.Double ownMoney = mOwnMoney;
        java.lang.Integer money = mMoney;
        // Stays null when click is null, so the pay row is left with no listener.
        OnClickListenerImpl clickOnClickListener = null;
        // One OnClickListenerImpl is created lazily and reused; setValue only swaps the
        // CommonClick it forwards to.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        // Any dirty bit, whichever it is, refreshes all five targets at once.
        if (dirtyFlags != 0) {
            this.mboundView1.setTitle(title);
            this.mboundView2.setItem(item);
            // The Double ownMoney goes to the child card's money variable, while the Integer money
            // here becomes the price text.
            this.mboundView2.setMoney(ownMoney);
            this.rlPay.setOnClickListener(clickOnClickListener);
            // money 50 shows "50"; null clears the text instead of showing "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, money == null ? null : String.valueOf(money));
        }
        // The included bindings run their pending work now, inside this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returns null for a null click, so setOnClickListener receives no listener object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the bound CommonClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
