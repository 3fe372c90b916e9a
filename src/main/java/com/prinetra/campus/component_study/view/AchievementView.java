package com.prinetra.campus.component_study.view;

import com.prinetra.app.common_work_parents.bean.AchievementBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

import java.util.ArrayList;

/**
 * The exam results screens: one page of exams, or why there is none ("100001" when the page is empty).
 */
public interface AchievementView extends BaseView {
    void onSuccess(ArrayList<AchievementBean> data);

    void getDataHttpFail(BaseException ex);
}
