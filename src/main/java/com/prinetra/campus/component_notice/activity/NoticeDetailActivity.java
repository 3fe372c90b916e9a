/*
 * Shows the detail page of one notice. initViews reads the "tzid" extra, and initData asks the
 * presenter for the notice using that id and the id of the child at Constants.CHILD_POSITION.
 * onSuccess stores the notice and starts two more requests, one for the author by tid and one for
 * the images by informId. Each success callback sets its own flag, and initThisView renders once
 * both flags are set. Rendering either loads the notice's detail URL into a web fragment in
 * fl_content or shows HTML text and an image grid, and Back steps through the web fragment's
 * history before closing.
 */
package com.prinetra.campus.component_notice.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.ModuleSetBean;
import com.prinetra.app.common_work.ui.fragment.WebFullBrowserFragment;
import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.bean.NoticeImgBean;
import com.prinetra.app.common_work_parents.bean.UserBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.http.ParentAppSaver;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.baselibrary.widget.MyGridView;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_notice.R;
import com.prinetra.campus.component_notice.adapter.NoticeDetailImgAdapter;
import com.prinetra.campus.component_notice.databinding.NoticeActivityDetailBinding;
import com.prinetra.campus.component_notice.presenter.NoticeDetailPresenter;
import com.prinetra.campus.component_notice.view.NoticeDetailView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NoticeDetailActivity extends BaseMvpActivity<NoticeDetailView, NoticeDetailPresenter> implements NoticeDetailView {
    /**
     * Views assigned by NoticeDetailActivity_ViewBinding from the layout. They are null before it
     * binds and again after unbind.
     */
    ImageView backIv;
    TextView titleTv;
    TextView menuTv;
    TextView noticeTitleTv;
    TextView timeTv;
    TextView authorTv;
    ImageView mUserIv;
    TextView mUserTv;
    TextView contentTv;
    MyGridView imgGridView;
    FrameLayout fl_content;
    NestedScrollView mSvContent;
    LinearLayout contentLayout;
    /**
     * Set by onSuccess, then changed in place by the user-info and image callbacks before
     * initThisView reads it.
     */
    private Notice mNotice;
    /**
     * Filled from the "tzid" extra. While it is null or empty, initData sends no detail request
     * and the page stays blank.
     */
    private String mTzId;
    private String mStuId;


    /**
     * Assigned in setContentViewByBinding. initViews calls setTitle on it, so it must already be
     * set when initViews runs.
     */
    private NoticeActivityDetailBinding mBinding;


    @Override
    protected int getLayoutId() {
        return R.layout.notice_activity_detail;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (NoticeActivityDetailBinding) getContentViewByBinding(layoutId);
    }


    @Override
    public NoticeDetailPresenter initPresenter() {
        return new NoticeDetailPresenter();
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The title bar's click calls onBackPressed, so it takes the same web-history-first path
        // as the hardware Back key.
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.notice_detail))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .build());
        if (getIntent().getExtras() != null) {
            mTzId = getIntent().getExtras().getString("tzid");
        }

    }

    @Override
    public void onBackPressed() {
        // The lookup tag must match the tag that initThisView passes to FragmentUtil.replace (the
        // class's toString). If the two differ, Back always closes the activity.
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.fl_content, WebFullBrowserFragment.class.toString());
        if (fragment instanceof WebFullBrowserFragment) {
            // The activity closes only when goBack returns false. Otherwise the press is used by
            // the web fragment.
            if (!((WebFullBrowserFragment) fragment).goBack()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * These two flags join the user-info and image requests, which can finish in either order.
     * Whichever callback finishes second triggers initThisView.
     */
    private boolean mHasUserInfo;
    private boolean mHasImgInfo;


    /**
     * Fills the views from mNotice and does nothing while mNotice is empty. The title, author
     * avatar, name and time are set the same way in both branches. The body is either the web
     * fragment or the native text and image grid.
     */
    public void initThisView() {
        if (EmptyUtils.isEmpty (mNotice)) {
            return;
        }
        // The web branch is used only when MjManager.isWeifang() is true and the notice has a
        // detail URL. Otherwise the HTML content is rendered natively.
        if (MjManager.isWeifang() && EmptyUtils.isNotEmpty(mNotice.getDetail_url())) {
            fl_content.setVisibility(View.VISIBLE);
            // Module settings are fetched first so that the HwkNotice canCopy and canSave flags
            // can be merged, via CommonUtil.combine, with the URL arguments of the fragment.
            HttpSet.moduleSet(NoticeDetailActivity.this, ChildBean.getSchIds(), "1", new JsonDialogCallback<BaseBean<Map<String, List<ModuleSetBean>>>>(
                    NoticeDetailActivity.this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<Map<String, List<ModuleSetBean>>>> response) {
                    super.onSimpleSuccess(response);
                    FragmentUtil.replace(getSupportFragmentManager(), R.id.fl_content, WebFullBrowserFragment.class, CommonUtil.combine(WebFullBrowserFragment.getArgs(mNotice.getDetail_url(),null),WebFullBrowserFragment.createArgs(
                            ModuleSetBean.Companion.canCopy(response.body().getExtraData(), ModuleSetBean.ModuleSetType.HwkNotice),
                            ModuleSetBean.Companion.canSave(response.body().getExtraData(), ModuleSetBean.ModuleSetType.HwkNotice))), WebFullBrowserFragment.class.toString());
                }
            });
        } else {
            if (mNotice.getContent() != null) {
                // The content is HTML, so Html.fromHtml turns it into styled text rather than
                // showing raw tags.
                contentTv.setText(Html.fromHtml(mNotice.getContent()));
            }
            if (mNotice.getImg() != null && mNotice.getImg().size() > 0) {
                NoticeDetailImgAdapter adapter = new NoticeDetailImgAdapter(NoticeDetailActivity.this, (ArrayList<String>) mNotice.getImg());
                // The column count is min(image count, 3). For example, 5 images give 3 columns, 2
                // give 2 and 1 gives 1.
                if (mNotice.getImg().size() >= 3) {
                    imgGridView.setNumColumns(3);
                } else if (mNotice.getImg().size() == 2) {
                    imgGridView.setNumColumns(2);
                } else {
                    imgGridView.setNumColumns(1);
                }
                imgGridView.setAdapter(adapter);
                // The listener returns false for every touch that does not land on an item.
                imgGridView.setOnTouchInvalidPositionListener(new MyGridView.OnTouchInvalidPositionListener() {
                    @Override
                    public boolean onTouchInvalidPosition(int motionEvent) {
                        return false;
                    }
                });
                //查看图片大图
                imgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        // The module settings are fetched again on every tap. The result is stored
                        // in the static PictureSelector.canSave, so it also applies to later
                        // previews anywhere that read it.
                        HttpSet.moduleSet(view.getContext(), ChildBean.getSchIds(), "1", new JsonDialogCallback<BaseBean<Map<String, List<ModuleSetBean>>>>(
                                view.getContext()) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<Map<String, List<ModuleSetBean>>>> response) {
                                super.onSimpleSuccess(response);
                                PictureSelector.canSave =ModuleSetBean.Companion.canSave(response.body().getExtraData(), ModuleSetBean.ModuleSetType.HwkNotice);
                                List<LocalMedia> tempList = new ArrayList<>();
                                // Each stored image path is relative, so ChildBean.getPicUrl() is
                                // put in front of it. Because the list keeps the order of
                                // getImg(), the tapped position opens the matching image in the
                                // preview.
                                for (String url : mNotice.getImg()) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(ChildBean.getPicUrl() + url);
                                    tempList.add(localMedia);
                                }
                                PictureSelector.create(activity)
                                        .themeStyle(R.style.picture_white_style)
                                        .openExternalPreview(position, tempList);
                            }
                        });
                    }
                });
            }
            // Only the native branch shows contentLayout. The web branch shows fl_content instead.
            contentLayout.setVisibility(View.VISIBLE);
        }
        if (mNotice.getTitle() != null) {
            noticeTitleTv.setText(mNotice.getTitle());
        }
        // When a head path exists, the avatar image is loaded from ChildBean.getHeadUrl() plus
        // that path with rounded corners. Otherwise a text badge shows the first character of the
        // name, for example "Li" gives "L". If there is no name, a fixed placeholder is shown.
        if (EmptyUtils.isNotEmpty(mNotice.getHead())) {
            mUserIv.setVisibility(View.VISIBLE);
            mUserTv.setVisibility(View.GONE);
            ImageLoaderUtil.getInstance().loadCornerImg(ChildBean.getHeadUrl() + mNotice.getHead(), mUserIv, R.drawable.default_photo_male, SizeUtils.px2dp(12));
        } else {
            mUserIv.setVisibility(View.GONE);
            mUserTv.setVisibility(View.VISIBLE);
            if (!EmptyUtils.isEmpty(mNotice.getName())) {
                String nameS = mNotice.getName().substring(0, 1);
                mUserTv.setText(nameS);
            } else {
                mUserTv.setText("无");
            }
        }
        if (mNotice.getName() != null) {
            authorTv.setText(mNotice.getName());
        }
        if (mNotice.getTime() != null) {

            // The time is stored in seconds as a string, so it is multiplied by 1000 to get
            // milliseconds and formatted as yyyy-MM-dd HH:mm in the default locale. A non-numeric
            // value makes Long.valueOf throw NumberFormatException.
            String dataString = TimeUtils.millis2String(Long.valueOf(mNotice.getTime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
            timeTv.setText(dataString);
        }
    }


    @Override
    protected void initData() {
        // The shared child list is loaded lazily because the detail request needs the id of the
        // child at CHILD_POSITION.
        if (Constants.childlist == null) {
            Constants.childlist = ChildBean.getChildList();
        }
        if (EmptyUtils.isNotEmpty(mTzId)) {
            presenter.getDetailData(this, mTzId, Constants.childlist.get(Constants.CHILD_POSITION).getId());
        }
        // removeModuleSet runs before controlCopy applies the SchoolNotice copy setting to the
        // title and content views.
        ParentAppSaver.Companion.removeModuleSet();
        ParentUtil.controlCopy(this, ModuleSetBean.ModuleSetType.SchoolNotice, noticeTitleTv, contentTv);
    }


    @Override
    public void onSuccess(Notice m) {
        // The notice is not rendered here. It waits until both follow-up requests have reported
        // back.
        mNotice = m;
        if (mNotice.getTid() != null) {
            presenter.getUserInfo(this, mNotice.getTid());
        }
        if (mNotice.getInformId() != null) {
            presenter.getNoticeImg(this, mNotice.getInformId());
        }
        // RESULT_OK is set as soon as the detail loads, even before any rendering, so the calling
        // screen receives it on return.
        setResult(RESULT_OK);
    }

    @Override
    public void getDataHttpFail(BaseException e) {
    }

    @Override
    public void getUserInfoSuccess(List<UserBean> mUserBeanList) {
        // Only the first user is used. An empty list makes get(0) throw IndexOutOfBoundsException.
        mNotice.setHead(mUserBeanList.get(0).getHead());
        mNotice.setName(mUserBeanList.get(0).getName());
        mHasUserInfo = true;
        if(mHasImgInfo){
            initThisView();
            mHasImgInfo=false;
            mHasImgInfo=false;
        }
    }

    @Override
    public void getNoticeImgSuccess(ArrayList<NoticeImgBean> mNoticeImgList) {
        // Only the first image bean's list is used. An empty result keeps whatever image list the
        // notice already had.
        if (mNoticeImgList.size()!= 0) {
            mNotice.setImg(mNoticeImgList.get(0).getImg());
        }

        mHasImgInfo = true;
        // The page is rendered only if the user-info callback has already set its flag. Otherwise
        // getUserInfoSuccess renders it when it arrives.
        if(mHasUserInfo){
            initThisView();
            mHasImgInfo=false;
            mHasImgInfo=false;
        }
    }
}
