package com.prinetra.app.common_work.bean;

import android.widget.TextView;

/**
 * A text view with the format its text is written with (%s takes the value).
 */
public class TextFormat {
    private final String format;
    private final TextView textView;

    public TextFormat(String format, TextView textView) {
        this.format = format;
        this.textView = textView;
    }

    public String getFormat() {
        return format;
    }

    public TextView getTextView() {
        return textView;
    }
}
