/*
 * Connects the homework notice detail screen's views to one variable, a TitleCommonBean, and
 * passes that variable on to the included toolbar_title binding. The constructor maps the inflated
 * view tree into a 19-slot array and hands the typed views to the parent constructor. It then
 * calls invalidateAll so that the first executeBindings pushes the title. setTitle and
 * onFieldChange record changes as bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and decides whether to call titleBar.setTitle.
 */
package com.prinetra.campus.component_hwknotice.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.baselibrary.widget.MyGridView;
import com.prinetra.campus.component_hwknotice.BR;

public class HwknoticeActivityDetailBindingImpl extends HwknoticeActivityDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 for the root, 1 for the included toolbar binding, and 2 to 18 for the
        // views with ids listed below, so the size covers indices 0 through 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits directly in the slot-0 view and its binding lands in slot 1. This
        // layout id comes from the common_work R imported above, while the view ids below use this
        // module's R, fully qualified.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {R.layout.toolbar_title});
        // Each id maps to a slot, and the constructor casts that slot to the view's type, so an
        // entry's number and the cast at that index must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.rlUser, 2);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.user_iv, 3);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.user_tv, 4);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.author_tv, 5);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.tv_duty, 6);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.time_tv, 7);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.tv_is_complete, 8);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.fl_content, 9);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.scrollview_content, 10);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.contentLayout, 11);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.notice_title_tv, 12);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.content_tv, 13);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.img_grid_view, 14);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.ll_feedback, 15);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.tv_feedback, 16);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.ll_sure_complete, 17);
        sViewsWithIds.put(com.prinetra.campus.component_hwknotice.R.id.btn_commit, 18);
    }
    private final RelativeLayout rootLayout;

    public HwknoticeActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills the 19-slot array using sIncludes
        // and sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HwknoticeActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange treats field 0 as the
        // included title bar. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[9]
            , (MyGridView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[2]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[7]
            , (ToolbarTitleBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass pushes mTitle into titleBar, even if mTitle is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x4 replaces any pending bits. Because 0x4 &
                // 0x6 is nonzero, the next executeBindings calls titleBar.setTitle.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar binding also counts as pending here, because
        // executeBindings runs that binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.title and false for any other id. For BR.title, a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(TitleCommonBean Title) {
        // Stores the value before setting bit 0x2, so the pass that requestRebind schedules reads
        // the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ToolbarTitleBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Trace: 0x1 & 0x6 is 0, so this
        // change alone does not call setTitle again, but executeBindingsOn still runs titleBar.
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
            // Reads and clears the flags in one locked step, so a setTitle that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean Title = mTitle;

        // Example: after setTitle the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTitle(Title);
        }
        // Runs the included binding on every pass, whether or not the title was pushed.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
