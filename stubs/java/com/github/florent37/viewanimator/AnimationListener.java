// Stand-in for ViewAnimator 1.x (com.github.florent37.viewanimator.AnimationListener).
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Stop {
        void onStop();
    }
}
