/*
 * Receives the detail presenter's results; the failure codes are "100001" for empty data and
 * "100002" for non-server errors.
 */
package com.prinetra.campus.component_hwknotice.view;

import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.bean.NoticeImgBean;
import com.prinetra.app.common_work_parents.bean.UserBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks of the homework detail screen.
 */
public interface HwkNoticeDetailView extends BaseView {
    void onSuccess(Notice notice);

    void getDataHttpFail(BaseException e);

    /**
     * Called only with a non-empty list.
     */
    void getUserInfoSuccess(List<UserBean> users);

    void getNoticeImgSuccess(ArrayList<NoticeImgBean> imgs);

    /** The child's own submissions of this homework, oldest first. */
    void onFinishHistory(ArrayList<Notice> submissions);

    /**
     * Called once the confirm POST succeeds; it carries no data.
     */
    void onConfirmSuccess();
}
