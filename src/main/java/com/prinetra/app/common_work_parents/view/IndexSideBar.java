/*
 * Draws a vertical strip of 27 index letters and turns touches on it into list scrolls. onDraw
 * splits the height into equal cells, one per letter. onTouchEvent maps the touch's y position to
 * a cell on down and move events. scrollTo searches the adapter of the RecyclerView stored by
 * setupWithRecycler for the first Contact whose sort letter starts with the touched letter.
 * Nothing scrolls until setupWithRecycler has been called with a RecyclerView whose adapter is an
 * IndexAdapter.
 */
package com.prinetra.app.common_work_parents.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.baselibrary.widget.pinyin.IndexAdapter;

/**
 * The letter bar beside a contact list (contact_sidebar). Touching a letter scrolls the list set
 * with setupWithRecycler to its first contact whose sort letter is that letter; '#' is the top.
 */
public class IndexSideBar extends View {
    /**
     * 27 entries, with '#' at index 0 at the top of the strip.
     */
    private static final String LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;

    public IndexSideBar(Context context) {
        this(context, null);
    }

    public IndexSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 scaled pixels, so the letters follow the user's font-size setting.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setupWithRecycler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets height / 27, with its baseline at 0.8 of its cell. For a height of 540
        // the cell is 20, so '#' sits at y 16 and 'A' at y 36.
        float cell = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Truncates y / height * 27 and then clamps it; y = 45 on a height of 540 gives 2.25,
            // so 2, which is 'B'. Drags above or below the strip clamp to '#' or 'Z'.
            int i = (int) (event.getY() / getHeight() * LETTERS.length());
            scrollTo(LETTERS.charAt(Math.max(0, Math.min(LETTERS.length() - 1, i))));
            // Returning true keeps the MOVE events coming, so dragging scrolls continuously.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollTo(char letter) {
        // getItem is needed to read the sort letters, so any other adapter type is ignored.
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof IndexAdapter)) return;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // '#' goes straight to position 0; other letters start at -1 and stop at the first match.
        // If nothing matches, the list does not move.
        int target = letter == '#' ? 0 : -1;
        for (int i = 0; target < 0 && i < adapter.getItemCount(); i++) {
            Object item = ((IndexAdapter) adapter).getItem(i);
            String text = item instanceof Contact ? ((Contact) item).getSortLetter() : null;
            if (text != null && !text.isEmpty() && Character.toUpperCase(text.charAt(0)) == letter) target = i;
        }
        if (target < 0) return;
        // With a LinearLayoutManager the target is placed at the very top; scrollToPosition would
        // only bring it into view.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(target, 0);
        } else {
            recyclerView.scrollToPosition(target);
        }
    }
}
