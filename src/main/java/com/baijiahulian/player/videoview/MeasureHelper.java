/*
 * Stores a video view's aspect ratio, rotation and full-screen flag. Only the full-screen setter
 * asks the view for a new layout; the other two setters just record their value until the next
 * layout happens for another reason.
 */
package com.baijiahulian.player.videoview;

import android.view.View;

/**
 * Holds the layout settings of a video view: aspect ratio mode, rotation and full screen.
 */
public class MeasureHelper {
    private final View view;
    private int aspectRatio;
    private int videoRotation;
    private boolean fullScreen;

    public MeasureHelper(View view) {
        this.view = view;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setVideoRotation(int videoRotation) {
        this.videoRotation = videoRotation;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        view.requestLayout();
    }
}
