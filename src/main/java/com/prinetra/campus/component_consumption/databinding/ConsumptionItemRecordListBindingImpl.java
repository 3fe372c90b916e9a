/*
 * Fills one record-list row from its InfoBean and sends taps on the trade-id view to a
 * CommonClick. setBean and setClick store the value, OR in their bit (0x1 and 0x2) and request a
 * rebind. invalidateAll replaces the flags with 0x4. executeBindings takes and clears the flags
 * under the lock and wraps a non-null click in a reused OnClickListenerImpl. When any bit was set,
 * it writes all eight texts and the listener in one pass. The type and account labels depend on
 * comparing the bean's type with "2"; every other text is copied straight from a getter.
 */
package com.prinetra.campus.component_consumption.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_consumption.BR;

/**
 * Slots: 0 root, 1 tv_type, 2 tv_money, 3 tv_trade_type_tag, 4 tv_trade_type, 5 tv_trade_time, 6 tv_trade_local, 7 tv_ci_card, 8 tv_trade_id.
 * Dirty bits: 0x1L bean, 0x2L click, 0x4L rebind all.
 */
public class ConsumptionItemRecordListBindingImpl extends ConsumptionItemRecordListBinding  {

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

    public ConsumptionItemRecordListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsumptionItemRecordListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base class's name order: slot 7 is tvCiCard, 2 tvMoney, 8
        // tvTradeId, 6 tvTradeLocal, 5 tvTradeTime, 4 tvTradeType, 3 tvTradeTypeTag and 1 tvType.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTradeTypeTag.setTag(null);
        this.tvTradeType.setTag(null);
        this.tvTradeTime.setTag(null);
        this.tvTradeLocal.setTag(null);
        this.tvCiCard.setTag(null);
        this.tvTradeId.setTag(null);
        setRootTag(root);
        // The first pass clears every text and sets a null listener until bean and click are
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Any non-zero value takes the same single branch in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than bean and click return false, which tells the caller the variable belongs
        // to another layout.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean.InfoBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean.InfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bits add up. Calling setBean and setClick before a frame leaves 0x3, and one pass
            // applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the setters' lock means a set made during the pass is kept for a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every expression in this pass sees the same
        // objects.
        com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean.InfoBean bean = mBean;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        OnClickListenerImpl clickOnClickListener = null;
        // One listener object is created lazily and then reused, and setValue only swaps its
        // target. A null click leaves the local null, so the pass sets a null listener on
        // tvTradeId.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        if (dirtyFlags != 0) {
            // Putting the literal first means a null type does not throw. Type "2" selects the
            // first of the two fixed labels; "1", "02" or null select the second.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, bean == null ? null : ("2".equals(bean.getType()) ? "充值" : "消费"));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, bean == null ? null : bean.getMoney());
            // Uses the same test as tvType, so the two labels always switch together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeTypeTag, bean == null ? null : ("2".equals(bean.getType()) ? "充值账户" : "消费账户"));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeType, bean == null ? null : bean.getWall_name());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeTime, bean == null ? null : bean.getShow_trade_time());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeLocal, bean == null ? null : bean.getTrade_local());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCiCard, bean == null ? null : bean.getCi_card());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeId, bean == null ? null : bean.getTrade_id());
            // Set inside the dirty branch, so a changed handler reaches the view only on the next
            // pass.
            this.tvTradeId.setOnClickListener(clickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that taps are forwarded to. Each pass with a non-null click replaces it.
         */
        private com.prinetra.app.common_util.databinding.CommonClick value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener. Here
         * click is already checked as non-null, so it returns this.
         */
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the handler. Because a null value makes setValue return
            // null instead of this listener, value is non-null whenever this listener is
            // installed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
