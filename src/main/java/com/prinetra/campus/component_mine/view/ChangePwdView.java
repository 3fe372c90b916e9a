/*
 * Callbacks for a password change: a string on success, or the request's BaseException on failure.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface ChangePwdView extends BaseView {
    void onSuccess(String pwd);
    void getDataHttpFail(BaseException e);

}
