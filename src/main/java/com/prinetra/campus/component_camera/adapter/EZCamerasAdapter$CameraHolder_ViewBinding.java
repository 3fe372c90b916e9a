/*
 * Connects the six view fields of EZCamerasAdapter.CameraHolder to the views of one camera row and
 * disconnects them again. The constructor looks up each view by id inside the given source view
 * and stores it in the holder. unbind nulls every field so the holder no longer keeps the views.
 */
package com.prinetra.campus.component_camera.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_camera.R;

public class EZCamerasAdapter$CameraHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and unbind uses the null value to recognise a second call.
     */
    private EZCamerasAdapter.CameraHolder target;

    @UiThread
    public EZCamerasAdapter$CameraHolder_ViewBinding(EZCamerasAdapter.CameraHolder target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, and the quoted field name
        // appears in that error.
        target.layout_bg = Utils.findRequiredView(source, R.id.layout_bg, "field 'layout_bg'");
        target.layout_status = Utils.findRequiredView(source, R.id.layout_status, "field 'layout_status'");
        // The AsType lookups also cast the found view to the given class, so a view of the wrong
        // type fails here at bind time.
        target.iv_videoIcon = Utils.findRequiredViewAsType(source, R.id.iv_videoIcon, "field 'iv_videoIcon'", ImageView.class);
        target.iv_videoState = Utils.findRequiredViewAsType(source, R.id.iv_videoState, "field 'iv_videoState'", ImageView.class);
        target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
        target.tv_isOnline = Utils.findRequiredViewAsType(source, R.id.tv_isOnline, "field 'tv_isOnline'", TextView.class);
    }

    @Override
    public void unbind() {
        EZCamerasAdapter.CameraHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        target.layout_bg = null;
        target.layout_status = null;
        target.iv_videoIcon = null;
        target.iv_videoState = null;
        target.tv_className = null;
        target.tv_isOnline = null;
    }
}
