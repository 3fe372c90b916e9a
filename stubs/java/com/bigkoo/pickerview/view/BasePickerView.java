// Stand-in for Android-PickerView 4.1.x fork (com.bigkoo.pickerview): the picker layer shown over the activity (or the given decor view) with NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public class BasePickerView {
    protected final PickerOptions o;
    protected final FrameLayout root;
    protected final LinearLayout content;
    private final LinearLayout wheels;
    private OnDismissListener onDismissListener;

    /** Puts the wheels into the custom layout's view with id wheelBox, or below the custom layout if it has none. */
    protected BasePickerView(PickerOptions o, int wheelBox) {
        this.o = o;
        Context c = o.context;
        root = new FrameLayout(c);
        root.setBackgroundColor(o.bgColor);
        // Any tap outside the content dismisses; the library does so only while
        // outside-cancelable, its default.
        root.setOnClickListener(v -> dismiss());
        content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        wheels = new LinearLayout(c);
        ViewGroup holder = content;
        if (o.layoutRes != 0) {
            View custom = LayoutInflater.from(c).inflate(o.layoutRes, content, false);
            content.addView(custom);
            View box = custom.findViewById(wheelBox);
            if (box instanceof ViewGroup) holder = (ViewGroup) box;
            if (o.customListener != null) o.customListener.customLayout(custom);
        }
        holder.addView(wheels, new ViewGroup.LayoutParams(-1, -2));
        root.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    protected NumberPicker wheel() {
        NumberPicker np = new NumberPicker(o.context);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(np, new LinearLayout.LayoutParams(0, -2, 1));
        return np;
    }

    protected static void fill(NumberPicker np, String[] values, int index) {
        if (values.length == 0) values = new String[]{""};
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(values.length - 1);
        np.setDisplayedValues(values);
        np.setValue(Math.max(0, Math.min(index, values.length - 1)));
        np.setWrapSelectorWheel(false);
    }

    protected static String[] range(int from, int to, String label) {
        String[] s = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < s.length; i++) s[i] = (from + i) + label;
        return s;
    }

    /**
     * Adds the layer at once, without the library's slide-in animation.
     */
    public void show() {
        if (root.getParent() != null) return;
        ViewGroup decor = o.decorView;
        if (decor == null) {
            Context c = o.context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            decor = ((Activity) c).findViewById(android.R.id.content);
        }
        decor.addView(root, new ViewGroup.LayoutParams(-1, -1));
    }

    public void dismiss() {
        if (root.getParent() == null) return;
        ((ViewGroup) root.getParent()).removeView(root);
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }
}
