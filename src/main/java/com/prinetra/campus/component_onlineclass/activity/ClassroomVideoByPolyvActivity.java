/*
 * Player screen that takes a course entry and an index from its intent, fetches that course's
 * video list and plays one entry in a Polyv video view. initViews reads the extras and fills the
 * header, and initData requests the list and calls play on success. play updates the title, sends
 * a watch-count report and a browse record, then sets the video id. The player's stop, resume and
 * destroy calls follow the activity's lifecycle.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamVideoBean;
import com.prinetra.app.common_work_parents.bean.classOnline.VideoDetailListBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.component_onlineclass.R;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 视频课程播放（保利威播放器）：取课程的各节视频，播放第 position 节，记播放次数和浏览记录。
 */
public class ClassroomVideoByPolyvActivity extends BaseMvpActivity<Object, BasePresent<Object>> {

    /**
     * Starts the player for a course and index. From a context that is not an Activity, the
     * new-task flag is added, since Android requires it in that case.
     */
    public static void goHere(Context context, ExamVideoBean bean, int position) {
        Intent intent = new Intent(context, ClassroomVideoByPolyvActivity.class);
        // The bean goes in as a Serializable extra and is read back with getSerializableExtra in
        // initViews.
        intent.putExtra("bean", bean);
        intent.putExtra("position", position);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    ImageView mBackIv;
    TextView mBackTv;
    TextView mTitleTv;
    TextView mMenuTv;
    ImageView mMenuIv;
    ViewGroup view_layout_polyv;
    PolyvVideoView polyv_video_view;
    View mLayoutAppBarLayout;
    TabLayout tabL_find;
    TextView mTvTitle;
    TextView mTvLookCount;
    ViewPager mVpVideo;
    LinearLayout mLlContent;
    RecyclerView mRvSign;

    /**
     * Set in initViews and read later by initData and play.
     */
    private ExamVideoBean bean;
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_classroom_video;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Sets the plain layout instead of inflating a data-binding one.
        setContentView(layoutId);
    }

    @Override
    public BasePresent<Object> initPresenter() {
        // A plain presenter with no view-specific behaviour.
        return new BasePresent<>();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        bean = (ExamVideoBean) getIntent().getSerializableExtra("bean");
        // Defaults to 0 when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        // A null subject falls back to a fixed title, and a null name or view count falls back to
        // empty text.
        mTitleTv.setText(bean.getXueke() == null ? "视频课程" : bean.getXueke());
        mTvTitle.setText(bean.getName() == null ? "" : bean.getName());
        mTvLookCount.setText(bean.getView_nums() == null ? "" : bean.getView_nums() + "次播放");
        polyv_video_view.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                toast("视频暂时无法播放");
                // Returning true marks the error as handled once the toast is shown.
                return true;
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        HttpSet.exam_detail_video(this, bean.getVp_id(), 0, bean.getXk_id(), bean.getV_id(), 1, 100,
                new JsonDialogCallback<BaseBean<VideoDetailListBean>>(this, true, true, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<VideoDetailListBean>> response) {
                        VideoDetailListBean detail = response.body().getExtraData();
                        List<VideoDetailListBean.DataBean> list = detail == null ? null : detail.getData();
                        // A null detail, a null list or an empty list leaves nothing to play.
                        if (list == null || list.isEmpty()) return;
                        // The index is clamped to the last entry: with 3 items and position 5,
                        // min(5, 2) picks index 2.
                        play(list.get(Math.min(position, list.size() - 1)));
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }

    private void play(VideoDetailListBean.DataBean item) {
        // The header title switches to the name of the entry being played.
        mTvTitle.setText(item.getName());
        // Both reports go out before playback is set, and their responses are not read here.
        HttpSet.add_exam_video_watch_count(this, item.getId(), new JsonDialogCallback<BaseBean<String>>(this, false, true, true));
        // The browse record pairs the current child's id with the entry id parsed to an int.
        HttpSet.exam_video_browse(this, ChildBean.getChildBean().getId(), DataUtils.str2Int(item.getId()), new JsonDialogCallback<BaseBean<Void>>(this, false, true, true));
        // The entry id doubles as the Polyv video id; the other two arguments are fixed.
        polyv_video_view.setVid(item.getId(), 0, false);
    }

    public void onViewClicked(View view) {
        // Only the back icon is handled, and other views do nothing.
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    /**
     * Remembers the result of onActivityStop, so onResume resumes the player only when it is true.
     */
    private boolean isPlay;

    @Override
    protected void onStop() {
        super.onStop();
        isPlay = polyv_video_view.onActivityStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPlay) {
            polyv_video_view.onActivityResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown runs.
        polyv_video_view.destroy();
        super.onDestroy();
    }
}
