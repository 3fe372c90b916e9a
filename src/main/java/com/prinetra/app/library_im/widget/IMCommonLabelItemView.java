package com.prinetra.app.library_im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.library_im.R;

/**
 * A settings row: a label on the left, a value (shown or typed) and an optional icon on the
 * right, with an optional bottom line. The setters return the row so they can be chained.
 */
public class IMCommonLabelItemView extends LinearLayout {
    private final TextView tvIntro;
    private final EditText etContent;
    private final ImageView ivRight;
    private final View line;

    public IMCommonLabelItemView(Context context) {
        this(context, null);
    }

    public IMCommonLabelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.im_view_label_item, this, true);
        tvIntro = findViewById(R.id.tv_intro);
        etContent = findViewById(R.id.et_content);
        ivRight = findViewById(R.id.iv_right);
        line = findViewById(R.id.v_line);
        canInput(false);
    }

    /** Whether the value can be typed; a row that cannot passes taps to its own listener. */
    public IMCommonLabelItemView canInput(boolean canInput) {
        etContent.setEnabled(canInput);
        etContent.setFocusable(canInput);
        etContent.setFocusableInTouchMode(canInput);
        etContent.setClickable(canInput);
        etContent.setLongClickable(canInput);
        return this;
    }

    public IMCommonLabelItemView setHintText_2(String hint) {
        etContent.setHint(hint);
        return this;
    }

    public IMCommonLabelItemView setContentText_2(String content) {
        etContent.setText(content);
        return this;
    }

    public IMCommonLabelItemView setIntroText_2(String intro) {
        tvIntro.setText(intro);
        return this;
    }

    public IMCommonLabelItemView showLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public IMCommonLabelItemView showRight(boolean show) {
        ivRight.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /** The right icon; a selector drawable follows the row's selected state. */
    public IMCommonLabelItemView setRightIcon_2(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setDuplicateParentStateEnabled(true);
        ivRight.setVisibility(VISIBLE);
        return this;
    }

    public CharSequence getContentText() {
        return etContent.getText();
    }
}
