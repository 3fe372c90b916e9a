/*
 * Centered confirmation popup that shows a hint text with cancel and confirm buttons, optional
 * text colors and an optional cancel button. The constructor is private, so callers create
 * instances through CommonHintPopupBuilder. The builder gathers the context, hint, listener and
 * styling, and build copies them onto the popup through its setters. onCreate reads these fields
 * once to style the bound views, then routes button clicks to OnClickListener and dismisses the
 * popup.
 */
package com.prinetra.app.common_work_parents.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.databinding.CustomCommonHintPopBinding;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonHintPopup extends CenterPopupView {

    private int hintColorRes;
    private int cancelColorRes;
    private int sureColorRes;
    /**
     * Defaults to true here, but build always overwrites it with the builder's value, which
     * defaults to false.
     */
    private boolean showCancel=true;

    private CommonHintPopup(Context context,OnClickListener listener,String hint) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.hint = hint;
    }

    private Context mContext;
    private OnClickListener listener;
    private String hint;

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_common_hint_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CustomCommonHintPopBinding mBinding = DataBindingUtil.bind(getPopupImplView());

        // An empty hint leaves whatever text the layout declares.
        if (EmptyUtils.isNotEmpty(hint)) {
            mBinding.tvHint.setText(hint);
        }
        // A value of 0 means no color was given, so the layout's own color is kept. The same rule
        // applies to all three color fields.
        if (hintColorRes>0)
        {
            mBinding.tvHint.setTextColor(ContextCompat.getColor(mContext,hintColorRes));
        }
        if (cancelColorRes>0)
        {
            mBinding.tvCancel.setTextColor(ContextCompat.getColor(mContext,cancelColorRes));
        }
        if (sureColorRes>0)
        {
            mBinding.tvSure.setTextColor(ContextCompat.getColor(mContext,sureColorRes));
        }
        if (showCancel)
        {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvCancel.setVisibility(View.GONE);
        }
        // Only the two button ids are handled. A click on any other view bound to this handler is
        // ignored, and the popup stays open.
        mBinding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Cancel and confirm both dismiss the popup, even when no listener is set.
                if (id == R.id.tv_cancel) {
                    if (listener != null) {
                        listener.onExitClick();
                    }
                    dismiss();
                } else if (id == R.id.tv_sure) {
                    if (listener != null) {
                        listener.onSureClick();
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Each callback runs before dismiss is called.
     */
    public interface OnClickListener {
        void onExitClick();

        void onSureClick();
    }

    public Context getMContext() {
        return mContext;
    }

    public OnClickListener getListener() {
        return listener;
    }

    public String getHint() {
        return hint;
    }

    public int getHintColorRes() {
        return hintColorRes;
    }

    public int getCancelColorRes() {
        return cancelColorRes;
    }

    public int getSureColorRes() {
        return sureColorRes;
    }

    public boolean getShowCancel() {
        return showCancel;
    }

    public void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setHintColorRes(int hintColorRes) {
        this.hintColorRes = hintColorRes;
    }

    public void setCancelColorRes(int cancelColorRes) {
        this.cancelColorRes = cancelColorRes;
    }

    public void setSureColorRes(int sureColorRes) {
        this.sureColorRes = sureColorRes;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    /**
     * Collects the popup settings. The with methods can be chained in any order, and each call to
     * build creates a new popup from the current values.
     */
    public static class CommonHintPopupBuilder {

        private int hintColorRes;
        private int cancelColorRes;
        private int sureColorRes;
        /**
         * Unlike the popup's own field, this defaults to false, so the cancel button appears only
         * after withShowCancel(true).
         */
        private boolean showCancel;

        private CommonHintPopupBuilder(Context context,String hint,OnClickListener listener) {
            this.mContext = context;
            this.listener = listener;
            this.hint = hint;
        }


        public static CommonHintPopupBuilder commonHintPopup(Context context,String hint,OnClickListener listener) {
            return new CommonHintPopupBuilder( context,  hint,  listener);
        }

        public CommonHintPopupBuilder withHintColorRes(int hintColorRes) {
            this.hintColorRes = hintColorRes;
            return this;
        }
        public CommonHintPopupBuilder withCancelColorRes(int cancelColorRes) {
            this.cancelColorRes = cancelColorRes;
            return this;
        }
        public CommonHintPopupBuilder withSureColorRes(int sureColorRes) {
            this.sureColorRes = sureColorRes;
            return this;
        }
        public CommonHintPopupBuilder withShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        private Context mContext;
        private OnClickListener listener;
        private String hint;

        /**
         * Copies every setting onto the popup before it is shown, because onCreate reads them only
         * when the popup is created.
         */
        public CommonHintPopup build() {
            CommonHintPopup commonHintPopup = new CommonHintPopup( mContext,listener,hint);
            commonHintPopup.setHintColorRes(hintColorRes);
            commonHintPopup.setCancelColorRes(cancelColorRes);
            commonHintPopup.setSureColorRes(sureColorRes);
            commonHintPopup.setShowCancel(showCancel);
            return commonHintPopup;
        }
    }
}
