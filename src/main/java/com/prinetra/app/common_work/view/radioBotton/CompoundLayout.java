/*
 * Turns a RelativeLayout into a checkable control. Each click toggles a checked flag. That flag is
 * added to the drawable state as state_checked so backgrounds can follow it. A listener hears each
 * real change of the flag.
 */
package com.prinetra.app.common_work.view.radioBotton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * 可选中的布局：点击切换选中状态，选中时带 state_checked（子View可用 duplicateParentState 跟随）
 */
public class CompoundLayout extends RelativeLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundLayout compoundLayout, boolean isChecked);
    }

    private boolean checked;
    private boolean broadcasting;
    private OnCheckedChangeListener onCheckedChangeListener;

    public CompoundLayout(Context context) {
        this(context, null);
    }

    public CompoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so taps reach performClick and toggle the state even when no click listener is
        // set.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggles before the click listener runs, so that listener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing: no redraw and no callback.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        // While the listener is running, a nested setChecked still changes the state and redraws
        // but does not call the listener again, so a listener that flips the state cannot recurse.
        if (broadcasting) {
            return;
        }
        broadcasting = true;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        broadcasting = false;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for state_checked, which mergeDrawableStates writes into it when
        // checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
