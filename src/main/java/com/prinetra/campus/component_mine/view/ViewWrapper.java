/*
 * Exposes a view's width, height and left and top margins as int properties, so ObjectAnimator can
 * drive them by name through the getters and setters. Width and height are written straight into
 * the live layout params. The left margin is only cached and takes effect when the top margin is
 * set, so the two have to move together. changeViewAndAnim builds an AnimatorSet from the current
 * margins plus offsets, adds size animators when both size arrays are present, and runs it with
 * zero duration. The target's layout params must be RelativeLayout.LayoutParams, or the casts
 * throw ClassCastException.
 */
package com.prinetra.campus.component_mine.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinetra.baselibrary.utils.EmptyUtils;

public class ViewWrapper {
    private View mTarget;
    /**
     * Params object captured at construction; the margin getters read it, and setTopMargin writes
     * it back to the view.
     */
    private RelativeLayout.LayoutParams mParams;
    /**
     * Pending left margin, 0 until setLeftMargin runs; it is only applied in setTopMargin.
     */
    private int mLeftMargin;

    /**
     * The cast runs immediately, so a view inside a non-RelativeLayout parent fails here rather
     * than when it is animated.
     */
    public ViewWrapper(View mTarget) {
        this.mTarget = mTarget;
        mParams = (RelativeLayout.LayoutParams) this.mTarget.getLayoutParams();
    }

    /**
     * Returns the raw params value, which can be the negative MATCH_PARENT or WRAP_CONTENT
     * constants rather than a pixel size.
     */
    public int getWidth() {
        return mTarget.getLayoutParams().width;
    }
    public int getHeight() {
        return mTarget.getLayoutParams().height;
    }

    /**
     * Mutates the params in place; requestLayout is needed for the new size to be measured and
     * drawn.
     */
    public void setWidth(int width) {
        mTarget.getLayoutParams().width = width;
        mTarget.requestLayout();
    }

    public void setHeight(int height) {
        mTarget.getLayoutParams().height = height;
        mTarget.requestLayout();
    }

    /**
     * Reads the margin already applied to the params, not the pending value stored by
     * setLeftMargin.
     */
    public int getLeftMargin() {
        return mParams.leftMargin;
    }

    // Only stored here; applied together with the top margin in setTopMargin
    public void setLeftMargin(int leftMargin) {
        mLeftMargin = leftMargin;
    }

    public int getTopMargin() {
        return mParams.topMargin;
    }

    /**
     * Right and bottom margins are reset to 0 on each call, so any existing values there are
     * overwritten.
     */
    public void setTopMargin(int topMargin) {
        mParams.setMargins(mLeftMargin,topMargin,0,0);
        mTarget.setLayoutParams(mParams);
        mTarget.requestLayout();
    }

    /**
     * ori and end hold width at index 0 and height at index 1. The offsets are added to the
     * current margins, e.g. leftMargin 10 with xoff 5 moves from 10 to 15.
     */
    public void changeViewAndAnim(int[] ori,int[] end,int xoff,int yoff) {
        if (mTarget == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTarget.getLayoutParams();
        int leftMargin = params.leftMargin;
        int topMargin = params.topMargin;
        AnimatorSet set = new AnimatorSet();
        // When EmptyUtils reports either size array as empty, only the two margin animators are
        // added and the size stays as it is.
        if (EmptyUtils.isEmpty(ori)||EmptyUtils.isEmpty(end)) {
            set.playTogether(
                    ObjectAnimator.ofInt(this, "leftMargin", leftMargin, leftMargin + xoff),
                    ObjectAnimator.ofInt(this, "topMargin", topMargin, topMargin + yoff));
        }else{
            set.playTogether(
                    ObjectAnimator.ofInt(this, "width", ori[0], end[0]),
                    ObjectAnimator.ofInt(this, "height", ori[1], end[1]),
                    ObjectAnimator.ofInt(this, "leftMargin", leftMargin, leftMargin + xoff),
                    ObjectAnimator.ofInt(this, "topMargin", topMargin, topMargin + yoff));
        }

        // With zero duration each animator jumps straight to its end value, so the move and resize
        // apply at once instead of playing over time.
        set.setDuration(0).start();
    }
}
