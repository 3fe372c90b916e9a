// Stand-in for SpinKit 1.x (com.github.ybq.android.spinkit.style.ThreeBounce): three dots growing and shrinking one after another.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class ThreeBounce extends Sprite {
    private static final int PERIOD = 1400;

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width() / 6f, b.height() / 2f);
        long t = elapsed();
        for (int i = 0; i < 3; i++) {
            float scale = 1;
            if (t >= 0) {
                float phase = ((t + PERIOD - i * 160) % PERIOD) / (float) PERIOD;
                scale = phase < 0.4f ? phase / 0.4f : phase < 0.8f ? (0.8f - phase) / 0.4f : 0;
            }
            canvas.drawCircle(b.left + r * (2 * i + 1), b.exactCenterY(), r * scale, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return 90;
    }

    @Override
    public int getIntrinsicHeight() {
        return 30;
    }
}
