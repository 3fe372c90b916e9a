/*
 * Fills one row of a pay-type list: a logo, a name chosen from the bean's type code, a selected or
 * not-selected indicator, an optional divider line and a row click handler. Each setter stores its
 * variable, sets its own dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and recomputes only the view groups whose bits are set. Bits 0x1, 0x2
 * and 0x4 stand for item, showline and click, 0x8 for a full refresh, and bits from 0x10 up just
 * record which branch of a conditional was taken.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.util.DataBindingCommonUtil;
import com.prinetra.app.common_work.BR;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.bean.RechargePayTypeBean;
import com.prinetra.app.common_work.bean.SelectBean;

public class ItemChoosePayTypeBindingImpl extends ItemChoosePayTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final View mboundView4;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ItemChoosePayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 root, 1 logo, 2 name, 3 indicator, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChoosePayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The tag is cleared on each mapped view so a later mapping does not pick it up again.
        this.ivLogo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every mask below (0x9, 0xa, 0xc) match, so the next pass rebinds
                // all views.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Routes by variable id; an unknown id returns false so the caller can tell the variable
        // does not belong here.
        if (BR.item == variableId) {
            setItem((SelectBean<RechargePayTypeBean>) variable);
        }
        else if (BR.showline == variableId) {
            setShowline((Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectBean<RechargePayTypeBean> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; the rebind is only requested here and runs later, not
        // inside this call.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowline(@Nullable Boolean Showline) {
        this.mShowline = Showline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showline);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so a setter called while this pass runs sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectBean<RechargePayTypeBean> item = mItem;
        Boolean showline = mShowline;
        CommonClick click = mClick;
        RechargePayTypeBean itemBean = null;
        boolean itemBeanIsSelected = false;
        int itemBeanResourse = 0;
        String itemBeanType = null;
        boolean itemBeanTypeEquals1 = false;
        boolean itemBeanTypeEquals2 = false;
        Drawable itemBeanIsSelectedDrawable = null;
        boolean showlineUnboxed = false;
        int showlineVisibility = 0;
        String wechatOrLiantong = null;
        String payTypeName = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // 0x9 matches when the item changed or everything is invalid.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves the bean null and isSelected false, so the row gets the
                // not-selected drawable, a logo resource of 0 and the common_pay_liantong fallback
                // name.
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                    // read item.isSelected()
                    itemBeanIsSelected = item.isSelected();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemBeanIsSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (itemBean != null) {
                        // read item.bean.resourse
                        itemBeanResourse = itemBean.getResourse();
                        // read item.bean.type
                        itemBeanType = itemBean.getType();
                }

                // read item.isSelected() ? @drawable/recharge_pay_type_selected : @drawable/recharge_pay_type_not_selected
                itemBeanIsSelectedDrawable = ((itemBeanIsSelected) ? (getDrawableFromResource(mboundView3, R.drawable.recharge_pay_type_selected)) : (getDrawableFromResource(mboundView3, R.drawable.recharge_pay_type_not_selected)));
                // Type "1" picks common_pay_ali outright; any other value, null included, sets
                // 0x40 so the "2" test below runs.
                if (itemBeanType != null) {
                    // read item.bean.type.equals("1")
                    itemBeanTypeEquals1 = itemBeanType.equals("1");
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemBeanTypeEquals1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // A null showline unboxes to false, giving GONE, so the divider takes no space.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewDataBinding.safeUnbox(showline)
                showlineUnboxed = ViewDataBinding.safeUnbox(showline);
                if((dirtyFlags & 0xaL) != 0) {
                    if(showlineUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if(!showlineUnboxed) {
                        showlineVisibility = View.GONE;
                }
                else {
                        showlineVisibility = View.VISIBLE;
                }
        }
        // With a null click the listener stays null, and the row's listener is cleared further
        // down.
        if ((dirtyFlags & 0xcL) != 0) {

                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Runs only on the not-"1" branch. Example: type "2" gives common_pay_wechat, while type
        // "3" or null gives common_pay_liantong.
        if ((dirtyFlags & 0x40L) != 0) {

                if (itemBeanType != null) {
                    // read item.bean.type.equals("2")
                    itemBeanTypeEquals2 = itemBeanType.equals("2");
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(itemBeanTypeEquals2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            // read item.bean.type.equals("2") ? @string/common_pay_wechat : @string/common_pay_liantong
            wechatOrLiantong = ((itemBeanTypeEquals2) ? (mboundView2.getResources().getString(R.string.common_pay_wechat)) : (mboundView2.getResources().getString(R.string.common_pay_liantong)));
        }
        // Example: type "1" gives common_pay_ali without reading wechatOrLiantong, which stays
        // null on that path.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.bean.type.equals("1") ? @string/common_pay_ali : (item.bean.type.equals("2") ? @string/common_pay_wechat : @string/common_pay_liantong)
                payTypeName = ((itemBeanTypeEquals1) ? (mboundView2.getResources().getString(R.string.common_pay_ali)) : (wechatOrLiantong));
        }
        // Views are written only after every value is computed; the logo goes through
        // DataBindingCommonUtil.setSrc with the bean's resource id, or 0 when there is no bean.
        if ((dirtyFlags & 0x9L) != 0) {

                DataBindingCommonUtil.setSrc(this.ivLogo, itemBeanResourse);
                TextViewBindingAdapter.setText(this.mboundView2, payTypeName);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemBeanIsSelectedDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing null removes any listener set by an earlier pass.
            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setVisibility(showlineVisibility);
        }
    }
    /**
     * Adapts a CommonClick to View.OnClickListener by forwarding each click with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            // Returns null for a null handler so the view gets no listener; otherwise it returns
            // this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onClick(arg0);
        }
    }
}
