/*
 * Loads cookbook data for a date range and hands it to CookbookAndCourseView, using the CcHttpSet
 * overload that takes no grade. The school is read from the current ChildBean at call time. The
 * request runs through a JsonDialogCallback bound to the activity, and only a non-null extraData
 * reaches view.onSuccess.
 */
package com.prinetra.kindergarten.component_cc_parent.present

import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.kindergarten.component_cc_parent.bean.CcBean
import com.prinetra.kindergarten.component_cc_parent.http.CcHttpSet
import com.prinetra.kindergarten.component_cc_parent.view.CookbookAndCourseView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class CookbookAndCoursePresent : BasePresent<CookbookAndCourseView>() {
    fun getData(context: RxAppCompatActivity, mBDate: String, mEDate: String) {
        CcHttpSet.get_cookbook(context,mBDate,mEDate,ChildBean.getChildBean().sch_guid,object : JsonDialogCallback<BaseBean<CcBean>>(context){
            override fun onSimpleSuccess(response: Response<BaseBean<CcBean>>?) {
                super.onSimpleSuccess(response)
                val bean = response?.body()
                val extraData = bean?.extraData
                // A missing body or a null extraData ends here silently, so the view gets no
                // callback for an empty reply.
                if (extraData!=null){
                    view.onSuccess(extraData)
                }
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }

        })
    }
}
