/*
 * Callbacks for profile data: a LoginBean from a fetch, a ProvCityBean list, a tag string on
 * success and a message string on failure.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.app.common_work.bean.ProvCityBean;
import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

public interface MyProfileView extends BaseView {
    public void onFail(String msg);
    public void onSuccess(String tag);
    public void onGetInfoSuccess(LoginBean data);
    void getProvCitySuccess(List<ProvCityBean> bean);
}
