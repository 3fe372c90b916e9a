/*
 * Handles the extra phone verification that LoginActivity opens after a login fails with code
 * "9002". It sends an SMS code to the phone saved in SPUtils, checks the entered code through the
 * presenter, and then repeats the login. The phone and password are never typed here; both come
 * from the "phone" and "pwd" preferences the login screen wrote. getCodeSuccess starts a timer on
 * the send-code view and onDestroy cancels it. After onCheckSuccess, the FROM_HJY_GX flag chooses
 * the password or OAuth login, and both paths share the same child selection and failure handling.
 */
package com.prinetra.campus.component_login.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.TextFormat;
import com.prinetra.app.common_work.utils.TimerCountUtils;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.databinding.LoginActivityLoginCheckBinding;
import com.prinetra.campus.component_login.presenter.LoginCheckPresenter;
import com.prinetra.campus.component_login.view.LoginCheckView;

public class LoginCheckActivity extends BaseMvpActivity<LoginCheckView, LoginCheckPresenter> implements LoginCheckView {

    private static final String TAG = "LoginCheckActivity";

    /**
     * At most one timer exists at a time, because a new code result cancels the old one before
     * replacing it.
     */
    private TimerCountUtils timer;
    private String mSmsCode;
    private LoginActivityLoginCheckBinding mBinding;

    /**
     * Going back both closes the screen and sends a logout request whose outcome is ignored.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonRequestManager.getInstance().logout(activity, new HttpModelCallback.HttpModelGsonCallback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFail(Throwable e) {

            }
        }, false, true, true);
    }

    @Override
    public LoginCheckPresenter initPresenter() {
        return new LoginCheckPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        mBinding = (LoginActivityLoginCheckBinding) super.getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_login_check;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.login_phone_check))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        // The title's back control goes through onBackPressed, so it triggers the
                        // logout as well.
                        onBackPressed();
                    }
                })
                .build());
        // Only shows the saved phone; the code requests send the stored value, not this field's
        // text.
        mBinding.phoneEt.setText(SPUtils.getInstance().getString("phone"));


    }

    @Override
    public void initData() {
        // The YiTong formats carry no %s placeholder, so no phone number goes into those texts.
        ParentUtil.fillCustomerPhone(
                new TextFormat(MjManager.isYiTong() ? "客服电话" : "客服电话：%s", mBinding.tvCustomerPhone),
                new TextFormat(MjManager.isYiTong() ? "3、如果手机已丢失或停用， 请致电客服 。" : "3、如果手机已丢失或停用， 请致电客服%s 。", mBinding.tvCustomerPhone2)
        );

    }

    @Override
    protected void initListener() {
        mBinding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.register_code_tv) {
                    // An empty saved phone stops the request and shows a hint toast instead.
                    if (EmptyUtils.isEmpty(SPUtils.getInstance().getString("phone"))) {
                        ToastUtils.showShortToast(R.string.login_phone_hint);
                        return;
                    }
                    presenter.getCode(activity, SPUtils.getInstance().getString("phone"));
                } else if (v.getId() == R.id.register_btn) {

                    mSmsCode = mBinding.codeEt.getText().toString();
                    if (EmptyUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShortToast(R.string.register_code_hint);
                        return;
                    }
                    // Sends the saved phone, the entered code and the saved password together.
                    presenter.check(activity, SPUtils.getInstance().getString("phone"),mSmsCode,SPUtils.getInstance().getString("pwd"));
                }
            }
        });

    }

    @Override
    public void getCodeSuccess(String s) {
        if (timer != null) {
            timer.cancel();
        }
        // 60 * 1000 ms in total with 1000 ms ticks, which is 60 one-second steps.
        timer = new TimerCountUtils(60 * 1000, 1000, mBinding.registerCodeTv);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no further ticks reach the view once the screen
        // is torn down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void getCodeFail(BaseException e) {

    }

    @Override
    public void getDataHttpFail(BaseException e) {

    }

    @Override
    public void onCheckSuccess(String s) {
        // Despite the names, these hold the saved phone and password, which are sent as login
        // credentials.
        String auth_code = SPUtils.getInstance().getString("phone");
        String auth_secret = SPUtils.getInstance().getString("pwd");
        // The flag defaults to false, so without a stored FROM_HJY_GX the password login is used.
        if (!SPUtils.getInstance().getBoolean("FROM_HJY_GX",false)) {
            CommonRequestManager.getInstance().login(this, auth_code, auth_secret, false, new HttpModelCallback.HttpModelGsonCallback<String>(){
                @Override
                public void onSuccess(String data) {
                    // Same choice as LoginActivity.goHome, the first child with status "1"; with
                    // no match, CHILD_POSITION keeps whatever value it already held.
                    int i = 0;
                    while (i < Constants.childlist.size()) {
                        if (Constants.childlist.get(i).getStatus().equals("1")) {
                            Constants.CHILD_POSITION = i;
                            Constants.child_stuid = Constants.childlist.get(i).getId();
                            break;
                        }
                        i++;
                    }
                    ParentUtil.loginSuccess(LoginCheckActivity.this);
                }

                @Override
                public void onFail(Throwable e) {
                    // Every failure is treated as a BaseException so that its code can be read.
                    BaseException baseException = (BaseException) e;
                    // Same branches as LoginActivity.getDataHttpFail, except that credentials are
                    // not saved again and no captcha is refreshed.
                    if (baseException.getCode().equals("100001")) {


                        if (!ParentUtil.handleLoginSuccess(LoginCheckActivity.this)) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("BACK_TO_LOGIN", true);
                            gotoActivity(BindCheckInfoActivity.class, true, bundle);
                        }
                    } else if (baseException.getCode().equals("9002")) {
                        // "9002" opens another LoginCheckActivity for a fresh verification.
                        gotoActivity(LoginCheckActivity.class);
                    } else if (!baseException.getCode().equals("1603")) {
                        toast(baseException.getDisplayMessage());
                    }

                }
            });
        } else {
            // The OAuth login sends no phone or password, and its success and failure handling
            // repeat the password path.
            CommonRequestManager.getInstance().login_oauth(this, new HttpModelCallback.HttpModelGsonCallback<String>(){
                @Override
                public void onSuccess(String data) {
                    int i = 0;
                    while (i < Constants.childlist.size()) {
                        if (Constants.childlist.get(i).getStatus().equals("1")) {
                            Constants.CHILD_POSITION = i;
                            Constants.child_stuid = Constants.childlist.get(i).getId();
                            break;
                        }
                        i++;
                    }
                    ParentUtil.loginSuccess(LoginCheckActivity.this);
                }

                @Override
                public void onFail(Throwable e) {
                    BaseException baseException = (BaseException) e;
                    if (baseException.getCode().equals("100001")) {


                        if (!ParentUtil.handleLoginSuccess(LoginCheckActivity.this)) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("BACK_TO_LOGIN", true);
                            gotoActivity(BindCheckInfoActivity.class, true, bundle);
                        }
                    } else if (baseException.getCode().equals("9002")) {
                        gotoActivity(LoginCheckActivity.class);
                    } else if (!baseException.getCode().equals("1603")) {
                        toast(baseException.getDisplayMessage());
                    }

                }
            });
        }
    }
}
