/*
 * Callback contract that a notice-detail screen implements so that a presenter can hand it one
 * loaded Notice, the notice's image list, a list of user records, or the BaseException from a
 * failed request.
 */
package com.prinetra.campus.component_notice.view;

import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.bean.NoticeImgBean;
import com.prinetra.app.common_work_parents.bean.UserBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

import java.util.ArrayList;
import java.util.List;

public interface NoticeDetailView extends BaseView{
    void getDataHttpFail(BaseException e);

    void getNoticeImgSuccess(ArrayList<NoticeImgBean> imgList);

    void getUserInfoSuccess(List<UserBean> userBeans);

    void onSuccess(Notice notice);
}
