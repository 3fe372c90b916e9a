/*
 * Drives the class album screen: each method sends one request through AlbumHttpSet with a
 * JsonDialogCallback bound to the given activity, and its success callback reports the result to
 * the attached view. The paged list keeps its position in currPage, and mType is sent with every
 * list request. Praise, comment and delete calls change the AlbumInfoBean the caller passed in,
 * editing its zan_name, _zan or pl_info. The same bean is then handed back to the view, so the
 * screen can refresh one item without reloading the list.
 */
package com.prinetra.kindergarten.parents.component_album_parent.present

import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.app.common_util.adapter.CommonAdapter
import com.prinetra.app.common_util.adapter.CommonAdapterBean
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.http.HttpSet
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumInfoBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumListHttpBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumMsgListBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.CommentBean
import com.prinetra.kindergarten.parents.component_album_parent.http.AlbumHttpSet
import com.prinetra.kindergarten.parents.component_album_parent.utils.SpanUtils
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumHomeClassView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class AlbumHomeClassPresent : BasePresent<AlbumHomeClassView>() {

    /**
     * Sent as the type argument of every getAlbumList call; set it before loadList to switch the
     * list being fetched.
     */
    var mType: Int = 1

    //第一页的index
    private val FIRST_PAGE = 1
    /**
     * Last page loaded with success. It starts at 0, so a non-first load made before any success
     * asks for page 1. It only moves inside the success callback, so a failed request leaves it
     * alone and the same page is asked for again.
     */
    private var currPage: Int =  FIRST_PAGE - 1

    fun loadList(activity:RxAppCompatActivity,hid:String,loadFirst: Boolean) {
        // Example: after pages 1 and 2 load, currPage is 2, so loadFirst=false asks for page 3.
        // loadFirst=true asks for page 1 and, on success, resets currPage to 1.
        var current: Int = if (loadFirst) {
            FIRST_PAGE
        } else {
            currPage + 1
        }
        AlbumHttpSet.getAlbumList(
                activity,
                hid, mType, current,
                object :
                    JsonDialogCallback<BaseBean<AlbumListHttpBean>>(activity) {
                    override fun onSimpleSuccess(response: Response<BaseBean<AlbumListHttpBean>>) {
                        super.onSimpleSuccess(response)
                        // The counter is updated only once the page has arrived, so failures never
                        // skip a page.
                        if (loadFirst) {
                            currPage = FIRST_PAGE
                        } else {
                            currPage++
                        }
                        var temp = response.body().extraData
                        // A null body or an empty info list goes to the else branch, which reports
                        // an empty list with xiaoxi, or 0 when there is no body.
                        if (ObjectUtils.isNotEmpty(temp?.info)) {
                            for (i in temp?.info!!.indices) {
                                //处理回复显示
                                for (j in temp.info[i].pl_info.indices) {
                                    val bean = temp.info[i].pl_info[j]
                                    if (ObjectUtils.isNotEmpty(bean.bpl_user_name)) {
                                        bean.replyShowText =
                                            SpanUtils.makeReplyCommentSpan(
                                                activity,
                                                bean.showRelationName,
                                                bean.bpl_user_name, bean.reply
                                            ).toString()
                                    } else
                                        bean.replyShowText =
                                            SpanUtils.makeSingleCommentSpan(
                                                activity,
                                                bean.showRelationName,
                                                bean.reply
                                            ).toString()
                                }
                            }
                                // The list is cast to MutableList so the view receives it as a
                                // changeable list.
                                view.onListSuccess(
                                    loadFirst,
                                    temp.info as MutableList<AlbumInfoBean>,temp.xiaoxi
                                )
                            }else{
                                view.onListSuccess(
                                    loadFirst,
                                    ArrayList<AlbumInfoBean>(),temp?.xiaoxi ?: 0
                                )
                            }
                        }

                        // currPage is left unchanged on error; loadFirst tells the view which kind
                        // of load failed.
                        override fun onSimpleError(response: Response<BaseBean<AlbumListHttpBean>>) {
                            super.onSimpleError(response)
                            view.onListError(loadFirst)
                        }
                    })
    }

    //获取视频状态
    fun getVideoStatus(activity:RxAppCompatActivity,idstr: String){
        // The view is called only when extraData is present; the map goes through as-is.
        AlbumHttpSet.getAlbumVideoCheckStatus(activity, idstr,object :JsonDialogCallback< BaseBean<HashMap<String, String>>>(activity){
            override fun onSimpleSuccess(response: Response<BaseBean<HashMap<String, String>>>) {
                super.onSimpleSuccess(response)
                if (response.body().extraData!=null){
                    view.onGetVideoStatusSuccess(response.body().extraData)
                }
            }
        })
    }


    fun getPublishAlbumPraise(activity:RxAppCompatActivity,albumInfoBean:AlbumInfoBean){
        AlbumHttpSet.getAlbumPraise(
            activity, albumInfoBean.id,
            object : JsonDialogCallback<BaseBean<String>>(activity) {
                // After the server accepts the praise, the current child's relation name is
                // appended to the comma-separated zan_name and _zan is set to 1. The view can then
                // redraw without another request.
                override fun onSimpleSuccess(
                    result: Response<BaseBean<String>>
                ) {
                    super.onSimpleSuccess(result)
                    var stuRelationName = HttpSet.getStuRelationName(
                        ChildBean.getChildBean()
                    )
                    // Example: zan_name "A" with relation name "B" becomes "A,B"; an empty
                    // zan_name becomes just "B".
                    if (ObjectUtils.isNotEmpty(albumInfoBean.zan_name)) {
                        albumInfoBean.zan_name =
                            albumInfoBean.zan_name + "," + stuRelationName
                    } else {
                        albumInfoBean.zan_name = stuRelationName
                    }
                    albumInfoBean._zan = 1
                    view.onPraiseSuccess(albumInfoBean)
                }
            })
    }

    fun getCancelAlbumPraise(activity:RxAppCompatActivity,albumInfoBean:AlbumInfoBean){
        AlbumHttpSet.getAlbumCancelPraise(
            activity,
            albumInfoBean.id,
            object : JsonDialogCallback<BaseBean<String>>(activity) {
                // Reverses the praise locally: splits zan_name on commas, drops the current
                // relation name, rejoins the rest through HttpSet.getCommonIDs and sets _zan to 0.
                override fun onSimpleSuccess(
                    result: Response<BaseBean<String>>
                ) {
                    super.onSimpleSuccess(result)
                    var stuRelationName = HttpSet.getStuRelationName(
                        ChildBean.getChildBean()
                    )
                    if (ObjectUtils.isNotEmpty(albumInfoBean.zan_name)) {
                        // Example: "A,B,C" with relation name "B" gives [A, C] before rejoining.
                        // remove drops only the first match if a name appears twice.
                        var split = albumInfoBean.zan_name.split(",").toMutableList()
                        if (split.contains(stuRelationName)) {
                            split.remove(stuRelationName)
                            var commonIDs = HttpSet.getCommonIDs(split)
                            albumInfoBean.zan_name = commonIDs
                        } else {
                            // When the name is absent, the same entries are still rejoined through
                            // getCommonIDs.
                            albumInfoBean.zan_name = HttpSet.getCommonIDs(split)
                        }
                    } else {
                        // An empty zan_name stays empty.
                        albumInfoBean.zan_name = ""
                    }
                    albumInfoBean._zan = 0
                    view.onCancelPraiseSuccess(albumInfoBean)
                }
            }
        )
    }

    fun postAlbumDelete(activity:RxAppCompatActivity,albumInfoBean:AlbumInfoBean){
        AlbumHttpSet.postAlbumDelete(activity,albumInfoBean.id,object :JsonDialogCallback<BaseBean<String>>(activity){
            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                // Nothing is changed locally; the view gets the bean back so it can drop that
                // item.
                view.onDeleteSuccess(albumInfoBean)
            }
        })
    }

    fun getAlbumPublishComment(activity:RxAppCompatActivity,albumInfoBean:AlbumInfoBean,content:String){
        AlbumHttpSet.getAlbumPublishComment(
            activity,
            content, albumInfoBean.id,
            object : JsonDialogCallback<BaseBean<CommentBean>>(activity) {
                // If extraData is null, nothing is added and the view is not told.
                override fun onSimpleSuccess(response: Response<BaseBean<CommentBean>>) {
                    var data = response.body().extraData
                    if (data != null) {
                        var replyShowText =
                            SpanUtils.makeSingleCommentSpan(
                                activity,
                                data.showRelationName,
                                data.reply
                            )
                        data.replyShowText = replyShowText.toString()
                        // Inserting at index size appends the new comment at the end of pl_info.
                        albumInfoBean.pl_info.add(albumInfoBean.pl_info.size, data)
                        view.onCommentSuccess(albumInfoBean)
                    }
                }
            })
    }

    fun getAlbumPublishCommentTwo(activity:RxAppCompatActivity,albumInfoBean:AlbumInfoBean,commentBean:CommentBean,content:String){
        // The last id is the thread root. A comment with pl_id_parent "0" is top-level, so its own
        // id is sent. Otherwise its parent is reused, keeping nested replies under one root.
        // Example: replying to 9, whose parent is 7, sends 7.
        AlbumHttpSet.getAlbumPublishCommentTwo(activity,content, albumInfoBean.id,commentBean.id,
            if (commentBean.pl_id_parent=="0") commentBean.id else commentBean.pl_id_parent, object : JsonDialogCallback<BaseBean<CommentBean>>(activity) {
                override fun onSimpleSuccess(response: Response<BaseBean<CommentBean>>) {
                    var data = response.body().extraData
                    if (data != null) {
                        // Replies always use the reply span, since the returned comment carries
                        // the name of the person being answered.
                        val replyShowText = SpanUtils.makeReplyCommentSpan(
                            activity, data.showRelationName
                            , data.bpl_user_name, data.reply
                        )
                        data.replyShowText = replyShowText.toString()
                        albumInfoBean.pl_info.add(albumInfoBean.pl_info.size, data)
                        view.onCommentTwoSuccess(albumInfoBean)
                    }
                }
            })
    }

    fun postAlbumDeleteComment(activity:RxAppCompatActivity,bean:AlbumInfoBean,commentBean:CommentBean){
        // In both pl_id and pl_id_parent, "0" is replaced by the comment's own id before sending.
        AlbumHttpSet.postAlbumDeleteComment(
            activity,
            bean.id, commentBean.id,
            if (commentBean.pl_id == "0") commentBean.id
            else commentBean.pl_id, if (commentBean.pl_id_parent == "0") commentBean.id
            else commentBean.pl_id_parent, object : JsonDialogCallback<BaseBean<String>>(activity) {
                override fun onSimpleSuccess(response: Response<BaseBean<String>>) {

                    // Removes the first element equal to this comment object; other entries in
                    // pl_info stay as they are.
                    bean.pl_info.remove(commentBean)
                    view.onDeleteCommentSuccess(bean)
                }
            })
    }

    fun loadMsgList(context:RxAppCompatActivity, hid: String) {
        // Fetches one request's worth of messages with fixed arguments 0 and 1. The view gets the
        // size of info from that single response as its count.
        AlbumHttpSet.getAlbumMsgList(context, hid, 0, 1, object : JsonDialogCallback<BaseBean<AlbumMsgListBean>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<AlbumMsgListBean>>) {
                    super.onSimpleSuccess(response)
                    if (response.body() != null && response.body().extraData != null) {
                        view.onMsgCountSuccess(response.body().extraData.info.size)
                    }
                }
            })
    }

    /**
     * Unchecked cast: because of erasure, a wrong T fails with ClassCastException where the caller
     * uses the value. position must be a valid index into commonAdapterBeans.
     */
    fun <T> getAdapterPositionBean(adapter: CommonAdapter, position: Int): T {
            val bean = adapter.commonAdapterBeans[position] as CommonAdapterBean
        return  bean.data as T
    }
}
