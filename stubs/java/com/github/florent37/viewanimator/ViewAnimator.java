// Stand-in for ViewAnimator 1.x (com.github.florent37.viewanimator.ViewAnimator): a chain that builds and starts a property animation on a view.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {
    private final View view;
    private final AnimatorSet set = new AnimatorSet();
    private AnimationListener.Stop stop;

    private ViewAnimator(View view) {
        this.view = view;
    }

    /**
     * Returns this chain itself, while the library's animate returns an AnimationBuilder whose
     * start() hands back the ViewAnimator.
     */
    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** Scales x and y together through the given values. */
    public ViewAnimator scale(float... values) {
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, values), ObjectAnimator.ofFloat(view, View.SCALE_Y, values));
        return this;
    }

    public ViewAnimator duration(long millis) {
        set.setDuration(millis);
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stop) {
        this.stop = stop;
        return this;
    }

    public ViewAnimator start() {
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stop != null) stop.onStop();
            }
        });
        set.start();
        return this;
    }
}
