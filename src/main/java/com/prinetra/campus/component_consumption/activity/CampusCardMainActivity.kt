/*
 * Shows the selected child's campus card: name, class, card number and school from ChildBean, plus
 * the balance, yesterday's spending, wallet list, recharge entry and card status from the
 * presenter. A pull-to-refresh calls consumption_get_cardbalance, and the answer arrives in
 * data_success or data_error. Recharge asks the presenter for a payment page and opens it with
 * request code 1019; a successful return reruns initData. Reporting a card lost goes through a
 * confirm dialog to presenter.loss, and a ChildChangeEvent switches the child and reloads the card
 * data.
 */
package com.prinetra.campus.component_consumption.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.IComponentCallback
import com.hss01248.dialog.StyledDialog
import com.hss01248.dialog.interfaces.MyDialogListener
import com.prinetra.app.common_util.databinding.CommonClick
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_work.base.BaseMvpActivity
import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout
import com.prinetra.app.common_work.viewbean.TitleCommonBean
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent
import com.prinetra.app.common_work_parents.constants.Constants
import com.prinetra.app.common_work_parents.utils.MjManager
import com.prinetra.app.common_work_parents.utils.PopupUtils
import com.prinetra.app.common_work_parents.web.WebBrowserActivity
import com.prinetra.campus.component_consumption.R
import com.prinetra.campus.component_consumption.adapter.ConsumptionAccountAdapter
import com.prinetra.campus.component_consumption.bean.JsonBeanB
import com.prinetra.campus.component_consumption.databinding.ConsumptionActivityCampusCardMainBinding
import com.prinetra.campus.component_consumption.presenter.CampusCardMainPresenter
import com.prinetra.campus.component_consumption.view.CampusCardMainView
import kotlinx.android.synthetic.main.consumption_activity_campus_card_main.*

import org.simple.eventbus.Subscriber

class CampusCardMainActivity:BaseMvpActivity<CampusCardMainView,CampusCardMainPresenter>(),CampusCardMainView {
    private lateinit var binding:ConsumptionActivityCampusCardMainBinding
    /**
     * Last balance text taken from data_success. It stays empty until the first successful load,
     * and the recharge click passes it to the presenter.
     */
    private var account_balance = ""
    /**
     * Created with an empty list so rv_data can be bound in initData before any data arrives;
     * data_success later swaps in the wallet list.
     */
    private val adapter =   ConsumptionAccountAdapter(arrayListOf())
    /**
     * Opens the payment page with request code 1019, the same code that onActivityResult waits
     * for.
     */
    override fun onGetH5Success(payurl: String?) {
         WebBrowserActivity.goHereForResult(this,payurl,null,true,false,false,1019)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed returns from any page are ignored, so the screen is not reloaded.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode){
            1019->{
                // Reruns the whole setup, including the top bar and an automatic refresh, so the
                // balance shown after paying is loaded again through the presenter.
                initData()
            }
        }
    }

    override fun updateCardSuccess() {

    }

    /**
     * Reloads in three steps: it asks the presenter to update the card status, redraws the child's
     * details, then starts a refresh that fetches the balance again.
     */
    override fun onLossSuccess(message: String?) {
        toast("挂失成功")
        //刷新主页数据
        updateCardStatus()
        initCardUser()
        refresh_layout.autoRefresh()
    }
    //刷新主页校园卡状态等
    private fun updateCardStatus() {
        presenter.updateCardStatus(this)
    }

    override fun data_error() {
        finishFailure(refresh_layout,layout_content,layout_empty,true,false)
    }
    /**
     * A null result still ends the refresh as a success and leaves the previous values on screen.
     */
    override fun data_success(extraData: JsonBeanB?) {

        if(extraData!=null){
            tv_zye.text = extraData.money
            account_balance = extraData.money
            tv_zrxf.text = extraData.yesterday_consume
            // With no wallets the section is hidden, but the adapter keeps its earlier rows.
            if(extraData.wallet.isNullOrEmpty()){
                cl_zhgk.visibility = View.GONE
            }else{
                cl_zhgk.visibility = View.VISIBLE
                adapter.setNewData(extraData.wallet)
            }
            // Any value other than "0" or "1" leaves the recharge entry as it was.
            when(extraData.onlinechg){
                "0"->cl_chongzhi.visibility =View.GONE
                "1"->cl_chongzhi.visibility =View.VISIBLE
            }
            // Statuses "1" and "2" each pick their own string. Every other value, including null,
            // shows the recharge_card_destroy text.
            tv_card_status.text = when(extraData.card_status){
                "1"->resources.getString(R.string.recharge_card_normal)
                "2"->resources.getString(R.string.recharge_card_lose)
                else->resources.getString(R.string.recharge_card_destroy)
            }
        }
        finishSuccess(refresh_layout,layout_content,layout_empty,true,false,false)
    }

    override fun initPresenter(): CampusCardMainPresenter =CampusCardMainPresenter()

    override fun initListener() {
        cl_chongzhi.clickWithTrigger {
            // The child is read at click time, so a child switch is picked up without setting the
            // listener again.
            val bean = ChildBean.getChildBean()
            presenter.payment_detail_h5(this,bean,account_balance)
        }
        cl_zrxf.clickWithTrigger {
            startActivity(Intent(this,ConsumptionMainActivity::class.java))
        }
        // Every refresh, whether manual or started by autoRefresh, goes through this call.
        refresh_layout.setOnRefreshListener {
            presenter.consumption_get_cardbalance(this)
        }
        tv_gskp.clickWithTrigger {
            gskp()
        }
        tv_sqbk.clickWithTrigger {
            sqbk()
        }
        tv_lxkf.clickWithTrigger {
            lxkf()
        }
    }

    private fun lxkf() {
        // Asynchronous component call. The callback runs on the main thread and checks the action
        // name again before anything opens.
        CC.obtainBuilder("mine_component")
                .setActionName("mine_component_action_goto_settinghelpcommonquestionactivity")
                .build()
                .callAsyncCallbackOnMainThread(IComponentCallback { cc, result ->
                    if(cc!=null){
                        when(cc.actionName){
                            "mine_component_action_goto_settinghelpcommonquestionactivity"->{
                                // A missing result or "code" item leaves the help page closed.
                                // The help page opens only when "code" is false.
                                if(result?.getDataItem<Boolean>("code") == false){
                                    WebBrowserActivity.goHere(cc.context, result?.getDataItem<String>("url"),"",true,false)
                                }
                            }
                        }
                    }
                })
    }

    private fun sqbk() {
        // Follows the same pattern as lxkf, but it is gated on the "forbid" item and opens the
        // page with a different third argument.
        CC.obtainBuilder("mine_component").setActionName("mine_component_action_goto_remake").build().callAsyncCallbackOnMainThread(IComponentCallback { cc, result ->
                    if(cc!=null){
                        when(cc.actionName){
                            "mine_component_action_goto_remake"->{
                                // A null result or missing "forbid" item leaves the page closed. The
                                // reissue page opens only when "forbid" is false.
                                if(result?.getDataItem<Boolean>("forbid") == false){
                                    WebBrowserActivity.goHere(cc.context, result?.getDataItem<String>("url"),"",false,false)
                                }
                            }
                        }
                    }
                })
    }
    /**
     * Branches on the child's stored card status. A status of "1" or an empty status shows the
     * confirm dialog, "2" only shows a toast, and any other value, say "3", does nothing.
     */
    private fun gskp() {
        val bean = ChildBean.getChildBean()
        if ("1" != bean.cardstatus
         && !"".equals(ChildBean.getChildBean().cardstatus)) {
          if ("2" == ChildBean.getChildBean().cardstatus) {
              toast("请联系客服")
          }
        } else {
            StyledDialog.buildIosAlert("提示",  "您确定要挂失吗？", object : MyDialogListener() {
                // The first button just closes the dialog; only the second button sends the loss
                // request.
                override fun onFirst() {

                }
                override fun onSecond() {
                    presenter.loss(this@CampusCardMainActivity)
                }
            }).setMsgSize(14).setActivity(this).setMsgColor(R.color.tc_3f3f3f)
                .setBtnColor(R.color.colorPrimary, R.color.tc_8a9199, 0).setBtnSize(12)
                .setActivity(this).setBtnText("取消", "确定").show()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun haveBus(): Boolean =true

    private fun initTopBar() {
        val builder = TitleCommonBean.Builder()
                .setTitle("校园卡充值")
                .setTitleTextColor(Color.parseColor("#000000"))
                .setCommonClick(object : CommonClick {
                    override fun onClick(v: View?) {
                        finishPost()
                    }
                }).setShowBottom(true)
        // The switch menu appears only when there is more than one child, so a list of one child
        // or none gets a plain title bar.
        val childList = ChildBean.getChildList()
        if (childList != null && childList.isNotEmpty() && ChildBean.getChildList().size > 1) {
            builder.setMenu1("切换孩子").setMenuTextColor(Color.parseColor("#3F3F3F")).setMenuClick(object : CommonClick {
                override fun onClick(v: View?) {
                    PopupUtils.showSwitchChild(this@CampusCardMainActivity, ChildBean.getChildBean().id)
                }
            })
        }
        // binding is lateinit and is set in setContentViewByBinding, so this line throws if that
        // has not run first.
        binding.topbar = builder.build()
    }

    override fun initData() {
        initTopBar()
        initCardUser()
        if(MjManager.isWeifang()){
            ll_service.visibility= View.GONE
        }else{
            ll_service.visibility= View.VISIBLE
        }
        // The layout manager and adapter are attached before autoRefresh so the first data_success
        // can show wallet rows.
        rv_data.layoutManager = LinearLayoutManager(this)
        rv_data.adapter = adapter
        refresh_layout.autoRefresh()
    }

    private fun initCardUser() {
        val bean = ChildBean.getChildBean()

        tv_card_name.text = bean.name
        tv_class.text = bean.banji
        tv_kahao.text = "卡号 "+bean.kahao
        tv_stu_school.text = bean.schname
    }

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as ConsumptionActivityCampusCardMainBinding
    }

    override fun getLayoutId(): Int = R.layout.consumption_activity_campus_card_main

    @Subscriber
    fun onEvent(event: ChildChangeEvent) {
        Constants.CHILD_POSITION = event.position
        initCardUser()
        refresh_layout.autoRefresh()
    }
}
