/*
 * Changes the account password and decides where the user lands afterwards. The save menu checks
 * the old password, new password and confirmation in that order and stops at the first problem
 * with a toast. Only when all three are present and the two new entries match does it call the
 * presenter with the old and new passwords. The presenter's success callback stores the new
 * password locally and may send the user home. The RETURN_TOLOGIN and RETURN_TOHOME intent flags
 * shape both the success path and the back path.
 */
package com.prinetra.campus.component_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineChangePwdBinding;
import com.prinetra.campus.component_mine.presenter.ChangePwdPresenter;
import com.prinetra.campus.component_mine.view.ChangePwdView;

public class ChangePwdActivity extends BaseMvpActivity<ChangePwdView, ChangePwdPresenter> implements ChangePwdView {

    EditText originalEt;
    EditText newEt;
    EditText confirmEt;

    private String oldPwd;
    /**
     * Holds the new password from the last save tap; onSuccess stores this field, not its own
     * argument.
     */
    private String pwd;
    private String confirmPwd;
    private MineChangePwdBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_change_pwd;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (MineChangePwdBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public ChangePwdPresenter initPresenter() {
        return new ChangePwdPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        originalEt = findViewById(R.id.original_et);
        newEt = findViewById(R.id.new_et);
        confirmEt = findViewById(R.id.confirm_et);
        TitleCommonBean bean =
                new TitleCommonBean.Builder()
                        .setTitle(getString(R.string.setting_pwd))
                        .setMenu1(getString(R.string.save))
                        .setCommonClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                // The title-bar back arrow goes through onBackPressed, so the same
                                // flag-based handling applies to it.
                                onBackPressed();
                            }
                        })
                        .setMenuClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                // No field is trimmed, so a value of only spaces passes these
                                // emptiness checks.
                                oldPwd = originalEt.getText().toString();
                                if (TextUtils.isEmpty(oldPwd)) {
                                    ToastUtils.showShortToast(R.string.register_pwd_hint);
                                    return;
                                }
                                pwd = newEt.getText().toString();
                                if (EmptyUtils.isEmpty(pwd)) {
                                    ToastUtils.showShortToast(R.string.register_pwd_hint);
                                    return;
                                }
                                confirmPwd = confirmEt.getText().toString();
                                if (EmptyUtils.isEmpty(confirmPwd)) {
                                    ToastUtils.showShortToast(R.string.login_pwd_hint);
                                    return;
                                }
                                // The match is exact and case-sensitive; "Abc1" against "abc1" is
                                // rejected with the mismatch toast.
                                if (!pwd.equals(confirmPwd)) {
                                    ToastUtils.showShortToast(R.string.forget_pwd_same_tip);
                                    return;
                                }
                                // The confirmation is used only for the local comparison and is
                                // not sent.
                                presenter.changePwd(activity, oldPwd, pwd);
                            }
                        }).build();
        mBinding.setTitle(bean);
    }

    @Override
    public void onSuccess(String pwd) {
        // The argument here is a message shown to the user; the new password is read from the
        // field set at save time.
        ToastUtils.showShortToast(pwd);
        SPUtils.getInstance().put("pwd", this.pwd);
        boolean returnLogin = getIntent().getBooleanExtra("RETURN_TOLOGIN",false);
        boolean returnHome = getIntent().getBooleanExtra("RETURN_TOHOME",false);

        // Either flag sends the user home before this screen finishes.
        if (returnLogin || returnHome) {
            ParentUtil.tryGoHome(this);
        }
        finishPost();
    }

    @Override
    public void getDataHttpFail(BaseException e) {
    }

    @Override
    protected void initListener() {

    }

    /**
     * RETURN_TOLOGIN is checked first, so it wins when both flags are set. In the two flag
     * branches super.onBackPressed is never called, so this method does not close the screen
     * itself.
     */
    @Override
    public void onBackPressed() {
        boolean returnLogin = getIntent().getBooleanExtra("RETURN_TOLOGIN",false);
        boolean returnHome = getIntent().getBooleanExtra("RETURN_TOHOME",false);

        if (returnLogin) {
            // Both logout callbacks are empty, so nothing on this screen reacts to the logout
            // result.
            CommonRequestManager.getInstance().logout(activity, new HttpModelCallback.HttpModelGsonCallback<String>() {

                @Override
                public void onFail(Throwable throwable) {

                }

                @Override
                public void onSuccess(String pwd) {

                }
            }, false, true, true);
        }
        else if (returnHome) {
            ParentUtil.tryGoHome(this);
        }
        else {
            super.onBackPressed();
        }
    }
}
