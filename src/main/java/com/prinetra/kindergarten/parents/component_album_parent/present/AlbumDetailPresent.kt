/*
 * Drives the post detail screen: loadData fetches one post by the id given to setXid, fills each
 * comment's display line, and hands the post to the view. The action methods send praise,
 * unpraise, comment, reply, comment deletion or post deletion to the server. On success, each one
 * edits the AlbumInfoBean it was passed and returns that same object through the matching
 * AlbumDetailView callback. setXid has to run before loadData, or an empty id is sent. Comment
 * display lines come from SpanUtils, flattened to plain strings.
 */
package com.prinetra.kindergarten.parents.component_album_parent.present

import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.http.HttpSet
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumDetailHttpBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumInfoBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.CommentBean
import com.prinetra.kindergarten.parents.component_album_parent.http.AlbumHttpSet
import com.prinetra.kindergarten.parents.component_album_parent.utils.SpanUtils
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumDetailView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * One post's detail: loads it by id and does to it what the list's rows do (praise, comment, reply, delete).
 */
class AlbumDetailPresent : BasePresent<AlbumDetailView>() {

    /**
     * Post id for loadData; null is sent as an empty string.
     */
    private var xid: String? = null
    private var data: AlbumInfoBean? = null

    fun setXid(xid: String?) {
        this.xid = xid
    }

    fun setData(data: AlbumInfoBean) {
        this.data = data
    }

    fun loadData(activity: RxAppCompatActivity) {
        AlbumHttpSet.getAlbumDetail(activity, xid ?: "", object : JsonDialogCallback<BaseBean<AlbumDetailHttpBean>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<AlbumDetailHttpBean>>) {
                // A missing body, extraData or info all end in onDetailError rather than a success
                // call.
                val info = response.body()?.extraData?.info
                if (info == null) {
                    view.onDetailError()
                    return
                }
                // Every comment's replyShowText is filled before the view receives the post.
                for (bean in info.pl_info) {
                    bean.replyShowText = showText(activity, bean)
                }
                view.onDetailSuccess(info)
            }

            override fun onSimpleError(response: Response<BaseBean<AlbumDetailHttpBean>>) {
                view.onDetailError()
            }

            // a post deleted meanwhile: the server's word is shown
            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }

    fun getVideoStatus(activity: RxAppCompatActivity, idstr: String) {
        AlbumHttpSet.getAlbumVideoCheckStatus(activity, idstr, object : JsonDialogCallback<BaseBean<HashMap<String, String>>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<HashMap<String, String>>>) {
                // Without extraData the view hears nothing, and no failure callback is overridden
                // here.
                val status = response.body()?.extraData ?: return
                view.onGetVideoStatusSuccess(status)
            }
        })
    }

    fun getPublishAlbumPraise(activity: RxAppCompatActivity, bean: AlbumInfoBean) {
        AlbumHttpSet.getAlbumPraise(activity, bean.id, object : JsonDialogCallback<BaseBean<String>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                // The current child's relation name is appended after a comma, or becomes the
                // whole text when none is set; e.g. "A" becomes "A,B" and an empty value becomes
                // "B".
                val name = HttpSet.getStuRelationName(ChildBean.getChildBean())
                bean.zan_name = if (ObjectUtils.isNotEmpty(bean.zan_name)) bean.zan_name + "," + name else name
                bean._zan = 1
                view.onPraiseSuccess(bean)
            }
        })
    }

    fun getCancelAlbumPraise(activity: RxAppCompatActivity, bean: AlbumInfoBean) {
        AlbumHttpSet.getAlbumCancelPraise(activity, bean.id, object : JsonDialogCallback<BaseBean<String>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                val name = HttpSet.getStuRelationName(ChildBean.getChildBean())
                // Splits on commas, drops empty pieces, removes the first piece equal to this
                // account's name and rejoins; e.g. "A,B,A" with name A gives "B,A", and "A" gives
                // "".
                val names = (bean.zan_name ?: "").split(",").filter { it.isNotEmpty() }.toMutableList()
                names.remove(name)
                bean.zan_name = names.joinToString(",")
                bean._zan = 0
                view.onCancelPraiseSuccess(bean)
            }
        })
    }

    fun postAlbumDelete(activity: RxAppCompatActivity, bean: AlbumInfoBean) {
        AlbumHttpSet.postAlbumDelete(activity, bean.id, object : JsonDialogCallback<BaseBean<String>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                view.onDeleteSuccess(bean)
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }

    fun getAlbumPublishComment(activity: RxAppCompatActivity, bean: AlbumInfoBean, content: String) {
        AlbumHttpSet.getAlbumPublishComment(activity, content, bean.id, object : JsonDialogCallback<BaseBean<CommentBean>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<CommentBean>>) {
                // The server returns the new comment, which is appended to the post's own list so
                // the view can redraw from the edited bean.
                val comment = response.body()?.extraData ?: return
                comment.replyShowText = showText(activity, comment)
                bean.pl_info.add(comment)
                view.onCommentSuccess(bean)
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }

    fun getAlbumPublishCommentTwo(activity: RxAppCompatActivity, bean: AlbumInfoBean, commentBean: CommentBean, content: String) {
        // After the post id come the answered comment's id, then its thread's top-level comment:
        // the answered comment itself when its pl_id_parent is "0", otherwise that pl_id_parent.
        AlbumHttpSet.getAlbumPublishCommentTwo(activity, content, bean.id, commentBean.id,
                if (commentBean.pl_id_parent == "0") commentBean.id else commentBean.pl_id_parent,
                object : JsonDialogCallback<BaseBean<CommentBean>>(activity) {
                    override fun onSimpleSuccess(response: Response<BaseBean<CommentBean>>) {
                        val comment = response.body()?.extraData ?: return
                        comment.replyShowText = showText(activity, comment)
                        bean.pl_info.add(comment)
                        view.onCommentTwoSuccess(bean)
                    }

                    override fun showErrorFromServer(): Boolean {
                        return true
                    }
                })
    }

    fun postAlbumDeleteComment(activity: RxAppCompatActivity, bean: AlbumInfoBean, commentBean: CommentBean) {
        // For a top-level comment (pl_id and pl_id_parent "0") its own id is sent for both the
        // answered comment and the thread; a reply sends its stored pl_id and pl_id_parent.
        AlbumHttpSet.postAlbumDeleteComment(activity, bean.id, commentBean.id,
                if (commentBean.pl_id == "0") commentBean.id else commentBean.pl_id,
                if (commentBean.pl_id_parent == "0") commentBean.id else commentBean.pl_id_parent,
                object : JsonDialogCallback<BaseBean<String>>(activity) {
                    override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                        // Only this entry leaves the local list; replies naming it in pl_id or
                        // pl_id_parent remain in pl_info.
                        bean.pl_info.remove(commentBean)
                        view.onDeleteCommentSuccess(bean)
                    }
                })
    }

    /**
     * A comment with bpl_user_name is a reply and becomes "name回复toName：reply", any other
     * "name：reply"; toString keeps the text and drops the click spans.
     */
    private fun showText(activity: RxAppCompatActivity, bean: CommentBean): String {
        return if (ObjectUtils.isNotEmpty(bean.bpl_user_name)) {
            SpanUtils.makeReplyCommentSpan(activity, bean.showRelationName, bean.bpl_user_name, bean.reply).toString()
        } else {
            SpanUtils.makeSingleCommentSpan(activity, bean.showRelationName, bean.reply).toString()
        }
    }
}
