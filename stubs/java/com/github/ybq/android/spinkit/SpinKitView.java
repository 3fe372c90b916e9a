// Stand-in for SpinKit 1.x (com.github.ybq.android.spinkit.SpinKitView): a ProgressBar whose spinner is a Sprite, ThreeBounce unless one is set.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.ThreeBounce;

public class SpinKitView extends ProgressBar {
    private int color = 0xFFFFFFFF;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView);
        color = a.getColor(R.styleable.SpinKitView_SpinKit_Color, color);
        a.recycle();
        setIndeterminate(true);
        setIndeterminateDrawable(new ThreeBounce());
    }

    /** ProgressBar starts and stops the Sprite, which is an Animatable; this gives it the colour. */
    @Override
    public void setIndeterminateDrawable(Drawable d) {
        if (d instanceof Sprite) ((Sprite) d).setColor(color);
        super.setIndeterminateDrawable(d);
    }
}
