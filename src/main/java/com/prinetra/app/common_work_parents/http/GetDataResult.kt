package com.prinetra.app.common_work_parents.http

import com.tornetec.besttimer.pluginwidget.view.fragment.WorkStateAppSaver

/**
 * Hands a kept or new result of ParentAppSaver to the screen: the data, or the error as a ParentsException.
 */
class GetDataResult<DATA>(private val msgCaller: ParentAppSaver.Companion.MsgCaller<DATA>) :
        WorkStateAppSaver.Receiver<WorkStateAppSaver.Result<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun receive(result: WorkStateAppSaver.Result<Any>) {
        val error = result.error
        when {
            error is ParentsException -> msgCaller.error(error)
            error != null -> msgCaller.error(ParentsException((error as? Throwable)?.message ?: error.toString(), error))
            else -> msgCaller.data(result.data as DATA)
        }
    }
}
