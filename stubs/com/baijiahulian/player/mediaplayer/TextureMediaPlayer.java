// Stand-in for the BJY player's texture-view player proxy.
package com.baijiahulian.player.mediaplayer;

public class TextureMediaPlayer extends MediaPlayerProxy {
    public TextureMediaPlayer(IMediaPlayer player) {
        super(player);
    }

    public void releaseWithoutSurfaceTexture() {
        release();
    }
}
