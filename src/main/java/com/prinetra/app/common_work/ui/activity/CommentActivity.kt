/*
 * Bottom-anchored comment input screen. initViews strips the window padding, pins the window to
 * the bottom and reads the hint from the launching intent. initData then puts that hint on the
 * text field, so initViews must run first. The send button is enabled only while the field has
 * text. Tapping it returns the typed text as a successful CC result to the caller id stored under
 * "CC_ALL_ID" and closes the screen. The emoji icon toggles the soft keyboard through the shared
 * showPopup flag.
 */
package com.prinetra.app.common_work.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.app.common_work.R
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.constants.WorkConstants
import com.prinetra.app.common_work.ui.present.CommentPresent
import com.prinetra.app.common_work.ui.view.CommentView
import com.prinetra.app.common_work.widget.HtToolbar

class CommentActivity : BaseMvpActivity<CommentView, CommentPresent>(), CommentView {
    override fun getCreateViewLayoutId(): Int {
        return R.layout.activity_comment
    }

    override fun initPresenter(): CommentPresent {
        return CommentPresent()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        window.decorView.setPadding(0, 0, 0, 0)
        window.setGravity(Gravity.BOTTOM)
        // getString gives null when the HINT extra is absent, and initData then keeps the layout's
        // own hint.
        hint = intent.extras.getString(WorkConstants.HINT)

    }

    var hint: String? = ""
    
    override fun initListener() {
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // A zero-length Editable counts as empty, so clearing the field disables sending
                // again.
                findViewById<TextView>(R.id.tv_send).isEnabled = ObjectUtils.isNotEmpty(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        findViewById<ImageView>(R.id.iv_emoji).setOnClickListener {
            // Switches between the soft keyboard and the emoji panel
            if (showPopup) {
                KeyboardUtils.hideSoftInput(this)
            } else {
                KeyboardUtils.showSoftInput(this)
            }
            // showPopup starts as true, so the first tap hides the keyboard, the second shows it,
            // and so on.
            showPopup = !showPopup
        }
        findViewById<TextView>(R.id.tv_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The result carries WorkConstants.COMMENT as its key and the raw, untrimmed field
                // text as its value.
                CC.sendCCResult(intent.getStringExtra("CC_ALL_ID"), CCResult.success(WorkConstants.COMMENT, findViewById<EditText>(R.id.et_content).text.toString()))
                finishPost()
            }

        })
    }

    override fun initData() {
        if (hint != null) {
            findViewById<EditText>(R.id.et_content).setHint(hint.toString())
        }
    }

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder? {
        return null
    }

    /**
     * Read and flipped by the emoji click; true means the next tap hides the keyboard.
     */
    var showPopup = true

    lateinit var mEmojiPopupWindow: PopupWindow

    override fun onDestroy() {
        // Dismisses the keyboard while the activity's window still exists, before the base class
        // tears it down.
        KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }
}
