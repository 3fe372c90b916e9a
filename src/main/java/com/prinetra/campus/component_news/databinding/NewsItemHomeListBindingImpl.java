/*
 * Concrete row binding that shows a news item's title and corner image and forwards taps on the
 * row to the click variable. setItem and setClick each mark their own dirty bit and request a
 * rebind; executeBindings computes image source, placeholder and title only when the item or a
 * full invalidation is pending, and rebuilds the root click listener only when the click or a full
 * invalidation is pending. One OnClickListenerImpl is created lazily and then reused for the
 * binding's lifetime.
 */
package com.prinetra.campus.component_news.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.campus.component_news.BR;
import com.prinetra.campus.component_news.R;

import java.util.List;

public class NewsItemHomeListBindingImpl extends NewsItemHomeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root RelativeLayout, 1 the title TextView, 2 ivNews, 3 tvNew, 4
        // tvTime; only the last two are found by id, the rest through binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_new, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public NewsItemHomeListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemHomeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.ivNews.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit stands for everything; both the 0x5 and 0x6 masks in executeBindings
                // include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work.bean.NewsCommonBean) variable);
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
    public void setItem(@Nullable com.prinetra.app.common_work.bean.NewsCommonBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so the next pass redraws image and title but leaves the
            // click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the click bit, so the next pass replaces the row listener without
            // reloading the image.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.bean.NewsCommonBean item = mItem;
        int itemHDivideWDivide = 0;
        java.lang.String itemTitle = null;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        List itemTitleImgJavaLangObjectNullItemTitleImg = null;
        java.lang.String stringValueOf = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // 0x5 covers item (0x1) or full invalidation (0x4); after setItem alone the flags are 0x1,
        // so this block runs and the click block does not.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the title stays null and the image string becomes PIC_PREFIX
                // followed by the text "null", as Java string concatenation writes a null that
                // way.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.title_img
                    itemTitleImgJavaLangObjectNullItemTitleImg = item.getTitle_img();
                }
                // read HttpConstants.PIC_PREFIX + item.title_img
                stringValueOf = HttpConstants.PIC_PREFIX + itemTitleImgJavaLangObjectNullItemTitleImg;

            // The placeholder drawable is the same for every item.
            itemHDivideWDivide = R.drawable.news_list_pic;
        }
        // With a null click this block is skipped, the local listener stays null, and the root's
        // listener is cleared further down.
        if (((dirtyFlags & 0x6L) != 0) && (click != null)) {
            // read click::onClick, reusing the cached listener
            if (mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same cached instance for any non-null click, so repeated
            // rebinds swap the wrapped callback instead of allocating new listeners.
            clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image string, the news_list_pic drawable and the value 6 are handed to
            // DataBindingCommonUtil.setCornerImage, which decides how ivNews is filled.
            com.prinetra.app.common_util.util.DataBindingCommonUtil.setCornerImage(this.ivNews, stringValueOf, itemHDivideWDivide, 6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole row root receives the tap, not just one child view.
            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        /**
         * Returns null for a null value so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates each tap to whichever callback was set most recently.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
