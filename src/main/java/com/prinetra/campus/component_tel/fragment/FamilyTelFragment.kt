/*
 * Builds the family-phone screen for the child currently held in ChildBean, reading that child on
 * each initialisation or refresh. initUsersInfo fills the header and toggles the opened and
 * unopened panels. It also points rv_top at one of two adapters, then starts a pull-to-refresh.
 * That refresh asks the presenter for this month's profile, and the presenter answers through the
 * FamilyTelView callbacks, which fill the chosen adapter. The phone list is loaded separately
 * through getTelList, and the host TelMainActivity can trigger either reload through the lambdas
 * set in initListener.
 */
package com.prinetra.campus.component_tel.fragment

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.prinetra.app.common_util.databinding.CommonClick
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_util.util.loadCircleImage
import com.prinetra.app.common_work.base.BaseMvpFragment
import com.prinetra.app.common_work.viewbean.TitleCommonBean
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.utils.PhoneTypeUtils
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.activity.TelMainActivity
import com.prinetra.campus.component_tel.activity.TelSetPhoneActivity
import com.prinetra.campus.component_tel.adapter.FamilyTelAdapter
import com.prinetra.campus.component_tel.adapter.TelSituationAdapter
import com.prinetra.campus.component_tel.bean.CommonBeanB
import com.prinetra.campus.component_tel.bean.CommonBeanC
import com.prinetra.campus.component_tel.bean.CommonBeanD
import com.prinetra.campus.component_tel.bean.FamilyTel
import com.prinetra.campus.component_tel.bean.TelSituationBean
import com.prinetra.campus.component_tel.databinding.TelFragmentFamilyTelBinding
import com.prinetra.campus.component_tel.presenter.FamilyTelPresenter
import com.prinetra.campus.component_tel.view.BaseRvDecoration
import com.prinetra.campus.component_tel.view.BaseRvDecorationRuler
import com.prinetra.campus.component_tel.view.FamilyTelView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration

import kotlinx.android.synthetic.main.tel_fragment_family_tel.*

import java.util.ArrayList

import kotlin.Pair

class FamilyTelFragment : BaseMvpFragment<FamilyTelView, FamilyTelPresenter>(), FamilyTelView {
    private var binding: TelFragmentFamilyTelBinding? = null
    /**
     * Stays null until initUsersInfo runs, so a list-refresh request from the activity before that
     * point does nothing.
     */
    private var currentStuId: String? = null//当前的孩子的id（为了外部调用获取亲情电话）
    /**
     * Used only when the service is opened and phone_type is "1", with a vertical list layout.
     */
    private val topAdapter = TelSituationAdapter<CommonBeanD<CommonBeanC>>(arrayListOf())
    /**
     * Used in every other case, laid out as a three-column grid.
     */
    private val topAdapter2=TelSituationAdapter<Pair<String, String>>(arrayListOf())
    /**
     * Fills the adapter used in the opened, phone_type "1" case; the count only shows when
     * initUsersInfo made tv_tonghuaTimes visible.
     */
    override fun opened_service_fixed_telephone(
        map: MutableList<TelSituationBean<CommonBeanD<CommonBeanC>>>,
        count: String
    ) {
        tv_tonghuaTimes.text = "共计通话${count}次"
        topAdapter.setNewData(map)
        refresh_layout.finishSuccess(rv_top, layout_empty, false, true, false, "")
    }
    override fun tel_situation_success(list: ArrayList<TelSituationBean<Pair<String, String>>>) {
        topAdapter2.setNewData(list)
        refresh_layout.finishSuccess(rv_top, layout_empty, false, true, false, "")
    }

    /**
     * Builds a new layout manager and adapter on every call, so each reload replaces the whole
     * list and passes in the four lambdas defined below.
     */
    override fun tel_list_success(arrayList: ArrayList<FamilyTel<CommonBeanB>>) {
        rv_tel.layoutManager = LinearLayoutManager(thisActivity)
        rv_tel.adapter = FamilyTelAdapter(
            arrayList,
            addClickOperation,
            editClickOperation,
            makeTelCallOperation,
            ableToSetPhoneNumsOperation
        )
    }

    override fun unopened_service() {
        tv_unopened_service_tag.visibility = View.VISIBLE
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initFragmentData() {
        initTopBar()
        initUsersInfo()
    }






    //初始化用户相关信息
    private fun initUsersInfo() {
        // Any stu_sex other than "1", including null, gets the woman placeholder image.
        var current = ChildBean.getChildBean()
        /*基础信息*/
        tv_name.text = current.name
        LogUtils.d("当前孩子:::${current.phone_type}")
        when (current.stu_sex) {
            "1" -> {//男
                iv_head.loadCircleImage(current.stu_head_url, R.drawable.common_man)

            }
            else -> {//女
                iv_head.loadCircleImage(current.stu_head_url, R.drawable.common_woman)
            }
        }
        /*判断当前是否开通服务*/
        //开通服务
        if (current.isOpenService) {
            tv_unopened_service_tag.visibility = View.GONE
            cl_vip.visibility = View.VISIBLE
            if (current.phone_type=="1"){
                tv_tonghuaTimes.visibility=View.VISIBLE
            }else{
                tv_tonghuaTimes.visibility=View.GONE
            }

            cl_novip.visibility = View.GONE
        } else {
            //未开通服务
            tv_unopened_service_tag.visibility = View.VISIBLE
            cl_vip.visibility = View.GONE
            cl_novip.visibility = View.VISIBLE
        }
        tv_kahao.text = "卡号：${current.kahao}"

        //走话务还是固话，以此修饰内容和排行榜
        while (rv_top.itemDecorationCount > 0) rv_top.removeItemDecorationAt(0)
        // The same condition that controls tv_tonghuaTimes chooses the adapter, so the presenter
        // callback that arrives must match the adapter that is currently attached.
        if (current.isOpenService&&current.phone_type=="1"){
            rv_top.layoutManager=LinearLayoutManager(thisActivity)
            rv_top.adapter=topAdapter
            rv_top.addItemDecoration(
                BaseRvDecoration(
                    BaseRvDecorationRuler.test1(
                        thisActivity.resources.getDimension(R.dimen.dimen_42).toInt(),
                        thisActivity.resources.getDimension(R.dimen.dimen_54).toInt(), false
                    )
                )
            )
        }else{
            rv_top.layoutManager= GridLayoutManager(thisActivity,3)
            rv_top.adapter=topAdapter2
            rv_top.addItemDecoration(
                BaseItemDecoration(
                    0,
                    thisActivity.resources.getDimension(R.dimen.dimen_51).toInt(),
                    0,
                    0,
                    null
                )
            )
        }



        //已获取用户相关信息，进行接口的刷新
        refresh_layout.autoRefresh()
        currentStuId = current.id
        // The phone list is requested right away instead of through the refresh listener, so a
        // pull-to-refresh does not reload it.
        presenter.getTelList(thisActivity, current.id)
    }

    //获取本月亲情电话总览
    private fun initTelephoneProfileOfThisMonth(
        phoneType: String,
        isOpenVip: Boolean,
        sch_guid: String,
        stu_guid: String
    ) {
        presenter.getTelephoneProfileOfThisMonth(phoneType, thisActivity, isOpenVip, sch_guid, stu_guid)
    }



    /**
     * Each cast assumes the host is TelMainActivity; any other host throws a ClassCastException
     * here.
     */
    override fun initListener() {
        /*刷新回调*/
        (thisActivity as TelMainActivity).refreshFragmentData = {
            initFragmentData()
        }
        (thisActivity as TelMainActivity).notifyRefreshTelListOperation = {
            currentStuId?.apply {
                presenter.getTelList(thisActivity, this)
            }
        }
        /*下拉刷新*/
        refresh_layout.setOnRefreshListener {
            // Reads the child again on every pull, so a child switch that has not yet gone through
            // initUsersInfo still queries the new child while rv_top keeps the old adapter.
            var current = ChildBean.getChildBean()
            initTelephoneProfileOfThisMonth(
                current.phone_type,
                current.isOpenService,
                current.sch_guid,
                current.id
            )
        }
        /*子控件点击*/
        cl_novip.clickWithTrigger {
            (thisActivity as TelMainActivity).openService?.invoke()
        }
    }

    val makeTelCallOperation: ((CommonBeanB) -> Unit) = { }
    //修改号码
    val editClickOperation: ((CommonBeanB, Int) -> Unit) = { CommonBeanb, index ->
        TelSetPhoneActivity.editOrDelete(thisActivity, CommonBeanb)
    }
    //添加号码
    val addClickOperation: ((String) -> Unit) = { TelSetPhoneActivity.add(thisActivity) }
    /**
     * Called with a count n and shows "可设置n个"; it is a var, so it can be reassigned, but only the
     * value held when tel_list_success runs is handed to that adapter.
     */
    var ableToSetPhoneNumsOperation: ((Int) -> Unit) = { tv_able_setNums.text="可设置${it}个" }

    override fun initPresenter(): FamilyTelPresenter? {
        return FamilyTelPresenter()
    }

    override fun getCreateViewLayoutId(): Int = R.layout.tel_fragment_family_tel

    override fun setDataBinding(root: View?) {
        // Must run before initTopBar, because initTopBar writes through binding?. and silently
        // skips the top bar while binding is null.
        binding = getContentViewByBinding(root) as TelFragmentFamilyTelBinding?
    }
    private fun initTopBar() {
        // Only children with the message feature get the "我要留言" menu; its colour is dark when the
        // service is opened and grey otherwise. The back action calls finishPost in both branches.
        if (PhoneTypeUtils.hasMessageFunc(ChildBean.getChildBean())) {
            binding?.apply {
                topbar = TitleCommonBean.Builder()
                    .setTitle("亲情电话")
                    .setMenu1("我要留言")
                    .setMenuTextColor(if (ChildBean.getChildBean().isOpenService) Color.parseColor("#3F3F3F") else Color.parseColor("#8A9199"))
                    .setMenuClick(object : CommonClick {
                        override fun onClick(view: View) {
                            (thisActivity as TelMainActivity).myNeedMsgJump?.invoke()
                        }
                    })
                    .setCommonClick(object : CommonClick {
                        override fun onClick(v: View) {
                            (thisActivity as TelMainActivity).finishPost()
                        }
                    })
                    .setShowBottom(true)
                    .build()
            }
        } else {
            binding?.apply {
                topbar = TitleCommonBean.Builder()
                    .setTitle("亲情电话")
                    .setCommonClick(object : CommonClick {
                        override fun onClick(view: View) {
                            (thisActivity as TelMainActivity).finishPost()
                        }
                    })
                    .setShowBottom(true)
                    .build()
            }
        }
    }
}
