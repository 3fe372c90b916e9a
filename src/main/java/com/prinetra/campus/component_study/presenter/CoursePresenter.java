/*
 * Fetches a class timetable for a student and school with an OkGo GET and hands the resulting
 * CourseBean to the attached CourseView. Success and failure both return early when no view is
 * attached. Failures reach onFail as a BaseException, with anything else wrapped as 100002.
 */
package com.prinetra.campus.component_study.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.CourseBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_study.view.CourseView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 课表：学生所在班级一周的节次和课程
 */
public class CoursePresenter extends BasePresent<CourseView> {

    public void getCourse(Context context, String stuid, String schGuid) {
        OkGo.<BaseBean<CourseBean>>get(HttpConstants.GET_COURSE_LIST_URL)
                .tag(context)
                .params("stuid", stuid)
                .params("sch_guid", schGuid)
                .execute(new JsonDialogCallback<BaseBean<CourseBean>>(context, true, true, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CourseBean>> response) {
                        if (view != null) {
                            // There is no null or empty check: whatever getExtraData returns, null
                            // included, reaches onSuccess, so the view has to cope with it.
                            view.onSuccess(response.body().getExtraData());
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<CourseBean>> response) {
                        if (view == null) return;
                        Throwable e = response.getException();
                        // Same wrapping as the exam list: a non-BaseException becomes 100002 and
                        // loses its message.
                        view.onFail(e instanceof BaseException ? (BaseException) e : new BaseException("100002", "其他错误"));
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }
}
