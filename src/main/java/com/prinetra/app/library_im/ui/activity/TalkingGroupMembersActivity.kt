/*
 * Shows the members of a discussion group in a list and filters it by the search box text.
 * initViews reads "toUser" from the intent, wires the search listener and installs MemberAdapter
 * on rv_data. initData asks the presenter for toUser's members, using the current search text as
 * keyword, and onMembersSuccess replaces the list. The toolbar count is set only when the keyword
 * is empty.
 */
package com.prinetra.app.library_im.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.adapter.MemberAdapter
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.app.library_im.ui.present.TalkingGroupMembersPresent
import com.prinetra.app.library_im.ui.view.TalkingGroupMembersView
import com.prinetra.app.library_im.widget.IMSearchView

import kotlinx.android.synthetic.main.msg_activity_talking_group_members.*

class TalkingGroupMembersActivity : BaseMvpActivity<TalkingGroupMembersView, TalkingGroupMembersPresent>(), TalkingGroupMembersView {

    // lateinit, so any initData call made before initViews assigns it throws.
    private lateinit var toUser: IMUserInfo


    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder {
        return builder
    }

    override fun initListener() {

    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.msg_activity_talking_group_members
    }

    override fun initData() {
        // The current search text is sent as the keyword, so this one call serves both the full
        // load and a filtered search.
        present.groupMembers(this, toUser, search_view.getSearchText())
    }

    override fun initPresenter(): TalkingGroupMembersPresent {
        return TalkingGroupMembersPresent()
    }


    override fun initViews(savedInstanceState: Bundle?) {

        toUser = intent.getSerializableExtra("toUser") as IMUserInfo

        search_view.setCustomLayout(R.layout.im_layout_search_grey)

        search_view.setSearchListener(object : IMSearchView.SearchListener {
            override fun onSearch(c: CharSequence) {
                LogUtils.d("c===" + c.toString())
                // Blank text sends no request; cancelling the search reloads all members.
                if (!TextUtils.isEmpty(c.toString())) {
                    initData()
                }
            }

            // Cancelling reloads with whatever text the search view now reports, which should
            // return the whole group again.
            override fun onCancel() {
                initData()
            }
        })

        // Must run before any result arrives, because onMembersSuccess casts rv_data.adapter to
        // MemberAdapter.
        MemberAdapter.install(rv_data)

    }

    override fun onMembersSuccess(memberBeans: List<MemberBean>, kw: String) {
        (rv_data.adapter as MemberAdapter).updateData(memberBeans, false)

        // Only an unfiltered load sets the count, so 12 members give "全部讨论组成员(12)", while a
        // keyword search leaves the earlier title in place.
        if (TextUtils.isEmpty(kw)) {
            mBaseToolbar.setTitle("全部讨论组成员(${memberBeans.size})")
        }
    }


    companion object {

        /**
         * Supplies the "toUser" extra that initViews requires.
         */
        fun goHere(context: Context, toUser: IMUserInfo) {
            val intent = Intent(context, TalkingGroupMembersActivity::class.java)
            intent.putExtra("toUser", toUser)
            context.startActivity(intent)
        }
    }

}
