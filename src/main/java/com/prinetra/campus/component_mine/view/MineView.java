/*
 * Callbacks for one screen's data: a LoginBean, a MessageBean list or a failure with no detail,
 * and a message count passed as a string.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.app.common_work_parents.bean.MessageBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

public interface MineView extends BaseView {
    void onSuccess(LoginBean bean);

    void onMessageDataSuccess(List<MessageBean> bean);
    void onMessageDataFailure();
    void onMessageNumSuccess(String num);
}
