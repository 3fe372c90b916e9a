/*
 * Centered promotional popup that shows an ad image and title from an AdBean and lets the user
 * close it or open its link. setAdBean must be called before the popup is created, because
 * onCreate reads the bean to load the image and the text.
 */
package com.prinetra.app.common_work_parents.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.AdBean;
import com.prinetra.app.common_work_parents.databinding.CustomExercisePopBinding;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class HomeExercisePopup extends CenterPopupView {

    /**
     * Set through setAdBean rather than the constructor.
     */
    private AdBean adBean;
    private OnClickListener listener;

    public HomeExercisePopup(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_exercise_pop;
    }

    public void setAdBean(AdBean adBean) {
        this.adBean = adBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CustomExercisePopBinding mBinding = DataBindingUtil.bind(getPopupImplView());


        // Loads the ad image into ivExercise, passing R.drawable.bg_splash and the dimen_12 size
        // in pixels to loadCornerImg.
        ImageLoaderUtil.getInstance().loadCornerImg(adBean.getImg(), mBinding.ivExercise, R.drawable.bg_splash, SizeUtils.sizeOfPixel(R.dimen.dimen_12));

        mBinding.tvVersionName.setText(adBean.getTitle());

        mBinding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                // Clicks on views other than the two buttons are ignored and leave the popup open.
                int id = v.getId();
                if (id == R.id.tv_close) {
                    if (listener != null) {
                        listener.onExitClick();
                    }
                    dismiss();
                } else if (id == R.id.tv_join_now) {
                    if (listener != null) {
                        listener.onJoinClick();
                    }
                    WebBrowserActivity.goHere(getContext(), adBean.getRedirect_url(), null, true);
                    dismiss();
                }
            }
        });
    }


    public interface OnClickListener {
        void onExitClick();

        void onJoinClick();
    }
}
