/*
 * Fetches the monthly call statistics for one school and student and hands the single bean, or a
 * failure, to TelStatisticalFragmentView.
 */
package com.prinetra.campus.component_tel.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.lzy.okgo.model.Response
import com.prinetra.campus.component_tel.bean.CommonBeanF
import com.prinetra.campus.component_tel.view.TelStatisticalFragmentView

class TelStatisticalFragmentPresenter : BasePresent<TelStatisticalFragmentView>() {
    /**
     * The monthly call statistics of the child's card.
     */
    fun tel_call_statistical_new(context: Context, schGuid: String, stuGuid: String) {
        // This uses the same four-argument callback form as the other paged requests in this
        // package.
        TelHttpSet.tel_call_statistical_new(context, schGuid, stuGuid, object : JsonDialogCallback<BaseBean<CommonBeanF>>(context, false, true, false) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<CommonBeanF>>) {
                // extraData is passed without a default, so the view gets whatever the body held.
                view?.returnDataSuccess(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<CommonBeanF>>?) {
                // The error response may be null, so only the failure itself is reported.
                view?.returnDataFailed()
            }
        })
    }
}
