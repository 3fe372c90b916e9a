// Stand-in for BadgeView 1.1 (q.rorbin.badgeview.Badge): a number badge bound to a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** n > 0 shows n, 0 hides the badge, n < 0 shows a dot. */
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** Where on the target: Gravity.START | Gravity.TOP and the like. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener l);

    void hide(boolean animate);

    interface OnDragStateChangedListener {
        /** The badge was dragged away from its target and released: it is gone. */
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
