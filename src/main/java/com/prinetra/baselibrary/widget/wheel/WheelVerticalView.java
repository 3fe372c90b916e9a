/*
 * A vertical wheel that adds nothing to AbstractWheel; the one-argument constructor passes null
 * attributes, for creating it in code.
 */
package com.prinetra.baselibrary.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical wheel used in layouts.
 */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
