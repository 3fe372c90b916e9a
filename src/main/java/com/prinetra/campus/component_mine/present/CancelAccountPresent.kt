/*
 * Loads the content of the cancel-account screen. getCancelTips fetches the tip list and
 * getCancelUrl fetches the agreement, both through CancelAccountHttpSet with a JsonDialogCallback
 * bound to the given context. Each callback first runs its super handler and then reports to the
 * view. A present extraData goes to onSuccess or onAgreementSuccess, and every other outcome goes
 * to onError.
 */
package com.prinetra.campus.component_mine.present

import android.content.Context
import com.prinetra.app.common_work.bean.CancelAccount
import com.prinetra.app.common_work.bean.CancelAgreement
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_mine.R
import com.prinetra.campus.component_mine.http.CancelAccountHttpSet
import com.prinetra.campus.component_mine.view.CancelAccountView
import com.lzy.okgo.model.Response

class CancelAccountPresent : BasePresent<CancelAccountView>() {

    /**
     * 获取注销帐户tips
     */
    fun getCancelTips(context: Context) {
        CancelAccountHttpSet.getCancelAccount(context, object : JsonDialogCallback<BaseBean<List<CancelAccount>>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<CancelAccount>>>?) {
                super.onSimpleSuccess(response)
                val cancelAgreement = response?.body()?.extraData
                // A body without extraData is reported as the json_error string. An empty list is
                // still non-null, so it goes to onSuccess.
                if (cancelAgreement != null) {
                    view.onSuccess(cancelAgreement)
                } else {
                    view.onError(context.getString(R.string.json_error))
                }
            }

            override fun onSimpleError(response: Response<BaseBean<List<CancelAccount>>>?) {
                super.onSimpleError(response)
                // Falls back to an empty string when the response or its message is absent, so
                // onError never receives null.
                view.onError(response?.message() ?: "")
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }

    /**
     * 获取注销帐户协议
     */
    fun getCancelUrl(context: Context) {
        CancelAccountHttpSet.getCancelAgreement(context, object : JsonDialogCallback<BaseBean<CancelAgreement>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<CancelAgreement>>?) {
                super.onSimpleSuccess(response)
                val cancelAgreement = response?.body()?.extraData
                if (cancelAgreement != null) {
                    // Only the agreement's url is handed to the view, not the whole
                    // CancelAgreement.
                    view.onAgreementSuccess(cancelAgreement.url)
                } else {
                    view.onError(context.getString(R.string.json_error))
                }
            }

            override fun onSimpleError(response: Response<BaseBean<CancelAgreement>>?) {
                super.onSimpleError(response)
                // The same onError receives the failures of both loads, so the view cannot tell
                // from the call which request failed.
                view.onError(response?.message() ?: "")
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }
}
