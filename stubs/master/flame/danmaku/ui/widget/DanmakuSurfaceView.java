// Stand-in for DanmakuFlameMaster's DanmakuSurfaceView (master.flame.danmaku): a plain SurfaceView that holds no comments.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class DanmakuSurfaceView extends SurfaceView {
    public DanmakuSurfaceView(Context context) {
        super(context);
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearDanmakusOnScreen() {
        // Only redraws here, whereas DanmakuFlameMaster clears the shown danmakus.
        invalidate();
    }
}
