/*
 * The binding's click handler sends iv_record taps to record() and tv_send taps to send().
 * record() toggles MediaRecorderHelper between start and stop and stores an accepted length in
 * mLength. Zero in mLength means there is nothing to send. send() uploads the helper's file
 * through CommonRequestManager and, on success, passes the first result's server name to
 * presenter.tel_add, which answers through onAddSuccess. The recorder is released in onDestroy.
 */
package com.prinetra.campus.component_tel.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.bean.UploadResultBean;
import com.prinetra.app.common_work.http.UploadImgListener;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.campus.component_tel.R;
import com.prinetra.campus.component_tel.databinding.TelActivityVoiceRecordBinding;
import com.prinetra.campus.component_tel.media.MediaRecorderHelper;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.campus.component_tel.presenter.TelBBSPresenter;
import com.prinetra.campus.component_tel.view.TelBBSView;
import com.prinetra.campus.component_tel.bean.BBsDetailBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records a voice message to the child's card: tap to start, tap again to stop, then send. The file is
 * uploaded and the message added with its address and length; RESULT_OK tells the caller to reload.
 */
public class VoiceRecordActivity extends BaseMvpActivity<TelBBSView, TelBBSPresenter> implements TelBBSView {
    private TelActivityVoiceRecordBinding binding;
    /**
     * One helper for the whole screen; record and send both query its state, and onDestroy
     * releases it.
     */
    private final MediaRecorderHelper mRecorder = new MediaRecorderHelper();
    /** Length of the finished recording in milliseconds; 0 while there is none. */
    private long mLength;

    @Override
    public TelBBSPresenter initPresenter() {
        return new TelBBSPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tel_activity_voice_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's action leaves the screen through finishPost, the same exit used after a
        // successful send.
        binding.setTitle(new TitleCommonBean.Builder().setTitle("语音留言").setCommonClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                finishPost();
            }
        }).build());
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                // Clicks are dispatched by view id; any other id is ignored.
                if (v.getId() == R.id.iv_record) {
                    record();
                } else if (v.getId() == R.id.tv_send) {
                    send();
                }
            }
        });
    }

    private void record() {
        // A tap while recording stops it; a tap otherwise starts a new recording.
        if (mRecorder.isRecording()) {
            long length = mRecorder.stop();
            // Under one second counts as too short. For example, 800 ms leaves mLength at 0, so
            // send refuses.
            if (length < 1000) {
                mLength = 0;
                binding.tvTip.setText("录音时间太短，点击重新录音");
                binding.tvTime.setText("");
            } else {
                mLength = length;
                binding.tvTip.setText("录音完成，点击重新录音");
                // Float division and rounding turn 2600 ms into 3″ and 1400 ms into 1″; integer
                // division would give 2 and 1.
                binding.tvTime.setText(Math.round(length / 1000f) + "″");
            }
            return;
        }
        try {
            // Cleared before starting, so a failed start or a recording still running leaves
            // nothing to send.
            mLength = 0;
            mRecorder.start(getCacheDir());
            binding.tvTip.setText("正在录音，点击结束");
            binding.tvTime.setText("");
        } catch (IOException e) {
            toast("无法录音");
        }
    }

    private void send() {
        // Sending is refused while recording, and also after a too-short or missing recording.
        if (mRecorder.isRecording() || mLength == 0) {
            toast("请先录音");
            return;
        }
        final File file = mRecorder.getFile();
        // The voice file is sent as a one-element list with the kind "voice".
        CommonRequestManager.getInstance().uploadImg(this, Collections.singletonList(file), "voice", new UploadImgListener() {
            @Override
            public void onError(String errorMsg) {
                toast("上传失败");
            }

            @Override
            public void onUploadSuccess(List<UploadResultBean> list) {
                // An empty upload result is reported as a failure, just like onError.
                if (list == null || list.isEmpty()) {
                    toast("上传失败");
                    return;
                }
                ChildBean child = ChildBean.getChildBean();
                // The arguments are the child's school guid and id, "2" for voice, empty text, the
                // uploaded file's server name, "amr" and the length in ms. mLength is read when
                // the upload answers, so a recording started in the meantime has already set it to
                // 0.
                presenter.tel_add(VoiceRecordActivity.this, child.getSch_guid(), child.getId(), "2", "",
                        list.get(0).getS_name(), "amr", String.valueOf(mLength));
            }
        });
    }

    @Override
    public void onAddSuccess() {
        toast("发送成功");
        // The result is set before finishing, so the caller receives RESULT_OK and reloads.
        setResult(RESULT_OK);
        finishPost();
    }

    @Override
    public void onSuccess(ArrayList<BBsDetailBean> list) {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        // Frees the recorder when the screen is destroyed, before the base class's teardown.
        mRecorder.release();
        super.onDestroy();
    }
}
