/*
 * Centered popup that announces an app update. It shows the new version, a numbered list of
 * changes and a note on whether Wi-Fi is connected. The close, later and update buttons each call
 * their own listener method, and any click on a bound view closes the popup.
 */
package com.prinetra.app.common_work_parents.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.UpdateBean;
import com.prinetra.app.common_work_parents.databinding.CustomCheckUpdatePopBinding;
import com.prinetra.baselibrary.utils.NetworkUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class HomeCheckUpdatePopup extends CenterPopupView {

    private UpdateBean updateBean;
    private OnClickListener listener;

    public HomeCheckUpdatePopup(Context context, UpdateBean updateBean, OnClickListener listener) {
        super(context);
        this.updateBean = updateBean;
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        return SizeUtils.sizeOfPixel(R.dimen.dimen_1146);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_check_update_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CustomCheckUpdatePopBinding mBinding = DataBindingUtil.bind(getPopupImplView());


        // Lets the change list scroll inside its TextView when the text is longer than the view.
        mBinding.tvUpdateMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.tvVersionName.setText("发现新版本 V" + updateBean.getVer());

        // The change items arrive as one string separated by '#'. For example, "fix login#faster
        // sync" becomes the 更新内容： header followed by the lines "1、fix login" and "2、faster sync".
        String[] arrayDescriptions = updateBean.getContent().split("#");
        StringBuilder sbDescription = new StringBuilder();
        sbDescription.append("更新内容：");

        for (int i = 0; i < arrayDescriptions.length; i++) {
            sbDescription.append("\n" + (i + 1) + "、" + arrayDescriptions[i]);
        }
        mBinding.tvUpdateMsg.setText(sbDescription.toString());


        // The network type is checked once, at creation, and the text does not follow later
        // network changes.
        mBinding.tvNetworkStatus.setText(NetworkUtils.isWifiConnected() ?
                "当前网络环境为WIFI环境，您可点击下载更新" : "当前使用数据网络，请注意流量消耗");


        mBinding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_close) {
                    if (listener != null) {
                        listener.onExitClick();
                    }
                } else if (id == R.id.tv_next_time) {
                    if (listener != null) {
                        listener.onNextRemindClick();
                    }
                } else if (id == R.id.tv_update_now) {
                    if (listener != null) {
                        listener.onUpdateNowClick();
                    }
                }
                // Runs for every click, including ids that match none of the branches above.
                dismiss();
            }
        });
    }


    public interface OnClickListener {
        void onExitClick();

        void onNextRemindClick();

        void onUpdateNowClick();
    }
}
