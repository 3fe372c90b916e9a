/*
 * Presenter that fetches the account types of the current child's school, turns them into
 * KeyValueBean pairs and passes them, with a show flag, to ConsumptionView. Only the school guid
 * from ChildBean.getChildBean() is sent.
 */
package com.prinetra.campus.component_consumption.presenter

import android.content.Context

import com.prinetra.app.common_work.bean.KeyValueBean
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_consumption.bean.JsonBeanA
import com.prinetra.campus.component_consumption.http.ConsumptionHttpSet
import com.prinetra.campus.component_consumption.view.ConsumptionView
import com.lzy.okgo.model.Response

class ConsumptionPresenter : BasePresent<ConsumptionView>() {

    fun getAccountType(context: Context) {
        ConsumptionHttpSet.consumption_get_accounttype(context, ChildBean.getChildBean().sch_guid,
                object : JsonDialogCallback<BaseBean<JsonBeanA>>(context) {

                    override fun onSimpleSuccess(response: Response<BaseBean<JsonBeanA>>?) {
                        if (response != null) {
                            val json = response.body().extraData
                            val list: MutableList<KeyValueBean> = mutableListOf()
                            // A leading entry with an empty key and the label "全部" is added only
                            // when the server list has items, and each type then maps wall_id to
                            // wall_name. For example, two types give three entries, while a null
                            // or empty list gives an empty list.
                            if (!json.list.isNullOrEmpty()) {
                                list.add(KeyValueBean("", "全部"))
                                for (accountType in json.list) {
                                    list.add(KeyValueBean(accountType.wall_id, accountType.wall_name))
                                }
                            }
                            // The flag is true only when is_show equals 1; 0 or any other value
                            // gives false.
                            view.account_type_success(json.`is_show` == 1, list)
                        }
                    }

                    override fun onSimpleError(response: Response<BaseBean<JsonBeanA>>?) {
                        super.onSimpleError(response)
                    }

                    override fun showErrorFromServer(): Boolean {
                        return true
                    }

                })

    }

}
