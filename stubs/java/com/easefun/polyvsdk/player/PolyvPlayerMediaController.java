// Stand-in for the Polyv demo player's control bar com.easefun.polyvsdk.player.PolyvPlayerMediaController (not in
// any served artifact): a plain placeholder that shows/hides itself and turns the activity between portrait and
// landscape; it has no buttons, since no video plays here.
package com.easefun.polyvsdk.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PolyvPlayerMediaController extends FrameLayout {
    private ViewGroup parentLayout;
    private boolean fillForPortrait;
    private boolean disabled;

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** parentLayout: the layout holding the video view and this controller. */
    public void initConfig(ViewGroup parentLayout) {
        this.parentLayout = parentLayout;
    }

    public void setFillForPortrait(boolean fillForPortrait) {
        this.fillForPortrait = fillForPortrait;
    }

    public void preparedView() {
    }

    public void hideTickTips() {
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        if (!disabled) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void changeToPortrait() {
        requestOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void changeToLandscape() {
        requestOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void pause() {
    }

    public void resume() {
    }

    /** After this the controller no longer shows. */
    public void disable() {
        disabled = true;
        hide();
    }

    private void requestOrientation(int orientation) {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            ((Activity) c).setRequestedOrientation(orientation);
        }
    }
}
