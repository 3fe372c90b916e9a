/*
 * Keeps one shared WorkStateAppSaver in the companion object and routes data requests through it,
 * keyed by a string id. Each request pairs a GetDataWorker, built from a MsgAsker and the id, with
 * a GetDataResult that wraps the MsgCaller, and ties both to a FragmentManager. The
 * module-settings request uses the URL constant as its key. removeModuleSet reuses that key to
 * drop the entry, and removeAll clears every entry.
 */
package com.prinetra.app.common_work_parents.http

import android.app.Activity
import android.support.v4.app.FragmentManager

import com.prinetra.app.common_work.bean.ModuleSetBean
import com.prinetra.app.common_work_parents.constants.HttpConstants
import com.tornetec.besttimer.pluginwidget.view.fragment.WorkStateAppSaver

class ParentAppSaver {

    companion object {
        val parentSaver = WorkStateAppSaver<String, Any, WorkStateAppSaver.Result<Any>>()

        /**
         * 缓存数据
         */
        private fun <DATA> getDataByWork(fragmentManager: FragmentManager, id: String, msgCaller: MsgCaller<DATA>, msgAsker: MsgAsker<DATA>) {
            getDataByWork(fragmentManager, id, false, msgCaller, msgAsker)
        }

        private fun <DATA> getDataByWork(fragmentManager: FragmentManager, id: String, noCache: Boolean, msgCaller: MsgCaller<DATA>, msgAsker: MsgAsker<DATA>) {
            parentSaver.workWithLife(fragmentManager, id, noCache, GetDataWorker<DATA>(msgAsker, id), GetDataResult<DATA>(msgCaller))
        }

        /**
         * 获取模块设置
         */
        fun getModuleSetByWork(fragmentManager: FragmentManager, context: Activity, msgCaller: MsgCaller<Map<String, List<ModuleSetBean>>>) {
            // Passes noCache as false and a new ModuleSetAsker built on the given activity.
            getDataByWork(fragmentManager, HttpConstants.URL_MODULESET, false, msgCaller, ModuleSetAsker(context))
        }

        fun removeModuleSet() {
            // This key must stay the same as the one used in getModuleSetByWork; otherwise the
            // stored module-settings entry would not be removed.
            parentSaver.removeRequestAndResult(HttpConstants.URL_MODULESET)
        }

        fun removeAll() {
            parentSaver.cleanAllRequestAndResult()
        }

        /**
         * 返回信息给用户
         */
        interface MsgCaller<T> {
            fun data(t: T)
            fun error(error: ParentsException)
        }

        /**
         * 问回调
         */
        interface MsgAsker<T> {
            fun ask(receiver: MsgReceiver<T>)
        }

        /**
         * 获取到的信息
         */
        interface MsgReceiver<T> {
            fun data(t: T)
            fun error(error: Any)
        }
    }
}
