/*
 * Builds a bottom-tab screen over a pager. initData fills mFragments and tabList in the same order
 * and picks icon arrays of matching length. initBottomBar then turns each label into a tab entity,
 * and tab clicks set the pager page. The message tab is added only when
 * PhoneTypeUtils.hasMessageFunc accepts the current ChildBean. Public nullable callback fields let
 * other code hook list refreshes and pop-ups, and onActivityResult fires two of them for request
 * codes 1013 and 1014. myNeedMsgJump moves to the message tab, or shows a confirm dialog whose
 * confirm button opens the service through a CC component call.
 */
package com.prinetra.campus.component_tel.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.IComponentCallback
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prinetra.app.common_util.view.HtCustomViewPager
import com.prinetra.app.common_work.adapter.BaseMenuPagerAdapter
import com.prinetra.app.common_work.base.BaseMvpActivity
import com.prinetra.app.common_work.bean.TabEntity
import com.prinetra.app.common_work.widget.dialog.ConfirmDialog
import com.prinetra.app.common_work.widget.dialog.OnConfirmDialogListener
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.utils.PhoneTypeUtils
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.databinding.TelActivityTelMainBinding
import com.prinetra.campus.component_tel.fragment.CallRecordsFragment
import com.prinetra.campus.component_tel.fragment.FamilyLeaveMsgFragment
import com.prinetra.campus.component_tel.fragment.FamilyTelFragment
import com.prinetra.campus.component_tel.presenter.TelMainPresenter
import com.prinetra.campus.component_tel.view.TelMainView

class TelMainActivity(
) : BaseMvpActivity<TelMainView, TelMainPresenter>(), TelMainView {
    private var binding: TelActivityTelMainBinding? = null
    /**
     * Tab labels; entry i pairs with mFragments[i] and with index i of both icon arrays.
     */
    private val tabList = ArrayList<String>()
    /**
     * Empty until initData replaces them. They need at least as many entries as tabList, or
     * initBottomBar indexes past the end.
     */
    private var mIconUnSelectIds: IntArray = intArrayOf()
    private var mIconSelectIds: IntArray = intArrayOf()
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()
    var popRootView: View? = null

    /**
     * Every hook below stays null until other code assigns it, and each call site uses ?. so an
     * unassigned hook does nothing.
     */
    var notifyVoiceHasAdd: (() -> Unit)? = null

    //刷新通话页面list
    var notifyRefreshTelListOperation: (() -> Unit)? = null

    //刷新子fragment
    var refreshFragmentData: (() -> Unit)? = null

    //显示通话记录popu
    var showTelRecordPop: ((v: View) -> Unit)? = null

    //显示留言popu
    var showMsgRecordPop: ((v: View) -> Unit)? = null

    //消除通话记录popu
    var dismissTelRecordPop: (() -> Unit)? = null

    //消除留言popu
    var dismissMsgRecordPop: (() -> Unit)? = null

    override fun initPresenter(): TelMainPresenter {
        return TelMainPresenter()
    }

    override fun initData() {
        //构建viewpager子fragment数据
        //亲情通话
        mFragments.add(FamilyTelFragment())
        tabList.add("亲情电话")
        //通话记录
        mFragments.add(CallRecordsFragment())
        tabList.add("通话记录")
        // With message support there are three labels, three fragments and three icons per array;
        // otherwise two of each, so all indexes stay aligned.
        if (PhoneTypeUtils.hasMessageFunc(ChildBean.getChildBean())) {
            //亲情留言
            mFragments.add(FamilyLeaveMsgFragment())
            tabList.add("亲情留言")
            mIconUnSelectIds = intArrayOf(
                R.drawable.tel_tab_qqdh,
                R.drawable.tel_tab_thjl,
                R.drawable.tel_tab_qqly
            )
            mIconSelectIds = intArrayOf(
                R.drawable.tel_tab_qqdh_blue,
                R.drawable.tel_tab_thjl_blue,
                R.drawable.tel_tab_qqly_blue
            )
        } else {
            mIconUnSelectIds = intArrayOf(
                R.drawable.tel_tab_qqdh,
                R.drawable.tel_tab_thjl
            )
            mIconSelectIds = intArrayOf(
                R.drawable.tel_tab_qqdh_blue,
                R.drawable.tel_tab_thjl_blue
            )
        }
        //初始化底部tab
        initBottomBar()
        findViewById<HtCustomViewPager>(R.id.vp_main).setScanScroll(false)
        // The adapter gets the same mFragments list, so page positions equal tab positions.
        findViewById<HtCustomViewPager>(R.id.vp_main).adapter = BaseMenuPagerAdapter(supportFragmentManager, mFragments)
        findViewById<CommonTabLayout>(R.id.tabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab position is used directly as the page index, which holds because tabs
                // and fragments were added in the same order.
                findViewById<HtCustomViewPager>(R.id.vp_main).currentItem = position
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {
            }

        })
    }

    private fun initBottomBar() {
        // i walks the icon arrays in step with tabList; for example, three labels read icons 0, 1
        // and 2 from both arrays.
        var i = 0
        for (tabStr in tabList) {
            val tabEntity = TabEntity(tabStr, mIconSelectIds[i], mIconUnSelectIds[i])
            mTabEntities.add(tabEntity)
            i++
        }
        findViewById<CommonTabLayout>(R.id.tabLayout).setTabData(mTabEntities)
    }

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as TelActivityTelMainBinding?
    }

    override fun getLayoutId(): Int {
        return R.layout.tel_activity_tel_main
    }

    override fun initListener() {}

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Tab and pager are both set to index 2, the third position, which is the message tab when
     * hasMessageFunc added it. If isOpenService is false, the dialog is shown instead.
     */
    var myNeedMsgJump: (() -> Unit)? = {
        //亲情留言
        if (ChildBean.getChildBean().isOpenService) {
            findViewById<CommonTabLayout>(R.id.tabLayout).currentTab = 2
            findViewById<HtCustomViewPager>(R.id.vp_main).currentItem = 2
        } else {
            openServiceDialog()
        }
    }

    /**
     * Asynchronous CC call to service_component's open action with the current ChildBean as
     * "data"; its callback runs on the main thread and ignores both arguments.
     */
    var openService: (() -> Unit)? = {
        CC.obtainBuilder("service_component")
            .setActionName("service_component_action_open")
            .addParam("data", ChildBean.getChildBean())
            .build()
            .callAsyncCallbackOnMainThread(IComponentCallback { _, _ -> })
    }

    var needOpenService: (() -> Unit)? = {
        openServiceDialog()
    }

    /**
     * Two-button dialog: the first button has an empty listener, and the second invokes
     * openService only if that field is still non-null.
     */
    fun openServiceDialog() {
        ConfirmDialog.Builder(this).apply {
            setOneText(
                "取消",
                R.color.color_999999,
                OnConfirmDialogListener { }
            )
            setTwoText("确定", R.color.colorPrimary) { openService?.invoke() }
            setContent("开通服务才能使用亲子留言功能", R.color.color_333333)
            build().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two request codes are checked independently, each needing RESULT_OK and triggering
        // only its own hook.
        if (resultCode == Activity.RESULT_OK && requestCode == 1013) {
            notifyRefreshTelListOperation?.invoke()
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1014) {
            notifyVoiceHasAdd?.invoke()
        }
    }
}
