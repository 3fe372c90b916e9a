/*
 * Callbacks for a verification-code step: the code was sent, sending failed, or the account was
 * cancelled, and each one carries a message.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

public interface MessageAuthenticationView extends BaseView {
    void onSendMsgCodeSuccesss(String msg);

    void onSendMsgCodeFailed(String msg);

    void onCancelAccountSuccess(String msg);
}
