/*
 * Parameter objects that target the work component's show-comment action. Each puts a hint in the
 * bundle, and CommentActivity reads it under WorkConstants.HINT.
 */
package com.prinetra.app.common_work.ui.component

import com.prinetra.app.common_work.constants.WorkConstants
import com.prinetra.app.common_work.utils.ComponentParameter

class ComponentWorkParameter {
    /**
     * The no-argument form supplies a fixed default hint.
     */
    class CommonReplyParameter(): CommonReplyWithParameter("输入内容")

    open class CommonReplyWithParameter(hint:String): ComponentParameter(WorkConstants.COMPONENT_WORK, WorkConstants.ACTION_SHOW_COMMENT) {
        init{
            bundle.putString(WorkConstants.HINT,hint)
        }
    }

}
