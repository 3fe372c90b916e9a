/*
 * Runs the two verification steps of account cancellation. sendMsgCode posts the phone and picture
 * code to request an SMS, and cancelAccount posts the received SMS code to cancel the account.
 * Both use a JsonDialogCallback on the given context and report to the view after the super
 * handler.
 */
package com.prinetra.campus.component_mine.present

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_mine.http.CancelAccountHttpSet
import com.prinetra.campus.component_mine.view.MessageAuthenticationView
import com.lzy.okgo.model.Response

class MessageAuthenticationPresent : BasePresent<MessageAuthenticationView>(){

    fun sendMsgCode(context: Context, tel: String, tpcode: String){
        CancelAccountHttpSet.post_cancel_smscode(context, tel, tpcode, object : JsonDialogCallback<BaseBean<String>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>?) {
                super.onSimpleSuccess(response)
                val msg = response?.body()?.extraData
                // A missing extraData becomes an empty string, so success is reported even when
                // the server sends no message.
                view.onSendMsgCodeSuccesss(msg?:"")
            }

            override fun onSimpleError(response: Response<BaseBean<String>>?) {
                super.onSimpleError(response)
                view.onSendMsgCodeFailed(response?.message()?:"")
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }

    /**
     *注销账号
     */
    fun cancelAccount(context: Context, smsCode:String){
        CancelAccountHttpSet.post_cancel(context, smsCode, object : JsonDialogCallback<BaseBean<String>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>?) {
                super.onSimpleSuccess(response)
                val msg = response?.body()?.extraData
                // Unlike sendMsgCode, extraData is passed through as is and may be null.
                view.onCancelAccountSuccess(msg)
            }

            override fun onSimpleError(response: Response<BaseBean<String>>?) {
                super.onSimpleError(response)
                // Cancel failures go to onSendMsgCodeFailed, the same handler as the SMS request,
                // with an empty string when there is no message.
                view.onSendMsgCodeFailed(response?.message()?:"")
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }
}
