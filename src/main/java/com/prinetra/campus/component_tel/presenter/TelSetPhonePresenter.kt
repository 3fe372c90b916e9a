/*
 * Sends add, edit and delete requests for a family number and reports each success to
 * TelSetPhoneView. Add and edit pass on the server's message text; delete reports only that it
 * worked. None of the three tells the view about a failure from here.
 */
package com.prinetra.campus.component_tel.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.lzy.okgo.model.Response
import com.prinetra.campus.component_tel.view.TelSetPhoneView

/**
 * Adds, changes and removes a family number; the server's refusal is shown as it says it.
 */
class TelSetPhonePresenter : BasePresent<TelSetPhoneView>() {
    /**
     * A new number is tied to the school and student, with tag as its label. No guid exists yet.
     */
    fun tel_add(context: Context, schGuid: String, stuId: String, tag: String, phone: String) {
        TelHttpSet.tel_add(context, schGuid, stuId, tag, phone, object : JsonDialogCallback<BaseBean<String>>(context) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                // The view receives body().message, the server's own text, not extraData.
                view?.onTelAddSuccess(response.body().message)
            }
        })
    }

    /**
     * Edit finds the number by its guid and not by school. tag and phone replace the stored
     * values.
     */
    fun tel_edit(context: Context, guid: String, stuId: String, tag: String, phone: String) {
        TelHttpSet.tel_edit(context, guid, stuId, tag, phone, object : JsonDialogCallback<BaseBean<String>>(context) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                // As with add, the server's message is handed on for display.
                view?.onTelEditSuccess(response.body().message)
            }
        })
    }

    /**
     * This matches TelListPresenter.tel_delete's request but carries no row position, since this
     * screen edits a single number.
     */
    fun tel_delete(context: Context, guid: String, stuId: String) {
        TelHttpSet.tel_delete(context, guid, stuId, object : JsonDialogCallback<BaseBean<String>>(context) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                view?.onTelDeleteSuccess()
            }
        })
    }
}
