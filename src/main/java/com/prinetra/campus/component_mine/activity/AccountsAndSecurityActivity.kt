/*
 * Builds the account-and-security menu with three rows: phone number, set password and cancel
 * account. The presenter supplies only the phone row's tip text. The rows go into a RecyclerView
 * through MenuListAdapter. A click is routed by position, so the click handler relies on the order
 * in which rows are added to mMenu.
 */
package com.prinetra.campus.component_mine.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.listener.MyItemClickListener
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.common_work_parents.bean.ToDo
import com.prinetra.campus.component_mine.R
import com.prinetra.campus.component_mine.adapter.MenuListAdapter
import com.prinetra.campus.component_mine.present.AccountsAndSecurityPresent
import com.prinetra.campus.component_mine.view.AccountsAndSecurityView

//账号与安全
class AccountsAndSecurityActivity : BaseMvpActivity<AccountsAndSecurityView,AccountsAndSecurityPresent>(),AccountsAndSecurityView {


    override fun initPresenter(): AccountsAndSecurityPresent {
        return AccountsAndSecurityPresent()
    }

    /**
     * Menu rows in display order; the click handler's positions 1 and 2 refer to this order, so
     * inserting or moving a row changes which screen each tap opens.
     */
    private val mMenu=ArrayList<ToDo>()
    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {

        val item1 = ToDo()
        item1.title =resources.getString(R.string.ssdk_sms_phone)
        // The phone row shows the presenter's phone text as its tip and is the only row with
        // isHide_jump set, matching that position 0 has no click action.
        item1.tip=present.handleUserPhone()
        item1.isHide_jump=true
        mMenu.add(item1)
        val item2 = ToDo()
        item2.title =resources.getString(R.string.setting_pwd)
        mMenu.add(item2)
        //注销账号
        val item3 = ToDo()
        item3.title =resources.getString(R.string.mine_cancel_account)
        mMenu.add(item3)

        // The adapter is built from mMenu after all three rows are added.
        var settingAdapter : MenuListAdapter = MenuListAdapter(this, mMenu)
        findViewById<RecyclerView>(R.id.rv_setting).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_setting).adapter = settingAdapter

        settingAdapter.setOnItemClickListener(object : MyItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Position 0, the phone row, falls through to the empty else branch, so tapping it
                // does nothing.
                when (position) {
                    1->{
                        startActivity(Intent(this@AccountsAndSecurityActivity, ChangePwdActivity::class.java))

                    }
                    2-> {
                        //注销账号
                        startActivity(Intent(this@AccountsAndSecurityActivity,CancelAccountActivity::class.java))
                    }
                    else -> {
                    }

                }

            }
        })

    }

    override fun initListener() {
    }


    override fun getCreateViewLayoutId(): Int
        = R.layout.mine_activity_accounts_and_security

    /**
     * The toolbar title comes from a string resource.
     */
    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder {
        val string = resources.getString(R.string.mine_accounts_and_security)
        return builder.setTitle(string)
    }

}
