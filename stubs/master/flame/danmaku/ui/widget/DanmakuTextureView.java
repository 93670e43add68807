// Stand-in for DanmakuFlameMaster's DanmakuTextureView (master.flame.danmaku): a plain TextureView that holds no comments.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class DanmakuTextureView extends TextureView {
    public DanmakuTextureView(Context context) {
        super(context);
    }

    public DanmakuTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearDanmakusOnScreen() {
        // Only redraws here, whereas DanmakuFlameMaster clears the shown danmakus.
        invalidate();
    }
}
