/*
 * Implements the playback binding. It maps the fourteen slots of camera_activity_hk_play, links
 * the included toolbar_title binding and keeps that toolbar in step with two values, title and
 * showTitle. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock, sets the toolbar root's visibility when the
 * showTitle or catch-all bit is set, and passes the title when the title or catch-all bit is set.
 */
package com.prinetra.campus.component_camera.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_camera.BR;
import com.prinetra.campus.component_camera.R;

public class CameraActivityHkPlayBindingImpl extends CameraActivityHkPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to
        // 13 the views with ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_layout, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.texture_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.result_hint_text, 6);
        sViewsWithIds.put(R.id.tv_is_online, 7);
        sViewsWithIds.put(R.id.iv_video_sound, 8);
        sViewsWithIds.put(R.id.iv_video_fullscreen, 9);
        sViewsWithIds.put(R.id.info_layout, 10);
        sViewsWithIds.put(R.id.tv_className, 11);
        sViewsWithIds.put(R.id.tv_openTime, 12);
        sViewsWithIds.put(R.id.tv_watchNum, 13);
    }
    // views
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public CameraActivityHkPlayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the slots from the include table and the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CameraActivityHkPlayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters. For example, slot 3 is the
        // FrameLayout, slot 10 the info LinearLayout and slots 11 to 13 the class name, open time
        // and watch count texts.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.TextureView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Registers the toolbar binding as a child of this one, so that it is driven from this
        // binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root was located through its layout tag, which is cleared once it is found.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass applies the initial visibility and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Both later tests, 0x6 and 0x5, include it, so a full
                // invalidate reapplies both the visibility and the title.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else if (BR.showTitle == variableId) {
            // A variable that is not a Boolean makes this cast throw ClassCastException.
            setShowTitle((Boolean) variable);
        }
        else {
            // An unknown id returns false to tell the caller it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x1 marks the title, which the 0x5 test in executeBindings reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setShowTitle(@Nullable Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            // 0x2 marks showTitle, which the 0x6 test in executeBindings reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setter that runs during this pass
            // gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        java.lang.Boolean showTitle = mShowTitle;
        // 0 equals View.VISIBLE, but the value is only applied when the 0x6 test passes.
        int showTitleViewVISIBLEViewGONE = 0;

        // After only setShowTitle(false), the flags are 0x2. Since 0x2 & 0x6 is nonzero,
        // visibility becomes GONE, and since 0x2 & 0x5 is zero, the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if(ViewDataBinding. safeUnbox(showTitle)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        // read showTitle ? View.VISIBLE : View.GONE
                showTitleViewVISIBLEViewGONE = (ViewDataBinding. safeUnbox(showTitle)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is set on the included layout's root, so GONE takes the whole toolbar out
            // of the layout.
            this.mboundView0.getRoot().setVisibility(showTitleViewVISIBLEViewGONE);
        }
        // The test covers the title bit and the catch-all bit.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitle(title);
        }
        // The toolbar binding applies its own pending updates in the same pass, after it has
        // received the new title.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): showTitle
        flag 2 (0x4L): null
        flag 3 (0x8L): showTitle ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showTitle ? View.VISIBLE : View.GONE
    flag mapping end*/
}
