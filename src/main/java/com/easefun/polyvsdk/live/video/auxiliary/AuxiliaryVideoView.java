/*
 * Keeps one optional listener per playback, advertisement and auxiliary-playback event, and
 * delivers each event by posting a Runnable to a Handler instead of calling the listener directly.
 * Subclasses fire events through the protected call methods; the public setters, which override
 * LiveVideoListenerHost, only store the listener. Every call method checks the field once before
 * posting and again inside the Runnable, so a listener cleared with clearListener between posting
 * and running is skipped. The listener is read when the Runnable runs, but event arguments are
 * fixed when the call method is made.
 */
package com.easefun.polyvsdk.live.video.auxiliary;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.video.PolyvLiveVideoViewListener;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

/**
 * 保存辅助视图的各个监听器，回调通过 Handler 投递执行
 */
class AuxiliaryVideoView extends LiveVideoBaseView implements LiveVideoListenerHost {

    /**
     * Each field holds at most one listener, and null means no listener. The setters overwrite the
     * field, so a second registration replaces the first.
     */
    protected PolyvLiveVideoViewListener.OnVideoPlayListener videoPlayListener = null;
    protected PolyvLiveVideoViewListener.OnVideoPauseListener videoPauseListener = null;
    protected PolyvLiveVideoViewListener.OnCompletionListener completionListener = null;
    protected PolyvLiveVideoViewListener.OnPreparedListener preparedListener = null;
    protected PolyvLiveVideoViewListener.OnErrorListener errorListener = null;
    protected PolyvLiveVideoViewListener.OnInfoListener infoListener = null;
    protected PolyvLiveVideoViewListener.OnSeekCompleteListener seekCompleteListener = null;
    protected PolyvLiveVideoViewListener.OnVideoSizeChangedListener videoSizeChangedListener = null;
    protected PolyvLiveVideoViewListener.OnRemindCallbackListener remindCallbackListener = null;
    protected PolyvLiveVideoViewListener.OnAdvertisementOutListener advertisementOutListener = null;
    protected PolyvLiveVideoViewListener.OnAdvertisementCountDownListener advertisementCountDownListener = null;
    protected PolyvLiveVideoViewListener.OnAuxiliaryPlayEndListener auxiliaryPlayEndListener = null;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * view. Every callback therefore runs on that thread, in the order the events were posted.
     */
    private Handler mainHandler = new Handler();

    public AuxiliaryVideoView(Context context) {
        super(context);
    }

    public AuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AuxiliaryVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The annotation only tells lint the constructor targets API 21 and above. It does not stop
     * the constructor from being called on older levels at runtime.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AuxiliaryVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Passing null unregisters the play listener. A callback that is already posted but has not
     * yet run will call whatever listener the field holds at that moment, or nothing if it is
     * null.
     */
    @Override public void setOnVideoPlayListener(PolyvLiveVideoViewListener.OnVideoPlayListener listener) {videoPlayListener = listener;}

    @Override public void setOnVideoPauseListener(PolyvLiveVideoViewListener.OnVideoPauseListener listener) {videoPauseListener = listener;}

    @Override public void setOnCompletionListener(PolyvLiveVideoViewListener.OnCompletionListener listener) {completionListener = listener;}

    @Override public void setOnPreparedListener(PolyvLiveVideoViewListener.OnPreparedListener listener) {preparedListener = listener;}

    @Override public void setOnErrorListener(PolyvLiveVideoViewListener.OnErrorListener listener) {errorListener = listener;}

    @Override public void setOnInfoListener(PolyvLiveVideoViewListener.OnInfoListener listener) {infoListener = listener;}

    @Override public void setOnSeekCompleteListener(PolyvLiveVideoViewListener.OnSeekCompleteListener listener) {seekCompleteListener = listener;}

    @Override public void setOnVideoSizeChangedListener(PolyvLiveVideoViewListener.OnVideoSizeChangedListener listener) {videoSizeChangedListener = listener;}

    @Override public void setOnRemindCallback(PolyvLiveVideoViewListener.OnRemindCallbackListener listener) {remindCallbackListener = listener;}

    @Override
    public void setOnAdvertisementOutListener(PolyvLiveVideoViewListener.OnAdvertisementOutListener listener) {advertisementOutListener = listener;}

    @Override
    public void setOnAdvertisementCountDownListener(PolyvLiveVideoViewListener.OnAdvertisementCountDownListener listener) {advertisementCountDownListener = listener;}

    @Override
    public void setOnAuxiliaryPlayEndListener(PolyvLiveVideoViewListener.OnAuxiliaryPlayEndListener listener) {auxiliaryPlayEndListener = listener;}

    /**
     * The outer check avoids queueing a message when nobody listens. The inner check is needed
     * because the field can change before the Runnable runs. For example, if clearListener is
     * called right after this method, the queued Runnable finds null and returns without calling
     * onPlay.
     */
    protected void callOnVideoPlayListener() {
        if (videoPlayListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoPlayListener != null) {
                        videoPlayListener.onPlay();
                    }
                }
            });
        }
    }

    protected void callOnVideoPauseListener() {
        if (videoPauseListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoPauseListener != null) {
                        videoPauseListener.onPause();
                    }
                }
            });
        }
    }

    protected void callOnCompletionListener() {
        if (completionListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (completionListener != null) {
                        completionListener.onCompletion();
                    }
                }
            });
        }
    }

    protected void callOnPreparedListener() {
        if (preparedListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (preparedListener != null) {
                        preparedListener.onPrepared();
                    }
                }
            });
        }
    }

    /**
     * The what and extra values are captured as finals, so they stay fixed even though the post is
     * deferred.
     */
    protected void callOnErrorListener(final int what, final int extra) {
        if (errorListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.onError();
                    }
                }
            });
        }
    }

    /**
     * The what and extra codes are captured when this method is called, not when the Runnable
     * runs. If callOnInfoListener(3, 0) is made while listener A is set, and B replaces A before
     * the message runs, B.onInfo(3, 0) is called.
     */
    protected void callOnInfoListener(final int what, final int extra) {
        if (infoListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (infoListener != null) {
                        infoListener.onInfo(what, extra);
                    }
                }
            });
        }
    }

    protected void callOnSeekCompleteListener() {
        if (seekCompleteListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (seekCompleteListener != null) {
                        seekCompleteListener.onSeekComplete();
                    }
                }
            });
        }
    }

    /**
     * All four values are forwarded unchanged. sar_num and sar_den keep their names as they stand
     * and are not combined here.
     */
    protected void callOnVideoSizeChangedListener(final int width, final int height, final int sar_num, final int sar_den) {
        if (videoSizeChangedListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoSizeChangedListener != null) {
                        videoSizeChangedListener.onVideoSizeChanged(width, height, sar_num, sar_den);
                    }
                }
            });
        }
    }

    /**
     * Forwards a no-argument callback(). Like the others, it becomes a no-op if the listener is
     * cleared before the message is handled.
     */
    protected void callOnRemindCallbackListener() {
        if (remindCallbackListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (remindCallbackListener != null) {
                        remindCallbackListener.callback();
                    }
                }
            });
        }
    }

    /**
     * The out event and the click event both use advertisementOutListener but reach different
     * methods, onOut here and onClick below. The ad reference is captured at call time and must
     * not be null.
     */
    protected void callOnAdvertisementOutListenerOut(@NonNull final PolyvLiveChannelVO.ADMatter ad) {
        if (advertisementOutListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (advertisementOutListener != null) {
                        advertisementOutListener.onOut(ad);
                    }
                }
            });
        }
    }

    /**
     * Shares the null checks and listener field with callOnAdvertisementOutListenerOut. Only the
     * target method onClick differs.
     */
    protected void callOnAdvertisementOutListenerClick(@NonNull final PolyvLiveChannelVO.ADMatter ad) {
        if (advertisementOutListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (advertisementOutListener != null) {
                        advertisementOutListener.onClick(ad);
                    }
                }
            });
        }
    }

    /**
     * Each call posts its own message, so a run of countdown calls, such as 5, 4, 3, reaches
     * onCountDown in that order. Seconds is forwarded without any range check.
     */
    protected void callOnAdvertisementCountDownListenerCountDown(final int seconds) {
        if (advertisementCountDownListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (advertisementCountDownListener != null) {
                        advertisementCountDownListener.onCountDown(seconds);
                    }
                }
            });
        }
    }

    /**
     * Uses the same countdown listener as the per-second ticks. Because it is posted after any
     * earlier ticks, onEnd(ad) arrives after them.
     */
    protected void callOnAdvertisementCountDownListenerEnd(@NonNull final PolyvLiveChannelVO.ADMatter ad) {
        if (advertisementCountDownListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (advertisementCountDownListener != null) {
                        advertisementCountDownListener.onEnd(ad);
                    }
                }
            });
        }
    }

    /**
     * The ended flag is captured at call time and passed straight to onEnd. No other state is
     * changed here.
     */
    protected void callOnAuxiliaryPlayEndListener(final boolean ended) {
        if (auxiliaryPlayEndListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (auxiliaryPlayEndListener != null) {
                        auxiliaryPlayEndListener.onEnd(ended);
                    }
                }
            });
        }
    }

    /**
     * Nulls all twelve listener fields in one pass. It does not remove messages already queued on
     * mainHandler. Those Runnables still run, but each one hits its inner null check and does
     * nothing. Listeners set again after this call will receive any events that are still queued.
     */
    protected void clearListener() {
        videoPlayListener = null;
        videoPauseListener = null;
        completionListener = null;
        preparedListener = null;
        errorListener = null;
        infoListener = null;
        seekCompleteListener = null;
        videoSizeChangedListener = null;
        remindCallbackListener = null;
        advertisementOutListener = null;
        advertisementCountDownListener = null;
        auxiliaryPlayEndListener = null;
    }

}
