/*
 * Drives a phone registration screen: the user loads an image captcha, requests an SMS code, then
 * submits phone, SMS code and password through RegisterPresenter. Clicks reach onViewClicked
 * through RegisterActivity_ViewBinding, which also fills the package-private view fields. The
 * phone saved by a code-button click is reused by onCheck when the SMS is sent, and a successful
 * send starts a countdown that is held in timer. onSuccess then logs in with the phone and
 * password stored in SPUtils, picks the first child whose status is "1" and hands off to
 * ParentUtil.loginSuccess; a failed login is routed by its error code.
 */
package com.prinetra.campus.component_login.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.TextFormat;
import com.prinetra.app.common_work.utils.TimerCountUtils;
import com.prinetra.app.common_work.view.EditTextWithDel;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.ImageUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.databinding.LoginActivityRegisterBinding;
import com.prinetra.campus.component_login.presenter.RegisterPresenter;
import com.prinetra.campus.component_login.view.RegisterView;

public class RegisterActivity extends BaseMvpActivity<RegisterView, RegisterPresenter> implements RegisterView {


    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_register;
    }

    @Override
    public RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    /**
     * Package-private rather than private so RegisterActivity_ViewBinding can assign them; they
     * stay null until that binder runs.
     */
    TextView registerCodeTv;
    TextView registerBtn;
    EditTextWithDel etImgCode;
    ImageView ivImgCode;
    EditTextWithDel codeEt;
    EditTextWithDel phoneEt;
    EditTextWithDel pwdEt;
    private String phone;
    private String imgCode;
    private String smsCode;
    private String pwd;
    TextView mTvUserRole;
    /**
     * Countdown shown on registerCodeTv; stays null until the first SMS send succeeds.
     */
    private TimerCountUtils timer;

    private LoginActivityRegisterBinding mBinding;

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The cast binding is kept so initViews, initData and initListener can reach the title,
        // click and customer-phone views.
        mBinding = (LoginActivityRegisterBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back action and the extra menu item both call finishPost, so the menu is a second
        // way to leave this screen.
        mBinding.setTitle(new TitleCommonBean.Builder().setTitle(getString(R.string.register)).setCommonClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                finishPost();
            }
        }).setMenu1("手机登录").setMenuClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                finishPost();
            }
        }).build());
        // This handler ignores every click; initListener installs the handler that opens the
        // agreements through the same setter.
        mBinding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {

            }
        });
        updateImgCode();
    }

    @Override
    protected void initData() {
        // The first format has no %s placeholder and the second has one, so only the second leaves
        // a slot for the value ParentUtil fills in.
        ParentUtil.fillCustomerPhone(new TextFormat(MjManager.isYiTong() ? "若遇到问题，请致电客服" : "若遇到问题，请致电客服：%s", mBinding.tvCustomerPhone));
    }

    @Override
    protected void initListener() {
        mBinding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                // Each agreement link opens the URL stored in SPUtils under its own key; any other
                // view id does nothing.
                if (view.getId() == R.id.tv_user_rule) {
                    WebBrowserActivity.goHere(activity, SPUtils.getInstance().getString("agreement_url"), null, true);
                } else if (view.getId() == R.id.tv_private_rule) {
                    WebBrowserActivity.goHere(activity, SPUtils.getInstance().getString("protected_agreement_url"), null, true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the countdown stops writing to registerCodeTv once
        // the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getDataHttpFail(BaseException e) {
        // Any data failure reported to the view fetches a fresh captcha image, replacing the one
        // shown.
        updateImgCode();
    }

    @Override
    public void onCheck(String message) {
        // The image code is read here, not in onViewClicked; if it is empty a toast is shown and
        // no SMS request is made.
        imgCode = etImgCode.getText().toString();
        if (EmptyUtils.isEmpty(imgCode)) {
            ToastUtils.showShortToast(R.string.forget_code_hint);
            return;
        }
        CommonRequestManager.getInstance().sendSms(activity, phone, imgCode, "1", new HttpModelCallback.HttpModelStringCallback() {
            @Override
            public void onFail(BaseException e) {

            }

            @Override
            public void onSuccess(Object model) {
                // A running countdown is cancelled first so two timers never drive the same
                // TextView; the new one runs 60000 ms in 1000 ms steps, which is 60 ticks.
                if (timer != null) timer.cancel();
                timer = new TimerCountUtils(60000, 1000, registerCodeTv);
                timer.start();
            }
        });
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showShortToast(message);
        // Logs in with the phone and pwd stored in SPUtils, not with the values just typed into
        // the form.
        CommonRequestManager.getInstance().login(this, SPUtils.getInstance().getString("phone"), SPUtils.getInstance().getString("pwd"), false, new HttpModelCallback.HttpModelGsonCallback<String>() {
            @Override
            public void onSuccess(String model) {
                // Picks the first child with status "1": for statuses "0","1","1" it sets
                // CHILD_POSITION to 1 and stops, and with no match both globals keep their earlier
                // values.
                for (int i = 0; i < Constants.childlist.size(); i++) {
                    if (Constants.childlist.get(i).getStatus().equals("1")) {
                        Constants.CHILD_POSITION = i;
                        Constants.child_stuid = Constants.childlist.get(i).getId();
                        break;
                    }
                }
                ParentUtil.loginSuccess(RegisterActivity.this);
            }

            @Override
            public void onFail(Throwable e) {
                BaseException exception = (BaseException) e;
                // Code "100001" opens BindCheckInfoActivity with BACK_TO_LOGIN set unless
                // handleLoginSuccess returns true, "9002" opens LoginCheckActivity, "1603" shows
                // nothing, and any other code shows its display message.
                if (exception.getCode().equals("100001")) {
                    if (!ParentUtil.handleLoginSuccess(RegisterActivity.this)) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("BACK_TO_LOGIN", true);
                        gotoActivity(BindCheckInfoActivity.class, true, bundle);
                    }
                } else if (exception.getCode().equals("9002")) {
                    gotoActivity(LoginCheckActivity.class);
                } else if (!exception.getCode().equals("1603")) {
                    toast(((BaseException) e).getDisplayMessage());
                }
            }
        });
    }

    /**
     * Dispatches the three clicks bound in RegisterActivity_ViewBinding by view id; any other id
     * does nothing.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_img_code) {
            updateImgCode();
        } else if (v.getId() == R.id.register_code_tv) {
            phone = phoneEt.getText().toString();
            if (EmptyUtils.isEmpty(phone)) {
                ToastUtils.showShortToast(R.string.login_phone_hint);
                return;
            }
            // Only an empty phone is rejected here; the captcha check and the SMS send follow in
            // onCheck.
            presenter.checkPhone(activity, phone);
        } else if (v.getId() == R.id.register_btn) {
            smsCode = codeEt.getText().toString();
            if (EmptyUtils.isEmpty(smsCode)) {
                ToastUtils.showShortToast(R.string.register_code_hint);
                return;
            }
            pwd = pwdEt.getText().toString();
            if (EmptyUtils.isEmpty(pwd)) {
                ToastUtils.showShortToast(R.string.login_pwd_hint);
                return;
            }
            // The bounds are inclusive, so 5 characters is rejected, 6 and 18 pass, and 19 is
            // rejected; checks run in the order SMS code, empty password, length, and only the
            // first failure is shown.
            if (pwd.length() < 6 || pwd.length() > 18) {
                ToastUtils.showShortToast(R.string.login_pwd_len_hint);
                return;
            }

            // The phone is read again so a number edited after requesting the code is the one sent
            // to register.
            phone = phoneEt.getText().toString();
            presenter.register(this, phone, smsCode, pwd);
        }
    }


    private void updateImgCode() {
        CommonRequestManager.getInstance().getImgCode(this, new HttpModelCallback.HttpModelStringCallback() {
            @Override
            public void onFail(BaseException e) {

            }

            @Override
            public void onSuccess(Object model) {
                // The response is cast straight to a Bitmap, and its corners are rounded with a
                // radius of 19dp converted to pixels before display.
                Bitmap bitmap = ImageUtils.toRoundCorner(((Bitmap) model), SizeUtils.dp2px(19));
                ivImgCode.setImageBitmap(bitmap);
            }
        });
    }
}
