/*
 * Same callback shape as ForgetView: a phone string to check, an HTTP failure as BaseException, or
 * a success string.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface RegisterView extends BaseView {
    void onCheck(String phone);
    void getDataHttpFail(BaseException e);

    void onSuccess(String data);

}
