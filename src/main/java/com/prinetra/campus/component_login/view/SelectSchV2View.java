package com.prinetra.campus.component_login.view;

import com.prinetra.app.common_work_parents.bean.ProvCityAreaBean;
import com.prinetra.app.common_work_parents.bean.SelectSchoolBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.ArrayList;

/**
 * Provinces, cities and areas for the pickers, then one page of schools (firstPage tells whether
 * the list starts over), or showSchError when the page could not be loaded.
 */
public interface SelectSchV2View extends BaseView {
    void showPca(ProvCityAreaBean data);

    void showSch(ArrayList<SelectSchoolBean> data, boolean firstPage);

    void showSchError();
}
