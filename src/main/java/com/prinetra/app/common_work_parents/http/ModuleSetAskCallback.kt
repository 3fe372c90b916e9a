/*
 * Receives the module-settings response through the dialog-showing JSON callback and passes the
 * extraData map to a MsgReceiver.
 */
package com.prinetra.app.common_work_parents.http

import android.content.Context

import com.prinetra.app.common_work.bean.ModuleSetBean
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.lzy.okgo.model.Response

class ModuleSetAskCallback(private val outer: ModuleSetAsker, private val receiver: ParentAppSaver.Companion.MsgReceiver<Map<String, List<ModuleSetBean>>>, context: Context) : JsonDialogCallback<BaseBean<Map<String, List<ModuleSetBean>>>>(context) {

    override fun onSimpleSuccess(response: Response<BaseBean<Map<String, List<ModuleSetBean>>>>?) {
        super.onSimpleSuccess(response)
        // A missing response, body or extraData is delivered as an empty map, so the receiver
        // never gets null from this path.
        receiver.data(response?.body()?.extraData as Map<String, List<ModuleSetBean>>? ?: emptyMap())
    }

}
