/*
 * Click handler that opens AlbumMsgActivity with AlbumMsgType.OLD and request code 1002, using the
 * activity of the fragment held by the given TabSelectListener.
 */
package com.prinetra.kindergarten.parents.component_album_parent.fragment

import android.view.View

import com.prinetra.app.common_work_parents.bean.AlbumMsgType
import com.prinetra.kindergarten.parents.component_album_parent.activity.AlbumMsgActivity

internal class MsgClickListener(private val listener: TabSelectListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        AlbumMsgActivity.launcher2(listener.fragment.getThisActivity(), AlbumMsgType.OLD, 1002)
    }
}
