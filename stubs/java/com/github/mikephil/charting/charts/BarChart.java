// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): bars over an x axis with tick labels and a left y axis.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private float phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    /**
     * drawData never draws this axis. In MPAndroidChart the right axis is enabled by default and
     * is drawn while enabled, so a chart that does not turn it off shows a second axis there but
     * not here.
     */
    public YAxis getAxisRight() { return axisRight; }

    /**
     * The flag is ignored because this chart has no touch scaling. In MPAndroidChart,
     * setScaleEnabled turns pinch and drag zoom on or off for both axes.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Grows the bars from the axis over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        a.addUpdateListener(v -> {
            phaseY = (float) v.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    @Override protected void drawData(Canvas c) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0, half = data.getBarWidth() / 2;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX() - half);
                maxX = Math.max(maxX, e.getX() + half);
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) minX = maxX = 0;
        xAxis.calculate(minX, maxX);
        axisLeft.calculate(0, maxY);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(sp(axisLeft.textSize));
        float labelWidth = 0;
        int yTicks = Math.max(1, axisLeft.getLabelCount());
        for (int i = 0; i <= yTicks && axisLeft.isEnabled(); i++) {
            labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getFormattedLabel(yTick(i, yTicks))) + sp(4));
        }
        float left = getPaddingLeft() + labelWidth, right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + sp(axisLeft.textSize), bottom = getHeight() - getPaddingBottom() - sp(xAxis.textSize) * 1.6f;
        float xMin = xAxis.getAxisMinimum(), xSpan = xAxis.getAxisMaximum() - xMin;
        float yMin = axisLeft.getAxisMinimum(), ySpan = axisLeft.getAxisMaximum() - yMin;
        for (int i = 0; i <= yTicks && axisLeft.isEnabled(); i++) {
            float v = yTick(i, yTicks), y = bottom - (v - yMin) / ySpan * (bottom - top);
            paint.setColor(axisLeft.textColor);
            paint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(axisLeft.getFormattedLabel(v), left - sp(4), y + sp(axisLeft.textSize) / 3, paint);
            paint.setColor(0xffdddddd);
            if (axisLeft.drawGridLines) c.drawLine(left, y, right, y, paint);
        }
        paint.setTextSize(sp(xAxis.textSize));
        paint.setTextAlign(Paint.Align.CENTER);
        int xTicks = Math.max(1, xAxis.getLabelCount());
        for (int i = 0; i <= xTicks; i++) {
            float v = xMin + i * xSpan / xTicks, x = left + (v - xMin) / xSpan * (right - left);
            paint.setColor(xAxis.textColor);
            c.drawText(xAxis.getFormattedLabel(v), x, bottom + sp(xAxis.textSize) * 1.3f, paint);
            paint.setColor(0xffdddddd);
            if (xAxis.drawGridLines) c.drawLine(x, top, x, bottom, paint);
        }
        paint.setColor(0xff999999);
        if (xAxis.drawAxisLine) c.drawLine(left, bottom, right, bottom, paint);
        if (axisLeft.isEnabled() && axisLeft.drawAxisLine) c.drawLine(left, top, left, bottom, paint);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                paint.setColor(set.getColor(i));
                float x0 = left + (e.getX() - half - xMin) / xSpan * (right - left), x1 = left + (e.getX() + half - xMin) / xSpan * (right - left);
                float h = Math.min(e.getY() - yMin, ySpan) * phaseY / ySpan * (bottom - top);
                c.drawRect(x0, bottom - Math.max(0, h), x1, bottom, paint);
            }
        }
    }

    private float yTick(int i, int count) {
        return axisLeft.getAxisMinimum() + i * (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) / count;
    }
}
