// Stand-in for badgeview's Badge interface (q.rorbin.badgeview).
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge setBadgeNumber(int number);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener l);

    View getTargetView();

    interface OnDragStateChangedListener {
        int STATE_START = 1, STATE_DRAGGING = 2, STATE_DRAGGING_OUT_OF_RANGE = 3, STATE_CANCELED = 4, STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
