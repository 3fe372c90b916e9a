/*
 * Runs the parent login screen: it reads the phone and password, asks the presenter to log in, and
 * reacts to the presenter's success or failure callbacks by saving the credentials and choosing
 * the next screen. initData first requests the app URL configuration. onGetSuccess stores the
 * agreement and enroll URLs in SPUtils, where onViewClicked later reads them, and then loads the
 * image captcha. Views come from two sources: mBinding for data-bound layout views, and
 * phoneEt/pwdEt, which doLogin reads and which must be assigned before any login click.
 */
package com.prinetra.campus.component_login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.ScanType;
import com.prinetra.app.common_work.bean.TextFormat;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work.view.EditTextWithDel;
import com.prinetra.app.common_work_parents.bean.UrlConfigBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.ImageUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.databinding.LoginActivityLoginBinding;
import com.prinetra.campus.component_login.presenter.loginPresenter;
import com.prinetra.campus.component_login.view.loginView;

public class LoginActivity extends BaseMvpActivity<loginView, loginPresenter> implements loginView {
    private static final String TAG = "LoginActivity";
    private LoginActivityLoginBinding mBinding;
    EditTextWithDel phoneEt;
    EditTextWithDel pwdEt;
    /**
     * Last submitted values, set only by doLogin; goHome and getDataHttpFail save them under the
     * "phone" and "pwd" keys that LoginCheckActivity reads back.
     */
    private String phone;
    private String pwd;

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        mBinding = (LoginActivityLoginBinding) super.getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_login;
    }

    @Override
    public loginPresenter initPresenter() {
        return new loginPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.layoutSetDomain.setVisibility(View.GONE);
        // Passing 0 for both animations removes the transition; finish repeats this so leaving the
        // screen is instant too.
        overridePendingTransition(0, 0);

        // The book and bottom layouts show only when MjManager.getMjType() returns 1.
        mBinding.layoutBook.setVisibility(MjManager.getMjType() == 1 ? View.VISIBLE : View.GONE);
        mBinding.layoutBottom.setVisibility(MjManager.getMjType() == 1 ? View.VISIBLE : View.GONE);

        // This click handler opens the scan component's home action through CC, passing
        // ScanType.ALL in a bundle under the SCAN_TYPE key.
        mBinding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(WorkConstants.Companion.getSCAN_TYPE(), ScanType.ALL);
                CC.obtainBuilder("scan_component")
                    .setActionName("scan_component_action_gohome")
                    .addParam("bundle", bundle)
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            result.isSuccess();
                        }
                    });
            }
        });
        if (MjManager.isWeifang()) {
            mBinding.registerTv.setVisibility(View.GONE);
            mBinding.importTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // Reset here so goHome falls back to the first child when no child has status "1".
        Constants.CHILD_POSITION = 0;
        presenter.getCommonAppUrl(activity);
    }

    @Override
    public void onSuccess() {
        goHome();
    }

    /**
     * Saves the credentials, then picks the first child whose status is "1": for statuses
     * ["0","1","1"], CHILD_POSITION becomes 1 and child_stuid becomes that child's id. With no
     * match or an empty list, CHILD_POSITION keeps the 0 set in initData.
     */
    public void goHome() {
        SPUtils.getInstance().put("phone", phone);
        SPUtils.getInstance().put("pwd", pwd);
        int i = 0;
        while (i < Constants.childlist.size()) {
            if (Constants.childlist.get(i).getStatus().equals("1")) {
                Constants.CHILD_POSITION = i;
                Constants.child_stuid = Constants.childlist.get(i).getId();
                break;
            }
            i++;
        }

        ParentUtil.loginSuccess(this);
    }

    @Override
    public void getDataHttpFail(BaseException e) {
        // Branches on the failure code. "100001" saves the credentials and, unless
        // handleLoginSuccess returns true, opens BindCheckInfoActivity. "9002" saves them and
        // opens LoginCheckActivity for a code check on the saved phone. "1603" shows nothing, and
        // any other code shows the server's display message.
        if (e.getCode().equals("100001")) {
            SPUtils.getInstance().put("phone", phone);
            SPUtils.getInstance().put("pwd", pwd);
            if (!ParentUtil.handleLoginSuccess(this)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("BACK_TO_LOGIN", true);
                gotoActivity(BindCheckInfoActivity.class, true, bundle);
            }
        } else if (e.getCode().equals("9002")) {
            SPUtils.getInstance().put("phone", phone);
            SPUtils.getInstance().put("pwd", pwd);
            gotoActivity(LoginCheckActivity.class);
        } else if (!e.getCode().equals("1603")) {
            toast(e.getDisplayMessage());
        }
        // Every failure loads a new captcha, so a retry never reuses the old image code.
        updateImgCode();
    }

    @Override
    protected void initListener() {

    }
    @Override
    public void onGetSuccess(UrlConfigBean data) {
        // onViewClicked reads these keys back when the user opens the user or privacy agreement.
        SPUtils.getInstance().put("protected_agreement_url", data.getProtected_agreement_url());
        SPUtils.getInstance().put("agreement_url", data.getAgreement_url());
        SPUtils.getInstance().put("enroll_url", data.getEnroll_url());
        updateImgCode();
        // The %s in the format receives the customer phone; the YiTong case passes an empty
        // format.
        ParentUtil.fillCustomerPhone(new TextFormat(
                MjManager.isYiTong() ? "" : "客服电话：%s",
                mBinding.tvCustomerPhone
        ));
    }

    /**
     * Shared click target for every view registered in LoginActivity_ViewBinding, with dispatch by
     * view id.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.login_btn) {
            doLogin(false);
        } else if (view.getId() == R.id.register_tv) {
            gotoActivity(RegisterActivity.class);

        } else if (view.getId() == R.id.iv_img_code) {
            updateImgCode();
        } else if (view.getId() == R.id.forget_tv) {
            gotoActivity(ForgetActivity.class);
        } else if (view.getId() == R.id.import_tv) {
            Bundle bundle = new Bundle();
            bundle.putString("str", "0");
            bundle.putBoolean("IS_COMPLETE", true);
            gotoActivity(SelectCityActivity.class, false, bundle);
        } else if (view.getId() == R.id.tv_user_rule) {
            WebBrowserActivity.goHere(activity, SPUtils.getInstance().getString("agreement_url"), null, true);
        } else if (view.getId() == R.id.tv_private_rule) {
            WebBrowserActivity.goHere(activity, SPUtils.getInstance().getString("protected_agreement_url"), null, true);
        }
    }

    /**
     * useFace picks the request variant: false sends the typed captcha and "0", while true sends
     * an empty captcha and "1". Only false is passed in this class. An empty phone or password
     * shows a toast and returns without sending a request.
     */
    private void doLogin(boolean useFace) {
        phone = phoneEt.getText().toString();
      pwd = pwdEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(R.string.login_user_tip);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast(R.string.login_pwd_tip);
            return;
        }
        presenter.login(this, phone,pwd, useFace ? "" : mBinding.etImgCode.getText().toString(), useFace ? "1" : "0");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateImgCode() {
        CommonRequestManager.getInstance().getImgCode(this, new HttpModelCallback.HttpModelStringCallback() {
            @Override
            public void onSuccess(Object object) {
                Bitmap bitmap = (Bitmap) object;
                // The corner radius is 19dp converted to pixels for the device density.
                mBinding.ivImgCode.setImageBitmap(ImageUtils.toRoundCorner(bitmap, SizeUtils.dp2px(19)));
            }

            @Override
            public void onFail(BaseException e) {
            }
        });
    }
}
