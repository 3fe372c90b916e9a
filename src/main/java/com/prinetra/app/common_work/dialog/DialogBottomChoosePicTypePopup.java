/*
 * Loads common_popup_choose_pic_type into the bottom sheet and wires its three buttons once the
 * popup view exists. Picture and video each dismiss the sheet before calling the listener, and
 * cancel only dismisses it.
 */
package com.prinetra.app.common_work.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.prinetra.app.common_work.R;

/**
 * Bottom sheet asking whether to add pictures or a video; the choice goes to the listener and
 * closes the sheet.
 */
public class DialogBottomChoosePicTypePopup extends BottomPopupView {
    /**
     * Called without a null check on each choice, so it must not be null.
     */
    private final OnChoosePicTypePopupListener listener;

    public DialogBottomChoosePicTypePopup(Context context, OnChoosePicTypePopupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_popup_choose_pic_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        root.findViewById(R.id.tv_choose_pic).setOnClickListener(v -> {
            // Dismissal is requested before the callback, so the sheet is already closing when the
            // listener acts on the choice.
            dismiss();
            listener.onCaptureBtnClick();
        });
        root.findViewById(R.id.tv_choose_video).setOnClickListener(v -> {
            dismiss();
            listener.onVideoBtnClick();
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
