/*
 * Fills the message detail screen: the title goes into the included toolbar's own binding, and a
 * text line shows the bean's detail text, hidden when there is no bean. Setters mark dirty bits
 * and request a rebind. executeBindings reads and clears the bits under the lock and updates only
 * what changed. The included toolbar binding is a child: invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to it.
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
 * Slots: 0 root, 1 the included toolbar_title, 2 layout_appbar, 3 layout_control_status, 4 the leave-check line, 5 refresh_layout, 6 rv_data, 7 layout_empty.
 * Dirty bits: 0x1 title, 0x2 leaveCheckBean, 0x4 rebind all.
 */
public class MessageActivityMessageDetailBindingImpl extends MessageActivityMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the root at index 0 holds one include, toolbar_title, whose binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Slots 0 and 4 are not in this table, so mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar, 2);
        sViewsWithIds.put(R.id.layout_control_status, 3);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_data, 6);
        sViewsWithIds.put(R.id.layout_empty, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;

    public MessageActivityMessageDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageActivityMessageDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind here also redraws the title bar.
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
        // Pending work in the toolbar counts as pending here, since that work runs from this
        // binding's executeBindings.
        if (mboundView1.hasPendingBindings()) {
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
        else if (BR.leaveCheckBean == variableId) {
            setLeaveCheckBean((com.prinetra.app.common_work_parents.bean.LeaveCheckBean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLeaveCheckBean(@Nullable com.prinetra.app.common_work_parents.bean.LeaveCheckBean LeaveCheckBean) {
        this.mLeaveCheckBean = LeaveCheckBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leaveCheckBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that observable data in the toolbar layout follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_work_parents.bean.LeaveCheckBean leaveCheckBean = mLeaveCheckBean;
        java.lang.String leaveText = null;
        // 0x6 is leaveCheckBean plus full rebind. For example, setLeaveCheckBean(null) leaves the
        // flags at 0x2, so the text is set to null and the line becomes GONE. Because 0x2 & 0x5 is
        // zero, the title is not pushed again.
        if ((dirtyFlags & 0x6L) != 0 && leaveCheckBean != null) {
            leaveText = leaveCheckBean.getDetailShow();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView1.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, leaveText);
            this.mboundView4.setVisibility(leaveCheckBean == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs after setTitle, so the toolbar binds with the new title in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: leaveCheckBean
        0x4L: full rebind
    */
}
