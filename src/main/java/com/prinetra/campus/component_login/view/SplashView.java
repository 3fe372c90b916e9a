/*
 * Outcome callbacks for a login attempt: success carries no data, and failure carries a
 * BaseException.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface SplashView  extends BaseView{
    void onLoginSuccess();
    void onLoginFail(BaseException e);
}
