/*
 * Callback contract for the notice list screen. Like the detail contract, it receives failures,
 * images and users. It also receives a list of notices with three trailing identifier strings, the
 * status colour list, and a boolean result of the mark-all-read call.
 */
package com.prinetra.campus.component_notice.view;

import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.bean.NoticeImgBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.app.common_work_parents.bean.UserBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

import java.util.ArrayList;
import java.util.List;

public interface NoticeView extends BaseView{
    void getDataHttpFail(BaseException e);

    void getNoticeImgSuccess(ArrayList<NoticeImgBean> imgList);

    void getUserInfoSuccess(List<UserBean> userBeans);

    void onSuccess(ArrayList<Notice> dataList, String lastGuid, String lastSender_guid,String lastAt_guid);

    void onStatusColorSuccess(List<StatusColorBean> imgList);

    void onMarkAllRead(boolean b);
}
