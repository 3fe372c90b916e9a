/*
 * Lists a child's card-reissue records and leads from a record to either the pay-details screen or
 * the photo preview. initViews reads the CHILDBEAN extra, builds a title bar with back and
 * add-card actions, and prepares the recycler with spaced rows. initData asks the presenter for
 * records by the child's id, and the presenter reports back through onSuccess or onFail. On a pay
 * or preview tap, the record's head image is downloaded first, and only the download callback
 * navigates, with a bundle holding the matched child and a LocalMedia for the image.
 */
package com.prinetra.campus.component_mine.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.RemakeCardRecordBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDownloadListener;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.adapter.RemakeCardRecordAdapter;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakeCardRecordBinding;
import com.prinetra.campus.component_mine.presenter.RemakeCardRecordPresenter;
import com.prinetra.campus.component_mine.view.RemakeCardRecordView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity implements its own view interface so that the presenter can deliver results to
 * onSuccess and onFail.
 */
public class RemakeCardRecordActivity extends BaseMvpActivity<RemakeCardRecordView, RemakeCardRecordPresenter> implements RemakeCardRecordView {
    AppBarLayout mLayoutAppBarLayout;
    RecyclerView mRvRecord;
    private MineActivityRemakeCardRecordBinding mBinding;
    private RemakeCardRecordAdapter mAdapter;

    private Bundle mBundle;
    /**
     * This is the child whose records are listed. Only its id is read here, in initData.
     */
    private ChildBean mChildBean;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_remake_card_record;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (MineActivityRemakeCardRecordBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public RemakeCardRecordPresenter initPresenter() {
        return new RemakeCardRecordPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no extras, mBundle and mChildBean stay null.
        if (getIntent().getExtras() != null) {
            mBundle = getIntent().getExtras();
            mChildBean = (ChildBean) mBundle.getSerializable("CHILDBEAN");
        }

        mBinding.setTitle(new TitleCommonBean.Builder().setTitle(getString(R.string.remake_card_record))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .setMenuIcon(R.drawable.ic_remake_add_card)
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        // When there are no extras, the add-card menu does nothing.
                        if (mBundle != null) {
                            gotoActivity(RemakeCardActivity.class, false, mBundle);
                        }
                    }
                })
                .build());

        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        // The dividers are transparent and spacing_48 thick, including one after the last row, so
        // the rows are separated by blank space rather than lines.
        mRvRecord.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.spacing_48)
                .showLastDivider()
                .build());

        mAdapter = new RemakeCardRecordAdapter();
        mRvRecord.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // This requires that the launching intent carried a CHILDBEAN extra, because mChildBean is
        // dereferenced without a check.
        presenter.getRecord(RemakeCardRecordActivity.this, mChildBean.getId());
    }

    @Override
    protected void initListener() {
        //给补办记录每个条目的点击事件复制
        mAdapter.setOnItemClickListener(new RemakeCardRecordAdapter.OnRemakeRecordItemClickListener() {
            @Override
            public void onPayClick(int position, final RemakeCardRecordBean bean) {
                //查找所属学生的头像
                ChildBean childBean = new ChildBean();
                final LocalMedia media = new LocalMedia();
                // If no child matches the record, downUrl is left empty and childBean stays a
                // fresh, empty ChildBean.
                String downUrl = "";
                List<ChildBean> childBeanList = ChildBean.getChildList();
                if (childBeanList != null) {
                    // The loop has no break, so if several children share the record's xuehao, the
                    // last match wins.
                    for (int i = 0; i < childBeanList.size(); i++) {
                        if (childBeanList.get(i).getXuehao().equals(bean.getXuehao())) {
                            childBean = childBeanList.get(i);
                            // The URL joins the shared head base URL with the record's own head
                            // value, not the child's. For example, a base of "h/" and head "1.jpg"
                            // give "h/1.jpg".
                            downUrl = ChildBean.getHeadUrl() + bean.getHead();
                        }
                    }
                }
                // Final copies are needed because the anonymous download listener captures these
                // locals.
                final ChildBean finalChildBean = childBean;
                ImageLoaderUtil.getInstance().downloadOnly(RemakeCardRecordActivity.this, downUrl, new ImageDownloadListener() {
                    //下载成功的情况
                    @Override
                    public void onSuccess(String path) {
                        Bundle bundle = new Bundle();
                        media.setPath(path);
                        // The picture type is derived from the downloaded file's path.
                        media.setPictureType(PictureMimeType.createImageType(path));
                        bundle.putSerializable("CHILDBEAN", finalChildBean);
                        bundle.putParcelable("LocalMedia", media);
                        // c_guid carries the record's identifier to the pay screen.
                        bundle.putString("c_guid", bean.getC_guid());
                        gotoActivity(RemakeCardPayInfoActivity.class, false, bundle);
                    }

                    //下载失败的情况
                    @Override
                    public void onFail() {
                        Bundle bundle = new Bundle();
                        // On failure, the pay screen still opens, with an empty media path and no
                        // picture type set.
                        media.setPath("");
                        bundle.putSerializable("CHILDBEAN", finalChildBean);
                        bundle.putParcelable("LocalMedia", media);
                        bundle.putString("c_guid", bean.getC_guid());
                        gotoActivity(RemakeCardPayInfoActivity.class, false, bundle);
                    }
                });
            }

            @Override
            public void onPreviewClick(int position, final RemakeCardRecordBean bean) {
                //查找所属学生的头像
                ChildBean childBean = new ChildBean();
                final LocalMedia media = new LocalMedia();
                // Unlike the pay path, the URL here is built from the record before any child
                // match, so it does not depend on the list lookup.
                String selectedDownUrl = ChildBean.getHeadUrl() + bean.getHead();
                List<ChildBean> childBeanList = ChildBean.getChildList();
                if (childBeanList != null) {
                    for (int i = 0; i < childBeanList.size(); i++) {
                        if (childBeanList.get(i).getXuehao().equals(bean.getXuehao())) {
                            childBean = childBeanList.get(i);
                        }
                    }
                }
                final ChildBean finalChildBean = childBean;
                ImageLoaderUtil.getInstance().downloadOnly(RemakeCardRecordActivity.this, selectedDownUrl, new ImageDownloadListener() {
                    //下载成功的情况
                    @Override
                    public void onSuccess(String path) {
                        Bundle bundle = new Bundle();
                        media.setPath(path);
                        media.setPictureType(PictureMimeType.createImageType(path));
                        bundle.putSerializable("CHILDBEAN", finalChildBean);
                        bundle.putParcelable("LocalMedia", media);
                        // This flag tells the preview screen it was opened from this record list.
                        // It is set in both callbacks.
                        bundle.putBoolean("is_from_remake_record", true);
                        gotoActivity(RemakePreviewActivity.class, false, bundle);
                    }

                    //下载失败的情况
                    @Override
                    public void onFail() {
                        Bundle bundle = new Bundle();
                        media.setPath("");
                        bundle.putSerializable("CHILDBEAN", finalChildBean);
                        bundle.putBoolean("is_from_remake_record", true);
                        bundle.putParcelable("LocalMedia", media);
                        gotoActivity(RemakePreviewActivity.class, false, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(ArrayList<RemakeCardRecordBean> list) {
        // The whole data set is replaced and fully refreshed on each result.
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Failures are ignored, so the list keeps whatever it showed before.
     */
    @Override
    public void onFail(BaseException e) {

    }
}
