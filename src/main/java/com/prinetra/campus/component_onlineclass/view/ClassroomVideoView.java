/*
 * Callback contract a classroom video screen implements so its presenter can report each request's
 * outcome as a separate success or failure method: loading a video list, looking up a grade,
 * updating a count, collecting or uncollecting an item, and fetching a URL.
 */
package com.prinetra.campus.component_onlineclass.view;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.bean.classOnline.VideoDetailListBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.bean.BaseBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public interface ClassroomVideoView extends BaseView {
    /**
     * Delivers the loaded video entries together with the level they were requested for and a flag
     * marking the final batch.
     */
    void onVideoListSuccess(List<VideoDetailListBean.DataBean> beanList, int currLevel, boolean isLast);

    void onVideoListFailure();

    void onGradeSuccess(ExamPropertyBean.Grade grade);

    void addCountError(Response<BaseBean<String>> response);

    void addCountSuccess(Response<BaseBean<String>> response);

    /**
     * In the collect and cancel callbacks, position is the list index the request was made for, so
     * the view can update that row.
     */
    void collectSuccess(Response<BaseBean<String>> response, int position);

    void collectError(Response<BaseBean<String>> response, int position);

    void cancelollectSuccess(Response<BaseBean<String>> response, int position);

    void cancelCollectError(Response<BaseBean<String>> response, int position);

    void isCollected(int position);

    void notCollected(int position);

    void getUrlSuccess(String url, int position);

    void getUrlFail(String message, int position);
}
