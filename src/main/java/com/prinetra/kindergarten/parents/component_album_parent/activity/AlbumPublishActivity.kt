/*
 * Lets a parent compose a class-circle post made of text plus either a grid of up to nine images
 * or a single video, and then publish it. The presenter's pathVideo and the adapter's localMedias
 * are the shared state: chooseMode reads pathVideo to switch between the image grid and the video
 * player, and the picker, camera and add-picture popup callbacks each update one of them before
 * calling chooseMode. Publishing runs from doPublish: images are uploaded first to get file ids,
 * or the video is uploaded through the Polyv uploader to get a vid, and the ids then go to the
 * presenter in publish. On back press the text and image list can be kept as a draft in the
 * "album" SharedPreferences file; initSavedData restores it on the next launch, and a successful
 * publish clears it.
 */
package com.prinetra.kindergarten.parents.component_album_parent.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.RecyclerView.ViewHolder
import android.support.v7.widget.helper.BetterItemTouchHelper
import android.support.v7.widget.helper.BetterItemTouchHelper.HandleEventWithXY
import android.support.v7.widget.helper.ItemTouchHelper
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.easefun.polyvsdk.bean.PolyvUploadInfo
import com.easefun.polyvsdk.upload.PolyvUploader
import com.easefun.polyvsdk.upload.PolyvUploaderErrorReason
import com.easefun.polyvsdk.upload.PolyvUploaderManager
import com.google.gson.reflect.TypeToken
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_util.recycleview.CustomGridLayoutManager
import com.prinetra.app.common_util.recycleview.JGridSpacingItemDecoration
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.bean.UploadResultBean
import com.prinetra.app.common_work.http.UploadImgListener
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.common_work.widget.dialog.ConfirmDialog
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.http.CommonRequestManager
import com.prinetra.app.common_work_parents.http.HttpSet
import com.prinetra.app.common_work.dialog.DialogBottomChoosePicTypePopup
import com.prinetra.app.common_work.dialog.OnChoosePicTypePopupListener
import com.prinetra.campus.component_album.R
import com.prinetra.kindergarten.parents.component_album_parent.present.AlbumPublishPresent
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumPublishView
import com.prinetra.library.picselector.adapter.PublishImageAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.pridavio.rxutil2.rxjava.DisposablePool
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tornetec.besttimer.cameracore.CameraResultCaller
import com.lxj.xpopup.XPopup

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.album_activity_album_publish.*

/**
 * 发布班级圈
 */
class AlbumPublishActivity : BaseMvpActivity<AlbumPublishView, AlbumPublishPresent>(), AlbumPublishView {

    // Backs the image grid. It is lateinit and only assigned in initAddPicRecyclerView, so reading
    // it before initViews runs throws UninitializedPropertyAccessException.
    private lateinit var mPicAdapter: PublishImageAdapter
    // Request code that onActivityResult matches to a camera result carrying the "fileUrl" and
    // "resultType" extras.
    val cameraMixCode: Int = 10086
    // Draft storage: SP_KEY_CONTENT holds the raw text and SP_KEY_PICTURE holds the image list as
    // a Gson JSON array of LocalMedia.
    private val SP_NAME = "album"
    private val SP_KEY_CONTENT = "content"
    private val SP_KEY_PICTURE = "picture"

    override fun onPublishError(errorMsg: String) {
        // Posted with runOnUiThread so the toast reaches the main thread whichever thread calls
        // it; the Polyv fail callback and the image upload error callback both route through here.
        runOnUiThread { toast(errorMsg) }
    }

    override fun onPublishSuccess() {
        // Clearing the whole file drops both draft keys, so the published post is not restored by
        // initSavedData next time.
        SPUtils.getInstance(SP_NAME).clear()
        setResult(Activity.RESULT_OK)
        finishPost()
    }

    override fun initPresenter(): AlbumPublishPresent {
        return AlbumPublishPresent()
    }

    override fun setToolbar(builder: HtToolbar.Builder) = builder
            .setTitle("发班级圈")
            .setBottomDivider(ColorUtils.getColor(R.color.color_dddddd), SizeUtils.dp2px(1f))
            .addRightText("发表", View.OnClickListener {
                // The right-hand text is the only entry point to publishing.
                doPublish()
            })

    override fun onBackPressed() {

        // The prompt appears only when there is text or at least one image; with a video chosen
        // and no text, back goes straight to super.onBackPressed, and the video path is never part
        // of the draft.
        if (et_content.text.isNotEmpty()
                || mPicAdapter.localMedias.isNotEmpty()) {
            ConfirmDialog.Builder(this)
                    .setOneText("不保留", R.color.color_999999) {
                        SPUtils.getInstance(SP_NAME).clear()
                        finishPost()
                    }
                    .setTwoText("保留", R.color.colorPrimary) {
                        // Each key is either written or removed, so a value left over from an
                        // earlier draft cannot be restored together with the current one.
                        if (et_content.text.isNotEmpty()) {
                            SPUtils.getInstance(SP_NAME).put(SP_KEY_CONTENT, et_content.text.toString())
                        } else {
                            SPUtils.getInstance(SP_NAME).remove(SP_KEY_CONTENT)
                        }
                        if (!mPicAdapter.localMedias.isEmpty()) {
                            SPUtils.getInstance(SP_NAME).put(SP_KEY_PICTURE, GsonUtils.toJson(mPicAdapter.localMedias))
                        } else {
                            SPUtils.getInstance(SP_NAME).remove(SP_KEY_PICTURE)
                        }
                        finishPost()
                    }
                    .setContent("将此次编辑保留?", R.color.color_333333)
                    .build().show()
        } else {
            super.onBackPressed()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Order matters: the adapter must exist before initSavedData fills it, and initTouchView's
        // callbacks also use it.
        initAddPicRecyclerView()

        initTouchView()

        initSavedData()

    }

    private fun initSavedData() {
        // Restored text goes straight into the editor; the picture JSON is parsed back into
        // LocalMedia objects and appended to the adapter, and only then is chooseMode called so
        // the grid is shown.
        if (SPUtils.getInstance(SP_NAME).contains(SP_KEY_CONTENT)) {
            et_content.setText(SPUtils.getInstance(SP_NAME).getString(SP_KEY_CONTENT))
        }

        if (SPUtils.getInstance(SP_NAME).contains(SP_KEY_PICTURE)) {
            mPicAdapter.addLocalMediaList(GsonUtils.fromJson(SPUtils.getInstance(SP_NAME).getString(SP_KEY_PICTURE), object : TypeToken<List<LocalMedia>>() {}.type) as List<LocalMedia>?)

            mPicAdapter.notifyDataSetChanged()
            chooseMode()
        }
    }

    /**
     * 长按拖动删除图片
     */
    private fun initTouchView() {
        // Drags reorder images or drop them on the delete bar; swiping is switched off through
        // isItemViewSwipeEnabled, so onSwiped is never needed.
        val helper = BetterItemTouchHelper(object : ItemTouchHelper.SimpleCallback(15, 8) {

            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                viewHolder?.let {
                    // The item is marked selected only while actionState is 2; clearView resets
                    // the mark when the gesture ends.
                    it.itemView.isSelected = actionState == 2
                }
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
                // Items of view type 1 can never be a drop target, and getDragDirs returns 0 for
                // them, so they cannot be dragged either and keep their place. Returning true
                // after swapPos tells ItemTouchHelper the data has already moved.
                if (target.itemViewType != 1) {
                    mPicAdapter.swapPos(viewHolder.adapterPosition, target.adapterPosition)
                    return true
                }

                return false
            }

            override fun getDragDirs(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                return if (viewHolder.itemViewType == 1) {
                    0
                } else {
                    super.getDragDirs(recyclerView, viewHolder)
                }
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {

            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.isSelected = false
            }
        }, object : HandleEventWithXY {
            override fun handleDown(recyclerView: RecyclerView, viewHolder: ViewHolder, currRawX: Float, currRawY: Float) {
                // The delete bar appears as soon as a press starts, showing the "drag here" hint
                // until the item reaches it.
                deleteStatus(true)
            }

            override fun handleMove(recyclerView: RecyclerView, viewHolder: ViewHolder, currRawX: Float, currRawY: Float) {
               // On every move the hint switches to "release to delete" while the item's bottom
               // edge is below the bar's top edge.
               deleteStatus(true, whetherToDelete(viewHolder))
            }

            override fun handleUp(recyclerView: RecyclerView, viewHolder: ViewHolder, currRawX: Float, currRawY: Float) {
                // The bar is hidden first, and the same position test decides whether the item at
                // the released position is removed.
                deleteStatus(false)
                if(whetherToDelete(viewHolder))
                mPicAdapter.removePos(viewHolder.adapterPosition)
            }

            private fun deleteStatus(toShow: Boolean, deleteStatus:Boolean = false) {
                tv_contentDelete.visibility = if (toShow) View.VISIBLE else View.GONE
                tv_contentDelete.text = if (deleteStatus) "松手即可删除" else "拖动到此处删除"
            }

            // Both positions are in window coordinates. Example: item top at y=900 with height 200
            // gives a bottom of 1100; if the bar's top is at 1050, then 1100 > 1050 and the item
            // is deleted.
            private fun whetherToDelete(viewHolder: ViewHolder): Boolean {
                val loc = IntArray(2) //当前item的位置
                viewHolder.itemView.getLocationInWindow(loc)

                val locDelete = IntArray(2) //删除需要到达的位置
                tv_contentDelete.getLocationInWindow(locDelete)

                return loc[1] + viewHolder.itemView.height > locDelete[1] //当Item底部超过删除线
            }
        })

        helper.attachToRecyclerView(rv_add_pic)
    }

    private fun initAddPicRecyclerView() {
        // Three-column grid with 10-unit spacing both ways.
        rv_add_pic.setLayoutManager(CustomGridLayoutManager(this, 3, true))
        rv_add_pic.addItemDecoration(JGridSpacingItemDecoration.Builder(this).setSpanCount(3).setDividerheightPt(10).setDividerWidthPt(10).build())

        mPicAdapter = PublishImageAdapter(null)
        // mMaxSelectNum is declared further down but is already 9 here, because property
        // initializers run during construction, before initViews.
        mPicAdapter.setSelectMax(mMaxSelectNum)
        rv_add_pic.adapter = mPicAdapter
    }

    override fun initData() {
        // The add-picture cell opens a bottom popup. Choosing capture clears pathVideo so the
        // screen returns to image mode; choosing video empties the image list. Either way
        // chooseMode refreshes the layout, and the keyboard is hidden so it does not cover the
        // popup.
        mPicAdapter.setmOnAddPicClickListener {
            val chooser = object : OnChoosePicTypePopupListener() {
                override fun onCaptureBtnClick() {
                    super.onCaptureBtnClick()
                    // 先删掉已有的视频
                    present.pathVideo = ""
                    chooseMode()
                }

                override fun onVideoBtnClick() {
                    super.onVideoBtnClick()
                    mPicAdapter.removeAll()
                    chooseMode()
                }
            }
            DialogBottomChoosePicTypePopup(this, chooser).apply {
                XPopup.Builder(this@AlbumPublishActivity).asCustom(this).show()
                KeyboardUtils.hideSoftInput(mActivity)
            }
        }
    }

    override fun initListener() {

        // Tapping the video area plays present.pathVideo in PictureSelector's external video
        // player.
        vg_vvClick.clickWithTrigger {
            PictureSelector.create(this)
                    .externalPictureVideo(present.pathVideo)
        }
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.album_activity_album_publish
    }

    val mMaxSelectNum = 9

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的

                data?.let {
                    // An empty selection returns without touching the current mode.
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    if (selectList.isEmpty()) {
                        return
                    }

                    // 访问相册
                    val str = selectList[0].pictureType
                    // The whole result is classified by its first item only: a video type keeps
                    // just that item's path, while anything else appends every selected item to
                    // the grid.
                    if (str.startsWith("video")) {
                        val path: String
                        // Path rule, also used in publishImage: cut but not compressed uses
                        // cutPath; not compressed and not cut uses path; any compressed item uses
                        // compressPath, because compression runs after cropping.
                        if (selectList[0].isCut && !selectList[0].isCompressed) {
                            // 裁剪过
                            path = selectList[0].cutPath
                        } else if (!selectList[0].isCompressed && (!selectList[0].isCut || !selectList[0].isCompressed)) {

                            // 未压缩 未裁剪
                            path = selectList[0].path
                        } else {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = selectList[0].compressPath
                        }
                        present.pathVideo = path

                        chooseMode()
                    } else {


                        mPicAdapter.addLocalMediaList(selectList)
                        mPicAdapter.notifyDataSetChanged()
                        chooseMode()
                    }

                }


            } else if (requestCode === cameraMixCode) {
                // 图片或者视频

                if (data == null) {
                    toast("数据为空")
                    return
                }

                // A camera picture is compressed before it is added to the grid, while a camera
                // video path is used as is.
                val fileUrl = data.getStringExtra("fileUrl")
                val type = data.getSerializableExtra("resultType") as CameraResultCaller.ResultType
                if (type === CameraResultCaller.ResultType.PICTURE) {
                    // 图片
                    compressPic(fileUrl)
                } else if (type === CameraResultCaller.ResultType.VIDEO) {
                    // 视频
                    present.pathVideo = fileUrl
                    chooseMode()
                }
            }
        }


    }

    private fun compressPic(fileUrl: String) {
        // All three paths point to the captured file so that Luban reads it whichever path it
        // uses; the compressed copy is written to the same directory as the source.
        val localMedia = LocalMedia()
        localMedia.isCut = true
        localMedia.isCompressed = true
        localMedia.path = fileUrl
        localMedia.cutPath = fileUrl
        localMedia.compressPath = fileUrl

        Observable.just(localMedia).map(object : Function<LocalMedia, String> {
            override fun apply(it: LocalMedia): String {


                // 同步方法直接返回压缩后的文件
                val list = Luban.with(this@AlbumPublishActivity).setTargetDir(File(fileUrl).parent)
                        .loadMediaData(listOf(localMedia)).get()
                // An empty Luban result maps to "", which onNext ignores, so nothing is added.
                if (list.isEmpty()) {
                    return ""
                }

                val o = list[0]
                return o.absolutePath
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
                    override fun onNext(t: String) {
                        if (!TextUtils.isEmpty(t)) {

                            // The new item has every path set to the compressed file, so
                            // publishImage's rule picks compressPath, which is the same file.
                            val m = LocalMedia().apply {
                                isCut = true
                                isCompressed = true
                                path = t
                                cutPath = t
                                compressPath = t
                            }

                            val list = ArrayList<LocalMedia>().apply {
                                add(m)
                            }

                            mPicAdapter.addLocalMediaList(list)
                            mPicAdapter.notifyDataSetChanged()
                            chooseMode()
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        // Any exception thrown by Luban inside map ends up here as a single toast.
                        toast("图片处理失败")
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                })
    }

    private fun chooseMode() {
        // The flag is true exactly when there is no video path; in that case the grid shows and
        // the video group hides.
        val isVideoModel = TextUtils.isEmpty(present.pathVideo)
        rv_add_pic.setVisibility(if (isVideoModel) View.VISIBLE else View.GONE)
        vg_publishVideo.setVisibility(if (isVideoModel) View.GONE else View.VISIBLE)

        // 视频模式的特殊处理
        if (!isVideoModel) {
            // Clipping on both containers is turned on only for video, before the player is given
            // the path and started.
            vg_publishMix.clipChildren = true
            vg_publishMix.clipToPadding = true

            vg_publishContent.clipChildren = true
            vg_publishContent.clipToPadding = true

            vv_publishVideo.setVideoPath(present.pathVideo)

            vv_publishVideo.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts on resume and stops on pause only when a video is chosen.
        if (!TextUtils.isEmpty(present.pathVideo)) {
            vv_publishVideo.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!TextUtils.isEmpty(present.pathVideo)) {
            vv_publishVideo.stopPlayback()
        }
    }

    override fun onDestroy() {
        // Drops any disposables registered under TAG before the activity is torn down.
        DisposablePool.get().remove(TAG)
        super.onDestroy()
    }

    ///班级圈 发布视频接口
    private fun publishVideo(hid: String, stu_relation_name: String) {

        // Title and description are both the file name without its extension. A successful upload
        // hands the vid to publish with an empty fid; the progress callback is ignored.
        val uploadInfo = handle(present.pathVideo)
        val title = uploadInfo.title
        val desc = uploadInfo.desc

        val polyvUploader = PolyvUploaderManager.getPolyvUploader(present.pathVideo, title, desc)
        polyvUploader.setUploadListener(object : PolyvUploader.UploadListener {
            override fun fail(errorReason: PolyvUploaderErrorReason) {
                onPublishError("视频上传失败")
            }

            override fun upCount(count: Long, total: Long) {
            }

            override fun success(total: Long, vid: String) {
                publish(hid, stu_relation_name, "", vid)
            }
        })

        polyvUploader.start() // 开始上传
    }

    private fun handle(pathVideo: String): PolyvUploadInfo {
        val file = File(pathVideo)
        val name = file.name
        // Example: "/dcim/clip.mp4" gives "clip". A name with no dot makes lastIndexOf return -1,
        // and substring then throws StringIndexOutOfBoundsException.
        val end_point = name.lastIndexOf(".")
        val filename = name.substring(0, end_point)

        return PolyvUploadInfo(filename, filename, file.length(), pathVideo)

    }

    private fun doPublish() {
        val content = et_content.text.toString()
        // Text is required in every mode; whitespace-only input counts as empty.
        if (content.trim().isEmpty()) {
            toast("请先输入内容！")
            return
        }


        // The video branch takes priority over images. With neither, the post is sent with empty
        // fid and vid. All three routes read the child id and relation name from ChildBean at this
        // point.
        if (present.pathVideo.isEmpty()) {
            if (mPicAdapter.localMedias.isEmpty()) {
                publish(ChildBean.getChildBean().id, HttpSet.getStuRelationName(ChildBean.getChildBean()), "", "")
            } else {
                publishImage(ChildBean.getChildBean().id, HttpSet.getStuRelationName(ChildBean.getChildBean()))
            }
        } else {
            publishVideo(ChildBean.getChildBean().id, HttpSet.getStuRelationName(ChildBean.getChildBean()))
        }


    }

    /**
     * fid 班级圈图片id，以逗号连接
     */
    fun publish(hid: String, stu_relation_name: String, fid: String, vid: String) {
        // The stored text is trimmed here, separately from the check in doPublish, so the server
        // never receives surrounding whitespace.
        present.postUploadAlbumnfo(this@AlbumPublishActivity, hid, stu_relation_name, fid, vid, et_content.text.toString().trim())

    }

    /**
     * 获得选择的图片并上传
     */
    private fun publishImage(hid: String, stu_relation_name: String) {
        val files = ArrayList<File>()
        for (media in mPicAdapter.localMedias) {

            val path: String
            if (media.isCut && !media.isCompressed) {
                // 裁剪过
                path = media.cutPath
            } else if (!media.isCompressed && (!media.isCut || !media.isCompressed)) {

                // 未压缩 未裁剪
                path = media.path
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.compressPath

            }

            // Media whose chosen path is empty are skipped, so the uploaded list can be shorter
            // than the grid.
            if (path.isNotEmpty())
                files.add(File(path))
        }

        // An empty result list stops publishing with a retry toast instead of posting without
        // images.
        CommonRequestManager.getInstance().uploadImg(this, files, "album", object : UploadImgListener {
            override fun onUploadSuccess(results: List<UploadResultBean>) {

                if (results.isEmpty()) {
                    toast("图片id为空，请重试")
                    return
                }

                var uid = ""
                for (uploadResultBean in results) {
                    // The fids are joined with a leading comma, which substring(1) then strips:
                    // the fids a and b build ",a,b", which becomes "a,b".
                    uid = uid + "," + uploadResultBean.fid
                }

                if (uid.isNotEmpty()) {
                    uid = uid.substring(1)
                }
                publish(hid, stu_relation_name, uid, "")

            }

            override fun onError(errorMsg: String) {
                // Upload errors are reported through onPublishError with a fixed message, so they
                // reach the main thread.
                onPublishError("图片上传失败")
            }
        })


    }
}
