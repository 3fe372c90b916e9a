package com.prinetra.campus.component_login.view;

import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.ArrayList;

/**
 * The children already known for the account's phone, and the check of a typed-in student.
 */
public interface BindCheckInfoView extends BaseView {
    void getPhoneChildSuccess(ArrayList<AddChildBean> data);

    void onBindCheckStu();
}
