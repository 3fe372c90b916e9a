/*
 * Popup callback that restarts AppUseUtil's usage counter whenever the popup is dismissed.
 */
package com.prinetra.app.common_work.utils

import com.lxj.xpopup.interfaces.SimpleCallback

class StartCountDismissCallback : SimpleCallback() {
    override fun onDismiss() {
        super.onDismiss()
        AppUseUtil.startCount()
    }
}
