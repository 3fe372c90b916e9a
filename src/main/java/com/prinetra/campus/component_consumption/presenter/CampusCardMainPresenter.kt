/*
 * Presenter for the campus card main screen, where each method sends one request through
 * ConsumptionHttpSet or CommonRequestManager and reports the outcome to the attached
 * CampusCardMainView. Balance and loss requests read the child's id, card number and school id
 * from ChildBean.getChildBean(), while the recharge page request takes them from the ChildBean
 * passed in.
 */
package com.prinetra.campus.component_consumption.presenter

import android.content.Context

import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.bean.RechargePaymentH5Bean
import com.prinetra.app.common_work_parents.http.CommonRequestManager
import com.prinetra.baselibrary.base.BaseAcitvity
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.HttpModelCallback
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.baselibrary.utils.SPUtils
import com.prinetra.campus.component_consumption.bean.JsonBeanB
import com.prinetra.campus.component_consumption.http.ConsumptionHttpSet
import com.prinetra.campus.component_consumption.view.CampusCardMainView
import com.lzy.okgo.model.Response

class CampusCardMainPresenter : BasePresent<CampusCardMainView>() {


    /**
     * On success the body's extraData goes to data_success; on error the inherited onSimpleError
     * runs first and data_error follows, so the view hears back in both cases.
     */
    fun consumption_get_cardbalance(context: Context) {
        ConsumptionHttpSet.consumption_get_cardbalance(context,
                ChildBean.getChildBean().id,ChildBean.getChildBean().kahao,ChildBean.getChildBean().sch_guid,
                object : JsonDialogCallback<BaseBean<JsonBeanB>>(context) {

                    override fun onSimpleSuccess(response: Response<BaseBean<JsonBeanB>>?) {
                        if (response != null) {
                            view.data_success(response.body().extraData)
                        }
                    }

                    override fun onSimpleError(response: Response<BaseBean<JsonBeanB>>?) {
                        super.onSimpleError(response)
                        view.data_error()
                    }

                   override fun showErrorFromServer() : Boolean {
                        return true
                    }
                })

    }

    //挂失
    fun loss(context: Context){
        // Sends only the child's id, and on success hands the body's message field, not extraData,
        // to onLossSuccess, skipping a null body.
        ConsumptionHttpSet.loss(context,
                ChildBean.getChildBean().id
                ,object : JsonDialogCallback<BaseBean<String>>(context){
            override fun onSuccess(response: Response<BaseBean<String>>) {
                if(response.body() != null) {
                    view.onLossSuccess(response.body().message)
                }
            }

            override fun onError(response: Response<BaseBean<String>>) {
                super.onError(response)
            }

        })


    }
    /**
     * The fetched child list is not used here; success only triggers updateCardSuccess, and onFail
     * does nothing.
     */
    fun updateCardStatus(mActivity: BaseAcitvity) {
        CommonRequestManager.getInstance().pullChildInfo(mActivity,false,object : HttpModelCallback.HttpModelGsonCallback<List<ChildBean>>{
            override fun onSuccess(result: List<ChildBean>) {
                view.updateCardSuccess()
            }

            override fun onFail(exception: Throwable) {
            }

        })
    }

    fun payment_detail_h5(context: Context,childBean:ChildBean, account_money:String){
        var phone = SPUtils.getInstance().getString("phone")
        // Combines the given child's fields with the phone number stored under "phone" in SPUtils
        // and the caller's account_money. On success only extraData.payurl reaches onGetH5Success.
        // The callback uses the three-flag constructor (true, false, true), unlike the
        // single-argument form used elsewhere in this class.
        ConsumptionHttpSet.payment_detail_h5(context,childBean.sch_guid,childBean.schname,childBean.id,phone,childBean.kahao,childBean.name,account_money,object :JsonDialogCallback<BaseBean<RechargePaymentH5Bean>>(context,true,false,true){
            override fun onSimpleSuccess(response: Response<BaseBean<RechargePaymentH5Bean>>?) {
                if (response != null) {
                    view.onGetH5Success(response.body().extraData.payurl)
                }
            }

            override fun onSimpleError(response : Response<BaseBean<RechargePaymentH5Bean>>?) {
                super.onSimpleError(response)
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }

        })
    }

}
