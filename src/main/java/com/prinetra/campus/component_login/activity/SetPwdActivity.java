/*
 * Takes a new password and its confirmation for the phone number passed in the launching intent
 * and checks them locally. If they pass, it hands them to the presenter to change the password,
 * and the presenter's success callback returns to the login screen. The view fields and the click
 * routing to onViewClicked are set up by SetPwdActivity_ViewBinding.
 */
package com.prinetra.campus.component_login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.view.EditTextWithDel;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.presenter.SetPwdPresenter;
import com.prinetra.campus.component_login.view.SetPwdView;

public class SetPwdActivity extends BaseMvpActivity<SetPwdView, SetPwdPresenter>
        implements SetPwdView {
    /**
     * These view fields are package-private because SetPwdActivity_ViewBinding assigns them
     * directly, so they must not be made private.
     */
    ImageView backIv;
    TextView titleTv;
    EditTextWithDel etPwd;
    EditTextWithDel etConfirmPwd;
    TextView tvFinish;

    private String phone;
    private String pwd;
    private String confirmPwd;

    @Override
    protected void setContentViewByBinding(int resId) {
        getContentViewByBinding(resId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_set_pwd;
    }

    @Override
    public SetPwdPresenter initPresenter() {
        return new SetPwdPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        backIv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.find_pwd);
        // The number comes from the "phone" extra and is passed unchanged to changePwd, so a
        // missing extra reaches the presenter as null.
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSuccess(String msg) {
        // The message text is ignored, and a successful change simply opens LoginActivity.
        gotoActivity(LoginActivity.class, true);
    }

    @Override
    public void getDataHttpFail(BaseException e) {

    }

    /**
     * Back and finish clicks both arrive here, and the view id decides which one it is.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.tv_finish) {
            pwd = etPwd.getText().toString();
            confirmPwd = etConfirmPwd.getText().toString();
            // The checks run in order: an empty password shows the hint, then a mismatch such as
            // "abc" against "abd" shows the mismatch tip, and in both cases no request is sent.
            if (EmptyUtils.isEmpty(pwd)) {
                ToastUtils.showShortToast(R.string.login_pwd_hint);
                return;
            }
            if (!pwd.equals(confirmPwd)) {
                ToastUtils.showShortToast(R.string.forget_pwd_same_tip);
                return;
            }
            presenter.changePwd(activity, phone, pwd);
        }
    }
}
