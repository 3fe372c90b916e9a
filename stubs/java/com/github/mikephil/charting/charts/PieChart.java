// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a ring of slices with the centre text in the hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private float holeRadius = 50f;
    private CharSequence centerText = "";

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, so the pie never turns; MPAndroidChart lets the user rotate the pie by touch
     * when this is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Ignored here, so no translucent circle is drawn around the hole, unlike MPAndroidChart,
     * which draws one at this radius.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) { holeRadius = percent; }

    /** The stand-in highlights no slices, so there is nothing to change. */
    public void highlightValues(Highlight[] highs) {
    }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }

    @Override protected void drawData(Canvas c) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float sum = 0;
        for (PieEntry e : entries) sum += e.getY();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx - getPaddingLeft(), cy - getPaddingTop()), hole = r * holeRadius / 100f, mid = (r + hole) / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r - hole);
        RectF ring = new RectF(cx - mid, cy - mid, cx + mid, cy + mid);
        float angle = 270f;
        for (int i = 0; i < entries.size() && sum > 0; i++) {
            float sweep = 360f * entries.get(i).getY() / sum;
            paint.setColor(data.getDataSet().getColor(i));
            c.drawArc(ring, angle, sweep, false, paint);
            angle += sweep;
        }
        TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tp.setTextSize(sp(12));
        StaticLayout text = new StaticLayout(centerText, tp, (int) Math.max(1, hole * 1.6f), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        c.save();
        c.translate(cx - text.getWidth() / 2f, cy - text.getHeight() / 2f);
        text.draw(c);
        c.restore();
    }
}
