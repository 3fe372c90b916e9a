/*
 * Fetches one page of a student's exam records with an OkGo GET and reports the outcome to the
 * attached AchievementView. The callback checks that a view is still attached, then sends a
 * non-empty list to onSuccess. An empty result and every failure go to getDataHttpFail, always as
 * a BaseException. The page number is both a request parameter and the first flag of the dialog
 * callback.
 */
package com.prinetra.campus.component_study.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.AchievementBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_study.view.AchievementView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * 成绩档案：一个学生的考试成绩，按页取
 */
public class AchievementPresenter extends BasePresent<AchievementView> {

    /**
     * One page of the student's exams. An empty page reaches the view as failure "100001", so the
     * screen can tell "no exams" (page 1) from "no more pages".
     */
    public void getExam(Context context, String stuid, int page) {
        // Tagging with the context lets OkGo cancel the request by that tag.
        OkGo.<BaseBean<ArrayList<AchievementBean>>>get(HttpConstants.GET_EXAM_LIST_URL)
                .tag(context)
                .params("stuid", stuid)
                .params("page", page)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<AchievementBean>>>(context, page == 1, true, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ArrayList<AchievementBean>>> response) {
                        // The view may have been detached before the response arrives; in that
                        // case nothing is delivered.
                        if (view == null) return;
                        // The exam list is carried in the body's extraData.
                        ArrayList<AchievementBean> data = response.body().getExtraData();
                        // Null and empty are treated alike.
                        if (data == null || data.isEmpty()) {
                            view.getDataHttpFail(new BaseException("100001", "数据为空"));
                        } else {
                            view.onSuccess(data);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ArrayList<AchievementBean>>> response) {
                        if (view == null) return;
                        Throwable e = response.getException();
                        // A failure that is not already a BaseException, such as a network error,
                        // is replaced by code 100002, and its own message is dropped.
                        view.getDataHttpFail(e instanceof BaseException ? (BaseException) e : new BaseException("100002", "其他错误"));
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }
}
