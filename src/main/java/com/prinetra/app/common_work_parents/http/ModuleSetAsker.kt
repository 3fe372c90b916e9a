package com.prinetra.app.common_work_parents.http

import android.content.Context

import com.prinetra.app.common_work.bean.ModuleSetBean
import com.prinetra.app.common_work_parents.bean.ChildBean

/**
 * Asks the module settings (which functions each school of the children has) for ParentAppSaver.
 */
class ModuleSetAsker(private val context: Context) : ParentAppSaver.Companion.MsgAsker<Map<String, List<ModuleSetBean>>> {

    override fun ask(receiver: ParentAppSaver.Companion.MsgReceiver<Map<String, List<ModuleSetBean>>>) {
        HttpSet.moduleSet(context, ChildBean.getSchIds(), "1", ModuleSetAskCallback(this, receiver, context))
    }
}
