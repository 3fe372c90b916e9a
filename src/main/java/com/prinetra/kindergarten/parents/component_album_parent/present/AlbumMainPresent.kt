/*
 * Presenter for the album main screen: it asks CommonRequestManager for the logged-in user and
 * keeps only the nickname in SPUtils.
 */
package com.prinetra.kindergarten.parents.component_album_parent.present

import com.blankj.utilcode.util.SPUtils
import com.prinetra.app.common_work_parents.bean.LoginBean
import com.prinetra.app.common_work_parents.http.CommonRequestManager
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.http.HttpModelCallback
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumMainView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class AlbumMainPresent : BasePresent<AlbumMainView>() {
    //获取用户信息
    @Deprecated(message = "不知道有什么用，建议去掉")
    fun getUserInfo(activity:RxAppCompatActivity){
        CommonRequestManager.getInstance()
            .getUserInfo(activity, object :HttpModelCallback.HttpModelGsonCallback<LoginBean>{
                override fun onSuccess(result: LoginBean) {
                    // The nickname is stored under the key "nickname", replacing any earlier
                    // value.
                    SPUtils.getInstance().put("nickname", result.getNickname());
                }

                // Failures are ignored, so any stored nickname stays as it was.
                override fun onFail(exception: Throwable) {
                }

            })
    }


}
