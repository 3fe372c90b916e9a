/*
 * Holds the filter state of a list screen and loads the data behind it. The screen calls
 * getGrade(Context) to learn the child's own grade, then getExamProperty to fetch the grades,
 * subjects and versions of a school stage. The first successful property load selects the child's
 * grade in the grade list. The view moves the selection through the three position setters. The
 * list code reads the chosen items through getGrade(), getMajor() and getVersion(), which
 * bounds-check each position against the latest property and fall back to the child's grade or
 * null.
 */
package com.prinetra.campus.component_onlineclass.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_onlineclass.view.ExamListMsgView;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * The filters of a list screen: the choices (grades, subjects, versions) of the school stage, the position chosen
 * in each (-1 none), and the child's own grade until a grade is chosen.
 */
public class ExamListMsgPresenter extends BasePresent<ExamListMsgView> {
    /**
     * Holds the latest choices received; null until the first successful getExamProperty, then
     * replaced on each later one.
     */
    private ExamPropertyBean property;
    /**
     * Set only by getGrade(Context); used as the grade while none is chosen.
     */
    private ExamPropertyBean.Grade childGrade;
    /**
     * Positions index into the lists of property. -1 means nothing chosen, and the getters treat
     * any out-of-range value the same way.
     */
    private int grade_pos = -1;
    private int xk_pos = -1;
    private int version_pos = -1;

    /**
     * Returns the chosen grade, or the child's grade when no valid position is set or property is
     * missing. For example, grade_pos 3 with only 2 grades returns childGrade, which may itself
     * still be null.
     */
    public ExamPropertyBean.Grade getGrade() {
        if (property != null && property.getGrade() != null && grade_pos >= 0 && grade_pos < property.getGrade().size()) {
            return property.getGrade().get(grade_pos);
        }
        return childGrade;
    }

    /**
     * Null means no subject is chosen; the same bounds check as in getGrade() applies.
     */
    public ExamPropertyBean.Major getMajor() {
        if (property != null && property.getXueke() != null && xk_pos >= 0 && xk_pos < property.getXueke().size()) {
            return property.getXueke().get(xk_pos);
        }
        return null;
    }

    public ExamPropertyBean.Version getVersion() {
        if (property != null && property.getVersion() != null && version_pos >= 0 && version_pos < property.getVersion().size()) {
            return property.getVersion().get(version_pos);
        }
        return null;
    }

    public int getGrade_pos() {
        return grade_pos;
    }

    /**
     * The value is not checked here; the getters validate the position when it is read.
     */
    public void setGrade_pos(int grade_pos) {
        this.grade_pos = grade_pos;
    }

    public int getXk_pos() {
        return xk_pos;
    }

    public void setXk_pos(int xk_pos) {
        this.xk_pos = xk_pos;
    }

    public int getVersion_pos() {
        return version_pos;
    }

    public void setVersion_pos(int version_pos) {
        this.version_pos = version_pos;
    }

    /** The child's grade; the list is loaded with it until the user picks one. */
    public void getGrade(Context context) {
        // No error handler is overridden, so on failure childGrade stays as it was and no view
        // method is called.
        HttpSet.getGrade(context, ChildBean.getChildBean().getGradeNum(), new JsonDialogCallback<BaseBean<List<ExamPropertyBean.Grade>>>(context, false, true, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ExamPropertyBean.Grade>>> response) {
                List<ExamPropertyBean.Grade> grades = response.body().getExtraData();
                // An empty answer leaves childGrade unchanged and tells the view nothing.
                if (grades == null || grades.isEmpty()) return;
                // Stored even when no view is attached, so a later getExamProperty can still
                // preselect it.
                childGrade = grades.get(0);
                if (view != null) view.onGradeSuccess(childGrade);
            }
        });
    }

    /** The choices of the school stage xd_id, for the filter type (1 grade, 2 subject, 3 version). */
    public void getExamProperty(Context context, int xd_id, final int type) {
        // type is not part of the request; it is handed back to the view so it knows which filter
        // asked.
        HttpSet.exam_property(context, xd_id, new JsonDialogCallback<BaseBean<ExamPropertyBean>>(context, true, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamPropertyBean>> response) {
                ExamPropertyBean bean = response.body().getExtraData();
                if (bean == null) {
                    if (view != null) view.onExamPropertyFailure();
                    return;
                }
                // Preselection runs only on the first load, and only if the child's grade is
                // already known. For example, child grade id 7 and grades with ids [5, 6, 7] give
                // grade_pos 2. With duplicate ids the last match wins; with no match grade_pos
                // stays -1.
                if (property == null && childGrade != null && bean.getGrade() != null) {
                    for (int i = 0; i < bean.getGrade().size(); i++) {
                        if (bean.getGrade().get(i).getId() == childGrade.getId()) grade_pos = i;
                    }
                }
                // Later loads replace the lists but keep the positions, so after a stage change
                // the same indexes point into the new lists.
                property = bean;
                if (view != null) view.onExamPropertySuccess(bean, type);
            }

            @Override
            public void onSimpleError(Response<BaseBean<ExamPropertyBean>> response) {
                if (view != null) view.onExamPropertyFailure();
            }
        });
    }
}
