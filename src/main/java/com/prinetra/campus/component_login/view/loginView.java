/*
 * View contract whose presenter calls back on login success, when it receives a UrlConfigBean, or
 * when an HTTP call fails.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.app.common_work_parents.bean.UrlConfigBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface loginView extends BaseView {
    /**
     * 登陆成功
     */
    void onSuccess();

    /**
     * 获取环境成功
     */
    void onGetSuccess(UrlConfigBean data);

    /**
     * This is the error path for both calls above; the BaseException is passed through unchanged.
     */
    void getDataHttpFail(BaseException exception);

}
