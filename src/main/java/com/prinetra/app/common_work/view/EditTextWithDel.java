/*
 * An EditText whose right compound drawable is a grey 16dp circle, drawn in code, shown only while
 * the field is focused and not empty. A release over that area clears the text. The icon is
 * recomputed after every text change, on every focus change and once at construction.
 */
package com.prinetra.app.common_work.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带删除按钮的输入框：有内容且获得焦点时右侧显示删除图标，点击图标清空内容
 */
public class EditTextWithDel extends EditText {

    private final Drawable delDrawable;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform EditText look when the view is inflated or
        // built in code.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#c8c8c8"));
        // 16dp converted to pixels: at density 3 this gives 48px.
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        // Explicit bounds are needed because setCompoundDrawables uses a drawable's bounds as
        // given.
        circle.setBounds(0, 0, size, size);
        delDrawable = circle;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDelIcon();
            }
        });
        // Covers text already set by the super constructor, since the watcher was added after that
        // text.
        updateDelIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelIcon();
    }

    private void updateDelIcon() {
        // Only the right drawable is swapped; the left, top and bottom drawables are kept.
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? delDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area starts at the icon's left edge and extends through the right padding.
            // Width 600, padding 30 and size 48 give x ≥ 522.
            int left = getWidth() - getPaddingRight() - delDrawable.getBounds().width();
            if (event.getX() >= left) {
                setText("");
                // Consuming the event keeps super from moving the cursor. Clearing fires
                // afterTextChanged, which hides the icon.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
