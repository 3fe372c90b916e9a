/*
 * Centered reminder showing how long the app has been used in one stretch, with a button that only
 * closes it. Set durationByMillis before the popup's content is created, because onCreate reads it
 * only once.
 */
package com.prinetra.app.common_work.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView

import com.prinetra.app.common_work.R
import com.prinetra.app.common_work.utils.ExTimeUtil
import com.lxj.xpopup.core.CenterPopupView

class DialogEyeProtect(context: Context) : CenterPopupView(context) {

    /**
     * Elapsed time in milliseconds. If it is left at 0, the message is built from a zero duration.
     */
    var durationByMillis: Long = 0

    override fun getImplLayoutId(): Int = R.layout.common_eyeprotect

    override fun onCreate() {
        super.onCreate()
        // The HTML font tags colour the duration differently from the text around it.
        findViewById<TextView>(R.id.tv_content).text = Html.fromHtml("<font color='#3a3a3a'>您已连续使用掌通校园</font><font color='#fa7070'>${ExTimeUtil.getDurationShow(durationByMillis, 60 * 1000)}</font><font color='#3a3a3a'>，为了保护视力，请注意休息噢</font>")
        findViewById<TextView>(R.id.tv_ensure).setOnClickListener { dismiss() }
    }
}
