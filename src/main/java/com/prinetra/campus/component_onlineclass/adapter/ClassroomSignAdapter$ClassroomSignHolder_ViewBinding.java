/*
 * ButterKnife binder for a sign-list row holder. The constructor finds the required text view in
 * the row and stores it on the holder, and unbind clears that field.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

/**
 * Binds the holder's mTvText (id tv_text) in its item layout.
 */
public class ClassroomSignAdapter$ClassroomSignHolder_ViewBinding implements Unbinder {
    private ClassroomSignAdapter.ClassroomSignHolder target;

    public ClassroomSignAdapter$ClassroomSignHolder_ViewBinding(ClassroomSignAdapter.ClassroomSignHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the view is missing or of a different type, and the
        // field name goes into the message.
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassroomSignAdapter.ClassroomSignHolder target = this.target;
        // A second unbind fails at once because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvText = null;
    }
}
