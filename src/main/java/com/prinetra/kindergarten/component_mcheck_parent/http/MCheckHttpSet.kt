/*
 * Builds the POST requests behind the chart and record-list screens with OkGo and hands each
 * response to the callback the caller supplies. Both functions send the same five string fields
 * (hid, usedate, bdate, edate, timetype), and the list request adds a page number. The callback's
 * type parameter decides which bean the body is parsed into.
 */
package com.prinetra.kindergarten.component_mcheck_parent.http

import android.content.Context

import com.prinetra.app.common_work_parents.constants.HttpConstants
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.kindergarten.component_mcheck_parent.bean.MCheckBean
import com.prinetra.kindergarten.component_mcheck_parent.bean.MCheckChartBean
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

class MCheckHttpSet {
    companion object {
        fun postChart(context: Context?, hid: String, usedate: String, bdate: String, edate: String, timetype: String, callback: Callback<BaseBean<MCheckChartBean>>) {
            // The context is set as the request tag, so requests started here can be cancelled as
            // a group through that tag. The values are sent exactly as given, with no checks or
            // formatting here.
            OkGo.post<BaseBean<MCheckChartBean>>(HttpConstants.URL_POST_M_CHECK_CHART)
                    .tag(context)
                    .params("hid", hid)
                    .params("usedate", usedate)
                    .params("bdate", bdate)
                    .params("edate", edate)
                    .params("timetype", timetype)
                    .execute(callback)
        }

        fun getMCheck(context: Context, hid: String, usedate: String, bdate: String, edate: String, timetype: String, page: Int, callback: Callback<BaseBean<MCheckBean>>) {
            // This is also a POST, despite the function's name. It sends the same fields as
            // postChart plus page as an Int, but to a different URL and with a callback typed for
            // MCheckBean.
            OkGo.post<BaseBean<MCheckBean>>(HttpConstants.URL_GET_M_CHECK)
                    .tag(context)
                    .params("hid", hid)
                    .params("usedate", usedate)
                    .params("bdate", bdate)
                    .params("edate", edate)
                    .params("timetype", timetype)
                    .params("page", page)
                    .execute(callback)
        }
    }
}
