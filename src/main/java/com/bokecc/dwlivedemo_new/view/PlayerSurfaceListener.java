/*
 * Listens to a TextureView and keeps the given player's output surface in step with it. The player
 * gets a new Surface when the texture appears and none when it goes away.
 */
package com.bokecc.dwlivedemo_new.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Hands a texture's surface to the player while the texture lives.
 */
public class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {
    private final IMediaPlayer player;

    public PlayerSurfaceListener(IMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        player.setSurface(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        player.setSurface(null);
        // Returning true lets the TextureView release the SurfaceTexture itself, once the player
        // has been detached from it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
