/*
 * Bottom sheet with five share targets and a cancel row. initPopupContent wires every row through
 * clickWithTrigger. Each target calls its matching listener method and then dismisses, while
 * cancel only dismisses. The title, content and url passed in are kept as properties and are not
 * read in this class.
 */
package com.prinetra.app.common_work.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_work.R
import com.lxj.xpopup.core.BottomPopupView

class DialogSharePopup(context: Context, var title: String, var content: String, var url: String) : BottomPopupView(context) {

    /**
     * Optional. When it is null, every target tap still closes the sheet but reports nothing.
     */
    private var mShareListener: OnShareListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_pop
    }

    fun setOnShareListener(shareListener: OnShareListener) {
        this.mShareListener = shareListener
    }

    override fun initPopupContent() {
        super.initPopupContent()

        // Cancel never reaches the listener, so callers can't tell it apart from any other
        // dismissal.
        findViewById<FrameLayout>(R.id.layout_cancel)
                .clickWithTrigger {
                    dismiss()
                }

        findViewById<LinearLayout>(R.id.layout_wechat).clickWithTrigger {
            // The callback runs before dismiss(), so the listener acts while the sheet is still on
            // screen.
            mShareListener?.onWechatClick()
            dismiss()
        }

        findViewById<LinearLayout>(R.id.layout_moment).clickWithTrigger {
            mShareListener?.onMomentClick()
            dismiss()
        }

        findViewById<LinearLayout>(R.id.layout_qq).clickWithTrigger {
            mShareListener?.onQQClick()
            dismiss()
        }

        findViewById<LinearLayout>(R.id.layout_qzone).clickWithTrigger {
            mShareListener?.onQzoneClick()
            dismiss()
        }

        findViewById<LinearLayout>(R.id.layout_weibo).clickWithTrigger {
            mShareListener?.onWeiboClick()
            dismiss()
        }

    }

    interface OnShareListener {
        /**
         * 微信
         */
        fun onWechatClick()

        /**
         * 朋友圈
         */
        fun onMomentClick()

        /**
         * QQ
         */
        fun onQQClick()

        /**
         * QQ空间
         */
        fun onQzoneClick()

        /**
         * 新浪微博
         */
        fun onWeiboClick()
    }
}
