/*
 * Builds and binds the rows of an album list or post detail on a RecyclerView. initAdapter gives
 * the view a vertical linear layout and a CommonAdapter whose presenter is a RowPresenter,
 * carrying the current account id, the list or detail mode, and the listener. For each row, handle
 * fills in the texts, rebuilds the picture strip and the comment lines from scratch, and wires
 * every button to the listener. The listener does the actual praise, comment, share and delete
 * work; the adapter only reports which post or comment was touched.
 */
package com.prinetra.kindergarten.parents.component_album_parent.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.prinetra.app.common_util.adapter.CommonAdapter
import com.prinetra.app.common_util.adapter.CommonAdapterBean
import com.prinetra.campus.component_album.R
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumInfoBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.CommentBean

/**
 * The rows of the class album: author, text, pictures or video state, praise names and comments, and the buttons
 * (praise, comment, share, delete for the author's own posts). A tap on another's comment replies to it, a long
 * press on one's own comment deletes it.
 */
class AlbumListAdapter {

    /**
     * Row actions reported to the host, which sends the request or opens the popup; the adapter
     * changes no data itself.
     */
    interface AlbumListListener {
        fun onItemClick(bean: AlbumInfoBean, position: Int)

        fun doPraise(bean: AlbumInfoBean)

        fun doCancelPraise(bean: AlbumInfoBean)

        fun doShare(s: String, content: String)

        fun doDelete(bean: AlbumInfoBean)

        fun showCommentPop(bean: AlbumInfoBean, view: View)

        fun showCommentPopTwo(view: View, bean: AlbumInfoBean, commentBean: CommentBean)

        fun doDeleteCommentTwo(view: View, bean: AlbumInfoBean, commentBean: CommentBean)
    }

    companion object {
        /**
         * @param uid    the current account: its posts and comments may be deleted
         * @param isList true in the album list (a row opens the post's detail, long texts are cut), false in a detail
         */
        fun initAdapter(rv: RecyclerView, uid: String?, isList: Boolean, listener: AlbumListListener) {
            rv.layoutManager = LinearLayoutManager(rv.context)
            val adapter = CommonAdapter()
            adapter.setResId(R.layout.album_item_album_list)
            // A null account id reaches the rows as an empty string.
            adapter.setPresenter { RowPresenter(uid ?: "", isList, listener) }
            rv.adapter = adapter
        }

        /**
         * Maps video_status to the row's status text; null or any unlisted code gives the
         * still-processing text.
         */
        private fun videoStatusText(status: String?): String = when (status) {
            "-1" -> "视频转码失败"
            "1" -> "视频转码完成，暂不可播放"
            "2" -> "视频转码中"
            "3" -> "视频可播放"
            else -> "视频处理中"
        }
    }

    private class RowPresenter(val uid: String, val isList: Boolean, val listener: AlbumListListener) : CommonAdapter.Presenter() {

        override fun handle(commonAdapterBeans: MutableList<CommonAdapterBean>?, commonAdapterBean: CommonAdapterBean, position: Int) {
            super.handle(commonAdapterBeans, commonAdapterBean, position)
            val bean = commonAdapterBean.data as AlbumInfoBean
            view.findViewById<TextView>(R.id.tv_name).text = bean.showRelationName
            val content = view.findViewById<TextView>(R.id.tv_content)
            content.text = bean.content
            // In the list a long text is cut at 6 lines; in a detail the whole text is shown.
            content.maxLines = if (isList) 6 else Int.MAX_VALUE
            view.findViewById<TextView>(R.id.tv_time).text = bean.ctime

            val pics = view.findViewById<LinearLayout>(R.id.ll_pics)
            // Rows are recycled, so the pictures of a previously bound post are removed before
            // this post's pictures are added.
            pics.removeAllViews()
            // Each picture is a 90dp square; at density 3 that is 270 px, with a right margin of
            // 270 / 18 = 15 px.
            val size = (view.resources.displayMetrics.density * 90).toInt()
            for (url in bean.pic_list) {
                val image = ImageView(view.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                pics.addView(image, LinearLayout.LayoutParams(size, size).apply { rightMargin = size / 18 })
                Glide.with(view.context).load(url).into(image)
            }
            // The strip is hidden when there are no pictures, so it takes no space in the row.
            pics.visibility = if (bean.pic_list.isEmpty()) View.GONE else View.VISIBLE

            val video = view.findViewById<TextView>(R.id.tv_video_status)
            // The status line is shown only for a post with a vid, but its text is set either way.
            video.visibility = if (bean.vid.isEmpty()) View.GONE else View.VISIBLE
            video.text = videoStatusText(bean.video_status)

            val praise = view.findViewById<TextView>(R.id.tv_praise)
            // _zan 1 means this account has already praised the post: the button reads 取消 and a
            // tap cancels; any other value means a tap praises. The click reads _zan at tap time.
            praise.text = if (bean._zan == 1) "取消" else "赞"
            praise.setOnClickListener { if (bean._zan == 1) listener.doCancelPraise(bean) else listener.doPraise(bean) }
            val names = view.findViewById<TextView>(R.id.tv_zan_name)
            names.text = bean.zan_name
            names.visibility = if (bean.zan_name.isNullOrEmpty()) View.GONE else View.VISIBLE

            view.findViewById<View>(R.id.tv_comment).setOnClickListener { listener.showCommentPop(bean, it) }
            // Share passes the post id and its text, with an empty string for null content.
            view.findViewById<View>(R.id.tv_share).setOnClickListener { listener.doShare(bean.id, bean.content ?: "") }
            val delete = view.findViewById<View>(R.id.tv_delete)
            // Delete is visible only when the post's uid equals the current account; its listener
            // is set either way, but a hidden view cannot be tapped.
            delete.visibility = if (bean.uid == uid) View.VISIBLE else View.GONE
            delete.setOnClickListener { listener.doDelete(bean) }

            val comments = view.findViewById<LinearLayout>(R.id.ll_comments)
            // Comment lines are rebuilt on every bind, so no line or listener from a previously
            // bound post is left behind.
            comments.removeAllViews()
            for (comment in bean.pl_info) {
                // The comment layout's root must be a TextView, or the cast throws.
                val line = LayoutInflater.from(view.context).inflate(R.layout.album_item_album_comment, comments, false) as TextView
                line.text = comment.replyShowText
                // Your own comments get only a long press, which reports a delete; other people's
                // comments get only a tap, which opens the reply popup.
                if (comment.uid == uid) {
                    line.setOnLongClickListener {
                        listener.doDeleteCommentTwo(it, bean, comment)
                        true
                    }
                } else {
                    line.setOnClickListener { listener.showCommentPopTwo(it, bean, comment) }
                }
                comments.addView(line, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            comments.visibility = if (bean.pl_info.isEmpty()) View.GONE else View.VISIBLE

            // Only in the list does a row tap open the post; in a detail, handle sets no row
            // listener.
            if (isList) {
                view.setOnClickListener { listener.onItemClick(bean, position) }
            }
        }
    }
}
