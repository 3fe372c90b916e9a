/*
 * Sends a new album post with its text and attachment ids to the server and reports the result to
 * AlbumPublishView. A single call, postUploadAlbumnfo, builds the request and chooses the video
 * flag. Its callback forwards either success or an error message.
 */
package com.prinetra.kindergarten.parents.component_album_parent.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.kindergarten.parents.component_album_parent.http.AlbumHttpSet
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumPublishView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class AlbumPublishPresent : BasePresent<AlbumPublishView>() {

    var pathVideo: String = ""

    /**
     * 发布
     */
    fun postUploadAlbumnfo(
            context: RxAppCompatActivity,
            hid: String, stu_relation_name: String,
            fid: String, vid: String, content: String
    ) {
        // The argument after content is derived from vid: a non-empty vid such as "12" sends 1,
        // and an empty vid sends 0.
        AlbumHttpSet.postUploadAlbumnfo(
                context,
                hid, stu_relation_name, fid, vid, content,
                if (vid.isNotEmpty()) 1 else 0,
                object : JsonDialogCallback<BaseBean<String>>(context, true, false, false) {

                    // This overrides onSuccess rather than onSimpleSuccess, and the view is
                    // notified without checking the response body.
                    override fun onSuccess(response: Response<BaseBean<String>>) {
                        super.onSuccess(response)
                        view.onPublishSuccess()
                    }

                    // The base error handling runs before the view receives the message.
                    override fun onError(response: Response<BaseBean<String>>) {
                        super.onError(response)
                        // If the exception has no message, the view is told with a general
                        // failure text instead.
                        view.onPublishError(response.exception.message ?: "发布失败")
                    }
                }

        )
    }


}
