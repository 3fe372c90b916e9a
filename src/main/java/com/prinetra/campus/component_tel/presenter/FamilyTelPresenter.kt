/*
 * Builds the data for the family phone screen: a summary of call minutes and the list of
 * phone-number slots. getTelephoneProfileOfThisMonth picks one of two requests. The tel_vinfolimit
 * branch reports used minutes as label/value pairs through tel_situation_success. The tel_vinfo
 * branch first shows two zeroed placeholder rows, then fills those same objects with remaining,
 * maximum and used minutes and reports them again with a count. getTelList turns the returned
 * numbers into editable FamilyTel entries and pads the list with blank entries up to the child's
 * phone_num.
 */
package com.prinetra.campus.component_tel.presenter

import android.content.Context
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.utils.PhoneTypeUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.bean.CommonBeanA
import com.prinetra.campus.component_tel.bean.CommonBeanB
import com.prinetra.campus.component_tel.bean.CommonBeanC
import com.prinetra.campus.component_tel.bean.CommonBeanD
import com.prinetra.campus.component_tel.bean.FamilyTel
import com.prinetra.campus.component_tel.bean.Tel
import com.prinetra.campus.component_tel.bean.TelSituation
import com.prinetra.campus.component_tel.bean.TelSituationBean
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.prinetra.campus.component_tel.view.FamilyTelView
import com.lzy.okgo.model.Response

class FamilyTelPresenter : BasePresent<FamilyTelView>() {
    /**
     * 获取固定话费情况
     */
    fun getTelephoneProfileOfThisMonth(phoneType: String, context: Context, openVip: Boolean,schGuid:String,stuGuid:String) {
        // Without VIP this always takes the limit request. With VIP it does so only when phoneType
        // is "2". For example, openVip true with phoneType "1" goes to the else branch.
        if ((openVip && phoneType == "2" ) || !openVip){
            TelHttpSet.tel_vinfolimit(context,schGuid,stuGuid, object : JsonDialogCallback<BaseBean<List<CommonBeanA>>>(context){
                override fun showErrorFromServer(): Boolean = true

                override fun onSimpleError(response: Response<BaseBean<List<CommonBeanA>>>?) {
                    super.onSimpleError(response)
                }
                override fun onSimpleSuccess(response: Response<BaseBean<List<CommonBeanA>>>?) {
                    super.onSimpleSuccess(response)
                    if (response != null){
                        // Starting at zero means an empty or unparsable response still produces
                        // rows showing "0".
                        var totalUseTime = 0
                        var v_totalUseTime = 0
                        var a_totalUseTime = 0

                        if (response.body().extraData != null && (response.body().extraData as Collection<*>).isNotEmpty()) {
                            val infoBoollean = response.body().extraData as List<CommonBeanA>
                            // Only the first element of the returned list is read.
                            val info = infoBoollean[0]
                            // A value that fails toInt is ignored, and that count stays 0 without
                            // affecting the other one.
                            try {
                                a_totalUseTime = info.use_minutes.toInt()
                            } catch (ignored: Exception) {
                            }
                            try {
                                v_totalUseTime = info.video_use_minutes.toInt()
                            } catch (ignored: Exception) {
                            }
                            // For example, 30 voice minutes and 12 video minutes give a total of
                            // 42.
                            totalUseTime = a_totalUseTime + v_totalUseTime
                        }

                        val list = ArrayList<TelSituationBean<*>>()
                        list.add(TelSituationBean(TelSituation.TelNoFixContent, Pair("语音通话时长", a_totalUseTime.toString())))
                        // The video row is added only when PhoneTypeUtils reports video-call
                        // support for the child, so the view gets two or three rows.
                        if (PhoneTypeUtils.hasVideoCallsFunc(ChildBean.getChildBean())){
                            list.add(TelSituationBean(TelSituation.TelNoFixContent, Pair("视频通话时长", v_totalUseTime.toString())))
                        }
                        list.add(TelSituationBean(TelSituation.TelNoFixContent, Pair("共计通话", totalUseTime.toString())))
                        view.tel_situation_success(list as ArrayList<TelSituationBean<Pair<String, String>>>)
                    }
                }
            })
        }else{

            // These placeholders are shown before the request and are the same objects the success
            // callback later mutates and reports again.
            val typename1 = CommonBeanD<Any>("剩余语音：0分钟", 0, 0, null)
            val typename2 = CommonBeanD<Any>("剩余视频：0分钟", 0, 0, null)
            // The count passed with the placeholders is "0", and it is replaced by info.count only
            // after a non-empty response.
            view.opened_service_fixed_telephone(arrayListOf(TelSituationBean(TelSituation.TelFix,typename1),TelSituationBean(TelSituation.TelFix,typename2)) as List<TelSituationBean<CommonBeanD<CommonBeanC>>>, "0")
            TelHttpSet.tel_vinfo(context,schGuid,stuGuid,object : JsonDialogCallback<BaseBean<List<CommonBeanC>>>(context){
                override fun onSimpleError(response: Response<BaseBean<List<CommonBeanC>>>?) {
                    super.onSimpleError(response)
                }
                override fun showErrorFromServer(): Boolean = true
                override fun onSimpleSuccess(response: Response<BaseBean<List<CommonBeanC>>>?) {
                    super.onSimpleSuccess(response)
                    if (response!= null){
                        val situation = ArrayList<TelSituationBean<CommonBeanD<Any>>>()
                        // On null or empty data the view gets no second call, so the zeroed
                        // placeholders stay as shown.
                        if (response.body().extraData != null && (response.body().extraData as Collection<*>).isNotEmpty()) {
                            val infoBoollean = response.body().extraData as List<CommonBeanC>
                            val info = infoBoollean[0]
                            var remain_minutes_a = 0
                            var remain_minutes_v = 0
                            var use_minutes_max = 0
                            var video_minutes_max = 0
                            var video_use_minutes = 0
                            var use_minutes = 0
                            try {
                                remain_minutes_a = info.remain_minutes.toInt()
                                // The label is rewritten only when parsing succeeds; for example,
                                // remain_minutes "25" gives "剩余语音：25分钟". Otherwise the placeholder
                                // text stays.
                                typename1.typeName = "剩余语音：$remain_minutes_a" + "分钟"
                            } catch (ignored: Exception) {
                            }
                            try {
                                remain_minutes_v = info.video_remain_minnutes.toInt()
                                typename2.typeName = "剩余视频：$remain_minutes_v" + "分钟"
                            } catch (ignored: Exception) {
                            }
                            try {
                                // Each maximum and used value is parsed separately, so one bad
                                // field leaves only its own property at the placeholder's 0.
                                use_minutes_max = info.use_minutes_max.toInt()
                                typename1.total = use_minutes_max
                            } catch (ignored: Exception) {
                            }
                            try {
                                video_minutes_max = info.video_minutes_max.toInt()
                                typename2.total = video_minutes_max
                            } catch (ignored: Exception) {
                            }
                            try {
                                use_minutes = info.use_minutes.toInt()
                                typename1.hasUsed = use_minutes
                            } catch (ignored: Exception) {
                            }
                            try {
                                video_use_minutes = info.video_use_minutes.toInt()
                                typename2.hasUsed = video_use_minutes
                            } catch (ignored: Exception) {
                            }
                            // Rows are added in a fixed order, voice then video.
                            val list = arrayListOf(typename1,typename2)
                            list.forEach {
                                it?.let { situation.add(TelSituationBean(TelSituation.TelFix,it)) }
                            }
                            view.opened_service_fixed_telephone(situation as List<TelSituationBean<CommonBeanD<CommonBeanC>>>,info.count)
                        }
                    }
                }
            })
        }

    }

    /**
     * 获取电话号码列表
     */
    fun getTelList(context: Context,stuGuid:String){
        TelHttpSet.tel_list_new(context,stuGuid,object :JsonDialogCallback<BaseBean<List<CommonBeanB>>>(context){
            override fun onSimpleError(response: Response<BaseBean<List<CommonBeanB>>>?) {
                super.onSimpleError(response)
            }
            override fun showErrorFromServer(): Boolean = true

            override fun onSimpleSuccess(response: Response<BaseBean<List<CommonBeanB>>>?) {
                // The list starts empty, so a null response or null data leaves only the blank
                // padding entries.
                val list = arrayListOf<FamilyTel<Any>>()
                if (response != null) {
                    val extraData = response.body().extraData as List<CommonBeanB>?
                    if (extraData != null){
                        if (extraData.isNotEmpty()){
                            extraData.forEach {
                                val bean = FamilyTel<Any>()
                                bean.type = Tel.EDIT_TEL
                                bean.otherObj = it
                                list.add(bean)
                            }
                        }
                    }
                }
                var num = 0
                try {
                    // If phone_num cannot be parsed, num becomes 0 and no padding is added.
                    num = ChildBean.getChildBean().phone_num.toInt()
                }catch (e : Exception){
                    num = 0
                }
                // For example, 2 returned numbers and phone_num "4" append 2 blank entries for 4
                // in total. When there are more numbers than num, nothing is removed.
                if (list.size < num){
                    for ( i in 0 until   num - list.size){
                        list.add(FamilyTel())
                    }
                }
                view.tel_list_success(list as ArrayList<FamilyTel<CommonBeanB>>)
            }
        })
    }
}
