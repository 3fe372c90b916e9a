/*
 * ButterKnife binder for an image row holder. The constructor finds the required image view and
 * stores it on the holder, and unbind sets the field back to null.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

/**
 * Binds the holder's mIvImg (id iv_img) in its item layout.
 */
public class ClassroomZhentiImgAdapter$ClassroomZhentiImgHolder_ViewBinding implements Unbinder {
    private ClassroomZhentiImgAdapter.ClassroomZhentiImgHolder target;

    public ClassroomZhentiImgAdapter$ClassroomZhentiImgHolder_ViewBinding(ClassroomZhentiImgAdapter.ClassroomZhentiImgHolder target, View source) {
        this.target = target;

        // Throws when no view with this id exists or when it is not an ImageView, and the field
        // name goes into the message.
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClassroomZhentiImgAdapter.ClassroomZhentiImgHolder target = this.target;
        // Target is nulled on the first unbind, so a repeated call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
    }
}
