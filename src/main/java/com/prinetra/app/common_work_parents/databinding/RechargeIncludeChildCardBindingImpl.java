/*
 * Implements the child card binding. Each setter stores a value, flags it in mDirtyFlags and
 * requests a rebind, and executeBindings turns the flags into updates of four text views. The item
 * supplies the name, the card number and a status code that picks one of three status strings, and
 * the money value becomes the fourth text. Bits set during a pass chain the status work, so the
 * check for code "2" and the normal-status string are resolved only when the earlier test calls
 * for them.
 */
package com.prinetra.app.common_work_parents.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work_parents.BR;
import com.prinetra.app.common_work_parents.R;

public class RechargeIncludeChildCardBindingImpl extends RechargeIncludeChildCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view mapBindings returns here is bound, so no id-only map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RechargeIncludeChildCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root LinearLayout at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargeIncludeChildCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 item, 0x2 money, 0x4 everything. 0x4 is in both masks, 0x5 and
                // 0x6.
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
        // Handles only item and money; any other variable id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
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
    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.Double Money) {
        this.mMoney = Money;
        synchronized(this) {
            // A new amount falls only in mask 0x6, so it rewrites the amount text without
            // re-reading the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so nothing reaches this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work_parents.bean.ChildBean item = mItem;
        java.lang.Double money = mMoney;
        java.lang.String javaLangStringItemName = null;
        boolean itemCardstatusEqualsCardNormal = false;
        java.lang.String javaLangStringMoney = null;
        java.lang.String javaLangStringItemKahao = null;
        java.lang.String itemCardstatusEqualsCardLossesMboundView2AndroidStringRechargeCardLoseMboundView2AndroidStringRechargeCardDestroy = null;
        java.lang.String itemCardstatusEqualsCardNormalMboundView2AndroidStringRechargeCardNormal = null;
        java.lang.String itemCardstatus = null;
        boolean itemCardstatusEqualsCardLosses = false;

        // Runs when the item changed or everything was invalidated (0x5 = 0x1|0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    javaLangStringItemName = item.getName();
                    // read item.cardstatus
                    itemCardstatus = item.getCardstatus();
                    // read item.kahao
                    javaLangStringItemKahao = item.getKahao();
                }


                // read item.cardstatus.equals("1")
                if (itemCardstatus != null) {
                    // A null item or a null status leaves this false.
                    itemCardstatusEqualsCardNormal = itemCardstatus.equals("1");
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 exist only in this local copy, because neither the setters nor
                // invalidateAll set them. The blocks gated on them below therefore run only after
                // this branch, when itemCardstatus has just been read.
                if(itemCardstatusEqualsCardNormal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // safeUnbox turns a null Double into 0.0, so null shows "0.0" and 12.5 shows "12.5".
        if ((dirtyFlags & 0x6L) != 0) {



                // read String.valueOf(money)
                javaLangStringMoney = String.valueOf(android.databinding.ViewDataBinding.safeUnbox(money));
        }
        if ((dirtyFlags & 0x8L) != 0) {



                // read item.cardstatus.equals("2")
                if (itemCardstatus != null) {
                    // Only codes other than "1" reach this point. "2" picks recharge_card_lose,
                    // and anything else, including null, picks recharge_card_destroy.
                    itemCardstatusEqualsCardLosses = itemCardstatus.equals("2");
                }
                // read item.cardstatus.equals("2") ? @string/recharge_card_lose : @string/recharge_card_destroy
                itemCardstatusEqualsCardLossesMboundView2AndroidStringRechargeCardLoseMboundView2AndroidStringRechargeCardDestroy = itemCardstatusEqualsCardLosses ? mboundView2.getResources().getString(R.string.recharge_card_lose) : mboundView2.getResources().getString(R.string.recharge_card_destroy);
            if((dirtyFlags & 0x8L) != 0) {
                if(itemCardstatusEqualsCardLosses) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Status "1" needs only the recharge_card_normal string.
        if ((dirtyFlags & 0x10L) != 0) {



                // read @string/recharge_card_normal
                itemCardstatusEqualsCardNormalMboundView2AndroidStringRechargeCardNormal = mboundView2.getResources().getString(R.string.recharge_card_normal);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemName);
            // Worked cases: status "1" shows recharge_card_normal, "2" shows recharge_card_lose,
            // and "3" or a null item shows recharge_card_destroy.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (itemCardstatusEqualsCardNormal) ? itemCardstatusEqualsCardNormalMboundView2AndroidStringRechargeCardNormal : itemCardstatusEqualsCardLossesMboundView2AndroidStringRechargeCardLoseMboundView2AndroidStringRechargeCardDestroy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemKahao);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Written only when money changed or everything was invalidated, independent of the
            // item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
