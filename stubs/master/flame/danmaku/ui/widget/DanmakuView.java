// Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku): a plain View that holds no comments.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {
    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearDanmakusOnScreen() {
        // Only redraws here, whereas DanmakuFlameMaster clears shown danmakus.
        invalidate();
    }
}
