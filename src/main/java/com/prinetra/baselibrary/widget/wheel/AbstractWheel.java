/*
 * Draws adapter texts around the current index and turns vertical drags into index changes. A drag
 * adds to a pixel offset that shifts the drawing; each full item height of offset moves
 * currentItem by one, and on release the leftover is rounded to a final step. setCurrentItem is
 * the single place that wraps or clamps the index, and scroll listeners hear when each drag starts
 * and ends.
 */
package com.prinetra.baselibrary.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the current item in the middle, its neighbours above and below; dragging
 * moves one item per item height, wrapping round when cyclic.
 */
public abstract class AbstractWheel extends View {

    /**
     * The preferred height fits this many rows. Drawing adds one extra row above and below, for
     * rows that slide in during a drag.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private AbstractWheelTextAdapter adapter;

    private int currentItem;

    private boolean cyclic;

    private float lastY;

    /**
     * Drag distance in pixels not yet turned into item steps; after each move its size stays under
     * one item height.
     */
    private float offset;

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is 16 sp: at scaledDensity 3 it is 48 px, an item is 96 px and the preferred
        // height is 480 px.
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        // Re-applies the current index so it is wrapped or clamped to the new adapter's count.
        setCurrentItem(currentItem);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Out-of-range indexes wrap when cyclic and are clamped otherwise. */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            currentItem = 0;
        } else if (cyclic) {
            // The double modulo keeps negative indexes positive: with 10 items, -3 gives 7 and 12
            // gives 2. When the wheel is not cyclic, the same values clamp to 0 and 9.
            currentItem = ((index % count) + count) % count;
        } else {
            currentItem = Math.max(0, Math.min(count - 1, index));
        }
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        float h = itemHeight(), centerY = getHeight() / 2f + offset;
        // Alpha is set per row after setColor, because setColor also replaces the alpha.
        paint.setColor(adapter.getTextColor());
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h;
            paint.setAlpha(i == 0 ? 255 : 120);
            CharSequence text = adapter.getItemText(index);
            if (text != null) {
                // Shifting the baseline by half of ascent plus descent centres the glyphs on y.
                canvas.drawText(text.toString(), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingStarted(this);
                }
                // DOWN must be consumed for this view to receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // The cast truncates toward zero: with 96 px items, 200 px gives 2 steps and
                // leaves 8 px. Dragging down lowers the index.
                int steps = (int) (offset / itemHeight());
                if (steps != 0) {
                    // The offset drops by whole items even at a clamped end, so a wheel that is
                    // not cyclic stops moving there.
                    offset -= steps * itemHeight();
                    setCurrentItem(currentItem - steps);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds the leftover offset: 50 px out of 96 is 0.52, which makes one more step.
                setCurrentItem(currentItem - Math.round(offset / itemHeight()));
                offset = 0;
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
