/*
 * Maps the inflated camera_activity_mivino views into fields and keeps the included toolbar in
 * step with two variables. Construction runs mapBindings over ten slots: slot 0 is the root, slot
 * 1 the toolbar include and slots 2 to 9 the views with ids. It passes them to the parent
 * constructor, then calls invalidateAll. Each setter stores a value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * pushes only the dirty values to the toolbar, and runs the toolbar binding's own pending work.
 */
package com.prinetra.campus.component_camera.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinetra.campus.component_camera.BR;

public class CameraActivityMivinoBindingImpl extends CameraActivityMivinoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the toolbar include sits inside slot 0, the root layout, and its
        // binding is stored in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Maps each view id to its slot, and the constructor's casts depend on these indexes; for
        // example, iv_video_fullscreen at 6 becomes ivVideoFullscreen.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.monitor_background, 2);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.monitor_frame, 3);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.tv_isOnline, 4);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.iv_video_sound, 5);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.iv_video_fullscreen, 6);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.tv_className, 7);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.tv_openTime, 8);
        sViewsWithIds.put(com.prinetra.campus.component_camera.R.id.tv_watchNum, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CameraActivityMivinoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the ten-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CameraActivityMivinoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches local field id 0, the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root, so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first pass, replacing the all-ones field initializer with the single
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set; it is in both masks used by executeBindings (0xc and 0xa), so
                // the next pass pushes both visibility and title.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar binding too, so its own views refresh when executeBindingsOn
        // runs it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here, otherwise defers to the toolbar
            // binding; the lock matches the one the setters take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The value is stored before its bit is set under the lock, and executeBindings reads the
        // bits under the same lock, so it finds the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules a rebind instead of applying the
        // change at once.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowTitle(@Nullable Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            // Bit 2 lies only in mask 0xc, so a showTitle change recomputes visibility but does
            // not resend the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTitle; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.prinetra.app.common_work.databinding.ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.prinetra.app.common_work.databinding.ToolbarTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) is taken up: it sets bit 0 and returns true, while
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        java.lang.Boolean showTitle = mShowTitle;
        boolean boxShowTitle = false;
        int androidDatabindingViewDataBindingSafeUnboxShowTitleViewVISIBLEViewGONE = 0;

        // 0xc is bit 2 (showTitle) or bit 3 (invalidate all).
        if ((dirtyFlags & 0xcL) != 0) {



                // read showTitle
                boxShowTitle = android.databinding.ViewDataBinding.safeUnbox(showTitle);
            // safeUnbox turns null into false, so an unset showTitle gives GONE and TRUE gives
            // VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(boxShowTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(showTitle) ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxShowTitleViewVISIBLEViewGONE = ((boxShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // GONE also drops the toolbar's space from the layout, not only its drawing.
            this.includeTitle.getRoot().setVisibility(androidDatabindingViewDataBindingSafeUnboxShowTitleViewVISIBLEViewGONE);
        }
        // 0xa is bit 1 (title) or bit 3; a null title is passed on as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setTitle(title);
        }
        // Runs the toolbar binding's pending bindings now, after its title was set, so the new
        // bean shows in this same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): showTitle
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): android.databinding.ViewDataBinding.safeUnbox(showTitle) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): android.databinding.ViewDataBinding.safeUnbox(showTitle) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
