/*
 * Contract between a player and the view it draws into. The player pushes size, rotation and
 * aspect settings into the view. The view reports its surface's creation, change and destruction
 * through RenderCallback, handing over a RenderSurface that can bind itself to an IMediaPlayer.
 */
package com.baijiahulian.player.videoview;

import android.view.View;

import com.baijiahulian.player.mediaplayer.IMediaPlayer;

/**
 * A view a player draws into.
 */
public interface RenderView {
    View getView();

    void setAspectRatio(int aspectRatio);

    void setVideoRotation(int degree);

    void setVideoSize(int width, int height);

    void setVideoSampleAspectRatio(int sarNum, int sarDen);

    void addRenderCallback(RenderCallback callback);

    void removeRenderCallback(RenderCallback callback);

    interface RenderSurface {
        RenderView getRenderView();

        void bindToMediaPlayer(IMediaPlayer mp);
    }

    interface RenderCallback {
        void onSurfaceCreated(RenderSurface surface, int width, int height);

        void onSurfaceChanged(RenderSurface surface, int format, int width, int height);

        void onSurfaceDestroyed(RenderSurface surface);
    }
}
