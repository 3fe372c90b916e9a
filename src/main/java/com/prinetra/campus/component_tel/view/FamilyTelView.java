/*
 * Declares what the family phone presenter delivers: either opened-service data, quota rows and
 * number slots, or a plain notice that the service is not open.
 */
package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;

import com.prinetra.campus.component_tel.bean.CommonBeanB;
import com.prinetra.campus.component_tel.bean.CommonBeanC;
import com.prinetra.campus.component_tel.bean.CommonBeanD;
import com.prinetra.campus.component_tel.bean.FamilyTel;
import com.prinetra.campus.component_tel.bean.TelSituationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The family phone screen: the month's quota or usage rows and the number slots.
 */
public interface FamilyTelView extends BaseView {
    /**
     * count arrives as a String beside the rows, already formatted by the caller.
     */
    void opened_service_fixed_telephone(List<TelSituationBean<CommonBeanD<CommonBeanC>>> situation, String count);

    /**
     * Uses Kotlin's Pair from Java, holding two strings per row.
     */
    void tel_situation_success(ArrayList<TelSituationBean<kotlin.Pair<String, String>>> list);

    void tel_list_success(ArrayList<FamilyTel<CommonBeanB>> list);

    /**
     * Has no arguments; the screen shows its not-opened state.
     */
    void unopened_service();
}
