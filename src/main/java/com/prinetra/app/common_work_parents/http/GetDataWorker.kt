package com.prinetra.app.common_work_parents.http

import com.tornetec.besttimer.pluginwidget.view.fragment.WorkStateAppSaver

/**
 * Runs the request of one id for ParentAppSaver: asks msgAsker and hands what it answers (data or error) to the saver.
 */
class GetDataWorker<DATA>(private val msgAsker: ParentAppSaver.Companion.MsgAsker<DATA>, val id: String) :
        WorkStateAppSaver.Worker<String, WorkStateAppSaver.Result<Any>> {

    override fun work(id: String, done: WorkStateAppSaver.Receiver<WorkStateAppSaver.Result<Any>>) {
        msgAsker.ask(object : ParentAppSaver.Companion.MsgReceiver<DATA> {
            override fun data(t: DATA) {
                done.receive(WorkStateAppSaver.Result<Any>(t, null))
            }

            override fun error(error: Any) {
                done.receive(WorkStateAppSaver.Result<Any>(null, error))
            }
        })
    }
}
