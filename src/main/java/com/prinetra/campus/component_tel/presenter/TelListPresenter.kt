/*
 * Lists a student's family numbers and deletes one by guid. The list goes to TelListView, never as
 * null. A delete reports the row position that the caller passed in.
 */
package com.prinetra.campus.component_tel.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.lzy.okgo.model.Response
import com.prinetra.campus.component_tel.bean.TelSetBean
import com.prinetra.campus.component_tel.view.TelListView

class TelListPresenter : BasePresent<TelListView>() {
    /**
     * The child's family numbers for the old list screen.
     */
    fun tel_list(context: Context, stuId: String) {
        // Only a success callback is given. A failed load sends nothing to the view from here.
        TelHttpSet.tel_list(context, stuId, object : JsonDialogCallback<BaseBean<List<TelSetBean>>>(context) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<List<TelSetBean>>>) {
                // A null extraData becomes an empty list, so the view always gets a list.
                view?.onTelSuccess(response.body().extraData ?: arrayListOf())
            }
        })
    }

    /**
     * Removes a number; position is the row to take out once the server agreed.
     */
    fun tel_delete(context: Context, guid: String, stuId: String, position: Int) {
        // The same TelHttpSet.tel_delete call as TelSetPhonePresenter's, but this one carries the
        // row position.
        TelHttpSet.tel_delete(context, guid, stuId, object : JsonDialogCallback<BaseBean<String>>(context) {
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                // position is the value captured when the delete was requested. It is handed back
                // unchanged once the server accepts.
                view?.onTelDeleteSuccess(position)
            }
        })
    }
}
