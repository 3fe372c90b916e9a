package com.prinetra.app.common_work_parents.ui.view;

import com.prinetra.app.common_work_parents.bean.BindLevelAndClassV2Bean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.ArrayList;

/**
 * The condition screen: shows a school's grades, each with its classes.
 */
public interface ConditionView extends BaseView {
    void showClassData(ArrayList<BindLevelAndClassV2Bean> classs);
}
