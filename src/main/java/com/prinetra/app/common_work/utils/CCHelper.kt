/*
 * Fires a CC component call asynchronously and delivers its result on the main thread. The call is
 * built from the parameter's component name, action and params, plus its bundle under "KEY_DATA".
 */
package com.prinetra.app.common_work.utils

import android.content.Context
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ToastUtils

object CCHelper {

    fun goCC(
        p: ComponentParameter,
        context: Context,
        iComponentCallback: IComponentCallback?,
        showToast: Boolean = false
    ) {
        CC.obtainBuilder(p.componentName)
            .setContext(context)
            .setActionName(p.actionName)
            .addParams(p.params)
            .addParam("KEY_DATA", p.bundle)
            .build().callAsyncCallbackOnMainThread(iComponentCallback ?: object : IComponentCallback {
                override fun onResult(cc: CC?, result: CCResult) {
                    if (!result.isSuccess() && showToast) {
                        ToastUtils.showShort(result.toString())
                    }
                }
            })
    }


}
