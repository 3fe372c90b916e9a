/*
 * Loads the given user's head image into iv_head as a rounded image, passing a dimen_12 size from
 * SizeUtils and default_logo; a null user yields a null head.
 */
package com.prinetra.app.library_im.ui.fragment

import android.widget.ImageView
import com.prinetra.app.common_util.util.loadRoundImage
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.baselibrary.utils.SizeUtils
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick

class HeadImageClick(private val iv_head: ImageView) : AdapterClick<IMUserInfo> {
    override fun onClick(t: IMUserInfo?) {
        iv_head.loadRoundImage(t?.head, SizeUtils.sizeOfPixel(R.dimen.dimen_12), R.mipmap.default_logo)
    }
}
