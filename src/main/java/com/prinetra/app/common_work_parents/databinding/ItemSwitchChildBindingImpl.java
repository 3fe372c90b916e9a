/*
 * Implements the switch-child row binding. Each setter records which value changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and updates
 * only the views that depend on the changed values. The row counts as selected when the id value
 * equals the item's own id, and that one flag drives the checkbox, both text colours and the type
 * label's background. The item also supplies the texts and the head image, and the click handler
 * is wrapped in a reused listener set on the root view.
 */
package com.prinetra.app.common_work_parents.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work_parents.BR;
import com.prinetra.app.common_work_parents.R;

public class ItemSwitchChildBindingImpl extends ItemSwitchChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers rl_head at slot 6 so mapBindings also finds this view, which has an id but no
        // bound expression; slots 0 to 5 hold the root and the five bound views.
        sViewsWithIds.put(R.id.rl_head, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public ItemSwitchChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0, the bound views at 1 to 5 and rl_head at 6. The
        // private constructor casts each slot in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSwitchChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Resets each bound view's tag to null once mapBindings has located it.
        this.ivCheck.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSch.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 item, 0x2 id, 0x4 click, 0x8 everything. Every mask in
                // executeBindings includes 0x8, so this single bit makes all blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables by id can tell the value was ignored. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work_parents.bean.ChildBean) variable);
        }
        else if (BR.id == variableId) {
            setId((java.lang.String) variable);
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
    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean Item) {
        // The field is written before the bit is set, so the rebind requested below sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the change; requestRebind then asks for
        // executeBindings to run.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setId(@Nullable java.lang.String Id) {
        this.mId = Id;
        synchronized(this) {
            // Changing only the id sets 0x2. That reruns the selection block (mask 0xb) but not
            // the text and image block (mask 0x9).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.id);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so a new handler touches just the root's click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is watched field by field (super gets a field count of 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use. A setter that runs during
        // this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemName = null;
        java.lang.String javaLangStringItemStu_type_name = null;
        java.lang.String id = null;
        java.lang.String javaLangStringItemStu_head = null;
        int idCom3fColorPrimaryTcCom3f3f3ftvNameAndroidColorIdCom3fColorPrimary = 0;
        com.prinetra.app.common_work_parents.bean.ChildBean item = mItem;
        android.graphics.drawable.Drawable ivTypeAndroidDrawableShapeRectangleCorner12dpSolid47aefe = null;
        android.graphics.drawable.Drawable ivTypeAndroidDrawableShapeRectangleCorner12dpSolidCccccc = null;
        int idCom3fColorPrimaryTcCom3f3f3ftvSchAndroidColorIdCom3fColorPrimary = 0;
        java.lang.String javaLangStringItemSchname = null;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        OnClickListenerImpl clickOnClickListener = null;
        boolean idEqualsId = false;

        // Runs when the item, the id or invalidateAll changed (0xb = 0x1|0x2|0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                // A null item leaves every text and the image value null.
                if (item != null) {
                    // read item.name
                    javaLangStringItemName = item.getName();
                    // read item.stu_type_name
                    javaLangStringItemStu_type_name = item.getStu_type_name();
                    // read item.stu_head
                    javaLangStringItemStu_head = item.getStu_head();
                    // read item.schname
                    javaLangStringItemSchname = item.getSchname();
                }
                // read id
                id = mId;
                // read id.equals(item.id)
                if (id != null) {
                    // The row is selected only when both sides match. For example, id "42" with
                    // item id "42" gives true, while a null id, a null item or different ids give
                    // false.
                    idEqualsId = id.equals(item != null ? item.getId() : null);
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(idEqualsId) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read id.equals(item.id) ? @color/colorPrimary : @color/tc_3f3f3f
                idCom3fColorPrimaryTcCom3f3f3ftvNameAndroidColorIdCom3fColorPrimary = idEqualsId ? getColorFromResource(tvName, R.color.colorPrimary) : getColorFromResource(tvName, R.color.tc_3f3f3f);
                // read id.equals(item.id) ? @color/colorPrimary : @color/tc_3f3f3f
                idCom3fColorPrimaryTcCom3f3f3ftvSchAndroidColorIdCom3fColorPrimary = idEqualsId ? getColorFromResource(tvSch, R.color.colorPrimary) : getColorFromResource(tvSch, R.color.tc_3f3f3f);
                // read id.equals(item.id) ? @drawable/shape_rectangle_corner_12dp_solid_47aefe : @drawable/shape_rectangle_corner_12dp_solid_cccccc
                ivTypeAndroidDrawableShapeRectangleCorner12dpSolid47aefe = idEqualsId ? getDrawableFromResource(tvType, R.drawable.shape_rectangle_corner_12dp_solid_47aefe) : null;
                // Only one of the two drawables is loaded per pass. A selected row gets the 47aefe
                // shape and null for the other; an unselected row gets the reverse.
                ivTypeAndroidDrawableShapeRectangleCorner12dpSolidCccccc = idEqualsId ? null : getDrawableFromResource(tvType, R.drawable.shape_rectangle_corner_12dp_solid_cccccc);
        }
        // Runs when the click handler changed or everything was invalidated (0xc = 0x4|0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // One OnClickListenerImpl is created on first use and kept in mClickListener;
                // setValue only swaps the handler it forwards to.
                if (click != null) {
                    // read click::onClick
                    clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // These four updates are applied together, so the checkbox, the name and school
            // colours and the type background always agree on one selected value.
            CompoundButtonBindingAdapter.setChecked(this.ivCheck, idEqualsId);
            this.tvName.setTextColor(idCom3fColorPrimaryTcCom3f3f3ftvNameAndroidColorIdCom3fColorPrimary);
            this.tvSch.setTextColor(idCom3fColorPrimaryTcCom3f3f3ftvSchAndroidColorIdCom3fColorPrimary);
            // Picks whichever drawable was loaded above for the current state.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, idEqualsId ? ivTypeAndroidDrawableShapeRectangleCorner12dpSolid47aefe : ivTypeAndroidDrawableShapeRectangleCorner12dpSolidCccccc);
        }
        // Runs when the item changed or everything was invalidated (0x9). An id-only change skips
        // this block, so the texts and the image are not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the item's stu_head value and 12 to the shared loader.
            com.prinetra.app.common_util.util.DataBindingCommonUtil.loadCenterCropWithCorner(this.ivHead, javaLangStringItemStu_head, 12);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSch, javaLangStringItemSchname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, javaLangStringItemStu_type_name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null click handler leaves clickOnClickListener null, which removes the root's
            // listener.
            this.mboundView0.setOnClickListener(clickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, replaced in place by setValue.
         */
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener rather
            // than set one that would call a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the stored handler unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
