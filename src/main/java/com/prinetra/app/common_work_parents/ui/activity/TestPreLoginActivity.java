/*
 * Provides a test login screen that prefills the phone and password from SPUtils. On click it
 * requests READ_PHONE_STATE, saves the typed values back to SPUtils, and logs in through
 * CommonRequestManager. On success it opens the activity held in the static testGoClass.
 */
package com.prinetra.app.common_work_parents.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.SimpleActivity;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.databinding.ActivityPreloginTestBinding;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.utils.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class TestPreLoginActivity extends SimpleActivity {
    /**
     * Must be assigned by other code before a login succeeds, since the success callback navigates
     * to it.
     */
    public static Class<? extends Activity> testGoClass;
    private ActivityPreloginTestBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prelogin_test;
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        mBinding = (ActivityPreloginTestBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These fallback defaults apply only when nothing has been saved under "phone" or "pwd"
        // yet.
        String phone = SPUtils.getInstance().getString("phone", "00000000000");
        String pwd = SPUtils.getInstance().getString("pwd", "PASSWORD_PLACEHOLDER");
        mBinding.etPhone.setText(phone);
        mBinding.etPwd.setText(pwd);
    }

    @Override
    protected void initListener() {
        mBinding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                new RxPermissions(TestPreLoginActivity.this).
                        request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                final String phone = mBinding.etPhone.getText().toString();
                                String pwd = mBinding.etPwd.getText().toString();
                                // The values are saved before the request, so they prefill the
                                // next visit even if the login fails.
                                SPUtils.getInstance().put("phone", phone);
                                SPUtils.getInstance().put("pwd", pwd);
                                CommonRequestManager.getInstance()
                                        .login(TestPreLoginActivity.this, phone, pwd, true, new HttpModelCallback.HttpModelGsonCallback<String>() {
                                            @Override
                                            public void onSuccess(String originData) {
                                                gotoActivity(testGoClass, false);
                                            }

                                            // A failed login shows nothing and leaves the screen
                                            // open.
                                            @Override
                                            public void onFail(Throwable error) {

                                            }
                                        });
                            }
                        });

            }
        });
    }

    @Override
    protected void initData() {

    }

}
