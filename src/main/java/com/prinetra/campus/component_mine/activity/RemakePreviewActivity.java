/*
 * Previews a replacement card for a child. The intent extras supply the child, a locally picked
 * photo and a read-only flag. initViews fills in the name, class and number text, and initData
 * asks the presenter for the card layout by school name. When onSuccess receives that layout, it
 * loads the background image and scales the fractional box positions by the measured size of the
 * content area to place the photo and the text views. The commit button uploads the photo, and
 * onPublishSuccess adds the returned id to the incoming extras before opening the payment info
 * screen.
 */
package com.prinetra.campus.component_mine.activity;

import android.graphics.drawable.Drawable;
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
import com.prinetra.app.common_work_parents.bean.RemakeCardPreviewBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakeCardPreviewBinding;
import com.prinetra.campus.component_mine.presenter.RemakePreviewPresenter;
import com.prinetra.campus.component_mine.view.RemakePreviewView;
import com.prinetra.campus.component_mine.view.ViewWrapper;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Description:换卡预览页面
 * 包括个人信息/姓名/等级/编号
 */
public class RemakePreviewActivity extends BaseMvpActivity<RemakePreviewView, RemakePreviewPresenter> implements RemakePreviewView {

    /**
     * Comes from the "CHILDBEAN" extra and is null when there are no extras, yet initData and
     * publishRemakeCardResourse call methods on it, so the screen needs this extra.
     */
    private ChildBean mChildBean;
    /**
     * The incoming extras, kept so the same keys plus c_guid are handed on to
     * RemakeCardPayInfoActivity.
     */
    private Bundle mBundle;
    private MineActivityRemakeCardPreviewBinding mBinding;

    /**
     * Not private because RemakePreviewActivity_ViewBinding assigns these views directly; they
     * stay null until that binding has run.
     */
    AppBarLayout mLayoutAppBarLayout;
    ImageView mIvHead;
    TextView mTvName;
    TextView mTvNumber;
    TextView mTvLevel;
    TextView mTvCommit;
    RelativeLayout mRlContent;
    /**
     * The photo chosen before this screen; it is shown in mIvHead and uploaded on commit.
     */
    private LocalMedia mLocalMedia;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_remake_card_preview;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding= (MineActivityRemakeCardPreviewBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public RemakePreviewPresenter initPresenter() {
        return new RemakePreviewPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's back action ends the screen the same way as back_iv does in
        // onViewClicked.
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.remake_card_preview))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .build());
        // Defaults to false, so without extras the commit button stays visible.
        boolean isFromRemakeRecord=false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mChildBean = (ChildBean) bundle.getSerializable("CHILDBEAN");
            mLocalMedia=bundle.getParcelable("LocalMedia");
            isFromRemakeRecord=bundle.getBoolean("is_from_remake_record",false);
            mBundle=bundle;
        }
        // Opened from the remake record the preview is read-only; hiding tv_commit removes the
        // only route to publishRemakeCardResourse.
        if(isFromRemakeRecord){
            mTvCommit.setVisibility(View.GONE);
        }
        //设置姓名、等级、编号
        if (mChildBean != null) {
            mTvName.setText(mChildBean.getName());
            mTvLevel.setText(mChildBean.getBanji());
            mTvNumber.setText(mChildBean.getXuehao());
        }
        if(mLocalMedia!=null){
            // Loads the local file path, with bg_e3e3e3 as the placeholder colour.
            ImageLoaderUtil.getInstance().loadImage(mLocalMedia.getPath(), R.color.bg_e3e3e3,mIvHead);
        }
    }

    @Override
    protected void initData() {
        // The card template depends on the school, and its result is handled in onSuccess or
        // onFail.
        presenter.getPosition(this, mChildBean.getSchname());
    }

    @Override
    protected void initListener() {

    }

    /**
     * Clicks on tv_commit and back_iv are routed here by the binding class; any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finishPost();
        } else if (view.getId() == R.id.tv_commit) {
            publishRemakeCardResourse();
        }
    }
    //发布素材
    private void publishRemakeCardResourse() {
        // Sends the child id together with the chosen photo; the outcome is handled in
        // onPublishSuccess or onPublishFail.
        presenter.publishRemakeCardResourse(this, mChildBean.getId(), mLocalMedia);
    }

    @Override
    public void onSuccess(RemakeCardPreviewBean bean) {
        //设置背景图
        String img = bean.getImg();
        // The image field is a relative path, so it is joined to HttpConstants.PIC_PREFIX; on
        // failure the background stays as laid out.
        ImageLoaderUtil.getInstance().loadDrawable(this, HttpConstants.PIC_PREFIX + img, new ImageDrawableListener() {
            @Override
            public void onSuccess(Drawable drawable) {
                mRlContent.setBackgroundDrawable(drawable);
            }

            @Override
            public void onFail() {

            }
        });
        RemakeCardPreviewBean.PositionBean positionBean = bean.getPosition();
        // Without position data only the background changes, and every view keeps its layout
        // position.
        if(positionBean==null){
            return;
        }
        // Left and width values are fractions of the content width, while top and height values
        // are fractions of the content height.
        final double portrait_box_left = positionBean.getPortrait_box_left();
        final double portrait_box_top = positionBean.getPortrait_box_top();
        final double portrait_box_width = positionBean.getPortrait_box_width();
        final double portrait_box_height = positionBean.getPortrait_box_height();
        final double name_box_left = positionBean.getName_box_left();
        final double grade_box_left = positionBean.getGrade_box_left();
        final double number_box_left = positionBean.getNumber_box_left();
        final double name_box_top = positionBean.getName_box_top();
        final double grade_box_top = positionBean.getGrade_box_top();
        final double number_box_top = positionBean.getNumber_box_top();
        // Arrays let the anonymous listener fill endSize after measuring; beginXy stays {0, 0}
        // and, with endSize, is passed only for the photo.
        final int[] endSize = new int[2];
        final int[] beginXy = new int[2];
        beginXy[0] = 0;
        beginXy[1] = 0;

        // getWidth and getHeight are zero before layout, so the scaling waits for this size
        // callback.
        SizeUtils.forceGetViewSize(mRlContent, new SizeUtils.onGetSizeListener() {
            @Override
            public void onGetSize(View view) {
                //按比例换算各元素位置
                final int portrait_box_x = (int) (portrait_box_left * view.getWidth());
                // Example: a top of 0.25 on a 1200 px tall area gives y = 300; the int cast
                // truncates, so 0.1 on 1085 px gives 108.
                final int portrait_box_y = (int) (portrait_box_top * view.getHeight());
                endSize[0] = (int) (portrait_box_width * view.getWidth());
                endSize[1] = (int) (portrait_box_height * view.getHeight());
                final int name_box_x = (int) (name_box_left * view.getWidth());
                final int name_box_y = (int) (name_box_top * view.getHeight());
                final int grade_box_x = (int) (grade_box_left * view.getWidth());
                final int grade_box_y = (int) (grade_box_top * view.getHeight());
                final int number_box_x = (int) (number_box_left * view.getWidth());
                final int number_box_y = (int) (number_box_top * view.getHeight());
                // Fractions of 0, or ones small enough to truncate to 0 on both axes, hide the
                // field; otherwise the view is moved to the scaled point.
                if (name_box_x == 0 && name_box_y == 0) {
                    mTvName.setVisibility(View.GONE);
                } else {
                    mTvName.setVisibility(View.VISIBLE);
                    ViewWrapper wrapper = new ViewWrapper(mTvName);
                    // No size arrays are passed for text fields, so only their position is set,
                    // unlike the photo below.
                    wrapper.changeViewAndAnim(null, null, name_box_x, name_box_y);
                }
                if (grade_box_x == 0 && grade_box_y == 0) {
                    mTvLevel.setVisibility(View.GONE);
                } else {
                    mTvLevel.setVisibility(View.VISIBLE);
                    ViewWrapper wrapper1 = new ViewWrapper(mTvLevel);
                    wrapper1.changeViewAndAnim(null, null, grade_box_x, grade_box_y);
                }
                if (number_box_x == 0 && number_box_y == 0) {
                    mTvNumber.setVisibility(View.GONE);
                } else {
                    mTvNumber.setVisibility(View.VISIBLE);
                    ViewWrapper wrapper2 = new ViewWrapper(mTvNumber);
                    wrapper2.changeViewAndAnim(null, null, number_box_x, number_box_y);
                }
                ViewWrapper wrapper3 = new ViewWrapper(mIvHead);
                // The photo is positioned and sized every time, even when its box scales to zero.
                wrapper3.changeViewAndAnim(beginXy, endSize, portrait_box_x, portrait_box_y);
            }
        });
    }

    /**
     * A failed layout request changes nothing on screen.
     */
    @Override
    public void onFail(BaseException e) {

    }

    @Override
    public void onPublishSuccess(IdBean bean) {
        // When the screen opened without extras, mBundle is null and no c_guid reaches the payment
        // screen.
        if(mBundle!=null){
            mBundle.putString("c_guid",bean.getC_guid());
        }
        gotoActivity(RemakeCardPayInfoActivity.class,false,mBundle);
    }

    @Override
    public void onPublishFail(BaseException e) {

    }
}
