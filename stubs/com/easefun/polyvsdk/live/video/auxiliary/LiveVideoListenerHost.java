// Stand-in for the Polyv live SDK's listener setters of auxiliary videos.
package com.easefun.polyvsdk.live.video.auxiliary;

import com.easefun.polyvsdk.live.video.PolyvLiveVideoViewListener;

public interface LiveVideoListenerHost {
    void setOnVideoPlayListener(PolyvLiveVideoViewListener.OnVideoPlayListener listener);
    void setOnVideoPauseListener(PolyvLiveVideoViewListener.OnVideoPauseListener listener);
    void setOnCompletionListener(PolyvLiveVideoViewListener.OnCompletionListener listener);
    void setOnPreparedListener(PolyvLiveVideoViewListener.OnPreparedListener listener);
    void setOnErrorListener(PolyvLiveVideoViewListener.OnErrorListener listener);
    void setOnInfoListener(PolyvLiveVideoViewListener.OnInfoListener listener);
    void setOnSeekCompleteListener(PolyvLiveVideoViewListener.OnSeekCompleteListener listener);
    void setOnVideoSizeChangedListener(PolyvLiveVideoViewListener.OnVideoSizeChangedListener listener);
    void setOnRemindCallback(PolyvLiveVideoViewListener.OnRemindCallbackListener listener);
    void setOnAdvertisementOutListener(PolyvLiveVideoViewListener.OnAdvertisementOutListener listener);
    void setOnAdvertisementCountDownListener(PolyvLiveVideoViewListener.OnAdvertisementCountDownListener listener);
    void setOnAuxiliaryPlayEndListener(PolyvLiveVideoViewListener.OnAuxiliaryPlayEndListener listener);
}
