/*
 * Provides the screen where a parent submits homework for one child against an existing notice,
 * with text and up to nine pictures. initViews sets up the title bar, the picture grid and
 * tap-to-preview, and initData reads the student id and the Notice from the intent. The add tile
 * opens the picture picker with request code 188, and onActivityResult appends what was picked to
 * the adapter. A tap on modifyTv runs toPublish, which turns the newly added pictures into two
 * JSON array strings and passes them, with the notice id, the student id and the text, to the
 * presenter. The presenter answers through onPublishSuccess or onPublishFail, and both dismiss the
 * progress dialog shown when publishing starts.
 */
package com.prinetra.campus.component_hwknotice.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.adapter.NoticeImageAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.FileIOUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_hwknotice.R;
import com.prinetra.campus.component_hwknotice.databinding.HwknoticeActivitySchoolnoticeNewBinding;
import com.prinetra.campus.component_hwknotice.presenter.HwkNoticeNewPresenter;
import com.prinetra.campus.component_hwknotice.view.HwkNoticeNewView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

/**
 * 用于提交作业的页面
 */
public class HwkNoticeNewActivity extends BaseMvpActivity<HwkNoticeNewView,HwkNoticeNewPresenter> implements HwkNoticeNewView {

    private HwknoticeActivitySchoolnoticeNewBinding mBinding;
     /**
      * These view fields are package-private because HwkNoticeNewActivity_ViewBinding assigns them
      * directly and sets them back to null when it unbinds.
      */
     TextView   titleEt;

     EditText   contentEt;

     RecyclerView rv_publish_pics;
     TextView   mTvStudentName;

     TextView   mModifyTv;

    private String    btime,clastr,guidstr;

    private NoticeImageAdapter gridImageAdapter;
    /**
     * Opens the image gallery with a limit of nine minus the pictures already in the grid, so the
     * total stays at nine; with 3 already added, at most 6 more can be picked. The picks return
     * through onActivityResult under request code 188.
     */
    private NoticeImageAdapter.onAddPicClickListener onAddPicClickListener = new NoticeImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
               PictureSelector.create(HwkNoticeNewActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_white_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                        .maxSelectNum(9-gridImageAdapter.getList().size())// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(2)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高
                        .withAspectRatio(0, 0)// 裁剪比例
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .isGif(true)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框
                        .showCropGrid(true)// 是否显示裁剪矩形网格
                        .forResult(188);//结果回调onActivityResult code
        }
    };
    /**
     * Created on the first publish and reused after that; it is hidden on success, on failure and
     * when encoding fails.
     */
    private Dialog dialog;
    /**
     * Student id from the "stuid" extra; it picks the name shown and is sent as the student when
     * publishing.
     */
    private String mId;
    private Notice mNotice;
    /**
     * The id of the notice being answered, taken from the Notice extra and sent with the
     * submission.
     */
    private String notice_guid;
    @Override
    protected int getLayoutId() {
        return R.layout.hwknotice_activity_schoolnotice_new;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (HwknoticeActivitySchoolnoticeNewBinding) getContentViewByBinding(layoutId);
    }


    @Override
    public HwkNoticeNewPresenter initPresenter() {
        return new HwkNoticeNewPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title is the current child's name plus the page label, and the back action closes
        // the page through finishPost.
        mBinding.setTitle(new TitleCommonBean.Builder().setTitle(ChildBean.getChildBean().getName()+"-提交作业").setCommonClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                finishPost();
            }
        }).build());
        // Adds equal spacing on all four sides of each cell in the four-column grid, drawn in a
        // transparent colour.
        rv_publish_pics.addItemDecoration(new BaseItemDecoration(SizeUtils.sizeOfPixel(R.dimen.spacing_18),
                SizeUtils.sizeOfPixel(R.dimen.spacing_18), SizeUtils.sizeOfPixel(R.dimen.spacing_18),SizeUtils.sizeOfPixel(R.dimen.spacing_18),new ColorDecorateDetail(Color.TRANSPARENT)));
        rv_publish_pics.setLayoutManager(new GridLayoutManager(this, 4));
        gridImageAdapter = new NoticeImageAdapter(onAddPicClickListener);
        rv_publish_pics.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new NoticeImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A tap previews only when the list has entries, and the item at that position is
                // cast to PicHandle to get its media.
                if (gridImageAdapter.getList().size() > 0) {
                    LocalMedia media = ((NoticeImageAdapter.PicHandle) gridImageAdapter.getList().get(position)).getLocalMedia();
                    // Following the case comments, 1 opens the image preview, 2 plays a video and
                    // 3 plays audio; any other value does nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(activity).themeStyle(R.style.picture_white_style).openExternalPreview(position, gridImageAdapter.getLocalMedias());
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(HwkNoticeNewActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(HwkNoticeNewActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Called before Constants.childlist is read below, and its return value is discarded.
        ChildBean.getChildList();
        Intent intent = getIntent();
        mId = intent.getStringExtra("stuid");
        // Looks for the first child whose id matches mId; with no match the student name view is
        // left as laid out.
        for (ChildBean childBean : Constants.childlist) {
            if (TextUtils.equals(childBean.getId(), mId)) {
                String name = childBean.getName();
                mTvStudentName.setText(name);
                break;
            }
        }

        // The intent must carry a Notice under "NOTICE_DATA", because its title and id are read
        // without a null check.
        mNotice = (Notice) intent.getSerializableExtra("NOTICE_DATA");
        titleEt.setText(mNotice.getTitle());
        notice_guid=mNotice.getId();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Reached through the binder's debounced listener; only the modifyTv id starts publishing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.modifyTv) {
            toPublish();
        }
    }

    private void toPublish() {
        if (dialog == null) {
            dialog = new DialogUtils.DefaultProgressDialog(this);
        }
        // Emits the adapter's new local media once, which are encoded in the map step before
        // anything reaches the presenter.
        Observable.create(new ObservableOnSubscribe<List<LocalMedia>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalMedia>> emitter) throws Exception {
                emitter.onNext(gridImageAdapter.getNewLocalMedias());
            }
        }).map(new Function<List<LocalMedia>, Pair<String,String>>() {
            @Override
            public Pair<String,String> apply(List<LocalMedia> localMedias) throws Exception {
                // 图片内容(Base64)与图片类型分别组成JSON数组
                JsonArray picJb = new JsonArray();
                JsonArray typeJb = new JsonArray();
                for (LocalMedia localMedia : localMedias) {
                    // Reads the compressed file rather than the original and encodes it with
                    // Base64.DEFAULT, which inserts line breaks into long output.
                    String base = Base64.encodeToString(FileIOUtils.readFile2BytesByStream(localMedia.getCompressPath()), Base64.DEFAULT);
                    // Drops the first six characters of the mime type, so "image/jpeg" becomes
                    // "jpeg"; an empty type is sent as "".
                    String lastType = !TextUtils.isEmpty(localMedia.getPictureType()) ? localMedia.getPictureType().substring(6, localMedia.getPictureType().length()) : "";
                    picJb.add(base);
                    typeJb.add(lastType);
                }
                // Both arrays follow the media order, so index i of the types belongs to index i
                // of the pictures; with no new media both strings are "[]".
                return new Pair<>(picJb.toString(),typeJb.toString());
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                dialog.show();
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<String,String>>() {
                    @Override
                    public void accept(Pair<String,String> base64PicStr) throws Exception {
                        // The dialog stays up after this call until the presenter reports back
                        // through onPublishSuccess or onPublishFail.
                        presenter.publishHwkNotice(HwkNoticeNewActivity.this,notice_guid,mId
                                , contentEt.getText().toString(), base64PicStr.first,base64PicStr.second);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure while reading or encoding only hides the dialog and shows no
                        // message.
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return early and change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 188:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // New picks are appended to the existing list rather than replacing it, so
                // repeated visits to the picker add up, limited by the count set in the picker.
                gridImageAdapter.addLocalMediaList(selectList);
                gridImageAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Joins the items with commas and removes the trailing comma, so ["a","b"] gives "a,b" and an
     * empty collection gives an empty buffer.
     */
    private StringBuffer combine(Collection<String> collection) {
        StringBuffer buffer = new StringBuffer();
        for (String item : collection) {
            buffer.append(item);
            buffer.append(',');
        }
        if (buffer.length()>0){
            buffer.deleteCharAt(buffer.length()-1);
        }
        return buffer;
    }


    @Override
    public void onPublishSuccess() {
        ToastUtils.showShortToast("发布成功");
        // Tells the calling screen that the submission succeeded before the page closes.
        setResult(RESULT_OK);
        dialog.dismiss();
        finishPost();
    }

    @Override
    public void onPublishFail(BaseException e) {
        // The page stays open with its input, so the user can tap modifyTv again.
        dialog.dismiss();
    }
}
