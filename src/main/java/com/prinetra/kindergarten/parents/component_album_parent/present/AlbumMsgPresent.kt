/*
 * Sends album-message requests through AlbumHttpSet and passes each outcome to the attached
 * AlbumMsgView: one page of the message list, clearing all messages, or marking them read. The
 * `type` field is shared state that every list request reads, so it must be set before loadList2
 * is called. Each request goes through a JsonDialogCallback tied to the activity passed in.
 * changeData turns the server items into list rows afterwards.
 */
package com.prinetra.kindergarten.parents.component_album_parent.present

import com.prinetra.app.common_work_parents.bean.AlbumMsgType
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.kindergarten.parents.component_album_parent.bean.AblumMsgBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumInfoBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumMsgInfo
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumMsgListBean
import com.prinetra.kindergarten.parents.component_album_parent.http.AlbumHttpSet
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumMsgView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class AlbumMsgPresent : BasePresent<AlbumMsgView>() {

    var data: AlbumInfoBean? = null

    private val FIRST_PAGE = 1
    private var currPage: Int = FIRST_PAGE - 1

    /**
     * Its `type` value is sent with each list request, so changing this field changes which
     * messages the next loadList2 call fetches; it starts as NEW.
     */
    var type: AlbumMsgType = AlbumMsgType.NEW

    /**
     * The page number is sent to the server exactly as given. A successful response whose body or
     * extraData is null calls no view method at all, neither onListSuccess nor onListError.
     */
    fun loadList2(context: RxAppCompatActivity, hid: String, page: Int) {

        AlbumHttpSet.getAlbumMsgList(
                context,
                hid,
                type.type,
                page,
                object : JsonDialogCallback<BaseBean<AlbumMsgListBean>>(context) {

                    override fun onSimpleSuccess(response: Response<BaseBean<AlbumMsgListBean>>) {
                        super.onSimpleSuccess(response)
                        // Both null checks are needed before reading extraData.info; if either
                        // fails, the response is dropped without a view callback.
                        if (response.body() != null && response.body().extraData != null) {
                            view.onListSuccess(
                                    response.body().extraData.info
                            )
                        }
                    }

                    override fun onSimpleError(response: Response<BaseBean<AlbumMsgListBean>>) {
                        super.onSimpleError(response)
                        // The base callback runs first, then the view is told that the list failed
                        // to load.
                        view.onListError()
                    }

                }
        )


    }

    /**
     * Only success is forwarded to the view; a failed clear gives no view callback from here.
     */
    fun postClearAlbumMsg(context: RxAppCompatActivity) {
        AlbumHttpSet.postClearAlbumMsg(
                context,
                object : JsonDialogCallback<BaseBean<String>>(context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                        super.onSimpleSuccess(response)
                        view.onClearSuccess()
                    }
                }
        )
    }

    /**
     * As with clearing, only success reaches the view through onSetReadSuccess.
     */
    fun postSetReadAlbumMsg(context: RxAppCompatActivity) {
        AlbumHttpSet.postSetReadAlbumMsg(
                context,
                object : JsonDialogCallback<BaseBean<String>>(context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                        super.onSimpleSuccess(response)
                        view.onSetReadSuccess()
                    }
                }
        )
    }

    /**
     * 将后台的bean转为多种view的数据
     */
    fun changeData(albumMsgList: ArrayList<AlbumMsgInfo>): List<AblumMsgBean> {
        // Maps one-to-one and keeps the order; for example, three AlbumMsgInfo items become three
        // AblumMsgBean rows, each built with 0 as its first argument. An empty list gives an empty
        // list.
        return albumMsgList.map {
            AblumMsgBean(0, it)
        }
    }

}
