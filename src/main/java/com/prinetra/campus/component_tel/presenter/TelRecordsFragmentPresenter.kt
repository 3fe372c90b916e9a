/*
 * Fetches one page of the call log, filtered by type and date range, and hands it to
 * TelRecordsFragmentView. Paging is left to the caller.
 */
package com.prinetra.campus.component_tel.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.lzy.okgo.model.Response
import com.prinetra.campus.component_tel.bean.CommonBeanE
import com.prinetra.campus.component_tel.view.TelRecordsFragmentView

class TelRecordsFragmentPresenter : BasePresent<TelRecordsFragmentView>() {
    /**
     * One page of the call log of type (0 all, 1 voice, 2 video) between the two dates.
     */
    fun tel_call_record(context: Context, schGuid: String, stuGuid: String, page: Int, type: String, btime: String, etime: String) {
        // This passes page as an Int, unlike MessageRecordsPresenter. All the filters go through
        // to tel_call_record_new unchanged.
        TelHttpSet.tel_call_record_new(context, schGuid, stuGuid, page, type, btime, etime, object : JsonDialogCallback<BaseBean<List<CommonBeanE>>>(context, false, true, false) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<List<CommonBeanE>>>) {
                // The page list is passed as it came, with no empty-list default.
                view?.returnRecords(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<List<CommonBeanE>>>?) {
                // Failure carries no detail, only the signal to the view.
                view?.returnRecordsError()
            }
        })
    }
}
