/*
 * Shows the replacement-card order (photo, name, student number, fee, school address) and lets the
 * user choose WeChat Pay or Alipay and pay. RemakeCardActivity's extras supply the ChildBean, the
 * LocalMedia photo and c_guid. Pay now asks the presenter for pay info using the child id, the pay
 * type, the device IP, the address and c_guid. The presenter answers through
 * onGetWeiChatPayInfoSuccess or onGetAliPayInfoSuccess, which hand the parameters to PayAPI. When
 * the payment SDK reports success, checkIsPaySuccess asks the server to confirm, and
 * onQueryPaySuccess opens the success screen with the order number.
 */
package com.prinetra.campus.component_mine.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.NumBean.NumBean;
import com.prinetra.app.common_work_parents.bean.WechatPayBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.NetworkUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakePayInfoBinding;
import com.prinetra.campus.component_mine.presenter.RemakeCardPayInfoPresenter;
import com.prinetra.campus.component_mine.view.RemakeCardPayInfoView;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.campus.paylibrary.PayAPI;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.luck.picture.lib.entity.LocalMedia;

public class RemakeCardPayInfoActivity extends BaseMvpActivity<RemakeCardPayInfoView, RemakeCardPayInfoPresenter> implements RemakeCardPayInfoView {
    ImageView mIvHead;
    AppBarLayout mLayoutAppBarLayout;
    TextView mTvName;
    TextView mTvCardNumber;
    TextView mTvPrice;
    TextView mTvSchool;
    TextView mTvSendAddress;
    TextView mTvClass;
    ImageView mIvWechat;
    RelativeLayout mRlWechatPay;
    ImageView mIvWechatPaySelect;
    ImageView mIvAlipay;
    RelativeLayout mRlAlipay;
    ImageView mIvAlipayPaySelect;
    TextView mTvPayNow;
    private MineActivityRemakePayInfoBinding mBinding;
    private LocalMedia mLocalMedia;
    private ChildBean mChildBean;
    private Bundle mBundle;
    private String mCGuid;
    /**
     * The pay type code is "2" for WeChat and "1" for Alipay; it is sent to getPayInfo, and the
     * same codes are passed to checkIsPaySuccess.
     */
    private String mType = "2";
    /**
     * Built once in initViews, shown in two text views and sent with the pay request.
     */
    private String mAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_remake_pay_info;
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        mBinding = (MineActivityRemakePayInfoBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    public RemakeCardPayInfoPresenter initPresenter() {
        return new RemakeCardPayInfoPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.setTitle(
                new TitleCommonBean.Builder().setTitle(getString(R.string.remake_card))
                        .setCommonClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                finishPost();
                            }
                        })
                        .build()
        );
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mChildBean = (ChildBean) bundle.getSerializable("CHILDBEAN");
            mLocalMedia = bundle.getParcelable("LocalMedia");
            mCGuid = bundle.getString("c_guid");
            mBundle = bundle;
        }
        if (mLocalMedia != null) {
            // Uses getPath; when the photo came from a download, path and cut path are the same
            // url.
            ImageLoaderUtil.getInstance().loadCornerImg(mLocalMedia.getPath(), mIvHead, R.color.bg_e3e3e3, 4);
        }
        if (mChildBean != null) {
            mTvName.setText(mChildBean.getName());
            mTvCardNumber.setText("学号：" + mChildBean.getXuehao());
            mTvPrice.setText(mChildBean.getXiaopai_fee() + "元");

            // Example: city A, area B and school C give "A-B-C"; a null city or area gives "-C"; a
            // null school gives "A-B"; if all are null the result is "".
            mAddress = "";
            if (mChildBean.getCityname() != null && mChildBean.getAreaname() != null) {
                mAddress += mChildBean.getCityname() + "-" + mChildBean.getAreaname();
            }
            if (mChildBean.getSchname() != null) {
                mAddress += "-" + mChildBean.getSchname();
            }
            mTvSchool.setText(mAddress);
            mTvSendAddress.setText(mAddress);
            mTvClass.setText(mChildBean.getBanji());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    public void onViewClicked(View view) {
        // Tapping either the row or its selection icon selects that method and swaps the two
        // selection images.
        if (view.getId() == R.id.rl_wechat_pay || view.getId() == R.id.iv_wechat_pay_select) {
            mIvAlipayPaySelect.setImageResource(R.drawable.recharge_pay_type_not_selected);
            mIvWechatPaySelect.setImageResource(R.drawable.recharge_pay_type_selected);
            mType = "2";
        } else if (view.getId() == R.id.rl_alipay || view.getId() == R.id.iv_alipay_pay_select) {
            mIvAlipayPaySelect.setImageResource(R.drawable.recharge_pay_type_selected);
            mIvWechatPaySelect.setImageResource(R.drawable.recharge_pay_type_not_selected);
            mType = "1";
        } else if (view.getId() == R.id.tv_pay_now) {
            startPay();
        }
    }

    private void startPay() {
        // mCGuid ties this payment to the request the previous screen submitted.
        presenter.getPayInfo(this, mChildBean.getId(), mType, NetworkUtils.getIPAddress(true), mAddress, mCGuid);
    }

    @Override
    public void onGetWeiChatPayInfoSuccess(WechatPayBean wechatPayBean) {
        // The app id goes into the WeChat request together with the server-signed fields from
        // wechatPayBean.
        String APPID = "WECHAT_APP_ID_PLACEHOLDER";
        PayAPI.getInstance()
                .sendPayRequest(
                        new WechatPayReq.Builder()
                                .setAppId(APPID)
                                .setNonceStr(wechatPayBean.getNonce_str())
                                .setPackageValue(wechatPayBean.getPackageX())
                                .setPartnerId(wechatPayBean.getPartnerid())
                                .setPrepayId(wechatPayBean.getPrepayid())
                                .setSign(wechatPayBean.getSign())
                                .setTimeStamp(wechatPayBean.getTimestamp())
                                .with(activity)
                                .create()
                                .setOnWechatPayListener(new WechatPayReq.OnWechatPayListener() {
                                    @Override
                                    public void onPaySuccess(int errCode) {
                                        // SDK success is not treated as final; the server is
                                        // queried with type "2" before the success screen opens.
                                        checkIsPaySuccess("2");
                                    }

                                    @Override
                                    public void onPayFailure(int errCode) {

                                    }
                                })
                );
    }

    @Override
    public void onQueryPaySuccess(NumBean bean) {
        toast(R.string.pay_success_remake_card);
        // The order number is added to the shared bundle so the success screen receives it along
        // with the child and photo.
        mBundle.putString("ORDER_NUMBER", bean.getNum());
        gotoActivity(RemakeCardPaySuccessActivity.class, true, mBundle);
    }

    @Override
    public void onGetAliPayInfoSuccess(String aliPayInfo) {
        PayAPI.getInstance()
                .sendPayRequest(
                        new AlipayReq.Builder()
                                .setPayInfo(aliPayInfo)
                                .with(this)
                                .create()
                                .setOnAliPayListener(new AlipayReq.OnAliPayListener() {
                                    // Only onPaySuccess leads to a server query; the confirming
                                    // and failure callbacks take no action.
                                    @Override
                                    public void onPaySuccess(String code) {
                                        checkIsPaySuccess("1");
                                    }

                                    @Override
                                    public void onPayConfirmimg(String code) {

                                    }

                                    @Override
                                    public void onPayFailure(String code) {

                                    }
                                })
                );
    }

    private void checkIsPaySuccess(String type) {
        // type is the same code as mType ("1" Alipay, "2" WeChat), and it tells the presenter
        // which channel to check.
        presenter.getIsPaySuccess(this, type);
    }

    @Override
    public void onGetPayInfoFail(BaseException e) {

    }

    @Override
    protected boolean haveBus() {
        return true;
    }
}
