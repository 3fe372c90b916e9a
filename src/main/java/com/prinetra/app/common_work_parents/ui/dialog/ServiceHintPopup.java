/*
 * Shows a centered popup with a hint text, a customer service phone number, and close and confirm
 * buttons. The constructor stores the flag, the hint and the listener. onCreate binds them into
 * the layout and fills the phone view through ParentUtil.fillCustomerPhone. Tapping the number
 * requests CALL_PHONE through RxPermissions and, once granted, places the call directly with
 * ACTION_CALL. Close, phone and confirm each dismiss the popup.
 */
package com.prinetra.app.common_work_parents.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.bean.TextFormat;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.databinding.ServicePopOpenHintBinding;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ServiceHintPopup extends CenterPopupView {
    /**
     * Bound into the layout as needCustomerService by onCreate; it is not read anywhere else in
     * this class.
     */
    private boolean needCostomerService;
    private String hint;
    private OnClickListener listener;

    public ServiceHintPopup(Context context, boolean needCostomerService, String hint, OnClickListener listener) {
        super(context);
        this.needCostomerService = needCostomerService;
        this.hint = hint;
        this.listener = listener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.service_pop_open_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ServicePopOpenHintBinding binding = DataBindingUtil.bind(getPopupImplView());
        // The format string handed to TextFormat depends on MjManager.isYiTong(). Whatever text
        // ends up in tvPhone is later read back as the number to dial and the number reported to
        // the listener.
        ParentUtil.fillCustomerPhone(new TextFormat(MjManager.isYiTong() ? "" : "%s", binding.tvPhone));
        binding.setNeedCustomerService(needCostomerService);
        binding.setHint(hint);
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.iv_close){
                    if (listener!=null) listener.onExitClick();
                    dismiss();
                }else if (i == R.id.tv_phone){
                    // The cast requires the popup to have been built with an Activity context; any
                    // other Context throws ClassCastException here.
                    RxPermissions rxPermissions = new RxPermissions((Activity) getContext());
                    // The permission result may arrive after dismiss below has already run. The
                    // observer reads the number through the binding it captured, not through the
                    // popup's state.
                    rxPermissions.request(Manifest.permission.CALL_PHONE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        // The dialled URI is built from the text currently in
                                        // tvPhone. For example, the text 123 becomes tel:123.
                                        Intent intent2 = new Intent(Intent.ACTION_CALL, Uri
                                                .parse(String.format("tel:%s" ,binding.tvPhone.getText().toString())));
                                        // startActivity with ACTION_CALL needs the permission to
                                        // be held. If this check fails, the method returns early
                                        // and onPhoneClick is not reported.
                                        if (ActivityCompat.checkSelfPermission(getContext(),
                                                Manifest.permission.CALL_PHONE) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        getContext().startActivity(intent2);
                                    }else {
                                        // On denial only a toast is shown, and onPhoneClick below
                                        // still fires with the displayed number.
                                        ToastUtils.showShortToast(getContext()
                                                .getString(R.string.phone_jurisdiction));
                                    }
                                    if (listener!=null) listener.onPhoneClick(binding.tvPhone.getText().toString());
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                    dismiss();
                }else if (i== R.id.tv_ok){
                    if (listener!=null) listener.onSureClick();
                    dismiss();
                }
            }
        });
    }

    public interface OnClickListener{
        void onExitClick();

        void onPhoneClick(String customerPhone);

        void onSureClick();
    }
}
