package com.prinetra.campus.component_login.view;

import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.ArrayList;

/**
 * showResult gets the number of children bound; onSuccess follows the login that refreshes them.
 */
public interface BindSaveView extends BaseView {
    void showResult(Integer num);

    void getPhoneChildSuccess(ArrayList<AddChildBean> data);

    void onSuccess();
}
