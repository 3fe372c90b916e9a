/*
 * Runs the scan-to-check-in screen: a camera preview shows the current child's name, class and
 * student type, and pressing the confirm button captures a photo. The photo is stored in
 * ResultHolder, shown in place of the preview, and sent to the presenter as Base64 with the device
 * code taken from the launching intent. The presenter answers through checkSuccess, which opens
 * the success screen with the returned time, or through checkFailure, which brings the live
 * preview back. Camera start and stop follow onResume and onPause, and a rotating button switches
 * between the front and back cameras.
 */
package com.prinetra.campus.component_scan.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.campus.component_scan.R;
import com.prinetra.campus.component_scan.databinding.ScanActivityScanSwingCardBinding;
import com.prinetra.campus.component_scan.presenter.ScanSwingCardPresenter;
import com.prinetra.campus.component_scan.video.ResultHolder;
import com.prinetra.campus.component_scan.view.ScanSwingCardView;
import com.wonderkiln.camerakit.CameraKitEventCallback;
import com.wonderkiln.camerakit.CameraKitImage;

public class ScanSwingCardActivity extends BaseMvpActivity<ScanSwingCardView, ScanSwingCardPresenter> implements ScanSwingCardView {
    private static final String TAG = ScanSwingCardActivity.class.getSimpleName();

    @Override public ScanSwingCardPresenter initPresenter() {
        return new ScanSwingCardPresenter();
    }

    private ScanActivityScanSwingCardBinding binding;

    @Override protected void setContentViewByBinding(int layoutResID) {
        binding = (ScanActivityScanSwingCardBinding)getContentViewByBinding(layoutResID);
    }

    @Override protected int getLayoutId() {
        return R.layout.scan_activity_scan_swing_card;
    }

    /**
     * Runs after the binding exists, so the camera view can be set up here. cameraMethod and
     * cropOutput already hold their field initial values when this runs. devcode is read once and
     * later sent unchanged with every capture.
     */
    @Override protected void initViews(Bundle bundle) {
        devcode = getIntent().getStringExtra("devcode");
        binding.cameraView.setMethod(cameraMethod);
        binding.cameraView.setCropOutput(cropOutput);
        binding.setTitle(new TitleCommonBean.Builder().setTitle("扫一扫打卡").setTitleTextColor(R.color.tc_3f3f3f).setCommonClick(new CommonClick() {
            @Override public void onClick(View v) {
                finishPost();
            }
        }).build());
        // Keeps the flag in step with the facing the camera view starts with, so the first tap
        // switches to the back camera.
        mIsFront = true;
        // The labels come from the record returned by ChildBean.getChildBean(), the same record
        // that checkCode later reads for the school and child ids.
        binding.setName(ChildBean.getChildBean().getName());
        binding.setClassName(ChildBean.getChildBean().getBanji());
        binding.setStuType(ChildBean.getChildBean().getStu_type_name());
    }

    @Override public void onResume() {
        super.onResume();
        binding.cameraView.start();
    }

    @Override public void onPause() {
        super.onPause();
        binding.cameraView.stop();
    }

    @Override public void initData() {

    }

    @Override protected void initListener() {
        // These are one-element arrays so the anonymous listeners can change them. r holds the
        // total rotation in degrees, and last holds the time of the last camera switch, starting
        // at 0 so the first switch always passes the 500 ms check.
        final int[] r = {0};
        final long[] last = {0};
        binding.ivTurnCamera.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                handleViewTouchFeedback(v, event);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The rotation target keeps growing (90, 180, 270, 360, …) and is never reset,
                    // so every release turns the icon a further quarter turn.
                    r[0] = r[0] + 90;
                    binding.ivTurnCamera.animate().rotation(r[0]).setStartDelay(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // View.animate() returns the same animator each time, so the listener
                            // is removed here to stop it from firing again at the end of later
                            // animations on this icon.
                            binding.ivTurnCamera.animate().setListener(null);
                            // ignore switches that follow the previous one within 500 ms
                            long time = System.currentTimeMillis() - last[0];
                            if (time < 500) {
                                return;
                            }
                            if (mIsFront) {
                                // back camera
                                binding.cameraView.setFacing(0);
                                mIsFront = false;
                            } else {
                                // front camera
                                binding.cameraView.setFacing(1);
                                mIsFront = true;
                            }
                            last[0] = System.currentTimeMillis();
                            binding.ivTurnCamera.animate().cancel();
                        }
                    }).start();
                }
                // Returning true consumes the whole gesture, so ACTION_UP reaches this listener.
                return true;
            }
        });
        binding.tvSure.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                handleViewTouchFeedback(v, event);

                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                } else if (action == MotionEvent.ACTION_UP) {
                    // Every release starts a new capture; the result comes back asynchronously
                    // through imageCaptured.
                    binding.cameraView.captureImage(new CameraKitEventCallback<CameraKitImage>() {
                        @Override public void callback(CameraKitImage event) {
                            imageCaptured(event);
                        }
                    });
                }
                return true;
            }
        });
    }

    void touchDownAnimation(View vg) {
        vg.animate().scaleX(0.88f).scaleY(0.88f).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
    }

    void touchUpAnimation(View vg) {
        vg.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
    }

    /**
     * Gives press feedback only: it shrinks the view to 88% on press and restores it on release.
     * It does not decide whether the event is consumed.
     */
    boolean handleViewTouchFeedback(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownAnimation(view);
                break;

            case MotionEvent.ACTION_UP:
                touchUpAnimation(view);
                break;
        }
        return true;
    }

    public void imageCaptured(final CameraKitImage image) {
        final byte[] jpeg = image.getJpeg();

        final long callbackTime = System.currentTimeMillis();

        // Clears any earlier capture before storing the new JPEG bytes and the camera's capture
        // size in the shared holder.
        ResultHolder.dispose();
        ResultHolder.setImage(jpeg);
        ResultHolder.setNativeCaptureSize(binding.cameraView.getCaptureSize());

        // The capture result can arrive off the main thread, so the view swap and the upload are
        // posted to the UI thread. The upload only starts after the frozen preview is shown.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                binding.ivPreview.setVisibility(View.VISIBLE);
                binding.cameraView.setVisibility(View.GONE);
                binding.ivPreview.setImageBitmap(image.getBitmap());
                checkCode(image);
            }
        });
    }
    private boolean mIsFront = true;
    private void checkCode(CameraKitImage image) {
        // The JPEG is encoded again as Base64 text, with the DEFAULT flag, which wraps lines. It
        // is sent together with the school guid, the child id and the image type.
        presenter.check_code(this, devcode, ChildBean.getChildBean().getSch_guid(), ChildBean.getChildBean().getId(), Base64.encodeToString(image.getJpeg(), Base64.DEFAULT), image.getType());
    }


    @Override protected void onDestroy() {
        super.onDestroy();
    }

    // capture method passed to the camera view
    private int cameraMethod = 1;
    private String devcode;
    private boolean cropOutput = true;

    /**
     * time is passed on as a string under the "time" key, which the success screen reads as
     * seconds.
     */
    @Override public void checkSuccess(String time) {
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        gotoActivity(ScanSwingCardSuccessActivity.class, true, bundle);
    }

    /**
     * Swaps the captured still back out for the live camera view so the user can try again.
     */
    @Override public void checkFailure() {
        binding.ivPreview.setVisibility(View.GONE);
        binding.cameraView.setVisibility(View.VISIBLE);
    }
}
