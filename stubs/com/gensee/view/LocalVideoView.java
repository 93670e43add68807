// Stand-in for the Gensee SDK's camera preview surface (no camera).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class LocalVideoView extends SurfaceView {
    private int videoWidth, videoHeight, orientation;
    private boolean hardEncode;

    public LocalVideoView(Context context) { super(context); }
    public LocalVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setVideoSize(int width, int height) { videoWidth = width; videoHeight = height; }
    public void setHardEncode(boolean hard) { hardEncode = hard; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
}
