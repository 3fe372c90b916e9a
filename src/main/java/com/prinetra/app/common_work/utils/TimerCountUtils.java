package com.prinetra.app.common_work.utils;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * The count-down of a "get code" button: disabled and showing the seconds left while counting,
 * enabled again with its own text when done. Colours, when given, are resource ids
 * for the enabled and the counting state.
 */
public class TimerCountUtils extends CountDownTimer {
    private final TextView textView;
    private final CharSequence text;
    private final int enabledColor;
    private final int countingColor;

    public TimerCountUtils(long millisInFuture, long countDownInterval, TextView textView) {
        this(millisInFuture, countDownInterval, textView, 0, 0);
    }

    public TimerCountUtils(long millisInFuture, long countDownInterval, TextView textView, int enabledColor, int countingColor) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.text = textView.getText();
        this.enabledColor = enabledColor;
        this.countingColor = countingColor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(String.format("%ds后重新获取", (millisUntilFinished + 999) / 1000));
        setColor(countingColor);
    }

    @Override
    public void onFinish() {
        reset();
    }

    private void reset() {
        textView.setEnabled(true);
        textView.setText(text);
        setColor(enabledColor);
    }

    private void setColor(int color) {
        if (color != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
        }
    }
}
