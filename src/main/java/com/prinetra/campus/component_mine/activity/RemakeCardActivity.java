/*
 * Shows a child's details for a replacement card and lets the user pick and crop a head photo,
 * preview it and submit it. The intent extras supply the ChildBean and, optionally, a LocalMedia
 * photo. The same extras Bundle is kept in mBundle and reused: the photo and the server's c_guid
 * are put into it before the record, preview and pay-info screens are opened. mLocalMedia can be
 * set from the extras, from a download of the existing head image, or from the gallery result, and
 * whichever arrives last is the one used. Submitting goes through the presenter, whose onSuccess
 * callback opens the payment info screen.
 */
package com.prinetra.campus.component_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.IdBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDownloadListener;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakeCardBinding;
import com.prinetra.campus.component_mine.presenter.RemakeCardPresenter;
import com.prinetra.campus.component_mine.view.RemakeCardView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RemakeCardActivity extends BaseMvpActivity<RemakeCardView, RemakeCardPresenter> implements RemakeCardView {
    /**
     * These view fields are filled by RemakeCardActivity_ViewBinding, which looks each one up by
     * id and throws if any is missing.
     */
    AppBarLayout mLayoutAppBarLayout;
    ImageView mIvCamera;
    RelativeLayout mRlHead;
    ImageView mIvHead;
    TextView mTvName;
    TextView mTvSchoolName;
    TextView mTvClass;
    TextView mTvNumber;
    TextView mTvPreview;
    TextView mTvCommit;
    TextView mTvRedHint;
    private MineActivityRemakeCardBinding mBinding;
    /**
     * Photo used for preview and submit; while it is null, both preview and commit show a toast
     * and stop.
     */
    private LocalMedia mLocalMedia;
    private ChildBean mChildBean;
    /**
     * The incoming extras object itself, which is later changed and passed on; it stays null when
     * the activity starts without extras.
     */
    private Bundle mBundle;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_remake_card;
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        mBinding = (MineActivityRemakeCardBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    public RemakeCardPresenter initPresenter() {
        return new RemakeCardPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Extras are read before the title is built because the menu click depends on mBundle
        // being set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBundle = bundle;
            mChildBean = (ChildBean) bundle.getSerializable("CHILDBEAN");
            mLocalMedia = bundle.getParcelable("LocalMedia");
        }
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.remake_card))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .setMenuIcon(R.drawable.ic_remake_card_record)
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // Without extras there is nothing to pass to the record screen, so the
                        // menu click does nothing.
                        if (mBundle != null) {
                            gotoActivity(RemakeCardRecordActivity.class, false, mBundle);
                        }
                    }
                }).build());
        if (mChildBean != null) {
            mTvName.setText(mChildBean.getName());
            mTvClass.setText(mChildBean.getBanji());
            mTvNumber.setText(mChildBean.getXuehao());
            mTvSchoolName.setText(mChildBean.getSchname());
            // The fee hint text is built from the ChildBean's fee value with a currency suffix.
            mTvRedHint.setText("需支付补卡费用：" + mChildBean.getXiaopai_fee() + "元");
            if (EmptyUtils.isNotEmpty(mChildBean.getStu_head_url())) {
                // The existing head image is downloaded so it can serve as the default photo; on
                // success it replaces any LocalMedia that came from the extras.
                ImageLoaderUtil.getInstance().downloadOnly(this, mChildBean.getStu_head(), new ImageDownloadListener() {
                    @Override
                    public void onSuccess(String url) {
                        // The same url is stored as the path, the cut path and the compress path,
                        // so readers of any of the three (for example loadCornerImg with
                        // getCutPath) get the same image.
                        mLocalMedia = new LocalMedia();
                        mLocalMedia.setPath(url);
                        mLocalMedia.setCutPath(url);
                        mLocalMedia.setCompressPath(url);

                        // Showing the image view and hiding the rl_head picker area marks that a
                        // photo is present; onActivityResult uses the same toggle.
                        mIvHead.setVisibility(View.VISIBLE);
                        mRlHead.setVisibility(View.GONE);
                        ImageLoaderUtil.getInstance().loadCornerImg(mLocalMedia.getPath(), mIvHead, R.color.bg_e3e3e3, 4);
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Receives clicks on rl_head, tv_preview and tv_commit, which RemakeCardActivity_ViewBinding
     * wires to this method.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_head) {
            // Opens the gallery with a camera option, single selection (mode 1) and cropping fixed
            // at a 111:156 aspect; request code 188 is matched in onActivityResult.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)
                    .imageSpanCount(3)
                    .selectionMode(1)
                    .isCamera(true)
                    .enableCrop(true)
                    .withAspectRatio(111, 156)
                    .glideOverride(160, 160)
                    .forResult(188);
        } else if (view.getId() == R.id.tv_preview) {
            if (EmptyUtils.isEmpty(mLocalMedia)) {
                toast(getString(R.string.please_add_head));
                return;
            }
            if (mBundle != null) {
                // Puts the latest photo into the shared bundle so the preview shows the current
                // pick; later screens that receive mBundle see it too.
                mBundle.putParcelable("LocalMedia", mLocalMedia);
            }
            gotoActivity(RemakePreviewActivity.class, false, mBundle);
        } else if (view.getId() == R.id.tv_commit) {
            if (EmptyUtils.isEmpty(mLocalMedia)) {
                toast(getString(R.string.please_add_head));
                return;
            }
            publishRemakeCardResourse();
        }
    }

    private void publishRemakeCardResourse() {
        // Sends the child id and photo; the presenter reports back through onSuccess or onFail.
        presenter.publishRemakeCardResourse(this, mChildBean.getId(), mLocalMedia);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker keeps the previous photo.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                //图片选择
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Single selection mode means the first entry is the chosen image.
                mLocalMedia = selectList.get(0);
                if (EmptyUtils.isNotEmpty(mLocalMedia)) {
                    mIvHead.setVisibility(View.VISIBLE);
                    mRlHead.setVisibility(View.GONE);
                    ImageLoaderUtil.getInstance().loadCornerImg(mLocalMedia.getCutPath(), mIvHead, R.color.bg_e3e3e3, 4);
                } else {
                    mIvHead.setVisibility(View.GONE);
                    mRlHead.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSuccess(IdBean bean) {
        if (mBundle != null) {
            mBundle.putParcelable("LocalMedia", mLocalMedia);
            // c_guid is read back as mCGuid by RemakeCardPayInfoActivity and sent with the pay
            // request.
            mBundle.putString("c_guid", bean.getC_guid());
        }
        gotoActivity(RemakeCardPayInfoActivity.class, false, mBundle);
    }

    @Override
    public void onFail(BaseException e) {

    }
}
