/*
 * Loads a school's grades and classes with one GET request and regroups the flat class list under
 * each grade before handing it to the attached ConditionView. The success callback first checks
 * that the body, its extra data and the grade list are present, and shows a toast if any is
 * missing. Otherwise it builds one new BindLevelAndClassV2Bean per grade, holding that grade's
 * name, number and matching classes. Errors are reported as a toast only when the exception is a
 * BaseException.
 */
package com.prinetra.app.common_work_parents.ui.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.BindLevelAndClassV2Bean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.ui.view.ConditionView;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ConditionPresenter extends BasePresent<ConditionView> {
    /**
     * The school id goes out as the sch_guid query parameter, and the request is tagged with the
     * context so OkGo can cancel it by that tag.
     */
    public void getClassData(Context context, String schid) {
        OkGo.<BaseBean<BindLevelAndClassV2Bean>>get(HttpConstants.GET_CLASS_URL)
                .params("sch_guid", schid)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<BindLevelAndClassV2Bean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<BindLevelAndClassV2Bean>> response) {
                        // Any null link in body, extra data or grade list ends here with a toast,
                        // and showClassData is not called.
                        if (response.body() == null ||
                                response.body().getExtraData() == null ||
                                response.body().getExtraData().getGrade() == null) {
                            if (view != null) {
                                view.toast("数据为空");
                            }
                        } else {
                            BindLevelAndClassV2Bean item = response.body().getExtraData();
                            List<BindLevelAndClassV2Bean.GradeBean> gradeList = item.getGrade();
                            List<BindLevelAndClassV2Bean.BanjiBean> ClassList = item.getBanji();
                            ArrayList<BindLevelAndClassV2Bean> items = new ArrayList<>();
                            // Grades keep the server's order, and each grade gets the classes
                            // whose grade_num matches, in the server's order. For example, grades
                            // 1 and 2 with classes (1,A), (2,B), (1,C) give grade 1 → [A, C] and
                            // grade 2 → [B].
                            for (int i = 0; i < gradeList.size(); i++) {
                                BindLevelAndClassV2Bean leveItem = new BindLevelAndClassV2Bean();
                                leveItem.setGrade_name(gradeList.get(i).getGrade_name());
                                leveItem.setGrade_num(gradeList.get(i).getGrade_num());
                                List<BindLevelAndClassV2Bean.BanjiBean> childList = new ArrayList<>();
                                for (int j = 0; j < ClassList.size(); j++) {
                                    // A class's grade_num is compared with equals on the class
                                    // side, so each class must carry a non-null grade_num.
                                    if (ClassList.get(j).getGrade_num().equals(gradeList.get(i).getGrade_num())) {
                                        childList.add(ClassList.get(j));
                                    }
                                    // The same childList instance is set each time, so classes
                                    // added later in the loop still appear in the bean.
                                    leveItem.setBanji(childList);
                                }
                                items.add(leveItem);
                            }
                            view.showClassData(items);
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<BindLevelAndClassV2Bean>> response) {
                        // The base callback handles the error first; any exception other than
                        // BaseException produces no toast here.
                        super.onError(response);
                        Throwable exception = response.getException();
                        if (exception instanceof BaseException) {
                            if (view != null) {
                                view.toast(((BaseException) exception).getDisplayMessage());
                            }
                        }
                    }
                });
    }
}
