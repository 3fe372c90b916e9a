/*
 * Implements the profile binding. A setter marks a dirty bit and requests a rebind.
 * executeBindings then reads the ChildProfile's open flag, path and nested ChildBean to fill the
 * names, pick the switch text, show either the edit panel or the view panel, and load one head
 * image into two ImageViews. Bit 0x1 (item) and bit 0x2 (click) each pair with 0x4 (all), so the
 * masks 0x5 and 0x6 decide whether the item work or the click work runs. Clicks on the head area
 * and on the switch text reach one CommonClick through a reused listener.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_mine.BR;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.bean.ChildProfile;

public class MineItemChildProfileBindingImpl extends MineItemChildProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives rl_head and rv_profile fixed slots 10 and 11 of the twelve-entry bindings array, even
     * though neither has a bound value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 10);
        sViewsWithIds.put(R.id.rv_profile, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickListener;
    // bit 0x1: item, bit 0x2: click, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills all twelve slots in one pass over the view tree before the private
     * constructor casts them.
     */
    public MineItemChildProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout. It is kept only in mboundView0 because the base class has
     * no field for it.
     */
    private MineItemChildProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.ivHead.setTag(null);
        this.ivHead2.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutHead.setTag(null);
        this.layoutView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSch.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, which passes both the 0x5 and 0x6 tests, so the first rebind
        // writes every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown ids return false. A value of the wrong class for item or click fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ChildProfile) variable);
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
     * The lock guards only the flag update. mItem is assigned outside it, then observers are
     * notified and a rebind is requested.
     */
    @Override
    public void setItem(@Nullable ChildProfile Item) {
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
     * Returns false because the constructor registered zero observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock first, so a setter that runs mid-pass keeps its bit
     * for the next rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutViewVisibility = 0;
        int layoutEditVisibility = 0;
        boolean EmptyUtilsIsEmptyItemPath = false;
        java.lang.String ItemBeanName = null;
        java.lang.String ItemBeanSchname = null;
        java.lang.String ItemBeanStu_type_name = null;
        java.lang.String ItemBeanStu_head = null;
        ChildBean ItemBean = null;
        ChildProfile item = mItem;
        java.lang.String itemPath = null;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.String clickCloseClickOpen = null;

        if ((dirtyFlags & 0x5L) != 0) {
                boolean ItemOpen = false;

                // With a null item, open stays false and path and bean stay null. The row then
                // shows the view panel and the mine_open text.
                if (item != null) {
                    // read item.open
                    ItemOpen = item.isOpen();
                    // read item.path
                    itemPath = item.getPath();
                    // read item.bean
                    ItemBean = item.getBean();
                }
            // Example: open true gives layoutEdit VISIBLE, layoutView GONE and the mine_close
            // text. Open false gives the reverse, with the mine_open text.
            if((dirtyFlags & 0x5L) != 0) {
                if(ItemOpen) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read item.open ? @string/mine_close : @string/mine_open
                clickCloseClickOpen = ItemOpen ? tvSwitch.getResources().getString(R.string.mine_close) : tvSwitch.getResources().getString(R.string.mine_open);
                // read item.open ? View.VISIBLE : View.GONE
                layoutEditVisibility = ((ItemOpen) ? (View.VISIBLE) : (View.GONE));
                // read item.open ? View.GONE : View.VISIBLE
                layoutViewVisibility = ((ItemOpen) ? (View.GONE) : (View.VISIBLE));
                // read EmptyUtils.isEmpty(item.path)
                EmptyUtilsIsEmptyItemPath = EmptyUtils.isEmpty(itemPath);
            // Bit 0x100 is set only when EmptyUtils.isEmpty reports the path empty, and it gates
            // the stu_head read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(EmptyUtilsIsEmptyItemPath) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // A profile with no bean leaves the name, type and school texts null.
                if (ItemBean != null) {
                    // read item.bean.name
                    ItemBeanName = ItemBean.getName();
                    // read item.bean.stu_type_name
                    ItemBeanStu_type_name = ItemBean.getStu_type_name();
                    // read item.bean.schname
                    ItemBeanSchname = ItemBean.getSchname();
                }
        }
        // Stays null when click is null, so the two listeners below are cleared.
        View.OnClickListener clickOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {

                if (click != null) {
                    // read click::onClick
                    clickOnClickListener = (((mClickOnClickListener == null) ? (mClickOnClickListener = new OnClickListenerImpl()) : mClickOnClickListener).setValue(click));
                }
        }
        // the child's own head image is only read when no path is set
        if ((dirtyFlags & 0x100L) != 0 && ItemBean != null) {
                // read item.bean.stu_head
                ItemBeanStu_head = ItemBean.getStu_head();
        }
        // Example: an empty path with stu_head set loads stu_head. A non-empty path wins over
        // stu_head. An empty path with a null bean gives a null headPath.
        java.lang.String headPath = null;
        if ((dirtyFlags & 0x5L) != 0) {
                // read EmptyUtils.isEmpty(item.path) ? item.bean.stu_head : item.path
                headPath = ((EmptyUtilsIsEmptyItemPath) ? (ItemBeanStu_head) : (itemPath));
        }

        // Listeners are rewired only on a click change or a full invalidation, not when the item
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutHead.setOnClickListener(clickOnClickListener);
            this.tvSwitch.setOnClickListener(clickOnClickListener);
        }
        // All item-driven writes happen together, so the visibility, images and texts always
        // reflect the same item.
        if ((dirtyFlags & 0x5L) != 0) {

            com.prinetra.app.common_util.util.DataBindingCommonUtil.loadCenterCropWithCorner(this.ivHead, headPath, 12);
            com.prinetra.app.common_util.util.DataBindingCommonUtil.loadCenterCropWithCorner(this.ivHead2, headPath, 12);
            this.layoutEdit.setVisibility(layoutEditVisibility);
            this.layoutView.setVisibility(layoutViewVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSch, ItemBeanSchname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitch, clickCloseClickOpen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, ItemBeanStu_type_name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommonClick value;
        /**
         * Returns null for a null handler, so the caller can clear listeners with the result
         * directly.
         */
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Every click on the head area or the switch reaches the same handler, with the
            // clicked view as its argument.
            this.value.onClick(view); 
        }
    }
}
