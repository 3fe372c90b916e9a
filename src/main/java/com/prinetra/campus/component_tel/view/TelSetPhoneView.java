/*
 * Add and edit pass on the server's message; delete reports success without one.
 */
package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;

public interface TelSetPhoneView extends BaseView {
    void onTelAddSuccess(String msg);

    void onTelEditSuccess(String msg);

    void onTelDeleteSuccess();
}
