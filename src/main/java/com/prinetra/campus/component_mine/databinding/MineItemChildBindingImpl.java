/*
 * Implements the child row binding. A bit mask tracks which variables changed. On each rebind, the
 * binding reads the ChildBean fields, builds labelled texts from string resources, picks a text
 * and a color from the vip flags, and routes clicks from six views to one CommonClick. Setters and
 * invalidateAll only mark bits and call requestRebind. executeBindings later takes and clears the
 * mask under the object lock and updates only the groups whose bits are set. Bit 0x1 (item) and
 * bit 0x2 (click) each pair with 0x4 (all), so the masks 0x5 and 0x6 select the item work and the
 * click work.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.campus.component_mine.BR;
import com.prinetra.campus.component_mine.R;

public class MineItemChildBindingImpl extends MineItemChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression get fixed slots 13 to 19 of the twenty-entry
     * array that mapBindings fills. The constructor reads those slots by the same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.rl_head, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.rl_op_delete, 16);
        sViewsWithIds.put(R.id.rl_op_remake, 17);
        sViewsWithIds.put(R.id.rl_op_lost, 18);
        sViewsWithIds.put(R.id.rl_op_remain, 19);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickListener;
    // bit 0x1: item, bit 0x2: click, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree once to fill all twenty slots. The private constructor then
     * casts each slot to its view type.
     */
    public MineItemChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the ones mapBindings used. For example, slot 0 is the root
     * LinearLayout and slot 15 is the head image.
     */
    private MineItemChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the bound views once they have been located. tvStatus, ivHead and the
        // RelativeLayouts are not in this list.
        this.ivQrcode.setTag(null);
        this.llItem.setTag(null);
        this.tvCard.setTag(null);
        this.tvClass.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvOpDelete.setTag(null);
        this.tvOpLost.setTag(null);
        this.tvOpRemain.setTag(null);
        this.tvOpRemake.setTag(null);
        this.tvSch.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the single bit 0x4. That bit still passes both
        // the 0x5 and 0x6 tests, so the first rebind writes every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the gap between a setter call and the scheduled
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters and returns false for ids this layout does not
     * declare. A value of the wrong class for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ChildBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 under the lock, so a concurrent executeBindings either picks it up now or
     * leaves it for the next pass. Observers of the item property are notified before the rebind
     * runs.
     */
    @Override
    public void setItem(@Nullable ChildBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Always returns false because the constructor registers zero observable local fields, so no
     * field change is ever tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the mask out under the lock before reading mItem and mClick. A setter that runs during
     * this pass keeps its bit set for another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemXuehaoText = null;
        java.lang.String itemKahaoText = null;
        java.lang.String itemBanjiText = null;
        java.lang.String itemSchnameText = null;
        java.lang.String itemName = null;
        java.lang.String itemStu_type_name = null;
        java.lang.String itemVipServiceText = null;
        boolean itemVip = false;
        boolean itemVipOrExpertVip = false;
        int itemVipOrExpertVipColor = 0;
        ChildBean item = mItem;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;

        // Item-driven values are computed only when the item or everything changed. A click-only
        // change (mask 0x2) skips this block and leaves the texts on screen untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String itemXuehao = null;
                java.lang.String itemKahao = null;
                java.lang.String itemBanji = null;
                java.lang.String itemSchname = null;
                java.lang.Boolean itemIsVip = null;

                // With a null item, every field and itemIsVip stay null, and the row still
                // renders.
                if (item != null) {
                    // read item.xuehao
                    itemXuehao = item.getXuehao();
                    // read item.kahao
                    itemKahao = item.getKahao();
                    // read item.banji
                    itemBanji = item.getBanji();
                    // read item.schname
                    itemSchname = item.getSchname();
                    // read item.vip
                    itemIsVip = item.isVip();
                    // read item.name
                    itemName = item.getName();
                    // read item.stu_type_name
                    itemStu_type_name = item.getStu_type_name();
                }
                // Java string concatenation turns a null field into the text null, so a missing
                // xuehao shows the label followed by null. A xuehao of 1234 yields the
                // child_number label followed by 1234.
                itemXuehaoText = tvNum.getResources().getString(R.string.child_number) + itemXuehao;
                itemKahaoText = tvCard.getResources().getString(R.string.child_kahao) + itemKahao;
                itemBanjiText = tvClass.getResources().getString(R.string.child_grade) + itemBanji;
                itemSchnameText = tvSch.getResources().getString(R.string.child_school) + itemSchname;
                // safeUnbox treats a null Boolean as false, so a missing vip flag behaves like
                // non-vip.
                itemVip = ViewDataBinding.safeUnbox(itemIsVip);
            // These local bits record which branch each choice takes. Bit 0x20 is set only for a
            // non-vip item, and the expertVip read below depends on it.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVip) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read item.vip ? @string/service_pay_again : @string/service_open
                itemVipServiceText = ((itemVip) ? (tvOpRemain.getResources().getString(R.string.service_pay_again)) : (tvOpRemain.getResources().getString(R.string.service_open)));
        }
        // Stays null when click is null, and the null is then set on all six views, which removes
        // their listeners.
        OnClickListenerImpl clickOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {

                // A single listener is created on first use and reused on later rebinds; setValue
                // swaps in the current handler.
                if (click != null) {
                    // read click::onClick
                    clickOnClickListener = (((mClickOnClickListener == null) ? (mClickOnClickListener = new OnClickListenerImpl()) : mClickOnClickListener).setValue(click));
                }
        }
        // expertVip is only read when the item is not vip
        if ((dirtyFlags & 0x20L) != 0) {
                // Runs only after a non-vip pass has set 0x20, so isExpertVip is never called for
                // a vip item. With a null item, safeUnbox yields false.
                itemVipOrExpertVip = ViewDataBinding.safeUnbox(item != null ? item.isExpertVip() : null);
        }
        // Example: vip true sets the combined flag directly and picks tc_ffa000. Vip false with
        // expertVip true also picks tc_ffa000. Both false picks bg_cccccc.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemVip) {
                    itemVipOrExpertVip = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVipOrExpertVip) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read item.vip || item.expertVip ? @color/tc_ffa000 : @color/bg_cccccc
                itemVipOrExpertVipColor = ((itemVipOrExpertVip) ? (getColorFromResource(tvTime, R.color.tc_ffa000)) : (getColorFromResource(tvTime, R.color.bg_cccccc)));
        }

        // Listeners are rewired only on a click change or a full invalidation, so setting a new
        // item does not touch them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivQrcode.setOnClickListener(clickOnClickListener);
            this.llItem.setOnClickListener(clickOnClickListener);
            this.tvOpDelete.setOnClickListener(clickOnClickListener);
            this.tvOpLost.setOnClickListener(clickOnClickListener);
            this.tvOpRemain.setOnClickListener(clickOnClickListener);
            this.tvOpRemake.setOnClickListener(clickOnClickListener);
        }
        // All item-derived views are written together, including the tvTime color. tvStatus is
        // never written here.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard, itemKahaoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, itemBanjiText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, itemXuehaoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpRemain, itemVipServiceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSch, itemSchnameText);
            this.tvTime.setTextColor(itemVipOrExpertVipColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemStu_type_name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommonClick value;
        /**
         * Returns null for a null handler, so the caller can pass the result straight to
         * setOnClickListener and clear it.
         */
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Every click from any of the six views reaches the same handler, which receives the
            // clicked view to tell them apart.
            this.value.onClick(view); 
        }
    }
}
