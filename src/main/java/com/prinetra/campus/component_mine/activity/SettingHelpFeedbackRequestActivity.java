/*
 * Lets the user submit a feedback report made of a question type, a description, an optional phone
 * number and up to nine pictures. On start the presenter loads the question types and
 * onFeedTypeList fills a four-column selectable grid. The image grid opens a picture picker, and
 * the picker's result replaces the chosen media. Tapping the submit button checks the input,
 * uploads any pictures, then passes the returned file ids with the form fields to the presenter.
 * When the presenter reports success via onFeedTypeAdd, the success screen opens and this screen
 * closes.
 */
package com.prinetra.campus.component_mine.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomGridLayoutManager;
import com.prinetra.app.common_util.view.JGridSpacingItemDecoration;
import com.prinetra.app.common_work.adapter.NoticeImageAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.UploadResultBean;
import com.prinetra.app.common_work.http.UploadImgListener;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.bean.MineHelpQuestionTypeBean;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingHelpFeedbackRequestBinding;
import com.prinetra.campus.component_mine.databinding.MineItemHelpQuestionTypeBinding;
import com.prinetra.campus.component_mine.presenter.SettingHelpFeedbackRequestPresenter;
import com.prinetra.campus.component_mine.view.SettingHelpFeedbackRequestView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 意见反馈的填写
 */
public class SettingHelpFeedbackRequestActivity extends BaseMvpActivity<SettingHelpFeedbackRequestView, SettingHelpFeedbackRequestPresenter> implements SettingHelpFeedbackRequestView {
    private static final String TAG = SettingHelpFeedbackRequestActivity.class.getSimpleName();

    private MineActivitySettingHelpFeedbackRequestBinding binding;

    private CommonBindingAdapter mCommonBindingAdapter;

    /**
     * Backing list of the type grid. The adapter is given this same instance, so onFeedTypeList
     * refills it in place rather than replacing it.
     */
    private List<BindingAdapterBean> mBindingAdapterBeans;

    /**
     * Index into mBindingAdapterBeans of the chosen question type. It starts at 0, so the first
     * loaded type is chosen until the user taps another.
     */
    private int mSelectPosition;

    private NoticeImageAdapter gridImageAdapter;
    /**
     * Invoked by the image adapter's add cell. It opens the picker for images only, allowing 1 to
     * 9 selections with camera, crop and compression options.
     */
    private NoticeImageAdapter.onAddPicClickListener onAddPicClickListener = new NoticeImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(SettingHelpFeedbackRequestActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .selectionMedia(gridImageAdapter.getLocalMedias())
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .compress(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(0, 0)
                    .hideBottomControls(true)
                    .isGif(true)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .forResult(188);
        }
    };

    @Override
    public SettingHelpFeedbackRequestPresenter initPresenter() {
        return new SettingHelpFeedbackRequestPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (MineActivitySettingHelpFeedbackRequestBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_setting_help_feedback_request;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TitleCommonBean titleCommonBean = new TitleCommonBean.Builder()
                .setTitle("意见反馈")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).build();
        binding.setTitle(titleCommonBean);
        initRecycleview();
    }

    private void initRecycleview() {

        // The layout manager and the spacing decoration both use four spans, so a change to one
        // needs the same change to the other.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 4, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        JGridSpacingItemDecoration gridItemDecoration
                = new JGridSpacingItemDecoration.Builder(this)
                .setSpanCount(4)
                .setDividerWidthDp(10)
                .setDividerheightDp(14)
                .build();
        binding.recyclerView.addItemDecoration(gridItemDecoration);

        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.mine_item_help_question_type);
        // Each row gets its own Presenter, which keeps that row's binding from init and rebinds it
        // in handle.
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private MineItemHelpQuestionTypeBinding mLoginItemBindSaveBinding;

                    @Override
                    public void init(ViewDataBinding viewid) {
                        mLoginItemBindSaveBinding = (MineItemHelpQuestionTypeBinding) viewid;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> adapterBeans, BindingAdapterBean adapterBean, int position) {
                        super.handle(adapterBeans, adapterBean, position);
                        MineHelpQuestionTypeBean mineHelpQuestionTypeBean = (MineHelpQuestionTypeBean) adapterBean.getData();
                        mLoginItemBindSaveBinding.setItem(mineHelpQuestionTypeBean);

                        // Both the row container and its text are marked selected only for the row
                        // whose position equals mSelectPosition, so exactly one row shows as
                        // chosen.
                        mLoginItemBindSaveBinding.rlItem.setSelected(mSelectPosition == position);
                        mLoginItemBindSaveBinding.tvText.setSelected(mSelectPosition == position);
                        mLoginItemBindSaveBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                // The tapped position becomes the new choice, and a full refresh
                                // rebinds every row to move the highlight.
                                mSelectPosition = position;
                                mCommonBindingAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                };
            }
        });
        // The grid starts empty until the presenter delivers the types.
        mBindingAdapterBeans = BindingAdapterBean.convertList(Collections.emptyList());
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        binding.recyclerView.setAdapter(mCommonBindingAdapter);



        // Equal 18-unit transparent spacing on all four sides of each picture cell.
        binding.recyclerViewImg.addItemDecoration(new BaseItemDecoration(
                SizeUtils.sizeOfPixel(R.dimen.spacing_18),
                SizeUtils.sizeOfPixel(R.dimen.spacing_18),
                SizeUtils.sizeOfPixel(R.dimen.spacing_18),
                SizeUtils.sizeOfPixel(R.dimen.spacing_18),
                new ColorDecorateDetail(Color.TRANSPARENT)));
        binding.recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 4));

        gridImageAdapter = new NoticeImageAdapter(onAddPicClickListener);
        binding.recyclerViewImg.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new NoticeImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click arriving while the adapter holds no media.
                if (gridImageAdapter.getList().size() > 0) {
                    LocalMedia media = gridImageAdapter.getList().get(position).getLocalMedia();
                    // The library maps the media's type string to a numeric kind. Each case of the
                    // switch opens the matching previewer, and any other value is ignored.
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(activity).themeStyle(R.style.picture_white_style).openExternalPreview(position, gridImageAdapter.getLocalMedias());
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(SettingHelpFeedbackRequestActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(SettingHelpFeedbackRequestActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * 图片回调方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a different result code and leave the current pictures
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The old list is cleared before adding, since the picker result already
                    // contains the earlier preselected items.
                    gridImageAdapter.getList().clear();
                    gridImageAdapter.addLocalMediaList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // Asks the presenter for the question types. The answer arrives in onFeedTypeList.
        presenter.helpFeedType(this);
    }

    @Override
    protected void initListener() {
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_push:
                        // With no types loaded there is nothing to select, so the tap is ignored
                        // silently.
                        if (mBindingAdapterBeans.size() == 0) {
                            return;
                        }
                        // The type is captured before the text check and kept final so the
                        // asynchronous upload callback can still use it.
                        final MineHelpQuestionTypeBean mineHelpQuestionTypeBean = (MineHelpQuestionTypeBean) mBindingAdapterBeans.get(mSelectPosition).getData();
                        if (TextUtils.isEmpty(binding.etContent.getText())) {
                            ToastUtils.showLongToast("请填写具体问题和意见");
                            return;
                        }
                        final String content = binding.etContent.getText().toString();
                        // Submission happens only inside this callback, after the pictures are
                        // uploaded or found to be absent.
                        updateImg(gridImageAdapter.getLocalMedias(), new AdapterClick<List<String>>() {
                            @Override
                            public void onClick(List<String> data) {
                                // The phone field is sent as typed, even when empty.
                                presenter.helpFeedAdd(SettingHelpFeedbackRequestActivity.this, mineHelpQuestionTypeBean.getType(), content, binding.etPhone.getText().toString(), data);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Turns each picked media into a file using the most processed path available. It then either
     * reports an empty id list at once or uploads the files under the "feed" category and reports
     * their returned ids. The callback runs only on success.
     */
    private void updateImg(List<LocalMedia> localMedias, final AdapterClick<List<String>> onAdapterClick) {
        List<File> list = new ArrayList<>();
        String path;
        for (LocalMedia localMedia : localMedias) {
            // A cropped but uncompressed picture uses its crop path, and any compressed one uses
            // its compress path, whether or not it was cropped. For example, isCut true with
            // isCompressed true goes to getCompressPath, while both false falls through to
            // getPath.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    path = localMedia.getCompressPath();
                } else {
                    // 原图
                    path = localMedia.getPath();
                }
            // Media whose chosen path is empty are skipped rather than uploaded.
            if (!TextUtils.isEmpty(path)) {
                list.add(new File(path));
            }
        }
        // With no usable files the callback runs synchronously with an empty list, so feedback
        // without pictures is submitted without any network upload.
        if (list.size() == 0) {
            final List<String> fids = Collections.emptyList();
            onAdapterClick.onClick(fids);
        } else {
            CommonRequestManager.getInstance().uploadImg(SettingHelpFeedbackRequestActivity.this,
                    list, "feed", new UploadImgListener() {
                        @Override
                        public void onUploadSuccess(List<UploadResultBean> beans) {
                            // The ids follow the order of the returned upload results.
                            final List<String> fids = new ArrayList<>();
                            for (UploadResultBean bean : beans) {
                                fids.add(bean.getFid());
                            }
                            onAdapterClick.onClick(fids);
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShortToast("错误：" + msg);
                        }
                    });
        }
    }

    @Override
    public void onFeedTypeList(List<MineHelpQuestionTypeBean> list) {
        // Refilling the shared list in place keeps the adapter's reference valid. mSelectPosition
        // is not reset, so it keeps its earlier index.
        mBindingAdapterBeans.clear();
        mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(list));
        mCommonBindingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFeedTypeAdd() {
        // The success screen is opened before this one finishes.
        gotoActivity(SettingHelpFeedbackSuccessActivity.class);
        finishPost();
    }
}
