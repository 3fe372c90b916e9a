/*
 * Requests one page of records through MCheckHttpSet.getMCheck and reports the result to the
 * MCheckListView held by BasePresent. The activity serves as both the request tag and the context
 * of the JsonDialogCallback. A successful response goes to onSuccess only if it carries data, and
 * every other outcome ends in onError.
 */
package com.prinetra.kindergarten.component_mcheck_parent.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.kindergarten.component_mcheck_parent.R
import com.prinetra.kindergarten.component_mcheck_parent.bean.MCheckBean
import com.prinetra.kindergarten.component_mcheck_parent.http.MCheckHttpSet
import com.prinetra.kindergarten.component_mcheck_parent.view.MCheckListView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class MCheckListPresent : BasePresent<MCheckListView>() {

    /**
     * The page is passed through as given. This presenter keeps no paging state, so the caller
     * must track which page to ask for next.
     */
    fun getMCheck(context: RxAppCompatActivity, hid: String, usedate: String, bdate: String, edate: String, timetype: String, page: Int) {
        MCheckHttpSet.getMCheck(context, hid, usedate, bdate, edate, timetype, page,
                object : JsonDialogCallback<BaseBean<MCheckBean>>(context) {
                    override fun onSimpleSuccess(response: com.lzy.okgo.model.Response<BaseBean<MCheckBean>>) {
                        // The base handling runs first, before the view is told anything.
                        super.onSimpleSuccess(response)
                        // extraData can be null even when the request succeeds. In that case the
                        // view gets the json_error text instead of a null value passed to
                        // onSuccess.
                        val data = response.body().extraData
                        data?.apply {
                            view.onSuccess(data)
                        } ?: run {
                            view.onError(context.getString(R.string.json_error))
                        }
                    }

                    override fun onSimpleError(response: com.lzy.okgo.model.Response<BaseBean<MCheckBean>>) {
                        super.onSimpleError(response)
                        // The failure text comes straight from the response, so the view shows
                        // whatever message that response carries.
                        view.onError(response.message())
                    }
                })
    }

}
