/*
 * Callbacks a cancel-account screen receives: a loaded list of cancel-account entries, an
 * agreement URL, or an error message for a failed request.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.app.common_work.bean.CancelAccount;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

public interface CancelAccountView extends BaseView {
    void onSuccess(List<CancelAccount> list);

    void onAgreementSuccess(String url);

    void onError(String msg);
}
