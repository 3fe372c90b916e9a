/*
 * CC component registered under WorkConstants.COMPONENT_WORK. Its show-comment action opens
 * CommentActivity with the caller's "KEY_DATA" bundle.
 */
package com.prinetra.app.common_work.ui.component

import android.os.Bundle

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.IComponent
import com.prinetra.app.common_work.constants.WorkConstants
import com.prinetra.app.common_work.ui.activity.CommentActivity

class ComponentWork : IComponent {
    override fun getName(): String {
        return WorkConstants.COMPONENT_WORK
    }

    override fun onCall(cc: CC): Boolean {
        val action = cc.actionName
        // The type is declared non-null, so a call without a "KEY_DATA" item fails here before the
        // action is checked.
        val data: Bundle = cc.getParamItem<Bundle>("KEY_DATA")
        when (action) {
            null -> {
                return false
            }
            WorkConstants.ACTION_SHOW_COMMENT -> {
                ComponentUtil.openActivity(cc, CommentActivity::class.java, 0, false, data)
            }
        }
        // Any non-null action, including an unrecognised one, reports true.
        return true
    }
}
