// Stand-in for the Polyv player SDK view com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView (ads/teaser
// player; the served player AAR cannot run under Robolectric): a plain placeholder that only hides.
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvAuxiliaryVideoView extends FrameLayout {
    public PolyvAuxiliaryVideoView(Context context) {
        this(context, null);
    }

    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
