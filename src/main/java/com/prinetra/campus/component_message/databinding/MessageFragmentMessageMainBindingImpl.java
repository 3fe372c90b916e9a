/*
 * Builds the main message page binding and ties the included general page to it as a child
 * binding. Invalidation, pending checks, the lifecycle owner and rebind passes all flow from this
 * binding to the child. The static tables place the include at slot 4 inside the root and the four
 * views with ids at slots 1, 2, 3 and 5. The constructor casts each slot to its type and registers
 * the child before the first invalidateAll, which then reaches the child too.
 */
package com.prinetra.campus.component_message.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_message.BR;
import com.prinetra.campus.component_message.R;

/**
 * Slots: 0 root, 1 tv_tab_general, 2 tv_tab_stream, 3 tv_tab_talk, 4 the included message_fragment_message_general, 5 layout_content.
 * Dirty bits: 0x1 rebind all.
 */
public class MessageFragmentMessageMainBindingImpl extends MessageFragmentMessageMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count passed to mapBindings. Index 0 in setIncludes names the
        // root as the view containing the include, and slot 4 will hold a binding object rather
        // than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"message_fragment_message_general"},
            new int[] {4},
            new int[] {com.prinetra.campus.component_message.R.layout.message_fragment_message_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab_general, 1);
        sViewsWithIds.put(R.id.tv_tab_stream, 2);
        sViewsWithIds.put(R.id.tv_tab_talk, 3);
        // Slot 4 is skipped here because the include table already claims it.
        sViewsWithIds.put(R.id.layout_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageFragmentMessageMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must cover slot 5, the highest index used by either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageFragmentMessageMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.prinetra.campus.component_message.databinding.MessageFragmentMessageGeneralBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child makes its rebind requests go through this binding, so both run in
        // one pass.
        setContainedBinding(this.layoutGeneral);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after this binding's own flag is set, so a full rebind of the page also redraws the
        // included layout.
        layoutGeneral.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, even when this binding's own flags are clear.
        if (layoutGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this page.
        layoutGeneral.setLifecycleOwner(lifecycleOwner);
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

        // Runs the child's pending bindings in the same pass. It is called whatever this binding's
        // flags were, because the child keeps its own flags.
        executeBindingsOn(layoutGeneral);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    */
}
