/*
 * A CompoundLayout that acts as a radio button: a tap can only check it, and checking it unchecks
 * every other RadioLayout under the same root view.
 */
package com.prinetra.app.common_work.view.radioBotton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 单选布局：点击只会选中不会取消；选中时同一窗口内的其他RadioLayout取消选中
 */
public class RadioLayout extends CompoundLayout {

    public RadioLayout(Context context) {
        super(context);
    }

    public RadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        if (!isChecked()) {
            super.toggle();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a change from unchecked to checked clears the others; unchecking, or checking one
        // that is already checked, leaves them alone.
        boolean changed = checked && !isChecked();
        super.setChecked(checked);
        if (changed) {
            uncheckOthers(getRootView());
        }
    }

    private void uncheckOthers(View view) {
        // Unchecking another layout goes through its own setChecked, so its listener fires.
        if (view instanceof RadioLayout && view != this) {
            ((RadioLayout) view).setChecked(false);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i));
            }
        }
    }
}
