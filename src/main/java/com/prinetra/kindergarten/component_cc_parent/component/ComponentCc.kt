/*
 * Answers a CC call to "cc_component" by first running the service_component_action_check_vip
 * action asynchronously with the current ChildBean, and only replying once that check returns. On
 * success the caller receives a bare success result, and one of two cookbook-and-course activities
 * opens, chosen by MjManager.isWeifang(). On failure the check's own result is passed back
 * unchanged. The reply always goes to the original call's callId, never to the check call.
 */
package com.prinetra.kindergarten.component_cc_parent.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.billy.cc.core.component.IComponentCallback
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.utils.ComponentUtil
import com.prinetra.app.common_work_parents.utils.MjManager
import com.prinetra.kindergarten.component_cc_parent.activity.CookbookAndCourseActivity
import com.prinetra.kindergarten.component_cc_parent.activity.CookbookAndCourseActivity_wf

class ComponentCc : IComponent {
    override fun onCall(cc: CC): Boolean {
        CC.obtainBuilder("service_component")
                .setActionName("service_component_action_check_vip")
                .addParam("data", ChildBean.getChildBean())
                .build().callAsync(object : IComponentCallback {
            // Results go to the original caller's cc, not the vip-check cc
            override fun onResult(checkCc: CC?, result: CCResult) {
                var sendResult = result
                if (result.isSuccess) {
                    sendResult = CCResult.success()
                    if (MjManager.isWeifang()) {
                        ComponentUtil.openActivity(cc, CookbookAndCourseActivity_wf::class.java)
                    } else {
                        ComponentUtil.openActivity(cc, CookbookAndCourseActivity::class.java)
                    }
                }
                CC.sendCCResult(cc.callId, sendResult);
            }
        })
        // Returning true tells CC that the result is sent later through CC.sendCCResult.
        return true
    }

    override fun getName(): String{
        return "cc_component"
    }
}
