/*
 * Loads a student's message list and adds a new entry, text or voice, through TelHttpSet's bbs
 * endpoints. Each result goes to TelBBSView.
 */
package com.prinetra.campus.component_tel.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.lzy.okgo.model.Response
import com.prinetra.campus.component_tel.bean.BBsDetailBean
import com.prinetra.campus.component_tel.view.TelBBSView

class TelBBSPresenter : BasePresent<TelBBSView>() {
    fun bbs_list(context: Context, stuId: String, useVoice: String) {
        // useVoice is passed through to the request unchanged.
        TelHttpSet.bbs_list(context, stuId, useVoice, object : JsonDialogCallback<BaseBean<ArrayList<BBsDetailBean>>>(context) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<ArrayList<BBsDetailBean>>>) {
                // A missing list becomes an empty ArrayList, so onSuccess never receives null.
                view?.onSuccess(response.body().extraData ?: arrayListOf())
            }
        })
    }

    /**
     * vstr, vtype and vtime carry the voice part and are sent unchanged. This presenter tells the
     * view about a failed add through no callback of its own.
     */
    fun tel_add(context: Context, schGuid: String, stuGuid: String, type: String, content: String, vstr: String, vtype: String, vtime: String) {
        TelHttpSet.bbs_add(context, schGuid, stuGuid, type, content, vstr, vtype, vtime, object : JsonDialogCallback<BaseBean<String>>(context) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                view?.onAddSuccess()
            }
        })
    }
}
