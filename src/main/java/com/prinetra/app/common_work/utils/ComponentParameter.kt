package com.prinetra.app.common_work.utils

import android.os.Bundle
import com.prinetra.app.common_work.ui.component.ComponentWorkParameter

/**
 * A CC call to make: the component and action, extra params, and the bundle handed on under
 * "KEY_DATA" (see CCHelper.goCC).
 */
open class ComponentParameter(val componentName: String, val actionName: String) {
    val params: MutableMap<String, Any> = HashMap()
    val bundle: Bundle = Bundle()

    /** Opens the comment screen with the given hint. */
    class CommonReplyWithParameter(hint: String) : ComponentWorkParameter.CommonReplyWithParameter(hint)
}
