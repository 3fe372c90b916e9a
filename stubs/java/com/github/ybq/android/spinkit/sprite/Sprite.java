// Stand-in for SpinKit 1.x (com.github.ybq.android.spinkit.sprite.Sprite): a drawable that animates itself while running, in one colour.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public abstract class Sprite extends Drawable implements Animatable, Runnable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime = -1;

    public Sprite() {
        paint.setColor(0xFFFFFFFF);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /** Milliseconds since start(), or -1 when stopped. */
    protected long elapsed() {
        return startTime < 0 ? -1 : SystemClock.uptimeMillis() - startTime;
    }

    /**
     * This stub redraws by rescheduling itself every 16 ms until stopped, while SpinKit's Sprite
     * drives its frames with a ValueAnimator.
     */
    @Override
    public void start() {
        if (startTime >= 0) return;
        startTime = SystemClock.uptimeMillis();
        run();
    }

    @Override
    public void stop() {
        startTime = -1;
        unscheduleSelf(this);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return startTime >= 0;
    }

    @Override
    public void run() {
        invalidateSelf();
        if (startTime >= 0) scheduleSelf(this, SystemClock.uptimeMillis() + 16);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
