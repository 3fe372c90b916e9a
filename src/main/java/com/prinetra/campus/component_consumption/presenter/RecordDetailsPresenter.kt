/*
 * Presenter that loads one page of consumption records for RecordDetailsView by passing its filter
 * arguments on to ConsumptionHttpSet.consumptionRecordList.
 */
package com.prinetra.campus.component_consumption.presenter

import android.content.Context

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean
import com.prinetra.campus.component_consumption.http.ConsumptionHttpSet
import com.prinetra.campus.component_consumption.view.RecordDetailsView
import com.lzy.okgo.model.Response

class RecordDetailsPresenter : BasePresent<RecordDetailsView>() {



    fun tel_list(context: Context,schguid:String,stuid:String,usedate:String,type:String,bdate:String,edate:String,stype:String,page:Int,wall_id:String){
        // The forwarded order differs from this method's signature: page comes before stype, and
        // wall_id is last.
        ConsumptionHttpSet.consumptionRecordList(context,schguid, stuid, usedate,type,bdate,edate,page,stype,wall_id,object : JsonDialogCallback<BaseBean<ConSumptionRecordListBean>>(context){
            override fun onSimpleSuccess(response: Response<BaseBean<ConSumptionRecordListBean>>?) {
                // Exactly one of http_error or http_success runs on each successful callback,
                // chosen by whether response is null; failures get only the base onSimpleError
                // handling.
                if(response == null){
                    view.http_error()
                }
                if (response != null){
                    view.http_success(response.body().extraData)
                }
            }

            override fun onSimpleError(response: Response<BaseBean<ConSumptionRecordListBean>>?) {
                super.onSimpleError(response)
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }

        })
    }
}
