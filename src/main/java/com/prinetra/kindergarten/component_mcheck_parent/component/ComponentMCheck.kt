/*
 * Registers a CC component that, when called, asks "service_component" to run its VIP-check action
 * for the current child. The VIP check runs asynchronously. MCheckHomeActivity opens only when
 * that check succeeds. Either way, a result is sent back to the original caller under its callId.
 */
package com.prinetra.kindergarten.component_mcheck_parent.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.prinetra.app.common_work.ui.component.ComponentUtil
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.kindergarten.component_mcheck_parent.activity.MCheckHomeActivity

class ComponentMCheck : IComponent {
    override fun getName(): String {
        // Callers must use exactly this string to reach the component.
        return "mchek_component"
    }

    override fun onCall(cc: CC): Boolean {
        // Open the home screen only after the VIP check succeeds
        CC.obtainBuilder("service_component")
                .setActionName("service_component_action_check_vip")
                .addParam("data", ChildBean.getChildBean())
                .build()
                .callAsync { _, ccResult ->
                    var result = ccResult
                    // On failure the VIP check's own result is forwarded unchanged, so the caller
                    // sees the service's failure.
                    if (ccResult.isSuccess) {
                        result = CCResult.success()
                        ComponentUtil.openActivity(cc, MCheckHomeActivity::class.java)
                    }
                    CC.sendCCResult(cc.callId, result)
                }
        // Returning true tells CC the result will arrive later through sendCCResult, not from this
        // return value.
        return true
    }

}
