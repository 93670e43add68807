/*
 * SurfaceView render target that shares a MeasureHelper with its creator. It forwards aspect ratio
 * and rotation to that helper and sizes its holder's buffer to the video, while sample aspect
 * ratio is ignored.
 */
package com.baijiahulian.player.videoview;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

/**
 * SurfaceView render target; the player binds to its holder directly, so render callbacks are not used.
 */
public class SurfaceRenderView2 extends SurfaceView implements RenderView {
    private final MeasureHelper measureHelper;

    public SurfaceRenderView2(Context context, MeasureHelper measureHelper) {
        super(context);
        this.measureHelper = measureHelper;
    }

    public View getView() {
        return this;
    }

    public void setAspectRatio(int aspectRatio) {
        // Only stored in the helper; no layout is requested until something like setFullScreen
        // calls requestLayout.
        measureHelper.setAspectRatio(aspectRatio);
    }

    public void setVideoRotation(int degree) {
        measureHelper.setVideoRotation(degree);
    }

    public void setVideoSize(int width, int height) {
        // setFixedSize makes the surface buffer the video's pixel size, and the SurfaceView scales
        // that buffer to its own bounds.
        getHolder().setFixedSize(width, height);
    }

    public void setVideoSampleAspectRatio(int sarNum, int sarDen) {
    }

    public void addRenderCallback(RenderCallback callback) {
    }

    public void removeRenderCallback(RenderCallback callback) {
    }
}
