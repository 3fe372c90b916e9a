/*
 * Static wrappers for the album HTTP endpoints. Each one builds an OkGo GET or POST to a URL from
 * HttpConstants and tags it with the given context, the handle OkGo uses to cancel requests as a
 * group. It then adds form parameters and runs the request asynchronously, with the decoded
 * BaseBean payload passed to the caller's callback. Praise, comment and reply read the current
 * child from ChildBean.getChildBean() for class_guid and stu_relation_name, so a child must be set
 * before they are called. Publishing instead takes the relation name as an argument.
 */
package com.prinetra.kindergarten.parents.component_album_parent.http

import android.content.Context

import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.constants.HttpConstants
import com.prinetra.app.common_work_parents.http.HttpSet
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumDetailHttpBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumListHttpBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumMsgListBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.CommentBean
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

import java.util.HashMap

class AlbumHttpSet {
    /**
     * Declared in a companion object so callers use AlbumHttpSet.getAlbumList(...) and never
     * create an instance.
     */
    companion object {
        /**
         * 获取班级圈列表
         *
         * @param hid             根据type,这里可以是班级id和学生id return 班级圈列表
         * @param type            1班级圈列表 2我的班级圈列表
         * @param page            页数
         * @param callback
         */
        fun getAlbumList(context: Context?, hid: String, type: Int, page: Int, callback: Callback<BaseBean<AlbumListHttpBean>>) {
            // The meaning of hid depends on type: a class id for type 1 and a student id for type
            // 2. page is sent as given, with no bounds check here.
            OkGo.get<BaseBean<AlbumListHttpBean>>(HttpConstants.URL_GET_ALBUM_LIST)
                    .tag(context)
                    .params("hid", hid)
                    .params("type", type)
                    .params("page", page)
                    .execute(callback)
        }

        /**
         * 获取班级圈详情
         *
         * @param xid             班级圈id
         * @param callback
         */
        fun getAlbumDetail(context: Context?, xid: String, callback: Callback<BaseBean<AlbumDetailHttpBean>>) {
            // Sends only xid; no child or class fields are added.
            OkGo.get<BaseBean<AlbumDetailHttpBean>>(HttpConstants.URL_POST_ALBUM_DETAIL)
                    .tag(context)
                    .params("xid", xid)
                    .execute(callback)
        }

        /**
         * 获取班级圈消息列表
         *
         * @param hid             班级id或学生id
         * @param isread          1已读 2未读
         * @param page            页数
         * @param callback
         */
        fun getAlbumMsgList(context: Context?, hid: String, isread: Int, page: Int, callback: Callback<BaseBean<AlbumMsgListBean>>) {
            // Same paging shape as getAlbumList, but filtered by isread instead of type.
            OkGo.get<BaseBean<AlbumMsgListBean>>(HttpConstants.URL_GET_ALBUM_MSG_LIST)
                    .tag(context)
                    .params("hid", hid)
                    .params("isread", isread)
                    .params("page", page)
                    .execute(callback)
        }

        /**
         * 清除消息
         */
        fun postClearAlbumMsg(context: Context?, callback: Callback<BaseBean<String>>) {
            // A bare POST with no parameters, so nothing in this request picks which messages are
            // cleared; only the tag and callback differ between calls.
            OkGo.post<BaseBean<String>>(HttpConstants.URL_POST_ALBUM_MSG_CLEAR)
                    .tag(context)
                    .execute(callback)
        }

        /**
         * 设置消息为已读
         */
        fun postSetReadAlbumMsg(context: Context?, callback: Callback<BaseBean<String>>) {
            // Like postClearAlbumMsg, this sends no parameters.
            OkGo.post<BaseBean<String>>(HttpConstants.URL_POST_ALBUM_MSG_SET_READ)
                    .tag(context)
                    .execute(callback)
        }


        /**
         * 通过文件id数组,获取视频转码状态
         *
         * @param hid             文件id,作为idstr提交
         * @return HashMap(fid为key，value为状态:-1：转码失败,1:转码完成不可播,2:转码中,3:已经可以播放的),如果文件id没有匹配，表面这条数据已经删除，这时候可以把fid删掉不显示
         * @param callback
         */
        fun getAlbumVideoCheckStatus(context: Context?, hid: String, callback: Callback<BaseBean<HashMap<String, String>>>) {
            // The argument named hid is sent under the key idstr. No joining of several ids
            // happens here, so callers must pass them already combined into one string.
            OkGo.get<BaseBean<HashMap<String, String>>>(HttpConstants.URL_GET_ALBUM_VIDEO_CHECK_STATUS)
                    .tag(context)
                    .params("idstr", hid)
                    .execute(callback)
        }

        /**
         * 点赞
         *
         * @param xid
         * @param callback
         */
        fun getAlbumPraise(context: Context?, xid: String, callback: Callback<BaseBean<String>>) {
            // Sent as a POST despite the get prefix. The relation name and class guid both come
            // from ChildBean.getChildBean(), which is read once for each parameter.
            OkGo.post<BaseBean<String>>(HttpConstants.URL_GET_PUBLISH_ALBUM_PRAISE)
                    .tag(context)
                    .params("xid", xid)
                    .params("stu_relation_name", HttpSet.getStuRelationName(ChildBean.getChildBean()))
                    .params("class_guid", ChildBean.getChildBean().banji_gui)
                    .execute(callback)
        }

        /**
         * 取消点赞
         *
         * @param xid
         */
        fun getAlbumCancelPraise(context: Context?, xid: String, callback: Callback<BaseBean<String>>) {
            // Sends only xid, unlike getAlbumPraise, which also attaches the child's relation name
            // and class guid.
            OkGo.post<BaseBean<String>>(HttpConstants.URL_GET_PUBLISH_ALBUM_CANCEL_PRAISE)
                    .tag(context)
                    .params("xid", xid)
                    .execute(callback)
        }

        /**
         * 删除动态
         *
         * @param xid
         */
        fun postAlbumDelete(context: Context?, xid: String, callback: Callback<BaseBean<String>>) {
            // The post is chosen by xid alone; no class or child fields go with it.
            OkGo.post<BaseBean<String>>(HttpConstants.URL_POST_ALBUM_DELETE)
                    .tag(context)
                    .params("xid", xid)
                    .execute(callback)
        }

        /**
         * 发表评论
         *
         * @param content 内容
         * @param xid     相册表id
         */
        fun getAlbumPublishComment(context: Context?, content: String, xid: String, callback: Callback<BaseBean<CommentBean>>) {
            // Attaches the same child-derived class_guid and stu_relation_name as getAlbumPraise,
            // so the comment is tied to the currently selected child.
            OkGo.post<BaseBean<CommentBean>>(HttpConstants.URL_GET_PUBLISH_ALBUM_COMMENT)
                    .tag(context)
                    .params("xid", xid)
                    .params("content", content)
                    .params("stu_relation_name", HttpSet.getStuRelationName(ChildBean.getChildBean()))
                    .params("class_guid", ChildBean.getChildBean().banji_gui)
                    .execute(callback)
        }

        /**
         * 回复评论
         *
         * @param content
         * @param xid
         * @param pl_id
         * @param pl_id_parent
         */
        fun getAlbumPublishCommentTwo(context: Context?, content: String, xid: String, pl_id: String, pl_id_parent: String, callback: Callback<BaseBean<CommentBean>>) {
            // Sends the same fields as getAlbumPublishComment, plus pl_id and pl_id_parent to
            // place the reply under an existing comment.
            OkGo.post<BaseBean<CommentBean>>(HttpConstants.URL_GET_PUBLISH_ALBUM_COMMENT_TWO)
                    .tag(context)
                    .params("xid", xid)
                    .params("content", content)
                    .params("pl_id", pl_id)
                    .params("pl_id_parent", pl_id_parent)
                    .params("class_guid", ChildBean.getChildBean().banji_gui)
                    .params("stu_relation_name", HttpSet.getStuRelationName(ChildBean.getChildBean()))
                    .execute(callback)
        }

        /**
         * 删除评论
         *
         * @param xid          班级圈 id
         * @param id           当前评论id
         * @param pl_id        如果是评论，没有此字段
         * @param pl_id_parent 如果是评论，没有此字段
         * @param callback
         */
        fun postAlbumDeleteComment(context: Context?, xid: String, id: String, pl_id: String, pl_id_parent: String, callback: Callback<BaseBean<String>>) {
            // The doc says pl_id and pl_id_parent are absent for a top-level comment. However, the
            // parameters are non-null Strings and both are always added, so callers must still
            // pass a value for them.
            OkGo.post<BaseBean<String>>(HttpConstants.URL_POST_ALBUM_DELETE_COMMENT)
                    .tag(context)
                    .params("xid", xid)
                    .params("id", id)
                    .params("pl_id", pl_id)
                    .params("pl_id_parent", pl_id_parent)
                    .execute(callback)
        }

        /**
         * 提交动态
         *
         * @param hid     班级或者学生id
         * @param fid     文件id 如果有视频，这里是视频封面id
         * @param vid     视频id 如果是图文，为""
         * @param content 内容
         * @param type    （ 发布类型 1 发布视屏 2 发布图片3 发布文本）
         * @param callback
         */
        fun postUploadAlbumnfo(context: Context?, hid: String, stu_relation_name: String, fid: String, vid: String, content: String, type: Int, callback: Callback<BaseBean<String>>) {
            // stu_relation_name comes from the caller rather than ChildBean, and no class_guid is
            // sent. hid alone identifies the class or student the post belongs to.
            OkGo.post<BaseBean<String>>(HttpConstants.URL_POST_ALBUM_INFO)
                    .tag(context)
                    .params("hid", hid)
                    .params("fid", fid)
                    .params("vid", vid)
                    .params("content", content)
                    .params("type", type)
                    .params("stu_relation_name", stu_relation_name)
                    .execute(callback)
        }


    }
}
