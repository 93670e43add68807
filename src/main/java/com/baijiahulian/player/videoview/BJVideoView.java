/*
 * A FrameLayout that plays one video at a time by pairing a media player with a render view chosen
 * by playerType. play() releases the current player, rebuilds the render view on the calling
 * thread, then posts a play message to a private looper thread. That thread creates a fresh
 * MediaPlayerProxy, wires the inner listeners, attaches a display and calls startPlay. The inner
 * listeners forward each player event to the listener set from outside, on the main thread;
 * prepared and size events also push the video size to the render view through handler. Every
 * created player goes into playerPool until releasePlayerPool or onDestroy drains it. The thread
 * must be running (onAttachedToWindow or startPlayerThread) and setVideoPath called before play,
 * or the request is lost.
 */
package com.baijiahulian.player.videoview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.annotation.NonNull;

import com.baijiahulian.player.R;
import com.baijiahulian.player.mediaplayer.AbstractMediaPlayer;
import com.baijiahulian.player.mediaplayer.AndroidMediaPlayer;
import com.baijiahulian.player.mediaplayer.IJKMediaPlayer;
import com.baijiahulian.player.mediaplayer.IMediaPlayer;
import com.baijiahulian.player.mediaplayer.MediaPlayerProxy;
import com.baijiahulian.player.mediaplayer.TextureMediaPlayer;
import com.baijiahulian.player.utils.BJLog;
import com.baijiahulian.player.utils.MainThreadHelper;
import com.baijiayun.log.BJFileLog;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 封装了{@link IMediaPlayer}，使用{@link BJVideoView}播放视频
 *
 * <pre>
 *    使用步骤：
 *          1. setVideoPath(...)设置路径
 *          2. play(...)开始准备播放
 * </pre>
 */
public class BJVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    private String TAG = "BJVideoView";
    /**
     * Selects both the player and the render view: 2 gives IJKMediaPlayer with SurfaceRenderView2,
     * 3 gives TextureMediaPlayer with TextureRenderView, 0 wraps no underlying player and any
     * other value uses AndroidMediaPlayer with no render view. It is read when play() runs and
     * when the play message is handled.
     */
    private int playerType = 2;

    private static final int[] ASPECT_RATIO_MODES = {0, 1, 2, 3, 4, 5};
    /**
     * These three flags are only reported through canPause, canSeekBackward and canSeekForward;
     * pause() and seekTo() in this class do not check them.
     */
    private boolean pauseEnabled = true;
    private boolean seekBackwardEnabled = true;
    private boolean seekForwardEnabled = true;

    //当前视频地址
    private String videoPath;
    //当前的播放器
    private MediaPlayerProxy mediaPlayer;
    //外部设置的回调
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    private IMediaPlayer.OnBufferingBlockListener mOnBufferingBlockListener;
    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnCatonListener mOnCatonListener;
    private IMediaPlayer.OnUpdatePlayPositionListener mOnUpdatePlayPositionListener;
    private IMediaPlayer.OnWillPlayListener mOnWillPlayListener;

    /**
     * Every player built by createMediaPlayer is offered here, including players that later play()
     * calls have replaced, so they can all be released together. For types 2 and default the raw
     * AbstractMediaPlayer is pooled rather than its proxy; for type 3 the TextureMediaPlayer
     * itself is pooled.
     */
    private LinkedBlockingDeque<IMediaPlayer> playerPool = new LinkedBlockingDeque<>();
    /**
     * Atomic because it is written from the UI side and read inside innerWillPlayListener, which
     * runs on whatever thread the player reports from.
     */
    private AtomicBoolean autoPlay = new AtomicBoolean(false);
    private int aspectRatio = 0;


    private RenderView renderView;
    /**
     * Set and cleared only by renderCallback, which is registered only for type 3.
     */
    private RenderView.RenderSurface renderSurface = null;
    private PlayerThread playerThread;

    /**
     * Kept so that createRenderView can apply the last rotation to each newly built render view.
     */
    private int videoRotation = 0;

    private MeasureHelper measureHelper;
    /**
     * Only the type 3 path registers this callback. Each method first drops events from a render
     * view that createRenderView has already replaced, so a stale surface cannot be bound to the
     * current player.
     */
    RenderView.RenderCallback renderCallback = new RenderView.RenderCallback() {
        @Override
        public void onSurfaceChanged(@NonNull RenderView.RenderSurface surface, int format, int width, int height) {
            if (surface.getRenderView() != renderView) {
                Log.e(TAG, "onSurfaceChanged: unmatched render callback\n");
                return;
            }
        }

        @Override
        public void onSurfaceCreated(@NonNull RenderView.RenderSurface surface, int width, int height) {
            if (surface.getRenderView() != renderView) {
                Log.e(TAG, "onSurfaceCreated: unmatched render callback\n");
                return;
            }
            // The surface is bound to the player that exists now; when no player exists yet, this
            // callback binds nothing later.
            renderSurface = surface;
            if (mediaPlayer != null) {
                bindRenderSurface(mediaPlayer, renderSurface);
            }
        }

        @Override
        public void onSurfaceDestroyed(@NonNull RenderView.RenderSurface surface) {
            if (surface.getRenderView() != renderView) {
                Log.e(TAG, "onSurfaceDestroyed: unmatched render callback\n");
                return;
            }
            // Only the stored reference is cleared; the player is not told to drop its display
            // here.
            renderSurface = null;
        }
    };

    public BJVideoView(Context context) {
        this(context, null);
    }

    public BJVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read only when present, so the field defaults (aspect ratio 0, player type 2,
     * auto play false) stay otherwise and the fallback values passed to getInt are never used.
     * Below API 21 an explicit player type is overridden to 2. handler is bound to the looper of
     * the thread running this constructor, where updateVideoSize posts its work.
     */
    public BJVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BJVideoView, 0, 0);
        if (typedArray.hasValue(R.styleable.BJVideoView_aspect_ratio)) {
            aspectRatio = typedArray.getInt(R.styleable.BJVideoView_aspect_ratio, 4);
        }
        if (typedArray.hasValue(R.styleable.BJVideoView_player_type)) {
            playerType = typedArray.getInt(R.styleable.BJVideoView_player_type, 0);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                //sdk < 21 强制使用IJK解码播放
                playerType = 2;
            }
        }
        if (typedArray.hasValue(R.styleable.BJVideoView_auto_play)) {
            autoPlay.set(typedArray.getBoolean(R.styleable.BJVideoView_auto_play, false));
        }
        typedArray.recycle();
        measureHelper = new MeasureHelper(this);
        measureHelper.setAspectRatio(aspectRatio);
        handler = new Handler();
    }

    /**
     * 设置播放器类型
     *
     * @param playerType 播放器类型
     */
    public void setPlayerType(int playerType) {
        // The early return happens before the API check, and the new type takes effect only at the
        // next play().
        if (playerType == this.playerType) {
            return;
        }
        this.playerType = playerType;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //sdk < 21 强制使用IJK解码播放
            this.playerType = 2;
        }
    }

    /**
     * 获取播放器类型
     */
    public int getPlayerType() {
        return playerType;
    }

    /**
     * 获取使用的{@link IMediaPlayer}
     */
    public IMediaPlayer getMediaPlayer() {
        // Stays null until the player thread has handled the first play message; after play() it
        // still holds the released previous player until that message runs.
        return mediaPlayer;
    }

    public MeasureHelper getMeasureHelper() {
        return measureHelper;
    }

    /**
     * 设置video视频文件路径
     *
     * @param videoPath 路径，可以是：
     *                  1. 网络视频url
     *                  2. 本地视频绝对路径，如：/storage/emulated/0/DCIM/Camera/VID_20180528_201757.mp4
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * The value goes to measureHelper, which is shared with SurfaceRenderView2, and requestLayout
     * remeasures; the current render view's own setAspectRatio is called only when
     * createRenderView builds the next view.
     */
    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        measureHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Applied to measureHelper and the live render view, and stored so the next render view from
     * createRenderView gets it too. innerInfoListener calls this when the player reports info code
     * 10001.
     */
    public void setVideoRotation(int rotation) {
        measureHelper.setVideoRotation(rotation);
        if (renderView != null) {
            renderView.setVideoRotation(rotation);
        }
        videoRotation = rotation;

        requestLayout();
    }

    /**
     * 设置播放器播放速度
     *
     * @param speed 播放速度
     */
    public void setVideoRate(float speed) {
        // Has no effect before a player exists, and the speed is not stored, so the next play()
        // starts a new player without it.
        if (mediaPlayer != null) {
            mediaPlayer.setSpeedUp(speed);
        }
    }

    /**
     * 设置是否自动播放，默认false
     *
     * @param autoPlay true则自动播放
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay.set(autoPlay);
    }

    /**
     * @return 是否自动播放
     */
    public boolean getAutoPlay() {
        return autoPlay.get();
    }

    /**
     * The old player is released synchronously on the caller's thread and errors are swallowed,
     * but the field keeps the released object until the play message is handled. The render view
     * is rebuilt before the request is posted, so the player thread finds the view that matches
     * playerType. Nothing happens if the player thread was never started, and startFrom is passed
     * unchanged to startPlay.
     */
    public void play(final int startFrom) {

        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
                //ignore
            }
        }
        createRenderView();
        Log.d("BJVideoView", "play " + startFrom);
        BJFileLog.d(BJVideoView.class, "BJVideoView", "play " + startFrom);
        if (playerThread != null) {
            playerThread.requestPlay(startFrom);
        }

    }


    /**
     * 销毁所有之前创建的播放器实例。
     * 注意：TextureMediaPlayer 不会释放其SurfaceTexture
     */
    public void releasePlayerPool() {
        IMediaPlayer iMediaPlayer;

        // poll returns null once the deque is empty, which ends the loop; one failing release is
        // printed and the rest still run.
        do {
            iMediaPlayer = playerPool.poll();
            if (iMediaPlayer != null) {
                try {
                    if (iMediaPlayer instanceof TextureMediaPlayer) {
                        ((TextureMediaPlayer) iMediaPlayer).releaseWithoutSurfaceTexture();
                    } else {
                        iMediaPlayer.release();
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

        } while (iMediaPlayer != null);
    }

    @Override
    public void start() {
        // Runs directly on the caller's thread, not through the player thread.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.start();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }


    @Override
    public void pause() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * 暂停播放
     *
     * @param byUser false:系统内部逻辑暂停 true:由用户主动触发的暂停行为
     */
    public void pause(boolean byUser) {
        // Delegates to MediaPlayerProxy.pause(boolean); innerWillPlayListener uses false here to
        // mark a pause that the user did not start.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause(byUser);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }


    @Override
    public int getDuration() {
        if (mediaPlayer != null) {
            // The long duration is narrowed to int for MediaPlayerControl; 0 means no player yet.
            return (int) mediaPlayer.getDuration();
        }

        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return (int) mediaPlayer.getCurrentPosition();
        }

        return 0;
    }

    @Override
    public void seekTo(int i) {
        // The seek is queued on the player thread behind any pending play message, so it reaches
        // the newest player; each seek is queued, none is merged.
        if (mediaPlayer != null) {
            playerThread.requestSeek(i);
        }
    }

    @Override
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }

        return false;
    }

    @Override
    public int getBufferPercentage() {
        // Always 0, regardless of buffering updates from the player.
        return 0;
    }

    /**
     * 控制暂停功能
     *
     * @param pauseEnabled pauseEnabled == true 允许暂停
     */
    public void setCanPause(boolean pauseEnabled) {
        this.pauseEnabled = pauseEnabled;
    }

    @Override
    public boolean canPause() {
        return pauseEnabled;
    }

    /**
     * 控制快退功能
     *
     * @param seekBackwardEnabled seekBackwardEnabled == true 允许快退
     */
    public void setCanSeekBackward(boolean seekBackwardEnabled) {
        this.seekBackwardEnabled = seekBackwardEnabled;
    }

    @Override
    public boolean canSeekBackward() {
        return seekBackwardEnabled;
    }

    /**
     * 控制快进功能
     *
     * @param seekForwardEnabled seekForwardEnabled == true 允许快进
     */
    public void setCanSeekForward(boolean seekForwardEnabled) {
        this.seekForwardEnabled = seekForwardEnabled;
    }

    @Override
    public boolean canSeekForward() {
        return seekForwardEnabled;
    }

    @Override
    public int getAudioSessionId() {
        if (mediaPlayer != null) {
            return mediaPlayer.getAudioSessionId();
        }
        return 0;
    }

    /**
     * Order matters: the stop message is queued behind pending play and seek messages, so those
     * still run before the looper quits. playerThread is not cleared, so startPlayerThread will
     * not build a new thread afterwards and later requests are dropped because the old thread is
     * no longer alive.
     */
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.onDestroy();
        }
        if (playerThread != null) {
            playerThread.requestStop();
        }
        releasePlayerPool();
        BJFileLog.stop();
    }

    private void createRenderView() {
        // Removing the old view and its callback ensures renderCallback's identity check rejects
        // anything it still reports.
        if (renderView != null) {
            View renderUIView = renderView.getView();
            removeView(renderUIView);
            renderView.removeRenderCallback(renderCallback);
            renderView = null;
        }

        switch (playerType) {
            case 2:
                renderView = new SurfaceRenderView2(getContext(), measureHelper);
                renderView.setAspectRatio(aspectRatio);
                break;
            case 3:
                TextureRenderView textureRenderView = new TextureRenderView(getContext());
                textureRenderView.setAspectRatio(aspectRatio);
                renderView = textureRenderView;
                break;
            default:
                break;
        }
        // 其他播放器类型不使用渲染视图
        if (renderView == null) {
            return;
        }
        // The view is centred at wrap_content size, leaving its measurement to the render view.
        FrameLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        if (videoRotation != 0) {
            renderView.setVideoRotation(videoRotation);
        }

        View renderUIView = renderView.getView();

        addView(renderUIView, lp);
    }

    public void startPlayerThread() {
        // Starts at most one thread for this view. mHandler is assigned inside run(), so a play()
        // made right after this call can still find it null and be dropped.
        if (playerThread == null) {
            playerThread = new PlayerThread();
            playerThread.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();


        startPlayerThread();

    }


    @Override
    protected void onDetachedFromWindow() {
        // The player thread keeps running after detach; only onDestroy stops it.
        super.onDetachedFromWindow();
    }

    public void close() {
        // Stops the current player on the caller's thread without releasing it or removing it from
        // playerPool.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Each setter only stores the listener and returns this for chaining; the inner listeners read
     * the field when an event arrives, so a listener set after play() still receives later events.
     */
    public final BJVideoView setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
        return this;
    }

    public final BJVideoView setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
        return this;
    }

    public final BJVideoView setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener l) {
        mOnBufferingUpdateListener = l;
        return this;
    }

    public final BJVideoView setOnBufferingBlockListener(IMediaPlayer.OnBufferingBlockListener l) {
        mOnBufferingBlockListener = l;
        return this;
    }

    public final BJVideoView setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
        return this;
    }

    public final BJVideoView setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
        return this;
    }

    public final BJVideoView setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
        return this;
    }

    public final BJVideoView setOnCatonListener(IMediaPlayer.OnCatonListener l) {
        mOnCatonListener = l;
        return this;
    }

    public final BJVideoView setOnUpdatePlayPositionListener(IMediaPlayer.OnUpdatePlayPositionListener onUpdatePlayPositionListener) {
        this.mOnUpdatePlayPositionListener = onUpdatePlayPositionListener;
        return this;
    }

    public final BJVideoView setOnWillPlayListener(IMediaPlayer.OnWillPlayListener l) {
        this.mOnWillPlayListener = l;
        return this;
    }

    /**
     * Type 3 returns the TextureMediaPlayer directly, since it is itself a MediaPlayerProxy; every
     * other type wraps tempMediaPlayer in a new proxy. For type 0 nothing is pooled and the proxy
     * wraps null.
     */
    private MediaPlayerProxy createMediaPlayer() {
        AbstractMediaPlayer tempMediaPlayer = null;
        MediaPlayerProxy retMediaPlayer = null;
        // 0: 不创建播放器；2: IJK；3: 基于IJK的TextureMediaPlayer；其他: 系统播放器
        switch (playerType) {
            case 0:
                break;
            case 2:
                tempMediaPlayer = new IJKMediaPlayer();
                playerPool.offer(tempMediaPlayer);
                break;
            case 3:
                retMediaPlayer = new TextureMediaPlayer(new IJKMediaPlayer());
                playerPool.offer(retMediaPlayer);
                break;
            default:
                tempMediaPlayer = new AndroidMediaPlayer();
                playerPool.offer(tempMediaPlayer);
                break;
        }
        if (null != retMediaPlayer) {
            return retMediaPlayer;
        } else {
            return new MediaPlayerProxy(tempMediaPlayer);
        }
    }

    /**
     * 设置是否循环播放
     *
     * @param looping if looping == true 要设置循环播放
     */
    public void setLooping(boolean looping) {
        // Affects only the current player; the setting is not carried over to the player the next
        // play() creates.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }


    /**
     * A single background looper thread that handles play, seek and stop messages one at a time,
     * in the order they were sent. Each request method returns silently while the thread is not
     * alive or its handler is not yet created.
     */
    private class PlayerThread extends Thread {

        private final int playMessage = 1;
        private final int stopMessage = 2;
        private final int seekMessage = 3;
        //这个handler将在run()中初始化
        private volatile Handler mHandler;

        PlayerThread() {
        }

        //发送play消息
        private void requestPlay(int startFrom) {
            if (!this.isAlive() || mHandler == null) {
                return;
            }
            // Pending play messages are dropped first so only the newest start position is used:
            // play(0) followed by play(5000) before the thread runs handles only 5000.
            mHandler.removeMessages(playMessage);
            Message msg = mHandler.obtainMessage();
            msg.what = playMessage;
            msg.arg1 = startFrom;
            mHandler.sendMessage(msg);
        }

        //发送stop消息
        public void requestStop() {
            if (!this.isAlive() || mHandler == null) {
                return;
            }
            // Queued behind any pending messages rather than jumping ahead of them.
            mHandler.sendEmptyMessage(stopMessage);
        }

        public void requestSeek(int position) {
            if (!this.isAlive() || mHandler == null) {
                return;
            }
            Message message = mHandler.obtainMessage();
            message.what = seekMessage;
            message.arg1 = position;
            mHandler.sendMessage(message);
        }

        @Override
        public void run() {
            // Looper.prepare must run before the Handler below is built, because a no-argument
            // Handler binds to the current thread's looper.
            Looper.prepare();

            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == playMessage) {
                        BJLog.i(TAG, "createPlayer");
                        // A new player is built for every play message and written to the shared
                        // field from this thread; all inner listeners are attached before
                        // startPlay so no early event is missed.
                        mediaPlayer = createMediaPlayer();
                        mediaPlayer.setOnPreparedListener(innerPreparedListener);
                        mediaPlayer.setOnCompletionListener(innerCompletionListener);
                        mediaPlayer.setOnBufferingUpdateListener(innerBufferingUpdateListener);
                        mediaPlayer.setOnBufferingBlockListener(innerBufferingBlockListener);
                        mediaPlayer.setOnSeekCompleteListener(innerSeekCompleteListener);
                        mediaPlayer.setOnVideoSizeChangedListener(innerVideoSizeChangedListener);
                        mediaPlayer.setOnErrorListener(innerErrorListener);
                        mediaPlayer.setOnInfoListener(innerInfoListener);
                        mediaPlayer.setOnCatonListener(innerCatonListener);
                        mediaPlayer.setOnUpdatePlayPositionListener(innerUpdatePlayPositionListener);
                        mediaPlayer.setOnWillPlayListener(innerWillPlayListener);

                        switch (playerType) {
                            case 2:
                                mediaPlayer.reset();
                                // The cast relies on createRenderView having built
                                // SurfaceRenderView2 for type 2. The display is set now and set
                                // again in surfaceCreated, because the surface may not exist yet
                                // or may be created again later; the callback reads the
                                // mediaPlayer field at that time.
                                SurfaceView surfaceView = (SurfaceView) renderView.getView();
                                mediaPlayer.setDisplay(surfaceView.getHolder());
                                surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                                    @Override
                                    public void surfaceCreated(SurfaceHolder holder) {
                                        BJLog.d("BJVideoView", "ijk surfaceCreated");
                                        BJFileLog.d(BJVideoView.class, "BJVideoView", "ijk surfaceCreated");
                                        mediaPlayer.setDisplay(surfaceView.getHolder());
                                    }

                                    @Override
                                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                                    }

                                    @Override
                                    public void surfaceDestroyed(SurfaceHolder holder) {
                                    }
                                });
                                mediaPlayer.startPlay(videoPath, msg.arg1);
                                break;
                            case 3:
                                mediaPlayer.reset();
                                Object view = renderView.getView();
                                TextureRenderView textureRenderView = (TextureRenderView) view;
                                // The texture surface reaches the player only through
                                // renderCallback.onSurfaceCreated, which binds it to whichever
                                // player the field holds then.
                                textureRenderView.addRenderCallback(renderCallback);
                                mediaPlayer.startPlay(videoPath, msg.arg1);
                                break;
                            default:
                                mediaPlayer.reset();

                                // No render view is built for these types, so the player is given
                                // no display.
                                mediaPlayer.setDisplay(null);
                                mediaPlayer.startPlay(videoPath, msg.arg1);
                                break;

                        }


                    } else if (msg.what == stopMessage) {
                        // Quits this thread's own looper, which returns from Looper.loop() and
                        // ends run().
                        Looper.myLooper().quit();
                    } else if (msg.what == seekMessage) {
                        try {
                            // Uses whatever player the field holds now, which a play message
                            // handled earlier has set.
                            mediaPlayer.seekTo(msg.arg1);
                        } catch (Exception ignored) {
                            //定位失败时忽略
                        }
                    }

                }
            };
            Looper.loop();
        }
    }

    /**
     * Only types 2 and 3 have a render view to resize. The size is read inside the posted task and
     * applied on the constructor's thread; a player that still reports 0 width or height is
     * ignored, e.g. a 0x0 size before the first frame leaves the view unchanged.
     */
    private void updateVideoSize(IMediaPlayer player) {
        if (playerType == 2 || playerType == 3) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    int videoWidth = player.getVideoWidth();
                    int videoHeight = player.getVideoHeight();
                    if (renderView != null && videoWidth != 0 && videoHeight != 0) {
                        renderView.setVideoSize(videoWidth, videoHeight);
                        renderView.setVideoSampleAspectRatio(player.getVideoSarNum(), player.getVideoSarDen());
                    }
                }
            });

        }
    }

    /**
     * Assigned in the constructor; used only by updateVideoSize.
     */
    private Handler handler;

    /**
     * 内部处理Listener
     */
    private final IMediaPlayer.OnPreparedListener innerPreparedListener = new IMediaPlayer.OnPreparedListener() {
        // Every inner listener forwards to the matching external field inside
        // MainThreadHelper.runOnMainThread and checks that field for null there, so the external
        // listener always runs on the main thread. This one first resizes the render view from the
        // prepared player.
        @Override
        public void onPrepared(final IMediaPlayer mp) {
            updateVideoSize(mp);
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnPreparedListener != null) {
                        mOnPreparedListener.onPrepared(mp);
                    }
                }
            });
        }
    };
    private final IMediaPlayer.OnCompletionListener innerCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(final IMediaPlayer mp) {
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(mp);
                    }
                }
            });
        }
    };
    private final IMediaPlayer.OnBufferingUpdateListener innerBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(final IMediaPlayer mp, final int percent) {
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnBufferingUpdateListener != null) {
                        mOnBufferingUpdateListener.onBufferingUpdate(mp, percent);
                    }
                }
            });
        }
    };
    private final IMediaPlayer.OnBufferingBlockListener innerBufferingBlockListener = new IMediaPlayer.OnBufferingBlockListener() {
        @Override
        public void onBufferingBlock(final IMediaPlayer mp) {
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnBufferingBlockListener != null) {
                        mOnBufferingBlockListener.onBufferingBlock(mp);
                    }
                }
            });
        }
    };
    private final IMediaPlayer.OnSeekCompleteListener innerSeekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(final IMediaPlayer mp) {
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnSeekCompleteListener != null) {
                        mOnSeekCompleteListener.onSeekComplete(mp);
                    }
                }
            });
        }
    };
    private final IMediaPlayer.OnVideoSizeChangedListener innerVideoSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(final IMediaPlayer mp, final int width, final int height, final int sar_num, final int sar_den) {
            // The render view is resized from the player's own getters, not from the width and
            // height passed in.
            updateVideoSize(mp);
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnVideoSizeChangedListener != null) {
                        mOnVideoSizeChangedListener.onVideoSizeChanged(mp, width, height, sar_num, sar_den);
                    }
                }
            });
        }
    };
    private final IMediaPlayer.OnErrorListener innerErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(final IMediaPlayer mp, final int what, final int extra) {
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(mp, what, extra);
                    }
                }
            });
            // Returns false at once because the external listener runs later on the main thread,
            // so its result is never seen by the player.
            return false;
        }
    };
    private final IMediaPlayer.OnInfoListener innerInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(final IMediaPlayer mp, final int what, final int extra) {
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    // 10001: 视频旋转角度变化，extra 为角度
                    if (what == 10001) {
                        // Rotation is applied before the external listener runs, so that listener
                        // already sees the new layout request.
                        setVideoRotation(extra);
                    }
                    if (mOnInfoListener != null) {
                        mOnInfoListener.onInfo(mp, what, extra);
                    }
                }
            });
            // As with errors, the external listener's result cannot be returned and false is
            // reported.
            return false;
        }
    };
    private IMediaPlayer.OnCatonListener innerCatonListener = new IMediaPlayer.OnCatonListener() {
        @Override
        public boolean onCaton(final IMediaPlayer mp, final String statistic) {
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnCatonListener != null) {
                        mOnCatonListener.onCaton(mp, statistic);
                    }
                }
            });
            return false;
        }
    };
    private IMediaPlayer.OnUpdatePlayPositionListener innerUpdatePlayPositionListener = new IMediaPlayer.OnUpdatePlayPositionListener() {
        @Override
        public void onUpdatePlayPosition(final IMediaPlayer mp, final long position) {
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnUpdatePlayPositionListener != null) {
                        mOnUpdatePlayPositionListener.onUpdatePlayPosition(mp, position);
                    }
                }
            });
        }
    };
    private IMediaPlayer.OnWillPlayListener innerWillPlayListener = new IMediaPlayer.OnWillPlayListener() {
        // Start or pause runs directly on the thread that reports this event, before the external
        // listener is queued for the main thread. With autoPlay false the player is paused with
        // byUser false, marking it as a pause the system made.
        @Override
        public void onWillPlay(final IMediaPlayer mp) {
            Log.d("BJVideoView", "on will play");
            BJFileLog.d(BJVideoView.class, "BJVideoView", "on will play");
            if (autoPlay.get()) {
                start();
            } else {
                Log.d("BJVideoView", "on will play then pause");
                BJFileLog.d(BJVideoView.class, "BJVideoView", "on will play then pause");
                if (mediaPlayer != null) {
                    pause(false);
                }
            }
            MainThreadHelper.runOnMainThread(new MainThreadHelper.MainThreadTask() {
                @Override
                public void run() {
                    if (mOnWillPlayListener != null) {
                        mOnWillPlayListener.onWillPlay(mp);
                    }
                }
            });
        }
    };

    /**
     * A null player is ignored, a null surface clears the player's display, and otherwise the
     * surface binds itself to the player.
     */
    private void bindRenderSurface(IMediaPlayer mp, RenderView.RenderSurface rs) {
        if (mp == null) {
            return;
        }
        if (rs == null) {
            mp.setDisplay(null);
        } else {
            rs.bindToMediaPlayer(mp);
        }
    }
}
