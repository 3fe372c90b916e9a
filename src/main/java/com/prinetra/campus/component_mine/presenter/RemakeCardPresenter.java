/*
 * Uploads a cropped photo for a card remake. It reads the file at the media's cut path,
 * Base64-encodes it and takes the subtype from the picture's MIME type. It then flatMaps that pair
 * into ServerApi.publishRemakeCardData with the given id. The file read and the request are
 * subscribed on the IO scheduler, and results arrive on the main thread through a
 * ProgressSubscriber tied to the activity.
 */
package com.prinetra.campus.component_mine.presenter;

import android.util.Base64;
import android.util.Pair;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.http.ProgressSubscriber;
import com.prinetra.app.common_work_parents.bean.IdBean;
import com.prinetra.app.common_work_parents.http.ServerApi;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.FileIOUtils;
import com.prinetra.campus.component_mine.view.RemakeCardView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RemakeCardPresenter extends BasePresent<RemakeCardView>{

    public void publishRemakeCardResourse(final BaseMvpActivity remakeCardActivity, final String id, final LocalMedia localMedia){
        Observable.create(new ObservableOnSubscribe<Pair<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<String, String>> emitter) throws Exception {
                //进行耗时操作
                byte[] readFile;
                // getCutPath is the cropped image, not the original file path.
                readFile = FileIOUtils.readFile2BytesByStream(localMedia.getCutPath());
                // Base64.DEFAULT wraps the output with line breaks, and the server receives the
                // text in that form.
                String photodata = Base64.encodeToString(readFile, Base64.DEFAULT);
                String pictureType = localMedia.getPictureType();
                // For "image/jpeg" this gives "jpeg". A type without "/" throws
                // ArrayIndexOutOfBoundsException inside subscribe, which sends the chain to its
                // error path.
                String filetype = pictureType.split("/")[1];
                Pair<String, String> pair = new Pair<>(photodata, filetype);
                // Exactly one pair is emitted and the source never completes. flatMap turns that
                // one pair into one upload request.
                emitter.onNext(pair);
            }
        }).flatMap(new Function<Pair<String, String>, Observable<BaseBean<IdBean>>>() {
                    @Override
                    public Observable<BaseBean<IdBean>> apply(Pair<String, String> stringStringPair) throws Exception {
                        return ServerApi.publishRemakeCardData(remakeCardActivity, id, stringStringPair.first, stringStringPair.second);
                    }
                })
                .subscribeOn(Schedulers.io()) // 在IO线程中读取图片并上传
                .subscribeOn(Schedulers.io())                // 指定的是上面创建被观察者的线程，只有第一次指定有效
                .observeOn(AndroidSchedulers.mainThread())      //Http请求之后的操作在主线程中进行
                .subscribe(new ProgressSubscriber<BaseBean<IdBean>>(remakeCardActivity) {
                    @Override
                    protected void _onNext(BaseBean<IdBean> idBeanBaseBean) {
                        if (view != null) {
                            // The subscriber's completion is triggered by hand after the view gets
                            // the id, since the created source never signals completion itself.
                            view.onSuccess(idBeanBaseBean.getExtraData());
                            onComplete();
                        }
                    }

                    @Override
                    protected void _onError(BaseException e) {
                        // The view may already be detached when the request ends, so it is checked
                        // before use.
                        if (view != null) {
                            view.onFail(e);
                        }
                    }
                });
    }
}
