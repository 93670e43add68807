/*
 * TextureView render target that is its own SurfaceTextureListener. Each new SurfaceTexture is
 * wrapped in a RenderSurface and announced to every registered RenderCallback, followed by size
 * changes and finally destruction. A callback added while a texture exists is told at once, and
 * rotation is applied to the view itself.
 */
package com.baijiahulian.player.videoview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.baijiahulian.player.mediaplayer.IMediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TextureView render target that reports its surface to the render callbacks.
 */
public class TextureRenderView extends TextureView implements RenderView, TextureView.SurfaceTextureListener {
    /**
     * CopyOnWriteArrayList lets a callback add or remove callbacks while the loops below are
     * iterating, without a ConcurrentModificationException.
     */
    private final List<RenderCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Non-null only from onSurfaceTextureAvailable until onSurfaceTextureDestroyed, and it always
     * wraps the current texture.
     */
    private RenderSurface surface;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public View getView() {
        return this;
    }

    public void setAspectRatio(int aspectRatio) {
    }

    public void setVideoRotation(int degree) {
        setRotation(degree);
    }

    public void setVideoSize(int width, int height) {
        requestLayout();
    }

    public void setVideoSampleAspectRatio(int sarNum, int sarDen) {
    }

    public void addRenderCallback(RenderCallback callback) {
        callbacks.add(callback);
        // A late callback gets onSurfaceCreated immediately, using the view's current width and
        // height, so it does not wait for a new texture.
        if (surface != null) callback.onSurfaceCreated(surface, getWidth(), getHeight());
    }

    public void removeRenderCallback(RenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture texture, int width, int height) {
        surface = new RenderSurface() {
            public RenderView getRenderView() {
                return TextureRenderView.this;
            }

            public void bindToMediaPlayer(IMediaPlayer mp) {
                // Each bind wraps the texture in a new Surface, so binding twice makes two Surface
                // objects for the same texture.
                mp.setSurface(new Surface(texture));
            }
        };
        for (RenderCallback c : callbacks) c.onSurfaceCreated(surface, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        // The format argument is always 0 here, because TextureView's listener supplies no pixel
        // format.
        for (RenderCallback c : callbacks) c.onSurfaceChanged(surface, 0, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        for (RenderCallback c : callbacks) c.onSurfaceDestroyed(surface);
        // Cleared after notifying, so addRenderCallback stops reporting a dead surface. Returning
        // true lets the TextureView release the SurfaceTexture itself.
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
