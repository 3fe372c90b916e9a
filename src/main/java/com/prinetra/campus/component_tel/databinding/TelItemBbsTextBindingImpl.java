/*
 * Binds one tel_item_bbs_text row to a BBsDetailBean and a CommonClick. setItem and setClick store
 * the value, set dirty bit 0x1 or 0x2 and request a rebind; executeBindings later snapshots and
 * clears the bits. When the item bit or full invalidation is set, it reads the content, media
 * time, type and status. It then shows one of two blocks depending on whether the type equals "1",
 * and picks the read or not-read string and background depending on whether the status equals "1".
 * When the click bit or invalidation is set, it wraps the handler in a reused OnClickListenerImpl
 * attached to one container.
 */
package com.prinetra.campus.component_tel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.campus.component_tel.BR;
import com.prinetra.campus.component_tel.R;
import com.prinetra.campus.component_tel.bean.BBsDetailBean;

public class TelItemBbsTextBindingImpl extends TelItemBbsTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included; the three views that have ids but no expressions take slots 8
        // to 10, after the expression-bearing views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_remark_time, 8);
        sViewsWithIds.put(R.id.tv_remark_media_time, 9);
        sViewsWithIds.put(R.id.iv_voice_anim, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 holds the block shown when the type is "1" and mboundView4 the other block;
     * exactly one of them is VISIBLE after each item pass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Container whose click listener wraps the CommonClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows the item's media time.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl clickListener;

    public TelItemBbsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: 0 to 7 for views with expressions and 8 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TelItemBbsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        this.tvIsRead.setTag(null);
        this.tvMediaIsRead.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, so every view gets its initial state on the first pass, even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 item test and the 0x6 click test in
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
        boolean variableSet = true;
        // item is checked before click; an unknown id returns false and sets nothing.
        if (BR.item == variableId) {
            setItem((com.prinetra.campus.component_tel.bean.BBsDetailBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1 and requests a rebind. Null is allowed: every text becomes
     * null, mboundView1 is GONE, mboundView4 is VISIBLE, and both labels show the not-read string
     * with the unread background.
     */
    public void setItem(@Nullable com.prinetra.campus.component_tel.bean.BBsDetailBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Stores the handler and marks bit 0x2; a null handler removes the container's listener on the
     * next pass.
     */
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
        // Always false, because no observable slots exist, so no change event can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a setter called mid-pass keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BBsDetailBean item = mItem;
        CommonClick click = mClick;
        String itemMsContent = null;
        String itemShowMediaTime = null;
        String itemMsType = null;
        String itemMsStatus = null;
        boolean itemMsTypeEquals1 = false;
        boolean itemMsStatusEquals1 = false;
        int mboundView1Visibility = 0;
        int mboundView4Visibility = 0;
        String tvIsReadText = null;
        String tvMediaIsReadText = null;
        Drawable tvIsReadBackground = null;
        Drawable tvMediaIsReadBackground = null;
        OnClickListenerImpl clickOnClick = null;

        // 0x5 means item (0x1) or full invalidation (0x4); a click-only change (0x2) skips all
        // item reads and item view updates.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the four strings stay null, and both equality checks below come
                // out false.
                if (item != null) {
                    // read item.msContent
                    itemMsContent = item.getMs_content();
                    // read item.showMediaTime
                    itemShowMediaTime = item.getShow_media_time();
                    // read item.msType
                    itemMsType = item.getMs_type();
                    // read item.msStatus
                    itemMsStatus = item.getMs_status();
                }

                // read item.msType.equals("1")
                if (itemMsType != null) {
                    // equals is called on the string with a null check, so a null type never
                    // throws; null counts as not "1".
                    itemMsTypeEquals1 = itemMsType.equals("1");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMsTypeEquals1) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
            }

                // read item.msStatus.equals("1")
                if (itemMsStatus != null) {
                    // The status gets the same null handling: anything other than exactly "1",
                    // including null, counts as not read.
                    itemMsStatusEquals1 = itemMsStatus.equals("1");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMsStatusEquals1) {
                        dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L;
                }
            }

                // read item.msType.equals("1") ? View.VISIBLE : View.GONE
                mboundView1Visibility = itemMsTypeEquals1 ? View.VISIBLE : View.GONE;
                // read item.msType.equals("1") ? View.GONE : View.VISIBLE
                mboundView4Visibility = itemMsTypeEquals1 ? View.GONE : View.VISIBLE;
                // read item.msStatus.equals("1") ? tvMediaIsRead.getResources().getString(R.string.tel_is_read) : tvMediaIsRead.getResources().getString(R.string.tel_not_read)
                tvMediaIsReadText = tvMediaIsRead.getResources().getString(itemMsStatusEquals1 ? R.string.tel_is_read : R.string.tel_not_read);
                // read !item.msStatus.equals("1")
                boolean itemMsStatusNotEquals1 = !itemMsStatusEquals1;
                // read item.msStatus.equals("1") ? tvIsRead.getResources().getString(R.string.tel_is_read) : tvIsRead.getResources().getString(R.string.tel_not_read)
                tvIsReadText = ((itemMsStatusEquals1) ? (tvIsRead.getResources().getString(R.string.tel_is_read)) : (tvIsRead.getResources().getString(R.string.tel_not_read)));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMsStatusNotEquals1) {
                        dirtyFlags |= 0x40L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x200L;
                }
            }

                // unread messages get the blue background, read ones the grey one
                tvIsReadBackground = getDrawableFromResource(tvIsRead, itemMsStatusNotEquals1 ? R.drawable.shape_rectangle_corner_2dp_solid_47aefe : R.drawable.shape_rectangle_corner_2dp_solid_d4d4d4);
                // Uses the same choice as tvIsRead, so both labels always agree; a status of "0"
                // gives the not-read text and the unread background on each.
                tvMediaIsReadBackground = getDrawableFromResource(tvMediaIsRead, itemMsStatusNotEquals1 ? R.drawable.shape_rectangle_corner_2dp_solid_47aefe : R.drawable.shape_rectangle_corner_2dp_solid_d4d4d4);
        }
        // One listener object is built lazily and reused across rebinds. setValue swaps in the
        // handler and returns the listener, or returns null for a null handler, in which case
        // clickOnClick stays null.
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
            }
            clickOnClick = clickListener.setValue(click);
        }
        // All item-driven views are written together, so visibility, texts and backgrounds change
        // in a single pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemShowMediaTime);
            TextViewBindingAdapter.setText(this.tvContent, itemMsContent);
            ViewBindingAdapter.setBackground(this.tvIsRead, tvIsReadBackground);
            TextViewBindingAdapter.setText(this.tvIsRead, tvIsReadText);
            ViewBindingAdapter.setBackground(this.tvMediaIsRead, tvMediaIsReadBackground);
            TextViewBindingAdapter.setText(this.tvMediaIsRead, tvMediaIsReadText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs even when clickOnClick is null, so clearing the handler detaches the old
            // listener from the reused view.
            this.mboundView5.setOnClickListener(clickOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current handler; onClick only runs while it is non-null, because setValue returns null
         * otherwise and the view then gets no listener.
         */
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view straight to the CommonClick.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
