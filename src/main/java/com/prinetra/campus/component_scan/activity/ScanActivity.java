/*
 * Runs a camera QR-code scanner screen and decides where each result goes. Once the camera
 * permission is granted in onStart, the scanner view reports to onScanQRCodeSuccess. Web links go
 * to a browser screen, and blank or rejected codes go to ScanFailActivity. Other codes go to the
 * presenter for checking when a child record exists. The presenter answers through
 * onValidCodeSuccess or onValidCodeFailure. A success either returns student details to the
 * component caller named by the CC_ALL_ID extra or opens the card-swipe screen. scanType comes
 * from the launching intent; it sets the title and limits which code types are accepted.
 */
package com.prinetra.campus.component_scan.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.ScanType;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_scan.R;
import com.prinetra.campus.component_scan.bean.ScanBean;
import com.prinetra.campus.component_scan.bean.ScanDetailBean;
import com.prinetra.campus.component_scan.databinding.ScanActivityHomeBinding;
import com.prinetra.campus.component_scan.presenter.ScanPresenter;
import com.prinetra.campus.component_scan.view.ScanView;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ScanActivity extends BaseMvpActivity<ScanView, ScanPresenter> implements ScanView, QRCodeView.Delegate {
    private static final String TAG = "ScanActivity";
    /**
     * initViews overwrites this default with the value from the launching intent.
     */
    private ScanType scanType = ScanType.ALL;
    private ScanActivityHomeBinding binding;
    /**
     * The id of the component call that opened this screen; it is passed to ScanFailActivity along
     * with the scan type.
     */
    private String callId;

    @Override
    public ScanPresenter initPresenter() {
        return new ScanPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ScanActivityHomeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scan_activity_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        scanType = (ScanType) getIntent().getSerializableExtra(WorkConstants.Companion.getSCAN_TYPE());
        callId = getIntent().getStringExtra("CC_ALL_ID");
        // The title is one of three texts: one for ALL, one for BIND and one for any other type.
        // The back action closes the screen through finishPost.
        binding.setTitle(new TitleCommonBean.Builder().setTitle(scanType == ScanType.ALL ? "扫一扫" : scanType == ScanType.BIND ? "扫码绑定" : "扫一扫打卡").setTitleTextColor(R.color.white)
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                }).build());

    }


    @Override
    protected void onStart() {
        super.onStart();
        // The permission is requested on every onStart, so coming back to the screen restarts the
        // camera that onStop closed. A refusal shows a toast and closes the screen.
        new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            binding.zbarview.setDelegate(ScanActivity.this);
                            binding.zbarview.startCamera();
                            binding.zbarview.startSpotAndShowRect();
                        } else {
                            ToastUtils.showLongToast("请手动允许获取相机权限");
                            finishPost();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onStop() {
        // The camera is released before the superclass call, so it is not held while the activity
        // is stopped.
        binding.zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.zbarview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        // The icon's selected state records the flashlight: not selected means off. A tap switches
        // the light and then flips the flag.
        binding.ivLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.ivLight.isSelected()) {
                    binding.zbarview.openFlashlight();
                } else {
                    binding.zbarview.closeFlashlight();
                }

                binding.ivLight.setSelected(!binding.ivLight.isSelected());
            }
        });
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback for a scan.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        vibrate();
        // Stops the camera so no further results arrive while this one is handled.
        binding.zbarview.stopCamera();
        // Without a child record, only text starting with http is opened in the browser, through
        // the four-argument goHere; anything else counts as a failure.
        if (ChildBean.getChildBean() == null) {  //家长未登录
            if (TextUtils.isEmpty(result) || !result.startsWith("http")) {
                ScanFailActivity.goHere(this, callId, scanType);
                finishPost();
            } else {
                WebBrowserActivity.goHere(this, result, null, true);
                finishPost();
            }
        } else { //家长已登录
            if (TextUtils.isEmpty(result)) {
                ScanFailActivity.goHere(this, callId, scanType);
                finishPost();
            } else {
                // The check is a plain startsWith, so both http and https links match. Any other
                // non-empty text goes to the presenter, and the screen stays open until it
                // replies.
                if (result.startsWith("http")) {
                    WebBrowserActivity.goHere(this, result);
                    finishPost();
                } else {
                    presenter.common_code(this, result);
                }
            }
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ScanFailActivity.goHere(this, callId, scanType);
        finishPost();
    }

    @Override
    public void onValidCodeSuccess(ScanBean bean) {
        // Type "1" is handled as student binding and any other type as a scan check-in. BIND
        // accepts only "1", CHECK accepts only "2", and ALL lets any type through. For example, a
        // type "2" code scanned under BIND goes to the failure path.
        if (scanType == ScanType.BIND && !TextUtils.equals(bean.getType(), "1")) {
            onValidCodeFailure();
        } else if (scanType == ScanType.CHECK && !TextUtils.equals(bean.getType(), "2")) {
            onValidCodeFailure();
        } else {
            ScanDetailBean detail = bean.getInfo();
            if (TextUtils.equals(bean.getType(), "1")) { //绑定学生处理
                AddChildBean childBean = new AddChildBean();
                childBean.setName(detail.getStu_name());
                childBean.setClass_guid(detail.getClass_guid());
                childBean.setSchId(detail.getSch_guid());
                childBean.setBanji(detail.getClass_name());
                childBean.setSch(detail.getSch_name());
                // Returns the student's name, class and school fields to the waiting caller,
                // reading the same CC_ALL_ID extra that is held in callId.
                CC.sendCCResult(getIntent().getStringExtra("CC_ALL_ID"), CCResult.success().addData("data", childBean));
                finishPost();
            } else {//扫码成功进入扫一扫
                // Answers the caller with an empty success, then opens the swipe screen with the
                // device code under the key devcode.
                CC.sendCCResult(getIntent().getStringExtra("CC_ALL_ID"), CCResult.success());
                Bundle bundle = new Bundle();
                bundle.putString("devcode", detail.getDevcode());
                gotoActivity(ScanSwingCardActivity.class, false, bundle);
                finishPost();
            }
        }
    }

    @Override
    public void onValidCodeFailure() {
        // The shared failure path: it opens the fail screen with the caller id and scan type, then
        // closes this screen.
        ScanFailActivity.goHere(this, callId, scanType);
        finishPost();
    }
}
