package com.prinetra.app.common_work.dialog;

/**
 * The choice made in DialogBottomChoosePicTypePopup; override the one needed.
 */
public class OnChoosePicTypePopupListener {
    /** Pictures were chosen. */
    public void onCaptureBtnClick() {
    }

    /** A video was chosen. */
    public void onVideoBtnClick() {
    }
}
