/*
 * Callback with no arguments, run when a confirm dialog's button is tapped.
 */
package com.prinetra.app.common_work.widget.dialog;

/**
 * ConfirmDialog按钮的点击回调（点击后对话框关闭）
 */
public interface OnConfirmDialogListener {
    void onClick();
}
