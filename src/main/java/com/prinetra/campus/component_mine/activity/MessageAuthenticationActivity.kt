/*
 * Verifies the user's phone before cancelling the account. The check runs in three steps. First an
 * image captcha is fetched when the screen opens, when it is tapped, and after a failed SMS send.
 * Next the user enters phone and captcha to request an SMS code, and a 60-second countdown then
 * runs on the send button. Last, the SMS code is submitted to the presenter's cancelAccount. The
 * presenter reports back through the onSendMsgCode and onCancelAccount callbacks, and success
 * hands off to the login screen.
 */
package com.prinetra.campus.component_mine.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.utils.TimerCountUtils
import com.prinetra.app.common_work.view.EditTextWithDel
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.common_work_parents.http.CommonRequestManager
import com.prinetra.baselibrary.utils.ImageUtils
import com.prinetra.baselibrary.utils.SizeUtils
import com.prinetra.baselibrary.utils.ToastUtils
import com.prinetra.campus.component_mine.R
import com.prinetra.campus.component_mine.http.CancelAccountHttpSet
import com.prinetra.campus.component_mine.present.MessageAuthenticationPresent
import com.prinetra.campus.component_mine.view.MessageAuthenticationView
import com.lzy.okgo.callback.BitmapCallback
import com.lzy.okgo.model.Response

class MessageAuthenticationActivity : BaseMvpActivity<MessageAuthenticationView, MessageAuthenticationPresent>(), MessageAuthenticationView {
    override fun initPresenter(): MessageAuthenticationPresent {
        return MessageAuthenticationPresent()

    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initData() {

        // Loads the first image captcha as soon as data initialisation runs.
        updateImgCode()

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_img_code).clickWithTrigger {
            updateImgCode()
        }

        findViewById<TextView>(R.id.tv_sms_code).clickWithTrigger {
            // Checks run in order (phone empty, phone format, captcha empty), and the first
            // failure shows a dialog and stops the click.
            val phone: String = findViewById<EditTextWithDel>(R.id.et_phone).text.toString()
            if (TextUtils.isEmpty(phone)) {
                showDialog(getString(R.string.login_phone_hint), "知道了")
                return@clickWithTrigger
            }

            //判断手机号是否满足规则，可以使用java方法，也可以使用kotlin的正则表达式
            if (!REGEX_TEL.toRegex().matches(phone)) {
                showDialog("请输入正确的手机号码", "知道了")
                return@clickWithTrigger
            }

            val imgCode = findViewById<EditTextWithDel>(R.id.et_img_code).text.toString()
            if (TextUtils.isEmpty(imgCode)) {
                showDialog("请输入图片验证码", "知道了")
                return@clickWithTrigger

            }
            // The result returns through onSendMsgCodeSuccesss, which starts the countdown, or
            // onSendMsgCodeFailed, which reloads the captcha.
            present.sendMsgCode(this, phone, imgCode)
        }
        findViewById<TextView>(R.id.tv_next).clickWithTrigger {
            // Repeats the same phone and captcha checks as the SMS button before also requiring
            // the SMS code.
            val phone = findViewById<EditTextWithDel>(R.id.et_phone).text.toString()
            if (TextUtils.isEmpty(phone)) {
                showDialog(getString(R.string.login_phone_hint), "知道了")
                return@clickWithTrigger
            }

            //判断手机号是否满足规则，可以使用java方法，也可以使用kotlin的正则表达式
            if (!REGEX_TEL.toRegex().matches(phone)) {
                showDialog("请输入正确的手机号码", "知道了")
                return@clickWithTrigger
            }
            val imgCode = findViewById<EditTextWithDel>(R.id.et_img_code).text.toString()
            if (TextUtils.isEmpty(imgCode)) {
                showDialog("请输入图片验证码", "知道了")
                return@clickWithTrigger
            }
            val et_code = findViewById<EditTextWithDel>(R.id.et_code).text.toString()
            if (TextUtils.isEmpty(et_code)) {
                showDialog("请输入验证码", "知道了")
                return@clickWithTrigger
            }
            // Only the SMS code is passed on; phone and captcha are checked locally here but not
            // sent with this call.
            present.cancelAccount(this, et_code)
        }
    }

    /**
     * Matches a 1 followed by exactly ten digits: 13800000000 (11 digits) passes, while 1380000000
     * (10 digits) or any string with a non-digit fails.
     */
    private val REGEX_TEL = "^1\\d{10}$"
    override fun getCreateViewLayoutId(): Int
        = R.layout.mine_activity_message_authentication

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder {
        return builder.setTitle("手机号验证")
    }

    private fun updateImgCode() {
        CancelAccountHttpSet.getImgCode(this, object : BitmapCallback() {
            override fun onSuccess(response: Response<Bitmap>) {
                // Rounds the captcha bitmap's corners with a radius of 19dp, converted to pixels
                // for the current screen density.
                val bitmap = ImageUtils.toRoundCorner(response.body(), SizeUtils.dp2px(19f).toFloat())
                findViewById<ImageView>(R.id.iv_img_code).setImageBitmap(bitmap)

            }

        })
    }

    /**
     * Null until the first successful SMS send; it is replaced on each later send.
     */
    private var timer: TimerCountUtils? = null

    override fun onSendMsgCodeSuccesss(data: String) {
        // Cancels any running countdown first, so two timers never update the same TextView at
        // once.
        timer?.cancel()
        // A 60,000 ms total in 1,000 ms steps gives 60 ticks on tv_sms_code.
        timer = TimerCountUtils(60 * 1000L, 1000L, findViewById(R.id.tv_sms_code))
        timer?.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep ticking against this activity's views after
        // destruction.
        timer?.cancel()
    }

    override fun onSendMsgCodeFailed(string: String) {
        // A failed send fetches a fresh image captcha so the user can retry with a new one.
        updateImgCode()
    }

    override fun onCancelAccountSuccess(data: String?) {
        // After the toast, control passes to CommonRequestManager's login jump; this activity does
        // not finish itself here.
        ToastUtils.showShortToast("注销成功")

        //跳转登录页
        CommonRequestManager.getInstance().jumpToLogin()

    }


}
