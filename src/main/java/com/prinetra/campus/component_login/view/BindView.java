/*
 * Callback contract with four outcomes: a presenter can report a check type, signal success, pass
 * a failed HTTP call's BaseException, or deliver a list of AddChildBean records.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

import java.util.ArrayList;

public interface BindView extends BaseView{
    void showResult(Integer checkType);

    void onSuccess();

    void getDataHttpFail(BaseException e);
    void getPhoneChildSuccess(ArrayList<AddChildBean> data);
}
