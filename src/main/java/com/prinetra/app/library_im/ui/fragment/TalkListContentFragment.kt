/*
 * Lists this user's conversations in a RecyclerView fed by TalkListContentPresent. initData first
 * fetches the user's own info from the host's ITalkingListCall, then asks for the connection code
 * and the first page. onCodeSuccess opens the chat connection once, and onListSuccess replaces or
 * extends the records list that TalkAdapter draws. The loading flag keeps the scroll trigger from
 * stacking requests, and loaded makes onResume reload only after a first page has arrived. Taps go
 * back out through ITalkingListCall.startTalk.
 */
package com.prinetra.app.library_im.ui.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prinetra.app.common_util.util.loadRoundImage
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.IMMsgBean
import com.prinetra.app.library_im.bean.IMMsgRecordBean
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.interfaces.ITalkingListCall
import com.prinetra.app.library_im.ui.present.TalkListContentPresent
import com.prinetra.app.library_im.ui.view.TalkListContentView
import com.prinetra.baselibrary.utils.SizeUtils
import com.tornetec.besttimer.pluginwidget.utils.DataUtil
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick

/**
 * The user's conversations, newest first: pull to reload, scroll to the end for the next page, tap
 * to open one. The chat connection stays open while the list is shown.
 */
class TalkListContentFragment : BaseMvpFragment<TalkListContentView, TalkListContentPresent>(), TalkListContentView {

    /**
     * This user's info, null until getUserMsg answers; onCodeSuccess and fromSelf depend on it.
     */
    private var me: IMUserInfo? = null
    private val records = ArrayList<IMMsgBean>()
    private val adapter = TalkAdapter()
    /**
     * Set when a request goes out and cleared by both list callbacks, so scrolling cannot queue a
     * second page while one is pending.
     */
    private var loading = false
    /**
     * Stays false until a page has arrived, so the first onResume does not repeat the load started
     * by initData.
     */
    private var loaded = false

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Takes the callback from the activity when it implements ITalkingListCall, else from the
        // parent fragment; the cast throws if neither does.
        present.iTalkingListCall = if (activity is ITalkingListCall) activity else parentFragment as ITalkingListCall
    }

    override fun initPresenter(): TalkListContentPresent = TalkListContentPresent()

    override fun getCreateViewLayoutId(): Int = R.layout.im_fragment_talk_list_content

    override fun initViews(savedInstanceState: Bundle?) {
        val rv = view!!.findViewById<RecyclerView>(R.id.rv_data)
        val layoutManager = LinearLayoutManager(context)
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll that shows the last row asks for the next page: with 20
                // records, last visible position 19 >= 19 triggers load(false).
                if (dy > 0 && !loading && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) load(false)
            }
        })
    }

    override fun initListener() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.layout_refresh).setOnRefreshListener { load(true) }
    }

    override fun initData() {
        present.iTalkingListCall.getUserMsg("", AdapterClick { info ->
            me = info
            // Runs after me is set, since onCodeSuccess returns early while me is null.
            present.getCode(this)
            load(true)
        })
    }

    override fun onResume() {
        super.onResume()
        // Back from a conversation: its last message and unread count have changed.
        if (loaded) load(true)
    }

    /**
     * loadFirst true asks for the first page and makes onListSuccess replace the list; false
     * appends the next page.
     */
    private fun load(loadFirst: Boolean) {
        loading = true
        present.getList(this, loadFirst)
    }

    override fun onCodeSuccess(map: Map<*, *>?) {
        val info = me ?: return
        val ip = map?.get("ip")?.toString()
        // Opens the connection only once: a missing ip or an existing msgIMManager ends here.
        if (TextUtils.isEmpty(ip) || present.msgIMManager != null) return
        // A missing guid, name or head goes in as an empty string.
        present.onCreateIM(context!!, ip!!, map?.get("socket_dk").toString(), map?.get("data").toString(), info.guid ?: "", info.name ?: "", info.head ?: "")
    }

    override fun onListFailure() {
        loading = false
        view?.findViewById<SwipeRefreshLayout>(R.id.layout_refresh)?.isRefreshing = false
        showEmpty()
    }

    override fun onListSuccess(record: IMMsgRecordBean, loadFirst: Boolean) {
        loading = false
        loaded = true
        view?.findViewById<SwipeRefreshLayout>(R.id.layout_refresh)?.isRefreshing = false
        // The old rows are cleared only when the new first page arrives, so a pull refresh keeps
        // them visible until then.
        if (loadFirst) records.clear()
        record.list?.let { records.addAll(it) }
        adapter.notifyDataSetChanged()
        showEmpty()
    }

    private fun showEmpty() {
        view?.findViewById<View>(R.id.layout_empty)?.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        present.onDestroyIM()
        super.onDestroy()
    }

    /**
     * Both guids must be non-null; otherwise two unknown ids (null == null) would count as this
     * user's message.
     */
    private fun fromSelf(bean: IMMsgBean) = me?.guid != null && me?.guid == bean.from_info?.guid

    /** The other side of a conversation: the group, or the person who is not this user. */
    private fun otherSide(bean: IMMsgBean): IMUserInfo? {
        if (!bean.fromGroup()) return if (fromSelf(bean)) bean.to_info else bean.from_info
        // Builds the group's IMUserInfo positionally from the first group head image, the group
        // name, the message's to and hid, and this user's sch_guid; the other fields stay null.
        return IMUserInfo(bean.group_head?.firstOrNull(), bean.group_name, bean.to, bean.hid, null, me?.sch_guid, null, null, null, null, null)
    }

    private inner class TalkAdapter : RecyclerView.Adapter<TalkHolder>() {
        override fun getItemCount(): Int = records.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TalkHolder =
                TalkHolder(LayoutInflater.from(parent.context).inflate(R.layout.im_item_talk, parent, false))

        override fun onBindViewHolder(holder: TalkHolder, position: Int) {
            val bean = records[position]
            val self = fromSelf(bean)
            holder.name.text = bean.getMsgTitle(self)
            holder.content.text = bean.getContentForPreview(self, me?.guid)
            holder.time.text = bean.timeShow
            // More than 99 unread shows 99+ (150 gives 99+); zero or less hides the badge.
            val unread = DataUtil.strToInt(bean.getUnReadCountShow(me?.guid))
            holder.unread.visibility = if (unread > 0) View.VISIBLE else View.GONE
            holder.unread.text = if (unread > 99) "99+" else unread.toString()
            // Group rows use the first group head image; private rows let getHeader pick by
            // direction.
            val header = if (bean.fromGroup()) bean.group_head?.firstOrNull() else bean.getHeader(self)
            holder.head.loadRoundImage(header, SizeUtils.sizeOfPixel(R.dimen.dimen_12), bean.getDefaultIcon(self))
            holder.itemView.setOnClickListener {
                present.iTalkingListCall.startTalk(bean.fromGroup(), otherSide(bean), bean.hid ?: "")
            }
        }
    }

    private class TalkHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val head: ImageView = itemView.findViewById(R.id.iv_head)
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val content: TextView = itemView.findViewById(R.id.tv_content)
        val time: TextView = itemView.findViewById(R.id.tv_time)
        val unread: TextView = itemView.findViewById(R.id.tv_unread)
    }
}
