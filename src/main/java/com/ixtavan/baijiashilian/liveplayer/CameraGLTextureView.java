/*
 * Plain TextureView subclass with only a Context constructor, so it cannot be inflated from layout
 * XML.
 */
package com.ixtavan.baijiashilian.liveplayer;

import android.content.Context;
import android.view.TextureView;

/**
 * Camera preview texture for a publishing recorder.
 */
public class CameraGLTextureView extends TextureView {
    public CameraGLTextureView(Context context) {
        super(context);
    }
}
