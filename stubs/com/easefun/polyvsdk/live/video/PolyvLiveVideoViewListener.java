// Stand-in for the Polyv live SDK's listener contracts of the live video views.
package com.easefun.polyvsdk.live.video;

import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

public interface PolyvLiveVideoViewListener {
    interface OnVideoPlayListener { void onPlay(); }

    interface OnVideoPauseListener { void onPause(); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnPreparedListener { void onPrepared(); }

    interface OnErrorListener { void onError(); }

    interface OnInfoListener { void onInfo(int what, int extra); }

    interface OnSeekCompleteListener { void onSeekComplete(); }

    interface OnVideoSizeChangedListener { void onVideoSizeChanged(int width, int height, int sarNum, int sarDen); }

    interface OnRemindCallbackListener { void callback(); }

    interface OnAdvertisementOutListener {
        void onOut(PolyvLiveChannelVO.ADMatter ad);

        void onClick(PolyvLiveChannelVO.ADMatter ad);
    }

    interface OnAdvertisementCountDownListener {
        void onCountDown(int seconds);

        void onEnd(PolyvLiveChannelVO.ADMatter ad);
    }

    interface OnAuxiliaryPlayEndListener { void onEnd(boolean resumeCurrent); }

    interface OnVideoPlayErrorListener { void onVideoPlayError(PolyvLivePlayErrorReason reason); }

    interface OnNoLiveAtPresentListener { void onNoLiveAtPresent(); }
}
