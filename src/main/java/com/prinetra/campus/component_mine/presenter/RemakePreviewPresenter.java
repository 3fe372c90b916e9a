/*
 * Serves the card-remake preview screen. getPosition GETs a RemakeCardPreviewBean for a school
 * name. publishRemakeCardResourse uploads the chosen photo as Base64 text plus its MIME subtype
 * and passes the returned IdBean to onPublishSuccess. The upload reads the file and calls
 * ServerApi on the IO scheduler, then delivers results on the main thread through a
 * ProgressSubscriber bound to the activity. Failures reach the view through onFail for the school
 * lookup and onPublishFail for the upload.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;
import android.util.Base64;
import android.util.Pair;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.http.ProgressSubscriber;
import com.prinetra.app.common_work_parents.bean.IdBean;
import com.prinetra.app.common_work_parents.bean.RemakeCardPreviewBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.ServerApi;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.FileIOUtils;
import com.prinetra.campus.component_mine.view.RemakePreviewView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RemakePreviewPresenter extends BasePresent<RemakePreviewView> {
    /**
     * Sends sch_name as a query parameter, tagged with the context so OkGo can cancel it by that
     * tag.
     */
    public void getPosition(Context context ,String sch_name) {
        OkGo.<BaseBean<RemakeCardPreviewBean>>get(HttpConstants.GET_REMAKE_CARD_POSITION_URL)
                .params("sch_name", sch_name)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<RemakeCardPreviewBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<RemakeCardPreviewBean>> response) {
                        // A null body or null extraData is reported through onFail.
                        if(response.body() != null && response.body().getExtraData() != null){
                            RemakeCardPreviewBean remakeCardPreviewBean = response.body().getExtraData();
                            view.onSuccess(remakeCardPreviewBean);
                        } else if (view != null) {
                            view.onFail(new BaseException("100002", "其他错误"));
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<RemakeCardPreviewBean>> response) {
                        // A BaseException is shown as a toast and forwarded. Any other throwable
                        // becomes code "100002" with no toast.
                        super.onError(response);
                        Throwable t = response.getException();
                        if (t instanceof BaseException) {
                            if (view != null) {
                                view.toast(((BaseException) t).getDisplayMessage());
                                view.onFail(((BaseException) t));
                            }
                        } else {
                            if (view != null) {
                                view.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }

    /**
     * Uploads the photo for the given id. The result goes to onPublishSuccess and onPublishFail,
     * not to onSuccess and onFail.
     */
    public void publishRemakeCardResourse(final BaseMvpActivity remakeCardActivity, final String id, final LocalMedia localMedia){
        Observable.create(new ObservableOnSubscribe<Pair<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<String, String>> emitter) throws Exception {
                //进行耗时操作
                byte[] readFile;
                // getPath reads the media's main file path, not a cropped copy.
                readFile = FileIOUtils.readFile2BytesByStream(localMedia.getPath());
                String photodata = Base64.encodeToString(readFile, Base64.DEFAULT);
                String pictureType = localMedia.getPictureType();
                // "image/png" gives "png". A type with no "/" throws inside subscribe, and the
                // error goes to _onError.
                String filetype = pictureType.split("/")[1];
                Pair<String, String> pair = new Pair<>(photodata, filetype);
                // Emits one pair without completing. flatMap maps it to a single upload call.
                emitter.onNext(pair);
            }
        }).flatMap(new Function<Pair<String, String>, Observable<BaseBean<IdBean>>>() {
            @Override
            public Observable<BaseBean<IdBean>> apply(Pair<String, String> stringStringPair) throws Exception {
                return ServerApi.publishRemakeCardData(remakeCardActivity, id, stringStringPair.first, stringStringPair.second);
            }
        })
                .subscribeOn(Schedulers.io()) // 在IO线程中读取图片并上传
                .observeOn(AndroidSchedulers.mainThread())      // HttpApiRequest请求之后的操作在主线程中进行
                .subscribe(new ProgressSubscriber<BaseBean<IdBean>>(remakeCardActivity) {
                    @Override
                    protected void _onNext(BaseBean<IdBean> idBeanBaseBean) {
                        if (view != null) {
                            // Completion is signalled by hand, before the view receives the id,
                            // because the source never completes on its own.
                            onComplete();
                            view.onPublishSuccess(idBeanBaseBean.getExtraData());
                        }
                    }

                    @Override
                    protected void _onError(BaseException e) {
                        // If the view is already detached, the failure is dropped.
                        if (view != null) {
                            view.onPublishFail(e);
                        }
                    }
                });
    }
}
