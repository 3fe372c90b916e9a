/*
 * Asks the server for one page of a student's message history, filtered by type and a date range,
 * and passes the result to MessageRecordsView. The page number is kept by the caller. On success
 * the view gets the page's list; on failure it gets returnRecordsError.
 */
package com.prinetra.campus.component_tel.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.lzy.okgo.model.Response
import com.prinetra.campus.component_tel.bean.CommonBeanG
import com.prinetra.campus.component_tel.view.MessageRecordsView

class MessageRecordsPresenter : BasePresent<MessageRecordsView>() {
    /**
     * One page of the message history of type (0 all, 1 text, 2 voice) between the two dates.
     */
    fun getMsgList(context: Context, stuId: String, page: Int, btime: String, etime: String, type: String) {
        // The page goes out as a string here, while TelRecordsFragmentPresenter passes its page as
        // an Int.
        TelHttpSet.tel_leavemessagelist_new(context, stuId, page.toString(), btime, etime, type, object : JsonDialogCallback<BaseBean<List<CommonBeanG>>>(context, false, true, false) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<List<CommonBeanG>>>) {
                // There is no empty-list default here, unlike TelListPresenter, so extraData
                // reaches the view unchanged. If view is null when the response arrives, the
                // result is dropped.
                view?.msg_new_list(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<List<CommonBeanG>>>?) {
                // The response may be null, so the view is told only that the request failed.
                view?.returnRecordsError()
            }
        })
    }
}
