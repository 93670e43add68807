// Stand-in for the Polyv SDK's media controller contract (ijk widget).
package com.easefun.polyvsdk.ijk.widget.media;

public interface IMediaController {
    void hide();

    boolean isShowing();

    void show();
}
