/*
 * Callbacks for two separate requests: a check that yields a phone string, and a code request that
 * has its own success string and failure exception.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface LoginCheckView extends BaseView {
    void onCheckSuccess(String phone);
    void getDataHttpFail(BaseException e);
    void getCodeFail(BaseException e);
    void getCodeSuccess(String data);
}
