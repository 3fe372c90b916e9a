/*
 * Binds the load-more row of the bubble list. It shows the spinner or the no-more text according
 * to the row's load status, and starts the next history load when that status is IDLE.
 */
package com.prinetra.app.library_im.ui.fragment

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.prinetra.app.common_util.adapter.CommonAdapter
import com.prinetra.app.common_util.adapter.CommonAdapterBean
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.view.LoadingBindBean

class LoadMorePresenter(private val fragment: TalkingContentFragment) : CommonAdapter.Presenter() {
    override fun handle(commonAdapterBeans: MutableList<CommonAdapterBean>, commonAdapterBean: CommonAdapterBean, position: Int) {
        super.handle(commonAdapterBeans, commonAdapterBean, position)
        val data = commonAdapterBean.data as LoadingBindBean
        val loadstatus = data.loadstatus
        if (loadstatus == LoadingBindBean.LOADSTATUS.NOMORE) {
            view.findViewById<ProgressBar>(R.id.pb_more_load).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_more_load).visibility = View.VISIBLE
        } else {
            view.findViewById<ProgressBar>(R.id.pb_more_load).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_more_load).visibility = View.GONE
        }
        if (loadstatus == LoadingBindBean.LOADSTATUS.IDLE) {
            // Setting LOADING before posting means a rebind of this row does not start a second
            // loadRecord. The post runs loadRecord after the current bind, outside RecyclerView's
            // layout pass, where adapter changes are not allowed.
            data.loadstatus = LoadingBindBean.LOADSTATUS.LOADING
            fragment.view!!.findViewById<RecyclerView>(R.id.rv_bubble).post{
                fragment.loadRecord()
            }
        }
    }
}
