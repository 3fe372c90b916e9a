/*
 * Builds the GET requests for cookbook data through OkGo, and the given callback parses each reply
 * as BaseBean<CcBean>. The overload with four parameters queries URL_GET_COOKBOOK with bdate,
 * edate and sch_guid. The overload that also takes grade_num queries URL_GET_COOKBOOK_WF and adds
 * that grade. Each request is tagged with the Context, so OkGo can cancel it by that tag.
 */
package com.prinetra.kindergarten.component_cc_parent.http

import android.content.Context

import com.prinetra.app.common_work_parents.constants.HttpConstants
import com.prinetra.app.common_work_parents.http.HttpSet
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.kindergarten.component_cc_parent.bean.CcBean
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

object CcHttpSet : HttpSet(){

    fun get_cookbook(tag: Context, bdate: String, edate: String, sch_guid: String, callback: Callback<BaseBean<CcBean>>){
        OkGo.get<BaseBean<CcBean>>(HttpConstants.URL_GET_COOKBOOK).tag(tag)
           .params("bdate", bdate)
           .params("edate", edate)
                .params("sch_guid", sch_guid)
                .execute(callback)
    }

    fun get_cookbook(tag: Context, bdate: String, edate: String, sch_guid: String,grade_num:String, callback: Callback<BaseBean<CcBean>>){
        OkGo.get<BaseBean<CcBean>>(HttpConstants.URL_GET_COOKBOOK_WF).tag(tag)
                .params("bdate", bdate)
                .params("edate", edate)
                .params("sch_guid", sch_guid)
                .params("grade_num", grade_num)
                .execute(callback)
    }
}
