/*
 * Sends the family-message requests through TelHttpSet and passes the results to the
 * FamilyMessageView. getMsg_new fetches a student's message list and hands it to msg_new_list.
 * tel_add posts a new message with its text and voice fields, then calls onAddSuccess. Each
 * request uses a JsonDialogCallback built on the given context.
 */
package com.prinetra.campus.component_tel.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.bean.CommonBeanG
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.prinetra.campus.component_tel.view.FamilyMessageView
import com.lzy.okgo.model.Response

class FamilyMessagePresenter  : BasePresent<FamilyMessageView>() {
    fun getMsg_new(context: Context, stuid: String) {
        TelHttpSet.tel_leavemessage_new(context,stuid,object : JsonDialogCallback<BaseBean<List<CommonBeanG>>>(context){
            override fun showErrorFromServer(): Boolean {
                return true
            }

            // This empty override does not call super, so a failed fetch makes no call on the
            // view.
            override fun onSimpleError(response: Response<BaseBean<List<CommonBeanG>>>?) {
            }

            override fun onSimpleSuccess(response: Response<BaseBean<List<CommonBeanG>>>?) {
                if (response != null) {
                    // The view is called only for a non-null response; extraData may be null.
                    view.msg_new_list(response.body().extraData as List<CommonBeanG>?)
                }

            }
        })
    }

    fun tel_add(context: Context, sch_guid: String, stu_guid: String, type: String, content: String, vstr: String, vtype: String, vtime: String) {
        TelHttpSet.bbs_add(context, sch_guid, stu_guid, type, content,vstr,vtype,vtime,object : JsonDialogCallback<BaseBean<String>>(context){
            // Unlike getMsg_new, this request overrides the success flag instead of the error
            // flag.
            override fun showSuccessFromServer(): Boolean {
                return true
            }

            override fun onSimpleError(response: Response<BaseBean<String>>) {
                super.onSimpleError(response)
            }

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                // The response body is not read; every successful post only signals onAddSuccess.
                view.onAddSuccess()
            }
        })
    }
}
