/*
 * Shows a small popup attached beside an anchor view with praise, comment and share actions. Each
 * tap is passed to an optional listener, and then the popup closes. The isPraise and hideShare
 * flags are applied to the views once, in onCreate. The praise click handler reads isPraise again
 * at click time, so changing it later switches which callback fires but leaves the label as it
 * was.
 */
package com.prinetra.app.common_work.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.prinetra.app.common_work.R
import com.lxj.xpopup.core.HorizontalAttachPopupView

class DialogCommentAndSharePopup(context: Context, var isPraise: Boolean, var hideShare: Boolean = false) : HorizontalAttachPopupView(context) {

    /**
     * Stays null until the setter is called. Each click then only dismisses the popup, with no
     * callback.
     */
    private var mOnPraiseOrCommentClickListener: OnPraiseOrCommentClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_pop
    }

    fun setOnPraiseOrCommentClickListener(onPraiseOrCommentClickListener: OnPraiseOrCommentClickListener) {
        mOnPraiseOrCommentClickListener = onPraiseOrCommentClickListener
    }

    override fun onCreate() {
        super.onCreate()
        // With the default hideShare of false the share row is shown. GONE removes it from the
        // layout entirely, not just from view.
        findViewById<LinearLayout>(R.id.ll_share).visibility = if (hideShare) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_share).setOnClickListener {
            mOnPraiseOrCommentClickListener?.onShareClick()
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_comment).setOnClickListener {
            mOnPraiseOrCommentClickListener?.onCommentClick()
            dismiss()
        }
        // The label shows the opposite of the current state. When the item is already praised, it
        // offers the cancel action.
        if (isPraise) {
            findViewById<TextView>(R.id.tv_praise).text = "取消赞"
        } else {
            findViewById<TextView>(R.id.tv_praise).text = "赞"
        }
        findViewById<LinearLayout>(R.id.ll_praise).setOnClickListener {
            // This takes the same branch as the label only if isPraise has not changed since
            // onCreate.
            if (isPraise) {
                mOnPraiseOrCommentClickListener?.onCancelPraiseClick()
            } else {
                mOnPraiseOrCommentClickListener?.onPraiseClick()
            }

            dismiss()
        }
    }

    override fun getPopupBackground(): Drawable {
        // The transparent drawable leaves only the layout's own background visible. The !! throws
        // if the lookup returns null.
        return ContextCompat.getDrawable(context, R.color.transparent)!!
    }

    interface OnPraiseOrCommentClickListener {
        /**
         * 点赞
         */
        fun onPraiseClick()

        /**
         * 取消赞
         */
        fun onCancelPraiseClick()

        /**
         * 评论
         */
        fun onCommentClick()

        /**
         * 分享
         */
        fun onShareClick()
    }
}
