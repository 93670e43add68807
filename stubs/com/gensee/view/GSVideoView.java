// Stand-in for the Gensee SDK's VOD video surface (no decoding).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class GSVideoView extends SurfaceView {
    public enum RenderMode { RM_FILL_XY, RM_ADPT_XY }

    private RenderMode renderMode = RenderMode.RM_ADPT_XY;

    public GSVideoView(Context context) { super(context); }
    public GSVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setRenderMode(RenderMode mode) { renderMode = mode; }
}
