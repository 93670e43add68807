/*
 * Plain GLSurfaceView subclass with only a Context constructor, so it cannot be inflated from
 * layout XML.
 */
package com.ixtavan.baijiashilian.liveplayer;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * Camera preview surface for a publishing recorder.
 */
public class CameraGLSurfaceView extends GLSurfaceView {
    public CameraGLSurfaceView(Context context) {
        super(context);
    }
}
