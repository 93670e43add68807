/*
 * Paints slide pages and annotation strokes onto a SurfaceView. In live mode the pages follow
 * chat-room events; in playback mode a timer follows the position of a recorded video. Every page
 * request goes through getPPTPicturesAndDraw, which finds the image URL for an (autoId, pageId)
 * pair, loads the bitmap with Glide and paints it, with that page's strokes from drawEntities,
 * inside GlideRequestListener. drawPageLock lets only one page load at a time; requests that
 * arrive meanwhile wait in onWaitSliceControls and are drained after each finished draw. The view
 * also trades places with the video player between a main container and a draggable small
 * container, moving sibling views by configured indices and fixing surface Z-order and danmaku
 * overlays. initParams picks live or playback mode and must run before any method that reads the
 * video view.
 */
package com.easefun.polyvsdk.live.chat;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.easefun.polyvsdk.ijk.widget.media.IRenderView;
import com.easefun.polyvsdk.ijk.widget.media.SurfaceRenderView;
import com.easefun.polyvsdk.live.PolyvLivePlayerScreenSize;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceControl;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceDraw;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceID;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceOpen;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceParent;
import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceStart;
import com.easefun.polyvsdk.live.chat.ppt.api.PolyvLiveOneJson;
import com.easefun.polyvsdk.live.chat.ppt.api.PolyvLivePPTContent;
import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLiveOneJsonEntity;
import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLivePPTContentEntity;
import com.easefun.polyvsdk.live.chat.ppt.api.listener.PolyvLiveOneJsonListener;
import com.easefun.polyvsdk.live.chat.ppt.api.listener.PolyvLivePPTContentListener;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.video.PolyvVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.ui.widget.DanmakuSurfaceView;
import master.flame.danmaku.ui.widget.DanmakuTextureView;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * ppt图片渲染类
 */
public class PolyvLiveSurfaceView extends SurfaceView implements SurfaceHolder.Callback, IPolyvLiveInnerPPTView, IPolyvLivePPTView {

    /**
     * Layout most recently asked for, where true means the slide surface sits in the movable
     * container. It is recorded even when the swap cannot run yet, and it is replayed on resume,
     * on showing a view and after the video view finishes measuring.
     */
    private boolean waitViewCanMove;

    /**
     * Layout actually in place. Only the four-argument swapLocation changes it, and only after the
     * views have really been moved.
     */
    private boolean isPPTViewCanMove;
    private RequestManager requestManager;
    /**
     * Consecutive load failures of the current page image. It is reset to zero on success, when a
     * queued page supersedes the failed one, and when the retry budget getPicCount runs out.
     */
    private int reloadBitmapCount;
    /**
     * True while one page image is being resolved, loaded or painted. While it is set, further
     * page requests go into onWaitSliceControls instead of starting a second load.
     */
    private boolean drawPageLock;

    /**
     * Playback event whose page was last requested. Each timer tick redraws only when the current
     * event differs from it, and setting it to null forces the next tick to redraw.
     */
    private PolyvLiveOnSliceParent playbackLastParent;
    /**
     * FIFO of slide events that arrived while drawPageLock was held. onDrawWaitPageFrame takes one
     * entry after each draw or skipped load, and clearWaitPageFrame empties the whole queue.
     */
    private List<PolyvLiveOnSliceParent> onWaitSliceControls;

    /**
     * While true, live events are ignored and no page is painted to the surface.
     */
    private boolean isAlone;

    /**
     * Cache of image URL lists, one entry per autoId, filled on the first page request for that
     * autoId. isExistOneJsonEntity searches it linearly.
     */
    private List<PolyvLiveOneJsonEntity> oneJsonEntities;

    private PolyvLivePPTLoadErrorListener mListener;
    private PolyvLivePPTCanSwapListener mCanSwapListener;
    private PolyvLiveCloseCamListener mCloseCamListener;
    /**
     * Paint reused for page bitmaps and strokes. drawPaint reconfigures its style, color and width
     * before each stroke.
     */
    private Paint pptPagePaint;
    private boolean isOpenBrush;

    /**
     * Set when a paused redraw was skipped because the window had no focus. While it is set, the
     * paused branch of selectDrawPage keeps skipping; a completed drawLastPage clears it, and in
     * playback so does a finished image load.
     */
    private boolean surfaceChangedNoDraw;

    /**
     * Child positions in the main container. The movable container's children are moved to these
     * positions when the slide surface moves into the movable container, so the array length must
     * equal that container's child count.
     */
    private int[] videoViewSwapIndex;
    /**
     * Position of the danmaku container in the main container when the video occupies it, or -1
     * when there is none.
     */
    private int videoViewDanmakuIndex;

    /**
     * Position the slide surface takes in the main container. It also shifts the reinsertion index
     * of video-side children that come after it.
     */
    private int pptViewIndex;
    private int pptViewDanmakuIndex;

    /**
     * Size of the movable container recorded by reInvalidate. prepareForNext restores it when it
     * is positive.
     */
    private int moveParentViewWidth;
    private int moveParentViewHeight;
    private boolean isPlayback;
    private boolean hasChangeLocationMessage;
    /**
     * Starts true from init, so nothing is painted and no paused-sensitive swap runs until resume
     * is called.
     */
    private boolean isDoPause;
    /**
     * Set once by destroy. Glide callbacks that arrive later then return without touching the
     * surface.
     */
    private boolean isDoDestroy;
    /**
     * Stays false until the video view reports its measure. Before that, swap requests are only
     * remembered through hasChangeLocationMessage.
     */
    private boolean isVideoViewMeasureFinish;

    /**
     * Single-thread scheduler that drives playback page changes. It is replaced on every new
     * playback data set and shut down by reset and destroy.
     */
    private ScheduledExecutorService playbackSchedule;
    /**
     * prePptData holds the data set that was active before the most recent setPPTPlaybackData
     * call.
     */
    private List<PolyvLivePPTContentEntity> prePptData, pptData;
    /**
     * Snapshot of lastDrawPage taken by pause. The live paused branch of selectDrawPage repaints
     * from it.
     */
    private PolyvLivePPTDrawEntity pauseDrawPage;
    /**
     * Set on the first surfaceCreated and never cleared. It gates the playback timer and decides
     * whether chat login happens now or is deferred to surface creation.
     */
    private boolean isFirstCreated;
    /**
     * Last window focus. A paused redraw only happens while the window has focus.
     */
    private boolean lastFocus;
    private PolyvLiveAloneListener aloneListener;
    /**
     * Last page bitmap delivered by Glide, together with its autoId and pageId. Resumes and
     * annotation updates repaint from it.
     */
    private PolyvLivePPTDrawEntity lastDrawPage;

    private PolyvVideoView mPlaybackVideoView;
    private PolyvLiveVideoView mVideoView;

    /**
     * Makes the global-layout re-attach in surfaceChanged run only once per view instance.
     */
    private boolean isReInvalided;

    /**
     * Touch point from ACTION_DOWN in this view's own coordinates. Because the view moves along
     * with the finger, that point stays the reference for every ACTION_MOVE.
     */
    private float lastX;
    private float lastY;

    /**
     * Margins of the movable container saved before videoViewPPTLiveLayoutChange docks it to the
     * top-right corner.
     */
    private int layoutChange_left = -1; // -1作为标志位
    private int layoutChange_top = -1; // -1作为标志位
    /**
     * Margins of the movable container saved when rotating to landscape, for restoring on the next
     * rotation to portrait.
     */
    private int portrait_left = 0;
    private int portrait_top = 0;

    /**
     * Records that a live start was requested. If the surface was not created yet, surfaceCreated
     * performs the deferred chat login.
     */
    private boolean isDoStart;
    private SurfaceHolder mHolder;

    /**
     * Fetcher for the full playback content list. Each playback data call shuts down the previous
     * fetch before starting a new one.
     */
    private PolyvLivePPTContent livePPTContent;

    /**
     * Handler created with no looper argument, so it is bound to the constructing thread's looper,
     * which for a view is the main thread. Callbacks and view changes are posted through it.
     */
    private Handler handler = new Handler();

    private PolyvChatManager mChatManager;

    /**
     * Resolves image URL lists per autoId, retrying up to getPicUrlDataCount times.
     */
    private PolyvLiveOneJson mOneJson;
    /**
     * Fetcher for the live annotation history, started by getPPTContent with unlimited retries.
     */
    private PolyvLivePPTContent pptContent;
    /**
     * Annotation strokes grouped by page, one entry per (autoId, pageId) pair.
     */
    private List<PolyvLivePPTDrawEntity> drawEntities;

    /**
     * autoId of the latest live page request. onSliceOpen events only switch pages when their
     * autoId differs from it.
     */
    private long currentAutoId;

    /**
     * True only after the live annotation history has been applied. Stroke changes repaint the
     * surface only while it is true and the view is resumed.
     */
    private boolean isGetContentSuccess;
    // 轮询播放的时间间隔（ms）
    private int playbackPPTRate = 1000;

    /**
     * Retry budgets for URL lookups, image loads and playback data fetches; setReconnectCount may
     * replace them.
     */
    private int getPicUrlDataCount = 10, getPicCount = 12, getPPTPlaybackDataCount = 3;

    @Override
    public void openBrush(boolean isOpenBrush) {
        this.isOpenBrush = isOpenBrush;
    }

    /**
     * 纯净模式
     *
     * @param alone 是否开启
     */
    @Override
    public void setLiveType(boolean alone) {
        isAlone = alone;
        // Enabling alone mode notifies the listener on the handler thread. The listener is checked
        // again inside the runnable because destroy may clear it before the runnable runs.
        if (alone && aloneListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (aloneListener != null)
                        aloneListener.callLiveAlone();
                }
            });
        }
    }

    @Override
    public void setLiveAloneListener(PolyvLiveAloneListener listener) {
        this.aloneListener = listener;
    }

    /**
     * A negative value falls back to its default (10, 12 and 3). Zero is accepted as given.
     */
    @Override
    public void setReconnectCount(int getPicUrlDataCount, int getPicCount, int getPPTPlaybackDataCount) {
        this.getPicUrlDataCount = getPicUrlDataCount < 0 ? 10 : getPicUrlDataCount;
        this.getPicCount = getPicCount < 0 ? 12 : getPicCount;
        this.getPPTPlaybackDataCount = getPPTPlaybackDataCount < 0 ? 3 : getPPTPlaybackDataCount;
    }

    public PolyvLiveSurfaceView(Context context) {
        this(context, null);
    }

    public PolyvLiveSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvLiveSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Registers this view as its own holder callback, so the surface lifecycle drives first login
     * and redraws. Drawing goes through lockCanvas rather than onDraw.
     */
    private void init() {
        isDoPause = true;
        mHolder = getHolder();
        mHolder.addCallback(this);
        // Starts the slide surface below media overlays. Swapping raises it when it moves into the
        // small container.
        setZOrderMediaOverlay(false);

        // 禁止cache view
        setWillNotCacheDrawing(true);
        setDrawingCacheEnabled(false);
        // 不需要执行ondraw方法
        setWillNotDraw(true);

        // Dedicated Glide request manager. clearWaitPageFrame stops it to abandon a pending load,
        // and destroy tears it down.
        requestManager = PolyvPPTGlide.newRequestManager(getContext());

        mOneJson = new PolyvLiveOneJson();
        livePPTContent = new PolyvLivePPTContent();
        pptContent = new PolyvLivePPTContent();
        oneJsonEntities = new ArrayList<>();
        onWaitSliceControls = new ArrayList<>();

        pptPagePaint = new Paint();
        drawEntities = new ArrayList<>();

        lastDrawPage = new PolyvLivePPTDrawEntity();
        pauseDrawPage = new PolyvLivePPTDrawEntity();
    }

    /**
     * Copies only the references. A later Glide result replaces lastDrawPage, but the snapshot
     * keeps the page that was showing at pause time.
     */
    @Override
    public void pause() {
        isDoPause = true;

        pauseDrawPage.bitmap = lastDrawPage.bitmap;
        pauseDrawPage.autoId = lastDrawPage.autoId;
        pauseDrawPage.pageId = lastDrawPage.pageId;
    }

    /**
     * Only a transition from paused does work, so repeated calls are harmless. It repaints the
     * last page and replays any swap that was deferred while paused.
     */
    @Override
    public synchronized void resume() {
        if (isDoPause) {
            isDoPause = false;

            // drawLastPage checks isDoPause, so the flag has to be cleared first or nothing would
            // be drawn.
            drawLastPage();

            // Swaps requested while paused return early in swapLocation; this re-issues the last
            // requested layout.
            doSwapLocation(waitViewCanMove);
        }
    }

    /**
     * Paints lastDrawPage under drawPageLock so that no Glide draw starts at the same time. It
     * then releases the lock and starts the next queued page.
     */
    private void drawLastPage() {
        if (!drawPageLock && lastDrawPage.bitmap != null && !isDoPause && !isAlone) {
            drawPageLock = true;
            Canvas canvas = mHolder.lockCanvas();
            if (canvas != null) {
                // A null source rect scales the whole bitmap into the view's measured size.
                canvas.drawBitmap(lastDrawPage.bitmap, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), pptPagePaint);
                drawPaint(canvas, lastDrawPage.autoId, lastDrawPage.pageId);
                mHolder.unlockCanvasAndPost(canvas);
                // A completed draw clears the focus-loss marker, so later paused redraws can
                // proceed.
                surfaceChangedNoDraw = false;
            }
            drawPageLock = false;
            // Queued requests may have piled up behind the lock; this starts the next one.
            onDrawWaitPageFrame();
        }
    }

    /**
     * Chooses how to repaint after a surface change or an annotation update. When resumed it uses
     * drawLastPage. When paused, playback repaints lastDrawPage because the timer keeps loading
     * pages, while live repaints the pause snapshot. Paused redraws also need window focus and no
     * pending no-draw marker.
     */
    private void selectDrawPage() {
        if (!isDoPause) {
            drawLastPage();
            return;
        }

        // Example: live mode, paused, focused, with a snapshot bitmap gives a repaint of
        // pauseDrawPage with its own strokes.
        if ((isPlayback ? lastDrawPage.bitmap != null : pauseDrawPage.bitmap != null) && lastFocus && !surfaceChangedNoDraw && !isAlone) {
            Canvas canvas = mHolder.lockCanvas();
            if (canvas != null) {
                canvas.drawBitmap((isPlayback ? lastDrawPage : pauseDrawPage).bitmap, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), pptPagePaint);
                drawPaint(canvas, (isPlayback ? lastDrawPage : pauseDrawPage).autoId, (isPlayback ? lastDrawPage : pauseDrawPage).pageId);
                mHolder.unlockCanvasAndPost(canvas);
            }
        } else if (!lastFocus) {
            // Without focus the paused redraw is skipped and remembered through
            // surfaceChangedNoDraw.
            surfaceChangedNoDraw = true;
        }
    }

    @Override
    public void destroy() {
        destroy(true);
    }

    /**
     * Tears down every background source that could still call back: fetchers, the playback
     * scheduler and Glide. Listeners are dropped so that callbacks already posted do nothing. In
     * live mode isDisconnect chooses between closing the chat connection and only detaching the
     * slide data listener.
     */
    @Override
    public void destroy(boolean isDisconnect) {
        pptContent.shutdown();
        livePPTContent.shutdown();

        if (playbackSchedule != null) {
            playbackSchedule.shutdownNow();
            playbackSchedule = null;
        }

        isGetContentSuccess = false;
        isDoPause = true;
        // Glide callbacks that are still in flight see this flag and return immediately.
        isDoDestroy = true;

        mListener = null;
        mCanSwapListener = null;
        mCloseCamListener = null;
        aloneListener = null;

        lastDrawPage.bitmap = null;
        pauseDrawPage.bitmap = null;
        drawEntities.clear();

        mOneJson.shutdown();
        requestManager.onDestroy();

        // The chat manager exists only in live mode; playback never sets it.
        if (!isPlayback) {
            if (isDisconnect) {
                mChatManager.disconnect();
            } else {
                // The typed local resolves the setter overload so that null can be passed.
                PolyvChatManager.PPTDataListener pptDataListener = null;
                mChatManager.setPptDataListener(pptDataListener);
            }
        }

        Glide.get(getContext().getApplicationContext()).clearMemory();
    }

    /**
     * Errors reach the listener on the handler thread. The listener is checked again there because
     * destroy may null it in between.
     */
    private void callonError(final String failTips, final int failTipsId) {
        if (mListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null)
                        mListener.onError(failTips, failTipsId);
                }
            });
        }
    }

    /**
     * The chat data uses 1 for a closed camera; any other value reports it as open.
     */
    private void callonCloseCam(final int isCloseCam) {
        if (mCloseCamListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCloseCamListener != null)
                        mCloseCamListener.isCamClosed(isCloseCam == 1);
                }
            });
        }
    }

    /**
     * Returns the cache index for autoId, or -1 when that autoId has never been resolved.
     */
    private int isExistOneJsonEntity(long autoId) {
        if (oneJsonEntities.size() > 0) {
            for (int i = 0; i < oneJsonEntities.size(); i++) {
                if (oneJsonEntities.get(i).autoId == autoId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Used for events that open a session or restart slides. Once on the handler thread it drops
     * every queued request and any pending load, so this page takes precedence. If a concurrent
     * draw still holds the lock, the page is queued.
     */
    private void onDrawFirstFrame(final PolyvLiveOnSliceParent onSlice, final long autoId, final int pageId) {
        currentAutoId = autoId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // clearWaitPageFrame releases drawPageLock, so under normal flow the else branch
                // runs and loads this page right away.
                clearWaitPageFrame();
                synchronized (PolyvLiveSurfaceView.this) {
                    if (drawPageLock) {
                        onWaitSliceControls.add(onSlice);
                    } else {
                        getPPTPicturesAndDraw(autoId, pageId);
                    }
                }
            }
        });
    }

    /**
     * Takes drawPageLock and keeps it until Glide reports success or final failure, or the URL
     * lookup fails. It may run on the handler thread or the playback timer thread.
     */
    private void getPPTPicturesAndDraw(final long autoId, final int pageId) {
        drawPageLock = true;

        int index = isExistOneJsonEntity(autoId);
        if (index > -1) {
            // pageId is used as an index into the URL list of that autoId.
            String imageUrl = oneJsonEntities.get(index).images.imageUrls.get(pageId);
            // Loads a bitmap at the view's current measured size. The result arrives only through
            // the listener, which also paints it.
            requestManager.asBitmap().load(imageUrl).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new GlideRequestListener(autoId, pageId)).into(getMeasuredWidth(), getMeasuredHeight());
        } else {
            // Cache miss: resolve the URL list first, store it, then load the page the same way.
            mOneJson.getPPTPictures(autoId, getPicUrlDataCount, new PolyvLiveOneJsonListener() {
                @Override
                public void success(PolyvLiveOneJsonEntity oneJsonEntity) {
                    oneJsonEntities.add(oneJsonEntity);
                    String imageUrl = oneJsonEntity.images.imageUrls.get(pageId);
                    requestManager.asBitmap().load(imageUrl).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new GlideRequestListener(autoId, pageId)).into(getMeasuredWidth(), getMeasuredHeight());
                }

                @Override
                public void fail(String failTips, int failTipsId) {
                    // A failed lookup must release the lock, or every later page would queue
                    // forever.
                    drawPageLock = false;
                    callonError(String.format("获取ppt图片数据失败(%s)", failTips), failTipsId);
                }
            });
        }
    }

    /**
     * Unlike onDrawFirstFrame it keeps the queue, so page changes are applied in arrival order.
     */
    private synchronized void onDrawSwitchPageFrame(PolyvLiveOnSliceParent onSlice, long autoId, int pageId) {
        currentAutoId = autoId;

        if (drawPageLock) {
            onWaitSliceControls.add(onSlice);
        } else {
            getPPTPicturesAndDraw(autoId, pageId);
        }
    }

    @Override
    public boolean isPPTViewCanMove() {
        return isPPTViewCanMove;
    }

    @Override
    public boolean isResumeStatus() {
        return !isDoPause;
    }

    /**
     * Docks the movable container at the top-right corner of its parent, saving its margins first
     * so videoViewPPTLiveLayoutResume can restore them. Example: parent width 1080 and container
     * width 360 give leftMargin 720 and topMargin 0.
     */
    @Override
    public void videoViewPPTLiveLayoutChange() {
        if (isPPTViewCanMove) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams layoutParams = null;
                    // The cast follows the grandparent layout type so the margins can be edited.
                    // Any other container type leaves the layout untouched.
                    if (getParent().getParent() instanceof RelativeLayout) {
                        layoutParams = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else if (getParent().getParent() instanceof LinearLayout) {
                        layoutParams = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else if (getParent().getParent() instanceof FrameLayout) {
                        layoutParams = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else {
                        return;
                    }
                    layoutChange_left = layoutParams.leftMargin;
                    layoutChange_top = layoutParams.topMargin;

                    layoutParams.topMargin = 0;
                    layoutParams.leftMargin = ((View) getParent().getParent()).getMeasuredWidth() - layoutParams.width;

                    ((View) getParent()).setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Restores the saved margins, clamped so the container still fits the current parent, and then
     * marks them unused again with -1.
     */
    @Override
    public void videoViewPPTLiveLayoutResume() {
        if (isPPTViewCanMove && layoutChange_top > -1 && layoutChange_left > -1) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams layoutParams = null;
                    if (getParent().getParent() instanceof RelativeLayout) {
                        layoutParams = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else if (getParent().getParent() instanceof LinearLayout) {
                        layoutParams = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else if (getParent().getParent() instanceof FrameLayout) {
                        layoutParams = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else {
                        return;
                    }

                    // Example: saved top 900, parent height 1000, container height 200 gives a top
                    // margin of min(900, 800) = 800.
                    layoutParams.topMargin = Math.min(layoutChange_top, ((View) getParent().getParent()).getMeasuredHeight() - layoutParams.height);
                    layoutParams.leftMargin = Math.min(layoutChange_left, ((View) getParent().getParent()).getMeasuredWidth() - layoutParams.width);

                    ((View) getParent()).setLayoutParams(layoutParams);

                    layoutChange_left = -1;
                    layoutChange_top = -1;
                }
            });
        }
    }

    /**
     * Keeps the movable container on screen across rotation. Landscape saves the portrait margins
     * and docks it to the top-right; portrait restores the margins, preferring those saved by a
     * layout change.
     */
    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (isPPTViewCanMove) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams layoutParams = null;
                    if (getParent().getParent() instanceof RelativeLayout) {
                        layoutParams = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else if (getParent().getParent() instanceof LinearLayout) {
                        layoutParams = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else if (getParent().getParent() instanceof FrameLayout) {
                        layoutParams = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
                    } else {
                        return;
                    }

                    // The parent may not be re-measured for the new orientation yet, so the larger
                    // of its sides stands for the landscape width and the portrait height, and the
                    // smaller side for the portrait width.
                    int parentHeight = ((View) getParent().getParent()).getMeasuredHeight();
                    int parentWidth = ((View) getParent().getParent()).getMeasuredWidth();
                    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        // Example: parent measured 1920 by 1080 while rotating to portrait, with
                        // container 360 by 200 and saved top 1000, gives top = min(1000, 1920 −
                        // 200) = 1000 and left limited to 1080 − 360 = 720.
                        layoutParams.topMargin = Math.min(layoutChange_top > -1 ? layoutChange_top : portrait_top, Math.max(parentHeight, parentWidth) - layoutParams.height);
                        layoutParams.leftMargin = Math.min(layoutChange_left > -1 ? layoutChange_left : portrait_left, Math.min(parentHeight, parentWidth) - layoutParams.width);

                        ((View) getParent()).setLayoutParams(layoutParams);
                    } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        portrait_left = layoutParams.leftMargin;
                        portrait_top = layoutParams.topMargin;

                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = Math.max(parentHeight, parentWidth) - layoutParams.width;

                        ((View) getParent()).setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutChange_left() {
        return layoutChange_left;
    }

    @Override
    public void setLayoutChange_left(int layoutChange_left) {
        this.layoutChange_left = layoutChange_left;
    }

    @Override
    public int getLayoutChange_top() {
        return layoutChange_top;
    }

    @Override
    public void setLayoutChange_top(int layoutChange_top) {
        this.layoutChange_top = layoutChange_top;
    }

    @Override
    public int getPortrait_left() {
        return portrait_left;
    }

    @Override
    public void setPortrait_left(int portrait_left) {
        this.portrait_left = portrait_left;
    }

    @Override
    public int getPortrait_top() {
        return portrait_top;
    }

    @Override
    public void setPortrait_top(int portrait_top) {
        this.portrait_top = portrait_top;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void notiActivityPause() {
    }

    @Override
    public void notiActivityStop() {
    }

    /**
     * Called once the video view has measured itself. It replays a swap that was requested too
     * early and tells the listener that swapping is now possible.
     */
    @Override
    public void videoViewMeasureFinish() {
        isVideoViewMeasureFinish = true;
        if (hasChangeLocationMessage) {
            // Clears the pending flag before the swap, so the stored request runs only once.
            hasChangeLocationMessage = !hasChangeLocationMessage;
            doSwapLocation(waitViewCanMove);
        }
        callOnCanSwap(true);
    }

    /**
     * Clears and shows or hides the danmaku view in the main container. Its index depends on which
     * surface currently occupies that container.
     */
    private void setDanmakuVisibility(final int visibility) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With the slide surface in the movable container, the video sits in the main
                // container, which is what getVideoViewParent returns here.
                if (isPPTViewCanMove && videoViewDanmakuIndex != -1) {
                    View view = ((ViewGroup) getVideoViewParent().getChildAt(videoViewDanmakuIndex)).getChildAt(0);
                    if (view != null) {
                        // On-screen danmaku are cleared before the visibility change so stale
                        // items do not reappear when shown.
                        if (view instanceof DanmakuSurfaceView) {
                            ((DanmakuSurfaceView) view).clearDanmakusOnScreen();
                        } else if (view instanceof DanmakuTextureView) {
                            ((DanmakuTextureView) view).clearDanmakusOnScreen();
                        } else if (view instanceof DanmakuView) {
                            ((DanmakuView) view).clearDanmakusOnScreen();
                        }

                        view.setVisibility(visibility);
                    }
                } else if (!isPPTViewCanMove && pptViewDanmakuIndex != -1) {
                    // With the video in the movable container, the slide surface's parent is the
                    // main container.
                    View view = ((ViewGroup) ((ViewGroup) getParent()).getChildAt(pptViewDanmakuIndex)).getChildAt(0);
                    if (view != null) {
                        if (view instanceof DanmakuSurfaceView) {
                            ((DanmakuSurfaceView) view).clearDanmakusOnScreen();
                        } else if (view instanceof DanmakuTextureView) {
                            ((DanmakuTextureView) view).clearDanmakusOnScreen();
                        } else if (view instanceof DanmakuView) {
                            ((DanmakuView) view).clearDanmakusOnScreen();
                        }

                        view.setVisibility(visibility);
                    }
                }
            }
        });
    }

    /**
     * Applies visibility on the handler thread. Whichever view sits in the movable container is
     * hidden through its container, so the whole small window disappears. Showing also re-issues
     * the last requested swap.
     */
    private void setViewVisibility(final int visibility, final View... views) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (View view : views) {
                    if (view != null) {
                        if (isPPTViewCanMove) {
                            if (view.equals(PolyvLiveSurfaceView.this)) {
                                ((View) getParent()).setVisibility(visibility);
                            } else {
                                view.setVisibility(visibility);
                            }
                        } else {
                            if (view.equals(isPlayback ? mPlaybackVideoView : mVideoView)) {
                                getVideoViewParent().setVisibility(visibility);
                            } else {
                                view.setVisibility(visibility);
                            }
                        }
                    }
                }
            }
        });
        // Runs on the calling thread right away, while the visibility change itself is still
        // posted.
        if (visibility == View.VISIBLE) {
            doSwapLocation(waitViewCanMove);
        }
    }

    /**
     * View groups used by hideView and showView. PPT view and video render view minus one are also
     * the slots of the saved-visibility array.
     */
    private static final int VISIBILITY_PPTVIEW = 1;
    private static final int VISIBILITY_VIDEOVIEW_RENDERVIEW = 2;
    private static final int VISIBILITY_ALL = 3;
    private static final int VISIBILITY_DANMAKU = 4;
    private static final int VISIBILITY_VIDEOVIEW_DANMAKU = 5;

    /**
     * Routes each group to view visibility, danmaku visibility or both. The PPT view and render
     * view groups use the default branch.
     */
    private void setViewVisibility(int visibility, int id, View... views) {
        switch (id) {
            case VISIBILITY_ALL:
                setViewVisibility(visibility, views);
                break;

            case VISIBILITY_DANMAKU:
                setDanmakuVisibility(visibility);
                break;

            case VISIBILITY_VIDEOVIEW_DANMAKU:
                setDanmakuVisibility(visibility);
                setViewVisibility(visibility, views);
                break;

            default:
                setViewVisibility(visibility, views);
                break;
        }
    }

    /**
     * Unknown ids are ignored, and hiding danmaku alone involves no view arguments.
     */
    @Override
    public void hideView(int id) {
        switch (id) {
            case VISIBILITY_PPTVIEW:
                setViewVisibility(View.INVISIBLE, VISIBILITY_PPTVIEW, this);
                break;

            case VISIBILITY_VIDEOVIEW_RENDERVIEW:
                setViewVisibility(View.INVISIBLE, VISIBILITY_VIDEOVIEW_RENDERVIEW, isPlayback ? mPlaybackVideoView : mVideoView);
                break;

            case VISIBILITY_ALL:
                setViewVisibility(View.INVISIBLE, VISIBILITY_ALL, this, isPlayback ? mPlaybackVideoView : mVideoView);
                break;

            case VISIBILITY_DANMAKU:
                setViewVisibility(View.INVISIBLE, VISIBILITY_DANMAKU);
                break;

            case VISIBILITY_VIDEOVIEW_DANMAKU:
                setViewVisibility(View.INVISIBLE, VISIBILITY_VIDEOVIEW_DANMAKU, this, isPlayback ? mPlaybackVideoView : mVideoView);
                break;

            default:
                break;
        }
    }

    /**
     * Mirrors hideView with View.VISIBLE. Because visibility is VISIBLE, the view-based paths also
     * re-issue the pending swap.
     */
    @Override
    public void showView(int id) {
        switch (id) {
            case VISIBILITY_PPTVIEW:
                setViewVisibility(View.VISIBLE, VISIBILITY_PPTVIEW, this);
                break;

            case VISIBILITY_VIDEOVIEW_RENDERVIEW:
                setViewVisibility(View.VISIBLE, VISIBILITY_VIDEOVIEW_RENDERVIEW, isPlayback ? mPlaybackVideoView : mVideoView);
                break;

            case VISIBILITY_ALL:
                setViewVisibility(View.VISIBLE, VISIBILITY_ALL, this, isPlayback ? mPlaybackVideoView : mVideoView);
                break;

            case VISIBILITY_DANMAKU:
                setViewVisibility(View.VISIBLE, VISIBILITY_DANMAKU);
                break;

            case VISIBILITY_VIDEOVIEW_DANMAKU:
                setViewVisibility(View.VISIBLE, VISIBILITY_VIDEOVIEW_DANMAKU, this, isPlayback ? mPlaybackVideoView : mVideoView);
                break;

            default:
                break;
        }
    }

    /**
     * Configures where the movable container's children go in the main container and where the
     * video-side danmaku sits. swapLocation reports error 2001 while swapIndex is null.
     */
    @Override
    public void setVideoViewSwapToLayoutIndex(int[] swapIndex, int danmakuIndex) {
        videoViewSwapIndex = swapIndex;
        videoViewDanmakuIndex = danmakuIndex;
    }

    /**
     * Sets the slide surface's position in the main container and the danmaku index used while it
     * is there.
     */
    @Override
    public void setPPTViewDefaultIndex(int index, int danmakuIndex) {
        pptViewIndex = index;
        pptViewDanmakuIndex = danmakuIndex;
    }

    /**
     * Drags the movable container while it holds the slide surface. The new margins are clamped so
     * the container cannot leave its parent on the side it is moving toward.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside that state touches fall through to SurfaceView, so this view does not consume
        // them.
        if (!isPPTViewCanMove || !isNeedGestureDetector()) {
            return super.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Offsets are measured from the down point in this view's own coordinates, so no
            // accumulated position is needed.
            lastX = event.getX();
            lastY = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX();
            float dy = event.getY();
            // Example: down at x 50, move event at x 80 gives movingX 30, and the container shifts
            // right by 30.
            int movingX = (int) (dx - lastX);
            int movingY = (int) (dy - lastY);

            View view = (View) getParent();
            int left = view.getLeft() + movingX;
            int right = view.getRight() + movingX;
            int top = view.getTop() + movingY;
            int bottom = view.getBottom() + movingY;

            int parentWidth = ((View) view.getParent()).getMeasuredWidth();
            int parentHeight = ((View) view.getParent()).getMeasuredHeight();

            // Moving left or up past the edge pins that edge at zero.
            if (movingX < 0 && left < 0) {
                left = 0;
            }
            if (movingY < 0 && top < 0) {
                top = 0;
            }

            // Moving right past the edge keeps the right edge on the parent's width. Example:
            // parent 1080, container spanning 800 to 1060, movingX 40 gives left = 800 + 20 = 820.
            if (movingX > 0 && right > parentWidth) {
                left = view.getLeft() + (parentWidth - view.getRight());
            }
            if (movingY > 0 && bottom > parentHeight) {
                top = view.getTop() + (parentHeight - view.getBottom());
            }

            // Margins are edited instead of calling layout, so the position survives the next
            // layout pass.
            ViewGroup.MarginLayoutParams layoutParams = null;
            if (getParent().getParent() instanceof RelativeLayout) {
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            } else if (getParent().getParent() instanceof LinearLayout) {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            } else if (getParent().getParent() instanceof FrameLayout) {
                layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            } else {
                // Touches are still consumed when the grandparent type is not supported.
                return true;
            }

            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            view.setLayoutParams(layoutParams);
        }

        // Reset to zero after the gesture. The next ACTION_DOWN sets them again before any move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastX = 0;
            lastY = 0;
        }

        return true;
    }

    /**
     * Forces both surfaces and their holding containers to one visibility and writes the previous
     * values into oldVisibility. The slot is chosen by the view's role, and the movable container
     * stands in for the view it holds.
     */
    private void setAllViewVisibility(final int visibility, final int[] oldVisibility) {
        View[] views = new View[]{this, isPlayback ? mPlaybackVideoView : mVideoView};

        for (View view : views) {
            if (view != null) {
                if (isPPTViewCanMove) {
                    if (view.equals(PolyvLiveSurfaceView.this)) {
                        // Slot 0 holds the PPT side and slot 1 the video side.
                        oldVisibility[VISIBILITY_PPTVIEW - 1] = ((View) getParent()).getVisibility();
                        ((View) getParent()).setVisibility(visibility);
                    } else {
                        oldVisibility[VISIBILITY_VIDEOVIEW_RENDERVIEW - 1] = view.getVisibility();
                        view.setVisibility(visibility);
                    }
                } else {
                    if (view.equals(isPlayback ? mPlaybackVideoView : mVideoView)) {
                        oldVisibility[VISIBILITY_VIDEOVIEW_RENDERVIEW - 1] = getVideoViewParent().getVisibility();
                        getVideoViewParent().setVisibility(visibility);
                    } else {
                        oldVisibility[VISIBILITY_PPTVIEW - 1] = view.getVisibility();
                        view.setVisibility(visibility);
                    }
                }
            }
        }
    }

    /**
     * Restores the visibility values saved by the two-argument overload, using the same slot and
     * container rules.
     */
    private void setAllViewVisibility(final int[] visibility) {
        View[] views = new View[]{this, isPlayback ? mPlaybackVideoView : mVideoView};

        for (View view : views) {
            if (view != null) {
                if (isPPTViewCanMove) {
                    if (view.equals(PolyvLiveSurfaceView.this)) {
                        ((View) getParent()).setVisibility(visibility[VISIBILITY_PPTVIEW - 1]);
                    } else {
                        view.setVisibility(visibility[VISIBILITY_VIDEOVIEW_RENDERVIEW - 1]);
                    }
                } else {
                    if (view.equals(isPlayback ? mPlaybackVideoView : mVideoView)) {
                        getVideoViewParent().setVisibility(visibility[VISIBILITY_VIDEOVIEW_RENDERVIEW - 1]);
                    } else {
                        view.setVisibility(visibility[VISIBILITY_PPTVIEW - 1]);
                    }
                }
            }
        }
    }

    @Override
    public void setCanSwapListener(PolyvLivePPTCanSwapListener listener) {
        mCanSwapListener = listener;
    }

    /**
     * The can-swap flag reaches the listener on the handler thread, with the listener checked
     * again after posting.
     */
    private void callOnCanSwap(final boolean isCanSwap) {
        if (mCanSwapListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCanSwapListener != null)
                        mCanSwapListener.canSwap(isCanSwap);
                }
            });
        }
    }

    /**
     * Returns false when the video view has not measured yet, in which case nothing is remembered.
     * Otherwise the swap is posted and true is returned.
     */
    @Override
    public boolean swapLocation(final boolean isPPTCanMove) {
        return waittingSwapLocation(isPPTCanMove, false);
    }

    /**
     * On success the request is stored and posted with checkPause true, so it runs even while
     * paused. Visibility is forced and then restored around the move.
     */
    private boolean waittingSwapLocation(final boolean isPPTCanMove, final boolean waittingSetting) {
        if (!isVideoViewMeasureFinish) {
            return false;
        } else {
            waitViewCanMove = isPPTCanMove;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    swapLocation(isPPTCanMove, true, true, waittingSetting);
                }
            });

            return true;
        }
    }

    /**
     * Posts a swap back to the main container first, then a swap into the movable container that
     * keeps the surface's current Z-order. Both run in order on the handler thread.
     */
    @Override
    public boolean waittingSwapLocationSur() {
        swapLocation(false);

        return waittingSwapLocation(true, true);
    }

    /**
     * Moves the slide surface and the video-side views between the two containers and records the
     * new layout. It does nothing when the layout already matches. It only acts when both surfaces
     * and both holding containers are visible, and a paused view skips it unless checkPause is
     * true.
     */
    private void swapLocation(final boolean isPPTCanMove, boolean checkPause, boolean isSetAllVisibility, boolean keepDrawZOrder) {
        if (isPPTViewCanMove == isPPTCanMove) {
            return;
        }

        // Slots are filled by setAllViewVisibility; the array remains zero when visibility is not
        // forced.
        int[] oldVisibility = new int[2];
        if (isSetAllVisibility) {
            setAllViewVisibility(View.VISIBLE, oldVisibility);
        }

        // This check sees the forced visibility, so with isSetAllVisibility a hidden view does not
        // block the swap.
        if (getVisibility() == View.VISIBLE && ((View) getParent()).getVisibility() == View.VISIBLE && getVideoViewVisibility() == View.VISIBLE && getVideoViewParent().getVisibility() == View.VISIBLE) {
            // The stored request is reset to the current layout so a later resume does not keep
            // retrying a swap that cannot succeed.
            if (videoViewSwapIndex == null) {
                waitViewCanMove = isPPTViewCanMove;
                callonError(String.format("videoView交换索引不能为空(%s)", "videoViewSwapIndex is " + videoViewSwapIndex), 2001);
            } else {
                ViewGroup videoViewParent = getVideoViewParent();
                ViewGroup pptViewParent = (ViewGroup) getParent();
                // Moving the slide surface back to the main container.
                if (isPPTCanMove == false) {
                    // Deferred: the pending swap is replayed by resume.
                    if (isDoPause && !checkPause) {
                        return;
                    }
                    // Children are collected before any removal because removing shifts the
                    // positions that the indices refer to.
                    List<View> outputToRemoveViewList = new ArrayList<>();
                    for (int i = 0; i < videoViewSwapIndex.length; i++) {
                        outputToRemoveViewList.add(videoViewParent.getChildAt(this.videoViewSwapIndex[i]));
                    }

                    pptViewParent.removeView(this);
                    // The slide surface goes below in the main container, while the video surface
                    // moved into the small one is raised as a media overlay.
                    setZOrderMediaOverlay(false);
                    videoViewParent.addView(this, pptViewIndex);

                    for (int i = 0; i < outputToRemoveViewList.size(); i++) {
                        View child = outputToRemoveViewList.get(i);
                        videoViewParent.removeView(child);

                        // Only the player's own view needs its render surface raised; the other
                        // children keep their Z-order.
                        if (child == (isPlayback ? mPlaybackVideoView : mVideoView)) {
                            IRenderView renderView = getVideoViewRenderView();
                            if (renderView instanceof SurfaceRenderView) {
                                ((SurfaceRenderView) renderView).setZOrderMediaOverlay(true);
                            }
                        }
                        pptViewParent.addView(child, i);
                    }

                    // Back in the small container the video fills it; the other branch switches it
                    // to fit the main container.
                    setVideoViewAspectRatio(true);
                    // Danmaku is re-attached at the slide surface's danmaku index in the main
                    // container so it stays above the surfaces.
                    reInvalidateVideoViewDanmaku(videoViewParent, true);
                } else {
                    // Moving the slide surface into the movable container: every child of the
                    // current video container is moved into the main container.
                    int size = videoViewParent.getChildCount();
                    // The child count must equal the number of configured positions. Otherwise
                    // error 2002 is raised and the request falls back to the current layout.
                    if (size != videoViewSwapIndex.length) {
                        waitViewCanMove = isPPTViewCanMove;
                        callonError(String.format("videoView交换索引设置错误(%s)", "videoView parent getChildCount is " + size + ", but swapIndexCount is " + videoViewSwapIndex.length), 2002);
                        return;
                    }

                    if (isDoPause && !checkPause) {
                        return;
                    }
                    // Index 0 is taken each time because every removal shifts the remaining
                    // children left.
                    for (int i = 0; i < size; i++) {
                        // Example: swapIndex {0, 2} with pptViewIndex 1 puts the first child at 0
                        // and the second at 3, since positions after the slide surface move up by
                        // one while it is still present.
                        View child = videoViewParent.getChildAt(0);
                        videoViewParent.removeView(child);

                        if (child == (isPlayback ? mPlaybackVideoView : mVideoView)) {
                            IRenderView renderView = getVideoViewRenderView();
                            if (renderView instanceof SurfaceRenderView) {
                                ((SurfaceRenderView) renderView).setZOrderMediaOverlay(false);
                            }
                        }
                        pptViewParent.addView(child, videoViewSwapIndex[i] > pptViewIndex ? videoViewSwapIndex[i] + 1 : videoViewSwapIndex[i]);
                    }

                    // The video now fills the main container with aspect-fit.
                    setVideoViewAspectRatio(false);

                    pptViewParent.removeView(this);
                    // keepDrawZOrder leaves the surface's Z-order as it is. Otherwise the surface
                    // is raised above the video now filling the main container.
                    if (!keepDrawZOrder) {
                        setZOrderMediaOverlay(true);
                    }
                    // Index 0 places the slide surface first among the movable container's
                    // children.
                    videoViewParent.addView(this, 0);

                    // The video-side danmaku index is looked up in the main container, which now
                    // holds the video.
                    reInvalidatePptDanmaku(pptViewParent, true);
                }

                // Recorded only after a completed move, so every early return keeps the previous
                // state.
                PolyvLiveSurfaceView.this.isPPTViewCanMove = isPPTCanMove;

                // Restores the visibility values saved before the forced VISIBLE.
                if (isSetAllVisibility) {
                    setAllViewVisibility(oldVisibility);
                }
            }
        }
    }

    private void swapLocation(final boolean isPPTCanMove, boolean checkPause, boolean isSetAllVisibility) {
        swapLocation(isPPTCanMove, checkPause, isSetAllVisibility, false);
    }

    /**
     * Posting keeps the view tree changes on the handler thread even when the caller is the
     * playback timer thread.
     */
    private void swapLocation(final boolean isPPTCanMove, final boolean checkPause) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                swapLocation(isPPTCanMove, checkPause, false);
            }
        });
    }

    private void doSwapLocation(boolean movePPTView) {
        doSwapLocation(movePPTView, false);
    }

    /**
     * Stores the request. Without a measured video view the swap is only flagged, and
     * videoViewMeasureFinish replays it.
     */
    private void doSwapLocation(boolean movePPTView, boolean checkPause) {
        waitViewCanMove = movePPTView;
        if (isVideoViewMeasureFinish) {
            swapLocation(movePPTView, checkPause);
        } else {
            hasChangeLocationMessage = true;
        }
    }

    /**
     * Parent of whichever player matches the mode. While the slide surface is in the movable
     * container this is the main container, otherwise it is the movable one.
     */
    private ViewGroup getVideoViewParent() {
        return (ViewGroup) (isPlayback ? mPlaybackVideoView.getParent() : mVideoView.getParent());
    }

    private int getVideoViewVisibility() {
        return isPlayback ? mPlaybackVideoView.getVisibility() : mVideoView.getVisibility();
    }

    private boolean isNeedGestureDetector() {
        return isPlayback ? mPlaybackVideoView.getNeedGestureDetector() : mVideoView.getNeedGestureDetector();
    }

    private IRenderView getVideoViewRenderView() {
        return isPlayback ? mPlaybackVideoView.getRenderView() : mVideoView.getRenderView();
    }

    /**
     * Playback passes 1 for fill and 0 for fit, while live uses its own named constants.
     */
    private boolean setVideoViewAspectRatio(boolean isFillParent) {
        return isPlayback ? mPlaybackVideoView.setAspectRatio(isFillParent ? 1 : 0) : mVideoView.setAspectRatio(isFillParent ? PolyvLivePlayerScreenSize.AR_ASPECT_FILL_PARENT : PolyvLivePlayerScreenSize.AR_ASPECT_FIT_PARENT);
    }

    /**
     * Switches to playback mode. Swap, visibility and timer code then use the playback player.
     */
    @Override
    public void initParams(@NonNull PolyvVideoView mPlaybackVideoView) {
        isPlayback = true;
        this.mPlaybackVideoView = mPlaybackVideoView;
    }

    /**
     * Walks backward from the event before index and collects, oldest first, the events that
     * happened within 1000 ms of lastTime. It then requests their pages in order, so quick page
     * flips since the previous tick are replayed before the current page. Example: lastTime 12500,
     * earlier events at 11000, 11800 and 12100 collect 11800 and 12100, and the walk stops at
     * 11000 because 1500 ≥ 1000.
     */
    private void onDrawTweenFrame(int index, long lastTime, List<PolyvLivePPTContentEntity> pptData, LinkedList<PolyvLiveOnSliceParent> onSliceControls) {
        // At the start of the list, whatever was collected so far is replayed.
        if (index - 1 < 0) {
            onDrawTweenFrameData(onSliceControls);
            return;
        }

        PolyvLiveOnSliceParent onSlice = pptData.get(index - 1).onSliceParent;

        if (onSlice instanceof PolyvLiveOnSliceOpen) {
            PolyvLiveOnSliceOpen onSliceOpen = (PolyvLiveOnSliceOpen) onSlice;
            // Once an event is 1000 ms or older, the walk stops and the collected events are
            // replayed.
            if (lastTime - onSliceOpen.data.timeStamp >= 1000) {
                onDrawTweenFrameData(onSliceControls);
                return;
            } else if (onSliceOpen.data.timeStamp > 0) {
                // addFirst keeps chronological order while the walk goes backward.
                onSliceControls.addFirst(onSlice);

                onDrawTweenFrame(index - 1, lastTime, pptData, onSliceControls);
            }
        } else if (onSlice instanceof PolyvLiveOnSliceControl) {
            PolyvLiveOnSliceControl onSliceControl = (PolyvLiveOnSliceControl) onSlice;
            if (lastTime - onSliceControl.data.timeStamp >= 1000) {
                onDrawTweenFrameData(onSliceControls);
                return;
            } else {
                onSliceControls.addFirst(onSlice);

                onDrawTweenFrame(index - 1, lastTime, pptData, onSliceControls);
            }
        } else if (onSlice instanceof PolyvLiveOnSliceStart) {
            PolyvLiveOnSliceStart onSliceStart = (PolyvLiveOnSliceStart) onSlice;
            if (lastTime - onSliceStart.timeStamp >= 1000) {
                onDrawTweenFrameData(onSliceControls);
                return;
            } else if (onSliceStart.timeStamp > 0) {
                onSliceControls.addFirst(onSlice);

                onDrawTweenFrame(index - 1, lastTime, pptData, onSliceControls);
            }
        }
    }

    /**
     * Each event requests its page through the queued path. Controls only count when they switch
     * pages, and starts only when they carry an autoId other than -1.
     */
    private void onDrawTweenFrameData(List<PolyvLiveOnSliceParent> onSliceControls) {
        for (int i = 0; i < onSliceControls.size(); i++) {
            PolyvLiveOnSliceParent onSliceControl = onSliceControls.get(i);
            if (onSliceControl instanceof PolyvLiveOnSliceOpen) {
                PolyvLiveOnSliceOpen onSliceOpen = (PolyvLiveOnSliceOpen) onSliceControl;
                onDrawSwitchPageFrame(onSliceOpen, onSliceOpen.data.autoId, onSliceOpen.data.pageId);
            } else if (onSliceControl instanceof PolyvLiveOnSliceControl) {
                PolyvLiveOnSliceControl onSliceControlEntity = (PolyvLiveOnSliceControl) onSliceControl;
                if ("switchpage".equals(onSliceControlEntity.data.type)) {
                    onDrawSwitchPageFrame(onSliceControlEntity, onSliceControlEntity.data.autoId, onSliceControlEntity.data.pageId);
                }
            } else if (onSliceControl instanceof PolyvLiveOnSliceStart) {
                PolyvLiveOnSliceStart onSliceStart = (PolyvLiveOnSliceStart) onSliceControl;
                if (onSliceStart.data.autoId != -1) {
                    onDrawSwitchPageFrame(onSliceStart, onSliceStart.data.autoId, onSliceStart.data.pageId);
                }
            }
        }
    }

    /**
     * dsMap iterates in descending timestamp order, so the first key at or before lastTime gives
     * the latest screen-share state. With no such key the slide surface goes back to the main
     * container. Example: keys 60000 and 20000 with lastTime 30500 use the value stored at 20000.
     */
    private void doPlaybackSwapLocation(TreeMap<Long, Boolean> dsMap, long lastTime) {
        if (isDoPause) {
            return;
        }

        // The swap is applied on every tick; swapLocation ignores a layout that is already in
        // place.
        for (Long key : dsMap.keySet()) {
            if (lastTime >= key) {
                doSwapLocation(dsMap.get(key), false);
                return;
            }
        }

        doSwapLocation(false, false);
    }

    /**
     * Falls back to the current data when there was no previous set.
     */
    @Override
    public List<PolyvLivePPTContentEntity> getPrePPTPlaybackData() {
        return prePptData == null ? getPPTPlaybackData() : prePptData;
    }

    @Override
    public List<PolyvLivePPTContentEntity> getPPTPlaybackData() {
        return pptData;
    }

    @Override
    public void setPPTPlaybackData(List<PolyvLivePPTContentEntity> pptData) {
        setPPTPlaybackData(pptData, true);
    }

    @Override
    public void setPPTPlaybackData(String vid, String sessionId, boolean notify) {
        setPPTPlaybackData(vid, sessionId, notify, true);
    }

    /**
     * Fetches the playback content list and installs it. The reset happens before the fetch, so
     * the old timer stops at once and the success path skips a second reset.
     */
    @Override
    public void setPPTPlaybackData(String vid, String sessionId, boolean notify, final boolean isPPTResumeDraw) {
        // A previous fetch is stopped so that its late result cannot overwrite this one.
        livePPTContent.shutdown();
        resetPPTData(isPPTResumeDraw);
        livePPTContent.getPPTContent(sessionId, vid, notify, getPPTPlaybackDataCount, new PolyvLivePPTContentListener() {

            @Override
            public void success(List<PolyvLivePPTContentEntity> pptData) {
                setPPTPlaybackData(pptData, isPPTResumeDraw, true);
            }

            @Override
            public void fail(String failTips, int failTipsId) {
                callonError(String.format("获取ppt数据失败(%s)", failTips), failTipsId);
            }
        });
    }

    @Override
    public void setPPTPlaybackData(final List<PolyvLivePPTContentEntity> pptData, final boolean isPPTResumeDraw) {
        // Always resets; drawing waits for the player's resume state only when isPPTResumeDraw is true.
        setPPTPlaybackData(pptData, isPPTResumeDraw, false);
    }

    /**
     * Prepares for a new playback data set. It stops the old timer, clears drawing state, returns
     * the slide surface to the main container synchronously and forgets the last drawn event so
     * that the next tick repaints.
     */
    private synchronized void resetPPTData(boolean isPPTResumeDraw) {
        if (isPPTResumeDraw) {
            mPlaybackVideoView.setPPTStatus(false);
        }

        if (playbackSchedule != null) {
            playbackSchedule.shutdownNow();
            playbackSchedule = null;
        }

        // This also pauses drawing through clearCanvas(true). Playback page draws still reach the
        // surface because onResourceReady allows playback while paused.
        prepareForNext();

        // Done synchronously, rather than posted, so the new timer starts from the default layout.
        if (isPPTViewCanMove) {
            PolyvLiveSurfaceView.this.swapLocation(false, true, true);
        }

        playbackLastParent = null;
    }

    /**
     * Installs a playback data set and starts a timer that each second maps the player position to
     * the slide event that should be showing. reset tells whether resetPPTData already ran for
     * this set.
     */
    private synchronized void setPPTPlaybackData(final List<PolyvLivePPTContentEntity> pptData, final boolean isPPTResumeDraw, boolean reset) {
        // The outgoing set is kept for getPrePPTPlaybackData even when the new one turns out
        // invalid.
        prePptData = this.pptData;
        this.pptData = pptData;

        if (!reset) {
            resetPPTData(isPPTResumeDraw);
        }

        if (pptData == null || pptData.size() == 0) {
            callonError(String.format("ppt数据不合法(%s)", pptData == null ? "pptData is null" : "pptData size is 0"), 2005);
            return;
        }

        // Working copy so the caller's list is never modified by the filtering below.
        final List<PolyvLivePPTContentEntity> onSlice = new ArrayList<>(pptData);
        // Descending key order lets doPlaybackSwapLocation stop at the first key at or before the
        // playback time.
        final TreeMap<Long, Boolean> dsMap = new TreeMap<>(Collections.reverseOrder());

        for (int i = 0; i < onSlice.size(); i++) {
            PolyvLivePPTContentEntity pptContentEntity = onSlice.get(i);
            PolyvLiveOnSliceParent onSliceControl = pptContentEntity.onSliceParent;
            // Only open, start and page-switch events stay in the copy. Screen-share toggles are
            // moved into dsMap, and other controls, IDs and strokes are dropped.
            if ((onSliceControl instanceof PolyvLiveOnSliceID) || (onSliceControl instanceof PolyvLiveOnSliceDraw) || (onSliceControl instanceof PolyvLiveOnSliceControl && !"switchpage".equals(((PolyvLiveOnSliceControl) onSliceControl).data.type))) {
                if (onSliceControl instanceof PolyvLiveOnSliceControl) {
                    PolyvLiveOnSliceControl onSliceControlEntity = (PolyvLiveOnSliceControl) onSliceControl;
                    if ("ScreenShare".equals(onSliceControlEntity.data.type)) {
                        dsMap.put(onSliceControlEntity.data.timeStamp, onSliceControlEntity.data.isShareOpen == 1);
                    }
                }

                // Stepping the index back after removal keeps the element that shifted into this
                // slot from being skipped.
                onSlice.remove(i);
                i--;
            }
        }

        if (onSlice.size() == 0) {
            callonError(String.format("ppt数据不合法(%s)", "pptData valid size is 0"), 2006);
            return;
        }

        // A fresh single-thread scheduler per data set; resetPPTData shut down the previous one.
        playbackSchedule = Executors.newScheduledThreadPool(1);

        TimerTask schedulerPlaybackTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks do nothing until the surface exists. With isPPTResumeDraw they also wait
                // until the player reports its slide status as resumed.
                if (isFirstCreated && (!isPPTResumeDraw || mPlaybackVideoView.isPPTResume())) {
                    // Rounds the position down to a whole second and adds 500 ms. Example:
                    // position 12345 gives lastTime 12500.
                    int lastTime = mPlaybackVideoView.getCurrentPosition() / 1000 * 1000 + 500;
                    int duration = mPlaybackVideoView.getDuration() / 1000 * 1000;
                    // Example: duration 12999 rounds to 12000. A position of 12800 gives 12500,
                    // which exceeds 12000, so lastTime becomes 12000. A completed player uses the
                    // duration as well.
                    if (lastTime > duration || mPlaybackVideoView.isCompletedState()) {
                        lastTime = duration;
                    }

                    // Scans from the newest event backward, so the first event at or before
                    // lastTime is the one currently showing.
                    for (int i = onSlice.size() - 1; i >= 0; i--) {
                        PolyvLivePPTContentEntity pptContentEntity = onSlice.get(i);
                        PolyvLiveOnSliceParent onSliceControl = pptContentEntity.onSliceParent;

                        if (onSliceControl instanceof PolyvLiveOnSliceOpen) {
                            PolyvLiveOnSliceOpen onSliceOpen = (PolyvLiveOnSliceOpen) onSliceControl;
                            long timeStamp = onSliceOpen.data.timeStamp;
                            if (timeStamp <= lastTime) {
                                // Applies the screen-share layout for this moment before any page
                                // request.
                                doPlaybackSwapLocation(dsMap, lastTime);

                                // Only a change of current event triggers page loads, so steady
                                // playback does not reload the same page every second.
                                if (onSliceControl != playbackLastParent) {
                                    playbackLastParent = onSliceControl;
                                    onDrawTweenFrame(i, lastTime, onSlice, new LinkedList<PolyvLiveOnSliceParent>());
                                    onDrawSwitchPageFrame(onSliceOpen, onSliceOpen.data.autoId, onSliceOpen.data.pageId);
                                }
                                break;
                            }
                        } else if (onSliceControl instanceof PolyvLiveOnSliceControl) {
                            PolyvLiveOnSliceControl onSliceControlEntity = (PolyvLiveOnSliceControl) onSliceControl;
                            long timeStamp = onSliceControlEntity.data.timeStamp;
                            if (timeStamp <= lastTime) {
                                doPlaybackSwapLocation(dsMap, lastTime);

                                if (onSliceControl != playbackLastParent) {
                                    playbackLastParent = onSliceControl;
                                    onDrawTweenFrame(i, lastTime, onSlice, new LinkedList<PolyvLiveOnSliceParent>());
                                    if ("switchpage".equals(onSliceControlEntity.data.type)) {
                                        onDrawSwitchPageFrame(onSliceControlEntity, onSliceControlEntity.data.autoId, onSliceControlEntity.data.pageId);
                                    }
                                }
                                break;
                            }
                        } else if (onSliceControl instanceof PolyvLiveOnSliceStart) {
                            PolyvLiveOnSliceStart onSliceStart = (PolyvLiveOnSliceStart) onSliceControl;
                            if (onSliceStart.data.autoId != -1) {
                                long timeStamp = onSliceStart.timeStamp;
                                if (timeStamp <= lastTime) {
                                    doPlaybackSwapLocation(dsMap, lastTime);

                                    if (onSliceControl != playbackLastParent) {
                                        playbackLastParent = onSliceControl;
                                        onDrawTweenFrame(i, lastTime, onSlice, new LinkedList<PolyvLiveOnSliceParent>());
                                        onDrawSwitchPageFrame(onSliceStart, onSliceStart.data.autoId, onSliceStart.data.pageId);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        };
        // Zero initial delay: the first tick runs at once and then every playbackPPTRate
        // milliseconds.
        playbackSchedule.scheduleAtFixedRate(schedulerPlaybackTask, 0, playbackPPTRate, TimeUnit.MILLISECONDS);
    }

    /**
     * Empties every page's stroke list and then the page list, without repainting.
     */
    private void clearAllOnSliceDrawData() {
        for (int i = 0; i < drawEntities.size(); i++) {
            PolyvLivePPTDrawEntity drawEntity = drawEntities.get(i);
            if (drawEntity.onSliceDraws.size() > 0) {
                drawEntity.onSliceDraws.clear();
            }
        }
        drawEntities.clear();
    }

    /**
     * Empties the stroke lists but keeps the page entries. It repaints only when something was
     * actually cleared and repainting is allowed.
     */
    private synchronized void clearAllOnSliceDraw() {
        boolean isClear = false;
        for (int i = 0; i < drawEntities.size(); i++) {
            PolyvLivePPTDrawEntity drawEntity = drawEntities.get(i);
            if (drawEntity.onSliceDraws.size() > 0) {
                drawEntity.onSliceDraws.clear();
                isClear = true;
            }
        }

        if (!isDoPause && isGetContentSuccess && isClear) {
            selectDrawPage();
        }
    }

    /**
     * Clears the strokes of one page. Only the first entry that matches the page is examined.
     */
    private synchronized void clearOnSliceDraw(final long autoId, final int pageId) {
        for (int i = 0; i < drawEntities.size(); i++) {
            PolyvLivePPTDrawEntity drawEntity = drawEntities.get(i);
            if (autoId == drawEntity.autoId && pageId == drawEntity.pageId) {
                if (drawEntity.onSliceDraws.size() > 0) {
                    drawEntity.onSliceDraws.clear();

                    if (!isDoPause && isGetContentSuccess) {
                        selectDrawPage();
                    }
                }
                break;
            }
        }
    }

    /**
     * Removes the stroke at position id in the matching page's list, repainting when allowed. An
     * id outside the list removes nothing.
     */
    private synchronized void deleteOnSliceDraw(final int id, final long autoId, final int pageId) {
        for (int i = 0; i < drawEntities.size(); i++) {
            PolyvLivePPTDrawEntity drawEntity = drawEntities.get(i);
            if (autoId == drawEntity.autoId && pageId == drawEntity.pageId) {
                for (int j = 0; j < drawEntity.onSliceDraws.size(); j++) {
                    // id is compared with the list position, so it has to match the order in which
                    // the strokes were added.
                    if (id == j) {
                        drawEntity.onSliceDraws.remove(drawEntity.onSliceDraws.get(j));

                        if (!isDoPause && isGetContentSuccess) {
                            selectDrawPage();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Adds a stroke to its page entry, creating the entry when the page has none yet.
     */
    private synchronized void addOnSliceDraw(PolyvLiveOnSliceDraw onSliceDraw) {
        for (int i = 0; i < drawEntities.size(); i++) {
            PolyvLivePPTDrawEntity drawEntity = drawEntities.get(i);
            long autoId = onSliceDraw.data.autoId;
            int pageId = onSliceDraw.data.pageId;
            if (autoId == drawEntity.autoId && pageId == drawEntity.pageId) {
                // A text stroke whose ID equals an existing position replaces that entry's data in
                // place, which edits the text instead of adding a second copy.
                if ("text".equals(onSliceDraw.data.type)) {
                    for (int j = 0; j < drawEntity.onSliceDraws.size(); j++) {
                        PolyvLiveOnSliceDraw drawLast = drawEntity.onSliceDraws.get(j);

                        if (onSliceDraw.data.ID == j) {
                            drawLast.data = onSliceDraw.data;

                            if (!isDoPause && isGetContentSuccess) {
                                selectDrawPage();
                            }
                            return;
                        }
                    }
                }

                // Every other stroke, and text with a new ID, is appended.
                drawEntity.add(onSliceDraw);

                if (!isDoPause && isGetContentSuccess) {
                    selectDrawPage();
                }

                return;
            }
        }

        // 该页还没有画笔数据，新建一页
        PolyvLivePPTDrawEntity drawEntity = new PolyvLivePPTDrawEntity();
        // The new page entry takes its identity from the stroke's autoId and pageId.
        drawEntity.autoId = onSliceDraw.data.autoId;
        drawEntity.pageId = onSliceDraw.data.pageId;
        drawEntity.add(onSliceDraw);
        drawEntities.add(drawEntity);

        if (!isDoPause && isGetContentSuccess) {
            selectDrawPage();
        }
    }

    /**
     * Loads the session's full annotation history and rebuilds drawEntities from it. Strokes that
     * arrived live before the history are set aside and added again afterwards. Only after that
     * does isGetContentSuccess allow repaints.
     */
    private void getPPTContent(String sessionId, String vid) {
        pptContent.shutdown();

        isGetContentSuccess = false;

        // Integer.MAX_VALUE retries make the fetch continue until it succeeds or is shut down.
        pptContent.getPPTContent(sessionId, vid, Integer.MAX_VALUE, new PolyvLivePPTContentListener() {
            @Override
            public void success(List<PolyvLivePPTContentEntity> pptData) {
                synchronized (PolyvLiveSurfaceView.this) {
                    // The live strokes are copied into new page entries because the clearing step
                    // below empties the original lists.
                    List<PolyvLivePPTDrawEntity> drawEntities = new ArrayList<>();
                    for (PolyvLivePPTDrawEntity savedEntity : PolyvLiveSurfaceView.this.drawEntities) {
                        PolyvLivePPTDrawEntity savedCopy = new PolyvLivePPTDrawEntity();
                        for (PolyvLiveOnSliceDraw savedDraw : savedEntity.onSliceDraws) {
                            savedCopy.add(savedDraw);
                        }
                        drawEntities.add(savedCopy);
                    }

                    // The history is replayed onto an empty page list, so deletions refer to
                    // positions in history order.
                    clearAllOnSliceDrawData();

                    // Tracks the autoId in effect while replaying. An open event with a different
                    // non-zero autoId wipes all strokes, as the live handler does.
                    long onSliceAutoId = 0;
                    for (int i = 0; i < pptData.size(); i++) {
                        PolyvLivePPTContentEntity pptContentEntity = pptData.get(i);
                        PolyvLiveOnSliceParent onSliceControl = pptContentEntity.onSliceParent;
                        if (onSliceControl instanceof PolyvLiveOnSliceControl) {
                            PolyvLiveOnSliceControl onSliceControlEntity = (PolyvLiveOnSliceControl) onSliceControl;
                            if ("delete".equals(onSliceControlEntity.data.type)) {
                                deleteOnSliceDraw(onSliceControlEntity.data.ID, onSliceControlEntity.data.autoId, onSliceControlEntity.data.pageId);
                            } else if ("alldelete".equals(onSliceControlEntity.data.type)) {
                                clearOnSliceDraw(onSliceControlEntity.data.autoId, onSliceControlEntity.data.pageId);
                            } else if ("switchpage".equals(onSliceControlEntity.data.type)) {
                                // A page switch only updates the tracked autoId; strokes are kept
                                // per page.
                                onSliceAutoId = onSliceControlEntity.data.autoId;
                            }
                        } else if (onSliceControl instanceof PolyvLiveOnSliceDraw) {
                            PolyvLiveOnSliceDraw onSliceDraw = (PolyvLiveOnSliceDraw) onSliceControl;
                            addOnSliceDraw(onSliceDraw);
                        } else if (onSliceControl instanceof PolyvLiveOnSliceOpen) {
                            PolyvLiveOnSliceOpen onSliceOpen = (PolyvLiveOnSliceOpen) onSliceControl;
                            // autoId 0 is not treated as a new slide set.
                            if (onSliceOpen.data.autoId != 0 && onSliceOpen.data.autoId != onSliceAutoId) {
                                clearAllOnSliceDraw();
                                onSliceAutoId = onSliceOpen.data.autoId;
                            }
                        } else if (onSliceControl instanceof PolyvLiveOnSliceStart) {
                            PolyvLiveOnSliceStart onSliceStart = (PolyvLiveOnSliceStart) onSliceControl;
                            onSliceAutoId = onSliceStart.data.autoId;
                        }
                    }

                    // Live strokes go on top of the history. addOnSliceDraw finds their page
                    // through their own data, so the copies need no autoId or pageId.
                    for (int i = 0; i < drawEntities.size(); i++) {
                        PolyvLivePPTDrawEntity drawEntity = drawEntities.get(i);
                        for (int j = 0; j < drawEntity.onSliceDraws.size(); j++) {
                            PolyvLiveOnSliceDraw onSliceDraw = drawEntity.onSliceDraws.get(j);
                            addOnSliceDraw(onSliceDraw);
                        }
                    }
                    isGetContentSuccess = true;
                    if (!isDoPause && isGetContentSuccess) {
                        selectDrawPage();
                    }
                }
            }

            @Override
            public void fail(String failTips, int failTipsId) {
                callonError(String.format("获取ppt内容失败(%s)", failTips), failTipsId);
            }

            @Override
            public void reconnect(long count) {
                // Reports the network error once, on the tenth reconnect attempt. The fetch itself
                // keeps retrying.
                if (count == 10) {
                    callonError(String.format("获取ppt内容失败(%s)", "网络异常"), PolyvLivePPTContent.failCodes[0]);
                }
            }
        });
    }

    /**
     * Switches to live mode and routes chat-room slide events to drawing, annotation and layout
     * updates. Parsing or handling errors are reported as 2003 instead of being thrown into the
     * chat manager.
     */
    @Override
    public void initParams(@NonNull PolyvChatManager mChatManager, @NonNull PolyvLiveVideoView mVideoView) {
        isPlayback = false;
        this.mChatManager = mChatManager;
        this.mVideoView = mVideoView;

        mChatManager.setPptDataListener(new PolyvChatManager.PPTDataListener() {
            @Override
            public void onData(String roomId, String event, String jsonStr) {
                // The listener stays registered in playback or alone mode, so events are dropped
                // here.
                if (isPlayback || isAlone) {
                    return;
                }

                try {
                    if ("onSliceID".equals(event)) {
                        PolyvLiveOnSliceID onSliceID = PolyvLiveOnSliceID.jsonToObject(jsonStr);
                        if (onSliceID == null) {
                            return;
                        }

                        // Each session event restarts the history load and switches the layout to
                        // the screen-share state.
                        getPPTContent(onSliceID.data.sessionId, roomId);

                        doSwapLocation(onSliceID.data.isShareOpen == 1);

                        // onDrawFirstFrame drops queued requests so the session's current page
                        // wins.
                        PolyvLiveSurfaceView.this.onDrawFirstFrame(onSliceID, onSliceID.data.autoId, onSliceID.data.pageId);
                        PolyvLiveSurfaceView.this.callonCloseCam(onSliceID.data.isCamClosed);
                    } else if ("onSliceStart".equals(event)) {
                        PolyvLiveOnSliceStart onSliceStart = PolyvLiveOnSliceStart.jsonToObject(jsonStr);

                        // A slide restart discards all strokes.
                        clearAllOnSliceDraw();

                        // autoId -1 and isCamClosed -1 mean the event carries no page or no camera
                        // state.
                        if (onSliceStart.data.autoId != -1) {
                            PolyvLiveSurfaceView.this.onDrawFirstFrame(onSliceStart, onSliceStart.data.autoId, onSliceStart.data.pageId);
                        }

                        if (onSliceStart.data.isCamClosed != -1) {
                            PolyvLiveSurfaceView.this.callonCloseCam(onSliceStart.data.isCamClosed);
                        }
                    } else if ("onSliceDraw".equals(event)) {
                        PolyvLiveOnSliceDraw onSliceDraw = PolyvLiveOnSliceDraw.jsonToObject(jsonStr);
                        // Strokes with autoId 0 are ignored.
                        if (onSliceDraw.data.autoId != 0) {
                            addOnSliceDraw(onSliceDraw);
                        }
                    } else if ("onSliceControl".equals(event)) {
                        PolyvLiveOnSliceControl onSliceControl = PolyvLiveOnSliceControl.jsonToObject(jsonStr);
                        // Each control type maps to one action: page switch (non-zero autoId),
                        // layout swap, camera state, single delete or delete all.
                        if ("switchpage".equals(onSliceControl.data.type) && onSliceControl.data.autoId != 0) {
                            PolyvLiveSurfaceView.this.onDrawSwitchPageFrame(onSliceControl, onSliceControl.data.autoId, onSliceControl.data.pageId);
                        } else if ("ScreenShare".equals(onSliceControl.data.type)) {
                            doSwapLocation(onSliceControl.data.isShareOpen == 1);
                        } else if ("closeCamera".equals(onSliceControl.data.type)) {
                            PolyvLiveSurfaceView.this.callonCloseCam(onSliceControl.data.isCamClosed);
                        } else if ("delete".equals(onSliceControl.data.type)) {
                            deleteOnSliceDraw(onSliceControl.data.ID, onSliceControl.data.autoId, onSliceControl.data.pageId);
                        } else if ("alldelete".equals(onSliceControl.data.type)) {
                            clearOnSliceDraw(onSliceControl.data.autoId, onSliceControl.data.pageId);
                        }
                    } else if ("onSliceOpen".equals(event)) {
                        PolyvLiveOnSliceOpen onSliceOpen = PolyvLiveOnSliceOpen.jsonToObject(jsonStr);
                        // Only a different non-zero slide set clears the strokes and loads its
                        // page. Reopening the current set changes nothing.
                        if (onSliceOpen.data.autoId != 0 && onSliceOpen.data.autoId != currentAutoId) {
                            clearAllOnSliceDraw();
                            PolyvLiveSurfaceView.this.onDrawSwitchPageFrame(onSliceOpen, onSliceOpen.data.autoId, onSliceOpen.data.pageId);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a null result from parsing, is reported instead of
                    // propagating.
                    callonError(String.format("数据异常(%s)", e.getMessage()), 2003);
                }
            }
        });
    }

    /**
     * Starts the chat login now if the surface exists, otherwise surfaceCreated performs it.
     */
    @Override
    public void setFirstLive() {
        if (isFirstCreated) {
            mChatManager.reset();
            mChatManager.delayLogin();
        }
        isDoStart = true;
    }

    /**
     * initParams has to run first so that setFirstLive logs in with the chat manager it registered
     * on.
     */
    @Override
    public void setFirstLive(@NonNull PolyvChatManager mChatManager, @NonNull PolyvLiveVideoView mVideoView) {
        initParams(mChatManager, mVideoView);
        setFirstLive();
    }

    @Override
    public void setLoadErrorListener(PolyvLivePPTLoadErrorListener listener) {
        mListener = listener;
    }

    @Override
    public void setCloseCamListener(PolyvLiveCloseCamListener listener) {
        mCloseCamListener = listener;
    }

    @Override
    public void setNextLive(String roomId, String appId, String appSecret) {
        String deviceIcon = "http://static.example/images/effect/effect-device.png";
        setNextLive(roomId, appId, appSecret, deviceIcon);
    }

    /**
     * Abandons the pending URL lookup and image load, empties the queue and releases the lock so
     * that the next request can start at once.
     */
    private synchronized void clearWaitPageFrame() {
        mOneJson.shutdown();
        // Stopping the request manager cancels the Glide load that would otherwise still paint an
        // older page.
        requestManager.onStop();
        onWaitSliceControls.removeAll(onWaitSliceControls);

        drawPageLock = false;
    }

    /**
     * clearAll also pauses drawing and drops the cached bitmaps and pending loads, so nothing
     * repaints until resume. The surface itself is always wiped when a canvas is available.
     */
    @Override
    public void clearCanvas(boolean clearAll) {
        if (clearAll) {
            isDoPause = true;

            lastDrawPage.bitmap = null;
            pauseDrawPage.bitmap = null;
            clearWaitPageFrame();
        }

        Canvas canvas = mHolder.lockCanvas();
        if (canvas != null) {
            // CLEAR mode makes the surface fully transparent instead of painting over it.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mHolder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Returns the state to before a session: swapping is reported unavailable until the video view
     * measures again, the history load stops, strokes and canvas are cleared, and the movable
     * container gets back the size recorded by reInvalidate.
     */
    private void prepareForNext() {
        isAlone = false;
        isVideoViewMeasureFinish = false;
        // The listener hears that swapping is off until videoViewMeasureFinish reports it on
        // again.
        callOnCanSwap(false);
        hasChangeLocationMessage = false;

        pptContent.shutdown();

        isGetContentSuccess = false;

        drawEntities.clear();
        clearCanvas(true);

        // The size is known only after reInvalidate has run, and until then it stays zero.
        if (moveParentViewWidth > 0 && moveParentViewHeight > 0) {
            if (isPPTViewCanMove) {
                ViewGroup.LayoutParams layoutParams = ((ViewGroup) getParent()).getLayoutParams();
                layoutParams.width = moveParentViewWidth;
                layoutParams.height = moveParentViewHeight;
                ((ViewGroup) getParent()).setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = getVideoViewParent().getLayoutParams();
                layoutParams.width = moveParentViewWidth;
                layoutParams.height = moveParentViewHeight;
                getVideoViewParent().setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void setNextLive(String roomId, String appId, String appSecret, String deviceIcon) {
        // With a surface, the old session is cleared and the slide surface goes back to the main
        // container before logging in to the new room. Without one, pptLogin is used.
        if (isFirstCreated) {
            prepareForNext();

            mChatManager.reset();
            if (isPPTViewCanMove) {
                PolyvLiveSurfaceView.this.swapLocation(false, true, true);
            }
            mChatManager.login(roomId, appId, appSecret, deviceIcon);
        } else {
            mChatManager.pptLogin(roomId, appId, appSecret, deviceIcon);
        }

        isDoStart = true;
    }

    /**
     * The focus is kept for selectDrawPage, which does not repaint while paused without focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        lastFocus = hasWindowFocus;
    }

    /**
     * Removes the danmaku view from its container and adds it back with setZOrderOnTop(true), so
     * its surface stays above surfaces that were just re-attached. The flag chooses the video-side
     * index after a swap and the slide-side index otherwise.
     */
    private void reInvalidatePptDanmaku(ViewGroup pptParent, boolean isVedioViewLockCanvas) {
        if (isVedioViewLockCanvas) {
            if (videoViewDanmakuIndex != -1) {
                ViewGroup danamkuParent = (ViewGroup) pptParent.getChildAt(videoViewDanmakuIndex);
                View view = danamkuParent.getChildAt(0);
                if (view != null) {
                    // Re-adding is what makes the new Z-order take effect for an already attached
                    // surface.
                    danamkuParent.removeView(view);

                    if (view instanceof DanmakuSurfaceView) {
                        ((DanmakuSurfaceView) view).setZOrderOnTop(true);
                    }

                    danamkuParent.addView(view, 0);
                }
            }
        } else {
            if (pptViewDanmakuIndex != -1) {
                ViewGroup danamkuParent = (ViewGroup) pptParent.getChildAt(pptViewDanmakuIndex);
                View view = danamkuParent.getChildAt(0);
                if (view != null) {
                    danamkuParent.removeView(view);

                    if (view instanceof DanmakuSurfaceView) {
                        ((DanmakuSurfaceView) view).setZOrderOnTop(true);
                    }

                    danamkuParent.addView(view, 0);
                }
            }
        }
    }

    /**
     * Same re-attach, with the index choice reversed: the flag picks the slide-side index after
     * moving the slide surface to the main container and the video-side index otherwise.
     */
    private void reInvalidateVideoViewDanmaku(ViewGroup videoViewParent, boolean isPptViewLockCanvas) {
        if (isPptViewLockCanvas) {
            if (pptViewDanmakuIndex != -1) {
                ViewGroup danamkuParent = (ViewGroup) videoViewParent.getChildAt(pptViewDanmakuIndex);
                View view = danamkuParent.getChildAt(0);
                if (view != null) {
                    danamkuParent.removeView(view);

                    if (view instanceof DanmakuSurfaceView) {
                        ((DanmakuSurfaceView) view).setZOrderOnTop(true);
                    }

                    danamkuParent.addView(view, 0);
                }
            }
        } else {
            if (videoViewDanmakuIndex != -1) {
                ViewGroup danamkuParent = (ViewGroup) videoViewParent.getChildAt(videoViewDanmakuIndex);
                View view = danamkuParent.getChildAt(0);
                if (view != null) {
                    danamkuParent.removeView(view);

                    if (view instanceof DanmakuSurfaceView) {
                        ((DanmakuSurfaceView) view).setZOrderOnTop(true);
                    }

                    danamkuParent.addView(view, 0);
                }
            }
        }
    }

    /**
     * Runs once after the first layout. Both surfaces are removed and added back at their own
     * positions with the Z-order for the current layout: the main container's surface goes below
     * and the movable one is raised. It also records the movable container's size for
     * prepareForNext.
     */
    private void reInvalidate() {
        if (!isPPTViewCanMove) {
            ViewGroup pptParent = (ViewGroup) getParent();
            // The index is saved first so the surface returns to the same position.
            int indexOfPPTView = pptParent.indexOfChild(this);
            pptParent.removeView(this);
            setZOrderMediaOverlay(false);

            pptParent.addView(this, indexOfPPTView);

            ViewGroup videoParent = getVideoViewParent();
            // In this layout the video parent is the movable container, so its size is the one
            // recorded.
            moveParentViewWidth = videoParent.getMeasuredWidth();
            moveParentViewHeight = videoParent.getMeasuredHeight();

            int indexOfRenderView = videoParent.indexOfChild(isPlayback ? mPlaybackVideoView : mVideoView);
            videoParent.removeView(isPlayback ? mPlaybackVideoView : mVideoView);
            // The render surface is raised above the slide surface while it is outside the view
            // tree; the change applies when it is added back.
            IRenderView renderView = getVideoViewRenderView();
            if (renderView instanceof SurfaceRenderView) {
                ((SurfaceRenderView) renderView).setZOrderMediaOverlay(true);
            }

            videoParent.addView(isPlayback ? mPlaybackVideoView : mVideoView, indexOfRenderView);

            // The slide surface is in the main container, so the slide-side danmaku index is used.
            reInvalidatePptDanmaku(pptParent, false);
        } else {
            ViewGroup videoParent = getVideoViewParent();

            int indexOfRenderView = videoParent.indexOfChild(isPlayback ? mPlaybackVideoView : mVideoView);
            videoParent.removeView(isPlayback ? mPlaybackVideoView : mVideoView);
            IRenderView renderView = getVideoViewRenderView();
            if (renderView instanceof SurfaceRenderView) {
                ((SurfaceRenderView) renderView).setZOrderMediaOverlay(false);
            }

            videoParent.addView(isPlayback ? mPlaybackVideoView : mVideoView, indexOfRenderView);

            ViewGroup pptParent = (ViewGroup) getParent();
            // Here the slide surface's parent is the movable container and provides the recorded
            // size.
            moveParentViewWidth = pptParent.getMeasuredWidth();
            moveParentViewHeight = pptParent.getMeasuredHeight();
            int indexOfPptView = pptParent.indexOfChild(this);
            pptParent.removeView(this);
            // The slide surface is raised to draw over the video in the main container.
            setZOrderMediaOverlay(true);

            pptParent.addView(this, indexOfPptView);

            reInvalidateVideoViewDanmaku(videoParent, false);
        }
    }

    /**
     * Only the first creation counts. It enables the playback timer and runs a chat login that was
     * requested before the surface existed.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!isFirstCreated) {
            isFirstCreated = !isFirstCreated;

            if (isDoStart) {
                mChatManager.reset();
                mChatManager.delayLogin();
            }
        }
    }

    /**
     * Every surface change repaints the best available page. The first one also schedules a single
     * re-attach for the next layout pass.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A new or resized surface has no content, so the page is painted again.
        selectDrawPage();
        if (!isReInvalided) {
            isReInvalided = true;
            // The listener removes itself after one run, so reInvalidate happens exactly once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    lastFocus = true;
                    reInvalidate();
                    // The removal method was renamed in API 16, so older devices use the
                    // deprecated name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Takes the oldest queued request when the lock is free. Session and restart events go through
     * onDrawFirstFrame, which clears the rest of the queue. Page switches and opens go through the
     * queued path.
     */
    private synchronized void onDrawWaitPageFrame() {
        if (!drawPageLock && onWaitSliceControls.size() > 0) {
            PolyvLiveOnSliceParent onSliceControl = onWaitSliceControls.remove(0);

            if (onSliceControl instanceof PolyvLiveOnSliceControl) {
                PolyvLiveOnSliceControl onSliceControlEntity = (PolyvLiveOnSliceControl) onSliceControl;
                PolyvLiveSurfaceView.this.onDrawSwitchPageFrame(onSliceControlEntity, onSliceControlEntity.data.autoId, onSliceControlEntity.data.pageId);
            } else if (onSliceControl instanceof PolyvLiveOnSliceID) {
                PolyvLiveOnSliceID onSliceID = (PolyvLiveOnSliceID) onSliceControl;
                PolyvLiveSurfaceView.this.onDrawFirstFrame(onSliceID, onSliceID.data.autoId, onSliceID.data.pageId);
            } else if (onSliceControl instanceof PolyvLiveOnSliceStart) {
                PolyvLiveOnSliceStart onSliceStart = (PolyvLiveOnSliceStart) onSliceControl;
                PolyvLiveSurfaceView.this.onDrawFirstFrame(onSliceStart, onSliceStart.data.autoId, onSliceStart.data.pageId);
            } else if (onSliceControl instanceof PolyvLiveOnSliceOpen) {
                PolyvLiveOnSliceOpen onSliceOpen = (PolyvLiveOnSliceOpen) onSliceControl;
                PolyvLiveSurfaceView.this.onDrawSwitchPageFrame(onSliceOpen, onSliceOpen.data.autoId, onSliceOpen.data.pageId);
            }
        }
    }

    /**
     * Draws the strokes of one page over the page bitmap, scaling each point from the sender's
     * canvas size to this view's parent size.
     */
    private void drawPaint(Canvas canvas, long currentAutoId, int currentPageId) {
        // Strokes are skipped only when the brush is off and the history has loaded; otherwise
        // they are drawn.
        if (!isOpenBrush && isGetContentSuccess) {
            return;
        }

        // 当前播放页是多少
        for (int i = 0; i < drawEntities.size(); i++) {
            PolyvLivePPTDrawEntity drawEntity = drawEntities.get(i);
            long autoId = drawEntity.autoId;
            int pageId = drawEntity.pageId;
            // Only strokes of the page being painted are drawn.
            if (currentAutoId != autoId || currentPageId != pageId) {
                continue;
            }
            List<PolyvLiveOnSliceDraw> onSliceDraws = drawEntity.onSliceDraws;
            for (int j = 0; j < onSliceDraws.size(); j++) {
                PolyvLiveOnSliceDraw onSliceDraw = onSliceDraws.get(j);
                pptPagePaint.setAntiAlias(true);
                pptPagePaint.setStyle(Paint.Style.STROKE);
                // The color string is parsed by Color.parseColor, which throws on a malformed
                // value.
                pptPagePaint.setColor(Color.parseColor(onSliceDraw.data.color));

                if ("line".equals(onSliceDraw.data.type)) {
                    pptPagePaint.setDither(true);
                    pptPagePaint.setStrokeJoin(Paint.Join.ROUND);
                    pptPagePaint.setStrokeCap(Paint.Cap.ROUND);
                    pptPagePaint.setStrokeWidth(onSliceDraw.data.size);

                    // -1 marks that no previous point exists yet, so the first point only sets the
                    // start of the polyline.
                    float startX = -1.0f;
                    float startY = -1.0f;
                    for (int k = 0; k < onSliceDraw.data.points.size(); k++) {
                        PolyvLiveOnSliceDraw.Point point = onSliceDraw.data.points.get(k);
                        // Example: x 400 on an 800-wide sender canvas, with a parent width of
                        // 1080, maps to 540.
                        float lineXPoint = point.x * ((ViewGroup) getParent()).getWidth() / (onSliceDraw.data.clientWidth + 0.0f);
                        float lineYPoint = point.y * ((ViewGroup) getParent()).getHeight() / (onSliceDraw.data.clientHeight + 0.0f);
                        if (startX != -1.0f && startY != -1.0f) {
                            canvas.drawLine(startX, startY, lineXPoint, lineYPoint, pptPagePaint);
                        }

                        startX = lineXPoint;
                        startY = lineYPoint;
                    }
                } else if ("rect".equals(onSliceDraw.data.type) || "circ".equals(onSliceDraw.data.type)) {
                    pptPagePaint.setStrokeWidth(onSliceDraw.data.size);

                    float rLeft = -1.0f;
                    float rTop = -1.0f;
                    float rRight = -1.0f;
                    float rBottom = -1.0f;
                    for (int k = 0; k < onSliceDraw.data.points.size(); k++) {
                        PolyvLiveOnSliceDraw.Point point = onSliceDraw.data.points.get(k);
                        // The first two points are opposite corners; any further points are
                        // ignored.
                        if (k == 0) {
                            rLeft = point.x * ((ViewGroup) getParent()).getWidth() / (onSliceDraw.data.clientWidth + 0.0f);
                            rTop = point.y * ((ViewGroup) getParent()).getHeight() / (onSliceDraw.data.clientHeight + 0.0f);
                        } else if (k == 1) {
                            rRight = point.x * ((ViewGroup) getParent()).getWidth() / (onSliceDraw.data.clientWidth + 0.0f);
                            rBottom = point.y * ((ViewGroup) getParent()).getHeight() / (onSliceDraw.data.clientHeight + 0.0f);
                        }
                    }

                    if ("rect".equals(onSliceDraw.data.type)) {
                        canvas.drawRect(rLeft, rTop, rRight, rBottom, pptPagePaint);
                    } else if ("circ".equals(onSliceDraw.data.type)) {
                        // The oval is inscribed in the rectangle given by the two corners,
                        // truncated to whole pixels.
                        Rect rect = new Rect((int) rLeft, (int) rTop, (int) rRight, (int) rBottom);
                        RectF rectF = new RectF(rect);
                        canvas.drawOval(rectF, pptPagePaint);
                    }
                } else if ("text".equals(onSliceDraw.data.type)) {
                    pptPagePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    pptPagePaint.setFakeBoldText(true);
                    pptPagePaint.setStrokeWidth(0.0f);
                    float canvasRatio = (onSliceDraw.data.clientWidth + 0.0f) / ((ViewGroup) getParent()).getWidth();
                    float canvasRatio2 = (onSliceDraw.data.clientHeight + 0.0f) / ((ViewGroup) getParent()).getHeight();
                    // The factor is 1 plus the larger of 1.4 − widthRatio and 1.4 − heightRatio,
                    // each floored at −0.4. Example: an 800 by 450 sender canvas on a 1080 by 608
                    // parent gives ratios near 0.74, a factor of about 1.66, so size 20 becomes
                    // 33.
                    int offsetTextSize = (int) ((Math.max(Math.max(-0.4f, 1.4f - canvasRatio), Math.max(-0.4f, 1.4f - canvasRatio2)) + 1) * onSliceDraw.data.size);
                    pptPagePaint.setTextSize(offsetTextSize);

                    PolyvLiveOnSliceDraw.Point point = onSliceDraw.data.points.get(0);
                    float drawX = point.x * ((ViewGroup) getParent()).getWidth() / (onSliceDraw.data.clientWidth + 0.0f);
                    float drawY = point.y * ((ViewGroup) getParent()).getHeight() / (onSliceDraw.data.clientHeight + 0.0f);
                    // drawText places the baseline at y, so adding the text size moves the text
                    // below the touch point.
                    canvas.drawText(onSliceDraw.data.content, drawX, drawY + offsetTextSize, pptPagePaint);
                }
            }
        }
    }

    /**
     * Receives one page load. It carries the page's autoId and pageId, because the view's own
     * fields may already refer to a newer request when the result arrives. Returning true tells
     * Glide that the event is handled, so the target is not notified separately.
     */
    private class GlideRequestListener implements RequestListener<Bitmap> {

        /**
         * The page this request was made for. It is written to lastDrawPage on success.
         */
        public long autoId;
        public int pageId;

        public GlideRequestListener(long autoId, int pageId) {
            this.autoId = autoId;
            this.pageId = pageId;
        }

        @Override
        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            // After destroy the view is not touched, and the lock stays as it is.
            if (isDoDestroy) {
                return true;
            }

            // A newer page is waiting, so the failed page is dropped without retrying and the
            // queue moves on.
            if (onWaitSliceControls.size() > 0) {
                reloadBitmapCount = 0;
                drawPageLock = false;
                onDrawWaitPageFrame();
                return true;
            } else {
                // Example: with getPicCount 12 the first 11 failures each restart the request. The
                // 12th failure reports error 2004 and releases the lock.
                if (++reloadBitmapCount < PolyvLiveSurfaceView.this.getPicCount) {
                    // Restarting the same request keeps this listener and its page identity.
                    target.getRequest().begin();
                    return true;
                } else {
                    reloadBitmapCount = 0;
                    drawPageLock = false;
                    callonError(String.format("ppt图片加载失败(%s)", e == null ? "null" : e.getMessage()), 2004);
                    return true;
                }
            }
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            if (isDoDestroy) {
                return true;
            }

            // A success resets the retry budget for the next page.
            reloadBitmapCount = 0;

            // The bitmap is kept even when it is not painted now, so resume and annotation updates
            // can repaint it.
            lastDrawPage.bitmap = resource;
            lastDrawPage.autoId = autoId;
            lastDrawPage.pageId = pageId;

            // Paints when resumed, or in playback when not alone, since playback pages keep
            // updating while paused.
            if (!isDoPause || (isPlayback && !isAlone)) {
                Canvas canvas = mHolder.lockCanvas();
                if (canvas != null) {
                    canvas.drawBitmap(resource, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), pptPagePaint);
                    drawPaint(canvas, autoId, pageId);

                    mHolder.unlockCanvasAndPost(canvas);
                    // In playback a finished paint also clears the focus-loss marker.
                    if (isPlayback) {
                        surfaceChangedNoDraw = false;
                    }
                }
            }

            // Releasing the lock and draining the queue finishes this request and starts the next
            // waiting page.
            drawPageLock = false;
            onDrawWaitPageFrame();
            return true;
        }
    }

}
