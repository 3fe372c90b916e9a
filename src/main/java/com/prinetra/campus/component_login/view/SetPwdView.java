/*
 * Callback contract for two outcomes: a success string, or a BaseException from a failed HTTP
 * call.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface SetPwdView extends BaseView {
    void getDataHttpFail(BaseException e);

    void onSuccess(String data);
}
