/*
 * Wraps the account-cancellation network calls as OkGo requests. Each function builds a GET or
 * POST to a URL from HttpConstants, tags it with the passed context or activity, and hands the
 * result to the caller's callback. post_cancel_smscode takes the picture code that getImgCode
 * shows, and post_cancel takes the SMS code that the first one sends. No state is kept here, and
 * every result arrives asynchronously through the callback.
 */
package com.prinetra.campus.component_mine.http

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.prinetra.app.common_work.bean.CancelAccount
import com.prinetra.app.common_work.bean.CancelAgreement
import com.prinetra.app.common_work_parents.constants.HttpConstants
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.BitmapCallback
import com.lzy.okgo.callback.Callback

/**
 * 注销帐号相关http请求
 */
class CancelAccountHttpSet {
    companion object {
        /**
         * 获取注销帐号相关协议
         */
        fun getCancelAgreement(context: Context?, callback: Callback<BaseBean<CancelAgreement>>) {
            // Tagging with the context groups the request under it in OkGo, so the requests can
            // later be cancelled by that tag.
            OkGo.get<BaseBean<CancelAgreement>>(HttpConstants.URL_GET_DELURL)
                    .tag(context)
                    .execute(callback)
        }
        /**
         * 获取注销帐号相关tips
         */
        fun getCancelAccount(context: Context?, callback: JsonDialogCallback<BaseBean<List<CancelAccount>>>) {
            OkGo.get<BaseBean<List<CancelAccount>>>(HttpConstants.URL_GET_CANCEL_ACCOUNT)
                    .tag(context)
                    .execute(callback)
        }

        /**
         * 发送验证短信
         * @param phone 手机号
         * @param tpcode 图形验证码
         */
        fun post_cancel_smscode(context: Context?, phone: String, tpcode: String, callback: Callback<BaseBean<String>>) {
            // Sends the phone and the picture code as parameters, along with a fixed dev value of
            // "2".
            OkGo.post<BaseBean<String>>(HttpConstants.URL_POST_CANCEL_SMSCODE)
                    .tag(context)
                    .params("phone",phone)
                    .params("tpcode",tpcode)
                    .params("dev","2")
                    .execute(callback)
        }

        /**
         * 注销帐号
         * @param vcode 短信验证码
         */
        fun post_cancel(context: Context?, vcode: String, callback: Callback<BaseBean<String>>) {
            // Only the SMS code is sent, and no account or phone parameter is added here.
            OkGo.post<BaseBean<String>>(HttpConstants.URL_POST_CANCEL)
                    .tag(context)
                    .params("vcode",vcode)
                    .execute(callback)
        }

        /**
         * 显示图片验证码
         */
        fun getImgCode(activity: Activity?, callback: BitmapCallback) {
            // BitmapCallback decodes the body into a Bitmap, so the picture code arrives as an
            // image rather than a BaseBean.
            OkGo.get<Bitmap>(HttpConstants.URL_GET_CANCEL_PICCODE)
                    .tag(activity)
                    .execute(callback)
        }
    }
}
