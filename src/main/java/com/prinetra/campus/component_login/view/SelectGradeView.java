/*
 * View contract with a single callback, which receives a BindLevelAndClassBean to display.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.app.common_work_parents.bean.BindLevelAndClassBean;
import com.prinetra.baselibrary.base.BaseView;

public interface SelectGradeView extends BaseView {
    void showClassData(BindLevelAndClassBean bindLevelAndClassBean);
}
