/*
 * Shows a centered popup with an HTML notice taken from a PippBean and three actions: close, open
 * the privacy agreement in the in-app browser, and accept. The caller passes a listener to the
 * constructor and must call setPippBean before the popup is created, because onCreate reads the
 * bean's detail once to fill the text.
 */
package com.prinetra.app.common_work_parents.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.PippBean;
import com.prinetra.app.common_work_parents.databinding.CustomUserinfoProtectGuidePopBinding;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class HomeUserInfoProtectPopup extends CenterPopupView {
    private OnClickListener listener;
    private PippBean pippBean;

    public HomeUserInfoProtectPopup(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_userinfo_protect_guide_pop;
    }

    public void setPippBean(PippBean pippBean) {
        this.pippBean = pippBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CustomUserinfoProtectGuidePopBinding binding = DataBindingUtil.bind(getPopupImplView());
        // Html.fromHtml turns the detail's markup into styled text. pippBean must be set by now,
        // since its detail is read directly with no null check.
        binding.tvUpdateMsg.setText(Html.fromHtml(pippBean.getDetail()));
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.iv_close) {
                    if (listener != null) listener.onExitClick();
                    dismiss();
                } else if (i == R.id.tv_look_privacy) {
                    // The agreement URL is read from SPUtils under the key
                    // protected_agreement_url. Unlike close and accept, this action leaves the
                    // popup open, so it is still there after the browser closes.
                    WebBrowserActivity.goHere(getContext(),
                            SPUtils.getInstance().getString("protected_agreement_url"),
                            null, true);
                    if (listener != null) listener.onLookPrivacyClick();
                } else if (i == R.id.tv_yes) {
                    if (listener != null) listener.onYesClick();
                    dismiss();
                }
            }
        });
    }

    public interface OnClickListener {
        void onExitClick();

        void onLookPrivacyClick();

        void onYesClick();
    }
}
