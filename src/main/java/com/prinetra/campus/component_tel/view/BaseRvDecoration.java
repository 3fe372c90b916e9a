/*
 * Adds spacing around list rows by asking a BaseRvDecorationRuler for each row's offsets, given
 * its adapter position and the item count.
 */
package com.prinetra.campus.component_tel.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces a list's rows as its ruler says.
 */
public class BaseRvDecoration extends RecyclerView.ItemDecoration {
    private final BaseRvDecorationRuler ruler;

    public BaseRvDecoration(BaseRvDecorationRuler ruler) {
        this.ruler = ruler;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition can give RecyclerView.NO_POSITION for a row being removed. The
        // ruler receives it as it is.
        ruler.offsets(outRect, parent.getChildAdapterPosition(view), state.getItemCount());
    }
}
