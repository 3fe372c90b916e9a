/*
 * First step of password recovery: getting and checking a text-message code for a phone number.
 * Tapping the code button saves the phone and asks the presenter to check it; the presenter's
 * onCheck callback then needs the image code and sends the text message, which starts a 60-second
 * countdown. Tapping next sends the saved phone and the entered code to presenter.checkCode, and
 * onSuccess opens SetPwdActivity with the phone. The image code is loaded when the screen opens
 * and reloaded when it is tapped.
 */
package com.prinetra.campus.component_login.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.utils.TimerCountUtils;
import com.prinetra.app.common_work.view.EditTextWithDel;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.ImageUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.R2;
import com.prinetra.campus.component_login.presenter.ForgetPresenter;
import com.prinetra.campus.component_login.view.ForgetView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 忘记密码
 */
public class ForgetActivity extends BaseMvpActivity<ForgetView, ForgetPresenter> implements ForgetView {
    @BindView(R2.id.back_iv)
    ImageView backIv;
    @BindView(R2.id.back_tv)
    TextView backTv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.menu_iv)
    ImageView menuIv;
    @BindView(R2.id.menu_tv)
    TextView menuTv;
    @BindView(R2.id.tv_sms_code)
    TextView tvSmsCode;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.iv_img_code)
    ImageView ivImgCode;
    @BindView(R2.id.et_phone)
    EditTextWithDel etPhone;
    @BindView(R2.id.et_code)
    EditTextWithDel etCode;
    @BindView(R2.id.et_img_code)
    EditTextWithDel etImgCode;

    /**
     * This is read from its field when onCheck sends the text message.
     */
    private String imgCode;
    private String smsCode;
    /**
     * This is set only when the code button is tapped, so next and onCheck use the number from the
     * last tap, not the field's current text.
     */
    private String phone;

    /**
     * At most one countdown runs at a time: the old one is cancelled before it is replaced, and
     * again in onDestroy.
     */
    private TimerCountUtils timer;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_forget;
    }

    @Override
    public ForgetPresenter initPresenter() {
        return new ForgetPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutViewId) {
        // The binding result is not kept; views come from the @BindView fields instead.
        getContentViewByBinding(layoutViewId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        backIv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.find_pwd);
        // The image code is fetched as soon as the screen opens, so it is on screen before the
        // user asks for a text message.
        updateImgCode();
    }

    @Override
    public void onCheck(String msg) {
        imgCode = etImgCode.getText().toString();
        // Without an image code nothing is sent, and the text-message button stays usable.
        if (EmptyUtils.isEmpty(imgCode)) {
            ToastUtils.showShortToast(R.string.forget_code_hint);
            return;
        }
        // The request uses the phone saved at the last code-button tap. If it fails, no countdown
        // starts, so the user can try again straight away.
        CommonRequestManager.getInstance().sendSms(activity, phone, imgCode, "2", new HttpModelCallback.HttpModelStringCallback() {
            @Override
            public void onSuccess(Object msg) {
                if (timer != null) {
                    timer.cancel();
                }
                // The countdown runs 60,000 ms in 1,000 ms ticks, so tvSmsCode gets 60 updates.
                timer = new TimerCountUtils(60 * 1000, 1000, tvSmsCode);
                timer.start();
            }

            @Override
            public void onFail(BaseException exception) {
            }
        });
    }

    @Override
    public void getDataHttpFail(BaseException exception) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops it from updating tvSmsCode after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess(String msg) {
        Bundle bundle = new Bundle();
        // The phone saved at the last code-button tap goes on to SetPwdActivity under "phone".
        bundle.putString("phone",phone);
        gotoActivity(SetPwdActivity.class, true,bundle);
    }

    @OnClick({R2.id.back_iv, R2.id.tv_sms_code, R2.id.tv_next, R2.id.iv_img_code})
    public void onViewClicked(View view) {
        // Back and image-code taps are handled here; the checks below test other ids, so a single
        // click runs only one branch.
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.iv_img_code) {
            updateImgCode();
        }

        if (view.getId() == R.id.tv_sms_code) {
            phone = etPhone.getText().toString();
            if (EmptyUtils.isEmpty(phone)) {
                ToastUtils.showShortToast(R.string.login_phone_hint);
                return;
            }
            presenter.checkPhone(activity,phone);
        }

        // Next needs only the entered text-message code; the phone comes from the earlier
        // code-button tap.
        if (view.getId() == R.id.tv_next) {
            smsCode = etCode.getText().toString();
            if (EmptyUtils.isEmpty(smsCode)) {
                ToastUtils.showShortToast(R.string.register_code_hint);
                return;
            }
            presenter.checkCode(activity, phone, smsCode);
        }
    }

    private void updateImgCode() {
        CommonRequestManager.getInstance().getImgCode(this, new HttpModelCallback.HttpModelStringCallback() {
            @Override
            public void onSuccess(Object msg) {
                // The captcha bitmap is given rounded corners of 19dp converted to pixels; if
                // loading fails, the previous image stays.
                ivImgCode.setImageBitmap(ImageUtils.toRoundCorner((Bitmap) msg, SizeUtils.dp2px(19f)));
            }

            @Override
            public void onFail(BaseException exception) {
            }
        });
    }
}
