/*
 * Loads the call log for one school and student a page at a time, keeping the next page number in
 * the presenter between calls. A reload resets it to 1, and each non-empty page moves it on by
 * one, so repeated calls walk forward through the log. Results and failures go to the view with
 * the call's isReload flag.
 */
package com.prinetra.campus.component_tel.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.lzy.okgo.model.Response
import com.prinetra.campus.component_tel.bean.TelCallRecordBean
import com.prinetra.campus.component_tel.view.TelCallRecordView

class TelCallRecordPresenter : BasePresent<TelCallRecordView>() {
    /** The next page to ask for; a reload starts again at 1. */
    private var page = 1

    fun tel_call_record(context: Context, schGuid: String, stuGuid: String, isReload: Boolean) {
        // Reset happens before the request, so the reload asks for page 1.
        if (isReload) page = 1
        TelHttpSet.tel_call_record(context, schGuid, stuGuid, page, object : JsonDialogCallback<BaseBean<List<TelCallRecordBean>>>(context, false, true, false) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<List<TelCallRecordBean>>>) {
                val list = response.body().extraData ?: arrayListOf()
                // An empty page leaves the counter alone. If page 3 comes back empty, the next
                // load asks for page 3 again.
                if (list.isNotEmpty()) page++
                view?.onTelRecordSuccess(list, isReload)
            }

            override fun onSimpleError(response: Response<BaseBean<List<TelCallRecordBean>>>?) {
                // isReload is echoed so the view knows which kind of load failed.
                view?.onTelRecordFailure(isReload)
            }
        })
    }
}
