/*
 * Fetches chart data for the chosen hid and date range through MCheckHttpSet.postChart and passes
 * it to the MCheckTableView held by BasePresent. It follows the same callback pattern as the list
 * presenter but uses the chart bean and sends no page. Each response leads to either onSuccess
 * with non-null data or onError with a message.
 */
package com.prinetra.kindergarten.component_mcheck_parent.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.kindergarten.component_mcheck_parent.R
import com.prinetra.kindergarten.component_mcheck_parent.bean.MCheckChartBean
import com.prinetra.kindergarten.component_mcheck_parent.http.MCheckHttpSet
import com.prinetra.kindergarten.component_mcheck_parent.view.MCheckTableView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class MCheckTablePresent : BasePresent<MCheckTableView>() {

    /**
     * All five strings go to the request unchanged. Which dates and timetype form a valid chart
     * query is settled by the caller or the server, not here.
     */
    fun getChart(context: RxAppCompatActivity, hid: String, usedate: String, bdate: String, edate: String, timetype: String) {
        MCheckHttpSet.postChart(context, hid, usedate, bdate, edate, timetype,
                object : JsonDialogCallback<BaseBean<MCheckChartBean>>(context) {
                    override fun onSimpleSuccess(response: com.lzy.okgo.model.Response<BaseBean<MCheckChartBean>>) {
                        // The superclass runs its success handling before this code reads the
                        // body.
                        super.onSimpleSuccess(response)
                        // A response body without extraData is treated as malformed. The view then
                        // receives the json_error string, so onSuccess is never called with null.
                        val data = response.body().extraData
                        data?.apply {
                            view.onSuccess(data)
                        } ?: run {
                            view.onError(context.getString(R.string.json_error))
                        }
                    }

                    override fun onSimpleError(response: com.lzy.okgo.model.Response<BaseBean<MCheckChartBean>>) {
                        super.onSimpleError(response)
                        // The response's own message is forwarded as the error text, with no local
                        // wording added.
                        view.onError(response.message())
                    }
                })
    }

}
