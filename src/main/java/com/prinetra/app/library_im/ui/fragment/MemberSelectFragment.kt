/*
 * Shows the group members of toUser, lets the user pick some and supports search and
 * pull-to-refresh. createArgs builds the arguments, and initViews reads them to set toUser and the
 * initial selection. Loading goes through MemberSelectPresent.groupMembers, whose result comes
 * back through callBack or onError. Each row's MemberItemPresenter reads and writes selectDatas on
 * this fragment. initData and the search callbacks need toUser, so initViews must run before them.
 */
package com.prinetra.app.library_im.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.prinetra.app.common_util.adapter.CommonAdapter
import com.prinetra.app.common_util.adapter.CommonAdapterBean
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.app.library_im.ui.present.MemberSelectPresent
import com.prinetra.app.library_im.ui.view.MemberSelectView
import com.prinetra.app.library_im.widget.IMSearchView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import kotlinx.android.synthetic.main.common_fragment_member_select.*

class MemberSelectFragment : BaseMvpFragment<MemberSelectView, MemberSelectPresent>(), MemberSelectView {
    lateinit var toUser:IMUserInfo
    // This list is replaced in initViews by the "data" argument. Item presenters look it up
    // through the fragment on every bind and click, so they always see the current list.
    var selectDatas = arrayListOf<MemberBean>()
    override fun initPresenter(): MemberSelectPresent = MemberSelectPresent()

    override fun initViews(savedInstanceState: Bundle?) {
        // This throws if the fragment was not given arguments, or if either key is missing, so it
        // must be created with createArgs.
        toUser = arguments!!.getSerializable("toUser") as IMUserInfo
        selectDatas = arguments!!.getSerializable("data") as ArrayList<MemberBean>
        search_view.setCustomLayout(R.layout.im_layout_search_grey)
        search_view.setSearchListener(object : IMSearchView.SearchListener {
            override fun onSearch(s: CharSequence) {
                LogUtils.d("c===" + s.toString())
                // Blank text sends no request; cancelling the search reloads all members.
                if (!TextUtils.isEmpty(s.toString()))
                    present.groupMembers(context as RxAppCompatActivity,toUser, s.toString())
            }

            override fun onCancel() {
                present.groupMembers(context as RxAppCompatActivity, toUser, "")
            }
        })

        val adapter = CommonAdapter()
        adapter.setResId(R.layout.im_item_contact)
        adapter.setPresenter(object : CommonAdapter.PresenterCreator {
            // Each created presenter gets this fragment and the same adapter, so a click can both
            // update the selection and refresh its own row.
            override fun createInstance(): CommonAdapter.Presenter = MemberItemPresenter(this@MemberSelectFragment, adapter)
        })
        rv_data.layoutManager = LinearLayoutManager(context!!)
        rv_data.adapter = adapter
    }

    override fun initData() {
        // Sends the current search text, so a pull-to-refresh keeps any active filter instead of
        // reloading every member.
        present.groupMembers(context as RxAppCompatActivity,toUser,search_view.getSearchText())
    }

    override fun initListener() {
        layout_refresh.setOnRefreshListener {
            initData()
        }
    }

    override fun getCreateViewLayoutId(): Int = R.layout.common_fragment_member_select

    override fun onError(errorMsg: String) {
        // Ends the refresh in its failure state. The adapter rows are not cleared here, so the
        // previously loaded list stays in memory.
        layout_refresh.finishFailure(rv_data, layout_empty,true, false, "数据请求异常")
    }

    // This replaces every row with the new result but leaves selectDatas alone. Members picked
    // before a search stay selected, and they show as selected again when a later result contains
    // them.
    override fun callBack(beanList: MutableList<MemberBean>) {
        val adapter = rv_data.adapter as CommonAdapter
        adapter.commonAdapterBeans.clear()

        for (bean in beanList){
            adapter.commonAdapterBeans.add(CommonAdapterBean.convert(bean))
        }
        adapter.notifyDataSetChanged()
        // The empty flag comes from the row count, so a search that matches nobody gives itemCount
        // 0 and the empty state.
        layout_refresh.finishSuccess(rv_data, layout_empty,adapter.itemCount == 0,true,false, "暂无数据")

    }

    companion object {
        /**
         * The keys written here are the ones initViews reads back. infos becomes the initial
         * selection.
         */
        fun createArgs(toUser: IMUserInfo,infos:ArrayList<MemberBean>):Bundle{
            var bundle = Bundle()
            bundle.putSerializable("toUser",toUser)
            bundle.putSerializable("data",infos)
            return bundle
        }
    }
}
