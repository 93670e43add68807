// Stand-in for the Gensee SDK's live video view: shows the placeholder bitmap and counts frames; decodes nothing.
package com.gensee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.gensee.media.RenderMode;

public class GSVideoViewEx extends View {
    private RenderMode renderMode = RenderMode.RM_ADPT_XY;
    private int frames;

    public GSVideoViewEx(Context context) { super(context); }
    public GSVideoViewEx(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setRenderMode(RenderMode mode) { renderMode = mode; }
    public void renderDrawble(Bitmap bitmap, boolean recycle) { setBackground(new BitmapDrawable(getResources(), bitmap)); }
    public void onReceiveFrame(byte[] data, int width, int height) { frames++; postInvalidate(); }
}
