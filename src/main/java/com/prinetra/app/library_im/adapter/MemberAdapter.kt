/*
 * Holds a local copy of the members and two flags: isManager, answered asynchronously by the host
 * through iTalkingCall, and deleting, toggled by the extra tile. iTalkingCall should be set before
 * groupBean or updateData, because checkManager runs only from those two places and returns while
 * groupBean or iTalkingCall is null. The tile sits after all members and exists only while manage
 * and isManager both hold. Every change redraws the whole grid through notifyDataSetChanged.
 */
package com.prinetra.app.library_im.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prinetra.app.common_util.util.loadCircleImage
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.GroupBean
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick

/**
 * Group members as a grid of heads with names. On the settings screen (manage) the group's manager
 * also gets a "remove" tile: it switches to removing, where tapping a member hands it to
 * adapterClick_delete.
 */
class MemberAdapter : RecyclerView.Adapter<MemberAdapter.Holder>() {

    var iTalkingCall: ITalkingCall? = null
    var adapterClick_delete: AdapterClick<List<MemberBean>>? = null
    var toUser: IMUserInfo? = null
    var groupBean: GroupBean? = null
        set(value) {
            field = value
            checkManager()
        }

    private val members = ArrayList<MemberBean>()
    private var manage = false
    private var isManager = false
    private var deleting = false

    /**
     * Shows the given members; manage true for the settings screen, which shows at most
     * MANAGE_MAX of them.
     */
    fun updateData(list: List<MemberBean>, manage: Boolean) {
        this.manage = manage
        members.clear()
        // take keeps the first 14 in list order; with the tile that makes 15, which is three full
        // rows of SPAN 5.
        members.addAll(if (manage) list.take(MANAGE_MAX) else list)
        checkManager()
        notifyDataSetChanged()
    }

    private fun checkManager() {
        val group = groupBean
        val call = iTalkingCall
        if (group == null || call == null) return
        // Passes toUser's hid, or "" without one, and compares the answer's guid with manage_guid;
        // a null manage_guid never matches. Losing manager rights also ends removing.
        call.getUserMsg(toUser?.hid ?: "", AdapterClick { me ->
            val manager = group.manage_guid != null && group.manage_guid == me?.guid
            if (manager != isManager) {
                isManager = manager
                if (!manager) deleting = false
                notifyDataSetChanged()
            }
        })
    }

    private fun hasDeleteTile() = manage && isManager

    override fun getItemCount(): Int = members.size + if (hasDeleteTile()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.im_item_member, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A position past the members can only be the tile, since getItemCount adds that one slot
        // only when hasDeleteTile holds.
        if (position >= members.size) {
            holder.head.setImageResource(R.drawable.im_member_delete)
            holder.itemView.isSelected = false
            holder.name.text = if (deleting) "完成" else "移除"
            holder.itemView.setOnClickListener {
                deleting = !deleting
                notifyDataSetChanged()
            }
            return
        }
        val member = members[position]
        holder.head.loadCircleImage(member.head, R.mipmap.default_logo)
        holder.name.text = member.name
        // Every member shows as selected while removing is on.
        holder.itemView.isSelected = deleting
        holder.itemView.setOnClickListener {
            // Taps on the manager's own head are ignored. Each tap sends a one-member list, and
            // the adapter does not take the member out of its list.
            if (deleting && member.guid != groupBean?.manage_guid) adapterClick_delete?.onClick(listOf(member))
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val head: ImageView = itemView.findViewById(R.id.iv_head)
        val name: TextView = itemView.findViewById(R.id.tv_name)
    }

    companion object {
        private const val SPAN = 5
        private const val MANAGE_MAX = 14

        /** Puts a new MemberAdapter with its grid into the list. */
        @JvmStatic
        fun install(recyclerView: RecyclerView): MemberAdapter {
            val adapter = MemberAdapter()
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, SPAN)
            recyclerView.adapter = adapter
            return adapter
        }
    }
}
