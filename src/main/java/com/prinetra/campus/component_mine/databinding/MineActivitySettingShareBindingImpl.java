/*
 * Binds the share screen. It maps five slots, attaches the included toolbar as a child binding and
 * keeps a bitmask of changed inputs. setTitle and setClick store their values, set their bits and
 * request a rebind. executeBindings takes and clears the mask under a lock on this object, gives
 * the title to the toolbar, and installs or clears the listener on the download-url view, each
 * only when its own bit or the rebind-all bit is set. The toolbar's own bindings run at the end of
 * every pass.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_mine.BR;
import com.prinetra.campus.component_mine.R;

/**
 * Slots: 0 is the root, 1 the included toolbar_title, 2 tv_code_title, 3 tv_download_url, 4 tv_version_name.
 * Dirty bits: 0x1 title, 0x2 click, 0x4 rebind all.
 */
public class MineActivitySettingShareBindingImpl extends MineActivitySettingShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 covers the root, the include and three views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Gives the views with ids the indices 2 to 4, which the private constructor casts to
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_code_title, 2);
        sViewsWithIds.put(R.id.tv_download_url, 3);
        sViewsWithIds.put(R.id.tv_version_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickListener;
    /**
     * Starts with every bit set, and the constructor narrows it through invalidateAll to the
     * rebind-all bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActivitySettingShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 must line up with the order of the parent constructor's parameters: code
        // title, download url, then version name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because it matches both the 0x5 and 0x6 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar's dirty state is separate, so it is invalidated on its own.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, because it only runs through executeBindingsOn
        // here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for ids this layout does not declare. A value
        // of the wrong type makes the cast throw.
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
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
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Set under the lock that executeBindings also takes, and requestRebind defers the
            // view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        // Notifies listeners of the click property and then schedules the pass that reattaches the
        // listener.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar so the included layout shares the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step, so a setter arriving afterwards is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        // For example, after only setClick the mask is 0x2: 0x2 & 0x5 is zero so the title is not
        // resent, while 0x2 & 0x6 is nonzero and the listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView1.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read click::onClick; a null click removes the listeners
            OnClickListenerImpl clickOnClickListener = null;
            if (click != null) {
                // A single listener object is created on first use and then reused, and each pass
                // only changes the CommonClick it forwards to.
                clickOnClickListener = ((mClickOnClickListener == null) ? (mClickOnClickListener = new OnClickListenerImpl()) : mClickOnClickListener).setValue(click);
            }
            // Only the download-url view receives the click, and the other text views get no
            // listener from this binding.
            this.tvDownloadUrl.setOnClickListener(clickOnClickListener);
        }
        // Runs after the title was set on the toolbar, so its views update in the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        /**
         * Returning this lets the call chain inside the expression in executeBindings, and a null
         * value yields null.
         */
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
