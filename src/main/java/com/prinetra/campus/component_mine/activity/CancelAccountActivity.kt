/*
 * Shows the cancel-account notices and gates the next step behind an agreement checkbox. initData
 * asks the presenter for two things, the notice list and an agreement URL. The presenter answers
 * through onSuccess and onAgreementSuccess, which fill the adapter and the url field
 * independently, so neither depends on the other arriving first. Only when the checkbox's selected
 * state is on does the cancel button open MessageAuthenticationActivity.
 */
package com.prinetra.campus.component_mine.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.bean.CancelAccount
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.common_work_parents.web.WebBrowserActivity
import com.prinetra.campus.component_mine.R
import com.prinetra.campus.component_mine.adapter.CancelAccountAdapter
import com.prinetra.campus.component_mine.present.CancelAccountPresent
import com.prinetra.campus.component_mine.view.CancelAccountView

/**
 * 注销账号
 */
class CancelAccountActivity : BaseMvpActivity<CancelAccountView, CancelAccountPresent>(), CancelAccountView {

    /**
     * Starts with an empty list, so the RecyclerView shows nothing until onSuccess replaces the
     * data.
     */
    private val adapter: CancelAccountAdapter = CancelAccountAdapter(mutableListOf())
    /**
     * Null until onAgreementSuccess runs; taps on tv_toast before then are ignored by the
     * null-safe let.
     */
    private var url: String? = null

    override fun initPresenter(): CancelAccountPresent {
        return CancelAccountPresent()
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // The ImageView's isSelected flag serves as the checkbox state and starts unchecked on
        // every entry.
        findViewById<ImageView>(R.id.check_box).isSelected = false
        present.getCancelTips(this);
        present.getCancelUrl(this);
        findViewById<RecyclerView>(R.id.rv_tips).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_tips).adapter = adapter
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.check_box).clickWithTrigger {
            // Each click flips isSelected: unchecked becomes checked and checked becomes
            // unchecked.
            findViewById<ImageView>(R.id.check_box).isSelected = !findViewById<ImageView>(R.id.check_box).isSelected
        }

        findViewById<Button>(R.id.btn_cancel).clickWithTrigger {
            // Without the checkbox selected, the user stays here and only sees a toast asking them
            // to agree to the notice first.
            if (findViewById<ImageView>(R.id.check_box).isSelected){
                startActivity(Intent(this, MessageAuthenticationActivity::class.java))
            }else{
                ToastUtils.showShort("请先同意注销须知");
            }

        }

        findViewById<TextView>(R.id.tv_toast).clickWithTrigger {
            url?.let { it1 ->
                WebBrowserActivity.goHere(this, it1, "", true)
            }
        }

    }

    override fun getCreateViewLayoutId(): Int
        = R.layout.mine_activity_cancel_account

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder {
        return builder.setTitle("注销账号")
    }

    override fun onSuccess(action: MutableList<CancelAccount>) {
        // Replaces the adapter's whole list with the server's notice items.
        adapter.setNewData(action);
    }

    override fun onAgreementSuccess(u: String) {
        url = u;
    }

    /**
     * Errors are not shown; the notice list stays empty and url stays null, so the agreement link
     * does nothing.
     */
    override fun onError(errorMsg: String) {

    }

}
