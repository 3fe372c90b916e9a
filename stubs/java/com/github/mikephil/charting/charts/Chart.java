// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): base view: shows the no-data text until data is set, then draws it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

public abstract class Chart<T> extends View {
    private String noDataText = "No chart data available.";
    private final Legend legend = new Legend();
    private final Description description = new Description();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) { noDataText = text; }

    /**
     * The legend returned here and the description below are never drawn by this stub, so their
     * settings have no effect, whereas MPAndroidChart draws both by default.
     */
    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    /** The stand-in charts take no gestures, so there is nothing to switch. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        if (data != null) {
            drawData(canvas);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff999999);
        paint.setTextSize(sp(12));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
    }

    protected abstract void drawData(Canvas canvas);

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
