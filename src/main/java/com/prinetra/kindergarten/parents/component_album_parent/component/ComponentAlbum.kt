/*
 * Routes CC component calls for the album module: each call first asks the "service_component"
 * component to run a VIP check for the current child, and only when that check succeeds is an
 * album screen opened. onCall returns true because the result arrives later, in the async
 * callback, which reports back through sendCCResult using the original call's id.
 */
package com.prinetra.kindergarten.parents.component_album_parent.component

import android.os.Bundle
import android.text.TextUtils

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.billy.cc.core.component.IComponentCallback
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.utils.ComponentUtil
import com.prinetra.kindergarten.parents.component_album_parent.activity.AlbumMainActivity
import com.prinetra.kindergarten.parents.component_album_parent.activity.AlbumMsgActivity

class ComponentAlbum : IComponent {

    override fun onCall(cc: CC): Boolean {
        CC.obtainBuilder("service_component")
                .setActionName("service_component_action_check_vip")
                .addParam("data", ChildBean.getChildBean())
                .build()
                .callAsync(object : IComponentCallback {
                    override fun onResult(callCc: CC?, result: CCResult?) {
                        var ccResult = result
                        // On failure the VIP check's own result is passed to the caller unchanged;
                        // on success it is replaced by a plain success after the screen is opened.
                        if (ccResult!!.isSuccess) {
                            ccResult = CCResult.success()
                            openActivity(cc)
                        }
                        // This runs on both branches, so the waiting caller always receives
                        // exactly one result.
                        CC.sendCCResult(cc.callId, ccResult)
                    }

                })
        return true
    }

    override fun getName(): String {
        return "album_component"
    }

    /**
     * 所有界面跳转都写在这儿
     *
     * @param cc CC
     */
    fun openActivity(cc: CC) {
        val actionName = cc.actionName
        val bundle = Bundle()
        // Only a Bundle stored under "bundle" is copied; any other value under that key is ignored
        // and an empty Bundle is used.
        if (cc.getParamItem<Any>("bundle") is Bundle){
            bundle.putAll(cc.getParamItem("bundle") as Bundle)
        }

        // An empty or null action opens the main album screen; a non-empty action that matches no
        // branch opens nothing, though a result is still sent.
        if (!TextUtils.isEmpty(actionName)) {
            when (actionName) {
                "album_component_action_msg" -> ComponentUtil.openActivity(cc, AlbumMsgActivity::class.java, arrayOf(bundle))
            }
        } else {
            ComponentUtil.openActivity(cc, AlbumMainActivity::class.java)
        }
    }

}
