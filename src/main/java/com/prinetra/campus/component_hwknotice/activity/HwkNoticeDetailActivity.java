package com.prinetra.campus.component_hwknotice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.bean.NoticeImgBean;
import com.prinetra.app.common_work_parents.bean.UserBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_hwknotice.R;
import com.prinetra.campus.component_hwknotice.databinding.HwknoticeActivityDetailBinding;
import com.prinetra.campus.component_hwknotice.presenter.HwkNoticeDetailPresenter;
import com.prinetra.campus.component_hwknotice.view.HwkNoticeDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业详情：作业内容、老师、图片、完成状态和已提交的作业；未完成时可提交作业（hw_typereq "1"）或确认完成。
 * The homework id comes as "hwid", the child as "stuid" (else the current child).
 */
public class HwkNoticeDetailActivity extends BaseMvpActivity<HwkNoticeDetailView, HwkNoticeDetailPresenter> implements HwkNoticeDetailView {
    private static final int REQUEST_SUBMIT = 1010;

    private HwknoticeActivityDetailBinding mBinding;
    private String mHwId;
    private String mStuId;
    private Notice mNotice;
    private final ArrayList<String> mImgs = new ArrayList<>();
    private ImgAdapter mImgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.hwknotice_activity_detail;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (HwknoticeActivityDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public HwkNoticeDetailPresenter initPresenter() {
        return new HwkNoticeDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.hwknotice_detail))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).build());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mHwId = extras.getString("hwid");
            mStuId = extras.getString("stuid");
        }
        if (TextUtils.isEmpty(mStuId) && ChildBean.getChildBean() != null) {
            mStuId = ChildBean.getChildBean().getId();
        }
        mImgAdapter = new ImgAdapter();
        mBinding.imgGridView.setAdapter(mImgAdapter);
    }

    @Override
    protected void initListener() {
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNotice == null) {
                    return;
                }
                if (TextUtils.equals(mNotice.getHw_typereq(), "1")) {
                    Intent intent = new Intent(activity, HwkNoticeNewActivity.class);
                    intent.putExtra("stuid", mStuId);
                    intent.putExtra("NOTICE_DATA", mNotice);
                    startActivityForResult(intent, REQUEST_SUBMIT);
                } else {
                    presenter.confirm(activity, mHwId, mStuId);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (EmptyUtils.isNotEmpty(mHwId)) {
            presenter.getDetailData(activity, mHwId, mStuId);
        }
    }

    @Override
    public void onSuccess(Notice notice) {
        mNotice = notice;
        setResult(RESULT_OK);
        mBinding.noticeTitleTv.setText(notice.getTitle());
        if (notice.getContent() != null) {
            mBinding.contentTv.setText(Html.fromHtml(notice.getContent()));
        }
        long time = DataUtils.str2Long(notice.getTime()) * 1000;
        mBinding.timeTv.setText(time > 0 ? TimeUtils.millis2String(time, TimeUtils.TIME_FORMAT_2) : "");
        mBinding.tvDuty.setText(notice.getDuty());
        mBinding.authorTv.setText(notice.getName());
        boolean finished = TextUtils.equals(notice.getHwr_isfinish(), "1");
        mBinding.tvIsComplete.setText(finished ? "已完成" : "未完成");
        mBinding.llSureComplete.setVisibility(finished ? View.GONE : View.VISIBLE);
        mBinding.btnCommit.setText(TextUtils.equals(notice.getHw_typereq(), "1") ? "提交作业" : "确认完成");
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.llFeedback.setVisibility(View.GONE);
        if (EmptyUtils.isNotEmpty(notice.getTid())) {
            presenter.getUserInfo(activity, notice.getTid());
        }
        if (EmptyUtils.isNotEmpty(notice.getInformId())) {
            presenter.getNoticeImg(activity, notice.getInformId());
        }
        if (finished) {
            presenter.getFinishHistory(activity, mHwId, mStuId);
        }
    }

    @Override
    public void getDataHttpFail(BaseException e) {
    }

    @Override
    public void getUserInfoSuccess(List<UserBean> users) {
        UserBean user = users.get(0);
        mBinding.authorTv.setText(user.getName());
        if (EmptyUtils.isNotEmpty(user.getHead())) {
            mBinding.userIv.setVisibility(View.VISIBLE);
            mBinding.userTv.setVisibility(View.GONE);
            ImageLoaderUtil.getInstance().loadImage(ChildBean.getHeadUrl() + user.getHead(), mBinding.userIv);
        } else {
            mBinding.userIv.setVisibility(View.GONE);
            mBinding.userTv.setVisibility(View.VISIBLE);
            mBinding.userTv.setText(EmptyUtils.isNotEmpty(user.getName()) ? user.getName().substring(0, 1) : "无");
        }
    }

    @Override
    public void getNoticeImgSuccess(ArrayList<NoticeImgBean> imgs) {
        mImgs.clear();
        for (NoticeImgBean bean : imgs) {
            if (bean.getImg() != null) {
                mImgs.addAll(bean.getImg());
            }
        }
        mBinding.imgGridView.setNumColumns(Math.max(1, Math.min(3, mImgs.size())));
        mImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFinishHistory(ArrayList<Notice> submissions) {
        if (submissions.isEmpty()) {
            mBinding.llFeedback.setVisibility(View.GONE);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Notice s : submissions) {
            if (text.length() > 0) {
                text.append('\n');
            }
            long time = DataUtils.str2Long(s.getTime()) * 1000;
            if (time > 0) {
                text.append(TimeUtils.millis2String(time, TimeUtils.TIME_FORMAT_2)).append(' ');
            }
            text.append(s.getContent() == null ? "" : s.getContent());
            int pictures = s.getImg() == null ? 0 : s.getImg().size();
            if (pictures > 0) {
                text.append("（图片").append(pictures).append("张）");
            }
        }
        mBinding.tvFeedback.setText(text);
        mBinding.llFeedback.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfirmSuccess() {
        toast("已确认完成");
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SUBMIT && resultCode == RESULT_OK) {
            initData();
        }
    }

    /** The homework's pictures, loaded from the media host. */
    private class ImgAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImgs.size();
        }

        @Override
        public String getItem(int position) {
            return mImgs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.hwknotice_item_img, parent, false);
            }
            ImageLoaderUtil.getInstance().loadImage(ChildBean.getPicUrl() + getItem(position),
                    (ImageView) convertView.findViewById(R.id.iv_hwk_img));
            return convertView;
        }
    }
}
