/*
 * Maps ten slots of the inflated camera_activity_play layout into fields and applies the title and
 * showTitle variables to the included toolbar. The toolbar's binding is held privately as
 * mboundView0 and the root layout as mboundView01. Setters store a value, set a bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, sets the toolbar's visibility
 * and title where needed, then runs the toolbar binding. The local field count is 0 and
 * onFieldChange returns false, so only these setters and invalidateAll drive the toolbar.
 */
package com.prinetra.campus.component_camera.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinetra.campus.component_camera.BR;

public class CameraActivityPlayBindingImpl extends CameraActivityPlayBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the toolbar include found inside slot 0, the root layout; slots 2 to 9 come
        // from sViewsWithIds.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.player_layout, 2);
        // Slot 3 is cast to the player view type in the constructor.
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.player_ui, 3);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.tv_isOnline, 4);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.iv_video_sound, 5);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.iv_video_fullscreen, 6);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.tv_className, 7);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.tv_openTime, 8);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.tv_watchNum, 9);
    }
    // views
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public CameraActivityPlayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CameraActivityPlayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ezvizuikit.open.EZUIPlayer) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Forces a full first pass; its bit 2 is in both masks used by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x6 and 0x5 both contain bit 2, so the next pass reapplies both visibility and
                // title.
                mDirtyFlags = 0x4L;
        }
        // Refreshes the toolbar binding as well; executeBindingsOn runs it in the next pass.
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
        // Pending work in the toolbar binding counts as pending here, even with no bits of its own
        // set.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for title and showTitle; any other id is ignored and returns false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.showTitle == variableId) {
            setShowTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 lies only in 0x5, so a new title does not recompute visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowTitle(@Nullable Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            // Bit 1 lies only in 0x6, so this re-evaluates visibility but does not resend the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding shares the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a setter running mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        java.lang.Boolean showTitle = mShowTitle;
        boolean boxShowTitle = false;
        int androidDatabindingViewDataBindingSafeUnboxShowTitleViewVISIBLEViewGONE = 0;

        // Example: setShowTitle(null) sets bit 1; 0x2 & 0x6 is nonzero, safeUnbox gives false and
        // the toolbar becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read showTitle
                boxShowTitle = android.databinding.ViewDataBinding.safeUnbox(showTitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(boxShowTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(showTitle) ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxShowTitleViewVISIBLEViewGONE = ((boxShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.getRoot().setVisibility(androidDatabindingViewDataBindingSafeUnboxShowTitleViewVISIBLEViewGONE);
        }
        // 0x5 is bit 0 (title) or bit 2 (invalidate all).
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitle(title);
        }
        // Runs the toolbar binding now, so the title set just above shows in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): showTitle
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): android.databinding.ViewDataBinding.safeUnbox(showTitle) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): android.databinding.ViewDataBinding.safeUnbox(showTitle) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
