// Stand-in for BetterItemTouchHelper (an ItemTouchHelper that also reports the dragging finger's screen position).
package android.support.v7.widget.helper;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

/**
 * An ItemTouchHelper that, while an item is dragged, tells {@link HandleEventWithXY} where the finger is: down when the
 * drag starts, each move, and up when it is let go.
 */
public class BetterItemTouchHelper extends ItemTouchHelper {

    public interface HandleEventWithXY {
        void handleDown(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float currRawX, float currRawY);

        void handleMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float currRawX, float currRawY);

        void handleUp(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float currRawX, float currRawY);
    }

    private final HandleEventWithXY handler;
    private RecyclerView.ViewHolder dragged;

    public BetterItemTouchHelper(Callback callback, HandleEventWithXY handler) {
        super(callback);
        this.handler = handler;
    }

    @Override
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView == null) return;
        // once the helper has picked an item up, the list's own touch events carry the drag
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (dragged == null && mSelected != null) {
                    dragged = mSelected;
                    handler.handleDown(recyclerView, dragged, e.getRawX(), e.getRawY());
                }
                if (dragged == null) return false;
                int action = e.getActionMasked();
                if (action == MotionEvent.ACTION_MOVE) {
                    handler.handleMove(recyclerView, dragged, e.getRawX(), e.getRawY());
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    RecyclerView.ViewHolder holder = dragged;
                    dragged = null;
                    handler.handleUp(recyclerView, holder, e.getRawX(), e.getRawY());
                }
                return false;
            }
        });
    }
}
