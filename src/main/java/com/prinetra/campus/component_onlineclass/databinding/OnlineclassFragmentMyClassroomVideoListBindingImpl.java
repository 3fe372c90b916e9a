package com.prinetra.campus.component_onlineclass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for onlineclass_fragment_my_classroom_video_list: the layout declares no variables; its views are read through ButterKnife by the
 * fragment, so binding only marks the root.
 */
public class OnlineclassFragmentMyClassroomVideoListBindingImpl extends ViewDataBinding {

    public OnlineclassFragmentMyClassroomVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
