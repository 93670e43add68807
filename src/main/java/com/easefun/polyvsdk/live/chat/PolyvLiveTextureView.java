/*
 * Shows a live or replayed slide deck on a TextureView: it loads page images with Glide, paints
 * them to the canvas and paints the stored whiteboard strokes for that page on top. In live mode,
 * chat-socket messages arrive through PolyvChatManager's PPT data listener and drive page
 * switches, stroke edits, camera state and the swap between the PPT and video containers. In
 * playback mode, a single-thread scheduler polls the PolyvVideoView position each second and draws
 * the slide that belongs to that moment. A lock flag and a wait queue keep one image load and draw
 * in flight at a time. The initParams overload that is called picks the mode and must run before
 * start, login, swap or destroy, since those use the stored player and chat manager.
 */
package com.easefun.polyvsdk.live.chat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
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
import java.util.Iterator;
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
 * A TextureView that also implements the inner and public PPT view interfaces; every drawing path
 * locks this view's own canvas, and layout swaps move this view and the video view between their
 * two parent containers.
 */
@TargetApi(14)
public class PolyvLiveTextureView extends TextureView implements TextureView.SurfaceTextureListener, IPolyvLiveInnerPPTView, IPolyvLivePPTView {
	
	/**
	 * Glide request manager made by PolyvPPTGlide for this context; clearWaitPageFrame stops it
	 * and destroy tears it down.
	 */
	private RequestManager requestManager;

	// 计时器，用于回放，按当前播放进度定时绘制对应的ppt页
	private ScheduledExecutorService playbackSchedule;
	/**
	 * Period in milliseconds of the playback polling task scheduled in setPPTPlaybackData.
	 */
	private int playbackPPTRate = 1000;

	// 是否开启白板
	private boolean isOpenBrush;

	// 是否已经创建 SurfaceTexture
	private boolean isFirstCreated;
	// 是否开始
	private boolean isDoStart;
	/**
	 * Starts true in init, so nothing is painted until resume clears it; pause, clearCanvas and
	 * destroy set it again.
	 */
	private boolean isDoPause;
	/**
	 * Set only by destroy; Glide callbacks that finish afterwards check it and ignore their
	 * result.
	 */
	private boolean isDoDestroy;

	// 画面位置改变
	private boolean isPPTViewCanMove;
	// 等待改变
	private boolean waitViewCanMove;
	/**
	 * Audio-only mode from setLiveType; drawing paths return early while it is set, and
	 * prepareForNext clears it.
	 */
	private boolean isAlone;
	/**
	 * False until videoViewMeasureFinish; swap requests made before then are deferred via
	 * hasChangeLocationMessage.
	 */
	private boolean isVideoViewMeasureFinish;
	
	// 是否已经重新绘制
	private boolean isReInvalided;

	private PolyvVideoView mPlaybackVideoView;
	private PolyvLiveVideoView mVideoView;

	private PolyvChatManager mChatManager;
	// 手指触摸的位置
	private float lastX, lastY;
	/**
	 * Child index at which this view is inserted into the video container when the PPT takes the
	 * main position; also shifts the insert indexes when the video children move in.
	 */
	private int pptViewIndex;
	/**
	 * Indexes in the video container of the children that move with the video view during a swap.
	 */
	private int[] videoViewSwapIndex;
	/**
	 * Index of the container that holds the danmaku view, one for each parent; -1 disables every
	 * danmaku step.
	 */
	private int pptViewDanmakuIndex, videoViewDanmakuIndex;
	
	/**
	 * Margins of the movable container saved by videoViewPPTLiveLayoutChange; -1 means nothing is
	 * saved.
	 */
	private int layoutChange_left = -1, layoutChange_top = -1;
	/**
	 * Margins of the movable container saved when the device turns landscape, used to restore it
	 * in portrait.
	 */
	private int portrait_left = 0, portrait_top = 0;
	/**
	 * Set when a swap is requested before the video view is measured, so videoViewMeasureFinish
	 * can replay it.
	 */
	private boolean hasChangeLocationMessage;

	/**
	 * Size of the movable container taken in reInvalidate after the first layout; prepareForNext
	 * puts it back when both values are positive.
	 */
	private int moveParentViewWidth;
	private int moveParentViewHeight;

	private Handler handler = new Handler();

	/**
	 * Current and previous playback slide lists; setPPTPlaybackData moves the current list into
	 * prePptData before replacing it.
	 */
	private List<PolyvLivePPTContentEntity> pptData, prePptData;
	// 当前回放播放到的ppt资源
	private PolyvLiveOnSliceParent playbackLastParent;

	/**
	 * One Paint shared by bitmap and stroke drawing; drawPaint changes its style, colour and width
	 * for each stroke.
	 */
	private Paint pptPagePaint;
	/**
	 * Whiteboard strokes grouped per (autoId, pageId) page; drawPaint only reads the group that
	 * matches the page being drawn.
	 */
	private List<PolyvLivePPTDrawEntity> drawEntities;
	/**
	 * lastDrawPage holds the latest loaded bitmap and its ids; pause copies it into pauseDrawPage
	 * so a paused live view keeps redrawing the frozen page.
	 */
	private PolyvLivePPTDrawEntity lastDrawPage, pauseDrawPage;
	
	// 保证同一时刻只有一个绘制流程执行
	private boolean drawPageLock;

	/**
	 * Slice messages that arrived while drawPageLock was held; onDrawWaitPageFrame takes them
	 * oldest first after each draw.
	 */
	private List<PolyvLiveOnSliceParent> onWaitSliceControls;

	/**
	 * Document id of the most recent first-frame or page-switch request; live onSliceOpen messages
	 * for this same id are ignored.
	 */
	private long currentAutoId;
	
	// 重新加载图片的次数
	private int reloadBitmapCount;
	// 加载图片失败后的重试次数
	private int getPicCount = 12;
	// 获取图片地址数据的重连次数
	private int getPicUrlDataCount = 10;
	// 获取ppt回放数据的重连次数
	private int getPPTPlaybackDataCount = 3;

	private PolyvLiveOneJson mOneJson;
	/**
	 * Cache of fetched page-image URL lists, searched linearly by autoId so each document is
	 * fetched only once.
	 */
	private List<PolyvLiveOneJsonEntity> oneJsonEntities;

	private PolyvLivePPTContent livePPTContent;
	// 是否获取ppt服务器数据成功
	private boolean isGetContentSuccess;

	/**
	 * The two shorter constructors chain here, so init runs exactly once for every way the view is
	 * built.
	 */
	public PolyvLiveTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public PolyvLiveTextureView(Context context) {
		this(context, null);
	}

	public PolyvLiveTextureView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * 是否开启白板
	 *
	 * @param isOpenBrush true：开启
	 */
	@Override
	public void openBrush(boolean isOpenBrush) {
		this.isOpenBrush = isOpenBrush;
	}
	
	/**
	 * 直播类型
	 * 
	 * @param isAlone true表示音频模式
	 */
	@Override
	public void setLiveType(boolean isAlone) {
		// The audio callback is posted to the main handler, and the listener is checked again
		// there because destroy may clear it before the post runs.
		this.isAlone = isAlone;
		if (isAlone && aloneListener != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (aloneListener != null) {
						aloneListener.callLiveAlone();
					}
				}
			});
		}
	}

	private PolyvLiveAloneListener aloneListener;

	/**
	 * 设置音频模式回调
	 */
	@Override
	public void setLiveAloneListener(PolyvLiveAloneListener aloneListener) {
		this.aloneListener = aloneListener;
	}

	/**
	 * 重连次数设置，小于0时分别使用默认值（10，12，3）
	 *
	 * @param getPicUrlDataCount  获取图片地址数据的重连次数
	 * @param getPicCount         加载图片的次数
	 * @param getPPTPlaybackDataCount 获取ppt回放数据的重连次数
	 */
	@Override
	public void setReconnectCount(int getPicUrlDataCount, int getPicCount, int getPPTPlaybackDataCount) {
		// Any negative argument falls back to its default, so passing -1, -1, -1 restores 10, 12
		// and 3; zero is kept as given.
		this.getPicUrlDataCount = getPicUrlDataCount < 0 ? 10 : getPicUrlDataCount;
		this.getPicCount = getPicCount < 0 ? 12 : getPicCount;
		this.getPPTPlaybackDataCount = getPPTPlaybackDataCount < 0 ? 3 : getPPTPlaybackDataCount;
	}
	
	private void init() {
		// Paused until resume is called, so the first loaded page is cached but not painted unless
		// in playback.
		isDoPause = true;
		if (isHardwareAccelerated()) {
			setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}
		// A non-opaque texture lets clearCanvas's transparent CLEAR show whatever sits behind this
		// view.
		setOpaque(false);
		setWillNotCacheDrawing(true);
		setDrawingCacheEnabled(false);
		setSurfaceTextureListener(this);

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

	@Override
	public void pause() {
		// Only a snapshot of the references is taken; later loads replace lastDrawPage.bitmap but
		// leave pauseDrawPage pointing at the old bitmap.
		isDoPause = true;
		pauseDrawPage.bitmap = lastDrawPage.bitmap;
		pauseDrawPage.autoId = lastDrawPage.autoId;
		pauseDrawPage.pageId = lastDrawPage.pageId;
	}

	@Override
	public synchronized void resume() {
		// Only the first resume after a pause acts: it repaints the cached page and applies the
		// latest requested swap state.
		if (isDoPause) {
			isDoPause = false;
			drawLastPage();
			doSwapLocation(waitViewCanMove);
		}
	}

	private void drawLastPage() {
		// Skips when another draw holds the lock, no bitmap is cached, the view is paused or in
		// audio mode; the bitmap is stretched to the view's measured size before strokes are
		// added.
		if (!drawPageLock && lastDrawPage.bitmap != null && !isDoPause && !isAlone) {
			drawPageLock = true;
			Canvas canvas = lockCanvas();
			if (canvas != null) {
				canvas.drawBitmap(lastDrawPage.bitmap, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), pptPagePaint);
				drawPaint(canvas, lastDrawPage.autoId, lastDrawPage.pageId);
				unlockCanvasAndPost(canvas);
			}
			drawPageLock = false;

			onDrawWaitPageFrame();
		}
	}

	private void selectDrawPage() {
		// When not paused this is the same as drawLastPage; when paused, playback still redraws
		// the latest page while live redraws the snapshot taken by pause.
		if(!isDoPause) {
			drawLastPage();
			return;
		}
		// Nothing to paint when the chosen page has no bitmap yet or audio mode is on.
		if ((isPlayback ? lastDrawPage.bitmap==null : pauseDrawPage.bitmap== null) || isAlone)
			return;
		Canvas canvas = lockCanvas();
		if (canvas != null) {
			canvas.drawBitmap((isPlayback ? lastDrawPage : pauseDrawPage).bitmap, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), pptPagePaint);
			drawPaint(canvas, (isPlayback ? lastDrawPage : pauseDrawPage).autoId, (isPlayback ? lastDrawPage : pauseDrawPage).pageId);
			unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void destroy() {
		destroy(true);
	}
	
	@Override
	public void destroy(boolean isDestroy) {
		// Stops both content fetchers and the playback timer first, so no late callback or tick
		// repopulates state that the following lines clear.
		pptContent.shutdown();
		livePPTContent.shutdown();

		if (playbackSchedule != null) {
			playbackSchedule.shutdownNow();
			playbackSchedule = null;
		}
		isGetContentSuccess = false;
		isDoPause = true;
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
		// Only live mode has a chat manager: a full destroy disconnects it, otherwise only this
		// view's PPT listener is removed so the connection stays usable.
		if (!isPlayback) {
			if (isDestroy) {
				mChatManager.disconnect();
			} else {
				mChatManager.setPptDataListener(null);
			}
		}

		// Clears Glide's memory cache for the whole application, not just this view's bitmaps.
		Glide.get(getContext().getApplicationContext()).clearMemory();
	}

	private void callonError(final String failTips, final int errorCode) {
		// Errors are delivered on the handler's thread; the listener is checked before posting and
		// again when the post runs.
		if (mListener != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (mListener != null) {
						mListener.onError(failTips, errorCode);
					}
				}
			});
		}
	}

	private void callonCloseCam(final int isCloseCam) {
		if (mCloseCamListener != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (mCloseCamListener != null) {
						// The server flag is an int; only the value 1 is reported as camera
						// closed.
						mCloseCamListener.isCamClosed(isCloseCam == 1);
					}
				}
			});
		}
	}

	/**
	 * Returns the list index of the cached image data for autoId, or -1 when it has not been
	 * fetched.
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

	private void onDrawFirstFrame(final PolyvLiveOnSliceParent onSliceParent, final long autoId, final int pageId) {
		// Recorded before the post so a following onSliceOpen with the same id is already filtered
		// out.
		currentAutoId = autoId;

		handler.post(new Runnable() {
			@Override
			public void run() {
				// A first frame starts a new page sequence, so pending loads and queued slices are
				// dropped and the lock released before this request draws or queues.
				clearWaitPageFrame();
				synchronized (PolyvLiveTextureView.this) {
					if (drawPageLock) {
						onWaitSliceControls.add(onSliceParent);
					}else {
						getPPTPicturesAndDraw(autoId, pageId);
					}
				}
			}
		});
	}

	/**
	 * Takes drawPageLock for the whole load; it is released by the Glide listener callbacks or by
	 * the fail branch below.
	 */
	private void getPPTPicturesAndDraw(final long autoId, final int pageId) {
		drawPageLock = true;
		int index = isExistOneJsonEntity(autoId);
		if (index > -1) {
			// pageId is used directly as an index into the document's image URL list; the bitmap
			// is requested at the view's current measured size.
			String url = oneJsonEntities.get(index).images.imageUrls.get(pageId);
			requestManager.asBitmap().load(url)
					.priority(Priority.HIGH)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.listener(new GlideRequestListener(autoId, pageId))
					.into(getMeasuredWidth(), getMeasuredHeight());
		} else {
			// On a cache miss the URL list is fetched with up to getPicUrlDataCount reconnects,
			// cached, then the page image is loaded the same way.
			mOneJson.getPPTPictures(autoId, getPicUrlDataCount, new PolyvLiveOneJsonListener() {
				@Override
				public void success(PolyvLiveOneJsonEntity oneJsonEntity) {
					oneJsonEntities.add(oneJsonEntity);
					String url = oneJsonEntity.images.imageUrls.get(pageId);
					requestManager.asBitmap().load(url)
							.priority(Priority.HIGH)
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.listener(new GlideRequestListener(autoId, pageId))
							.into(getMeasuredWidth(), getMeasuredHeight());
				}

				@Override
				public void fail(final String failTips, final int errorCode) {
                    // Releasing the lock on failure lets the next draw request proceed instead of
                    // being queued forever.
                    drawPageLock = false;
					callonError(String.format("获取ppt图片数据失败(%s)", failTips), errorCode);
				}
			});
		}
	}

	/**
	 * Used for page switches during live and playback: draws now if no load is running, otherwise
	 * queues the slice for onDrawWaitPageFrame.
	 */
	private synchronized void onDrawSwitchPageFrame(final PolyvLiveOnSliceParent onSliceParent, final long autoId, final int pageId) {
		currentAutoId = autoId;
		if (drawPageLock) {
			onWaitSliceControls.add(onSliceParent);
		}else {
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
	
	@Override
	public void videoViewPPTLiveLayoutChange() {
		// Only acts while the PPT sits in the movable container; that container must be a direct
		// child of a RelativeLayout, LinearLayout or FrameLayout.
		if (isPPTViewCanMove) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					ViewGroup.MarginLayoutParams videoViewPPTLayoutParam;
					if (getParent().getParent() instanceof RelativeLayout) {
						videoViewPPTLayoutParam = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
					} else if (getParent().getParent() instanceof LinearLayout) {
						videoViewPPTLayoutParam = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
					} else if (getParent().getParent() instanceof FrameLayout){
						videoViewPPTLayoutParam = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
					}else {
						// 不支持的布局
						return;
					}
					// Saves the current margins, then pins the container to the top-right corner:
					// left margin is parent width minus container width, e.g. 1080 - 360 = 720.
					layoutChange_left = videoViewPPTLayoutParam.leftMargin;
					layoutChange_top = videoViewPPTLayoutParam.topMargin;
					videoViewPPTLayoutParam.topMargin = 0;
					videoViewPPTLayoutParam.leftMargin = ((View) getParent().getParent()).getMeasuredWidth() - videoViewPPTLayoutParam.width;
					((View) getParent()).setLayoutParams(videoViewPPTLayoutParam);
				}
			});
		}
	}
	
	@Override
	public void videoViewPPTLiveLayoutResume() {
		// Runs only when a previous layout change saved margins.
		if (isPPTViewCanMove && layoutChange_top>-1 && layoutChange_left>-1) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					ViewGroup.MarginLayoutParams videoViewPPTLayoutParam;
					if (getParent().getParent() instanceof RelativeLayout) {
						videoViewPPTLayoutParam = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
					} else if(getParent().getParent() instanceof LinearLayout) {
						videoViewPPTLayoutParam = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
					}else if(getParent().getParent() instanceof FrameLayout) {
						videoViewPPTLayoutParam = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
					}else {
						// 不支持的布局
						return;
					}
					// Restored margins are clamped so the container still fits: with saved left
					// 900, parent width 1000 and container width 200, left becomes min(900, 800) =
					// 800.
					videoViewPPTLayoutParam.topMargin = Math.min(layoutChange_top, ((View) getParent().getParent()).getMeasuredHeight() - videoViewPPTLayoutParam.height);
					videoViewPPTLayoutParam.leftMargin = Math.min(layoutChange_left, ((View) getParent().getParent()).getMeasuredWidth() - videoViewPPTLayoutParam.width);
					((View) getParent()).setLayoutParams(videoViewPPTLayoutParam);
					layoutChange_left = -1;
					layoutChange_top = -1;
				}
			});
		}
	}
	
	@Override
	protected void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (isPPTViewCanMove) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					ViewGroup.MarginLayoutParams videoViewPPTLayoutParam;
					if (getParent().getParent() instanceof RelativeLayout) {
						videoViewPPTLayoutParam = (RelativeLayout.LayoutParams) ((View) getParent()).getLayoutParams();
					} else if(getParent().getParent() instanceof LinearLayout) {
						videoViewPPTLayoutParam = (LinearLayout.LayoutParams) ((View) getParent()).getLayoutParams();
					}else if(getParent().getParent() instanceof FrameLayout) {
						videoViewPPTLayoutParam = (FrameLayout.LayoutParams) ((View) getParent()).getLayoutParams();
					}else {
						// 不支持的布局
						return;
					}
					int parentHeight = ((View) getParent().getParent()).getMeasuredHeight();
					int parentWidth = ((View) getParent().getParent()).getMeasuredWidth();
					// Orientation 1 is Configuration.ORIENTATION_PORTRAIT; the larger measured
					// side is taken as height and the smaller as width because the parent may not
					// be re-measured yet.
					if (newConfig.orientation == 1) {
						// Prefers margins saved by a layout change, otherwise the portrait margins
						// saved on the last landscape switch, clamped to fit.
						videoViewPPTLayoutParam.topMargin = Math.min(layoutChange_top>-1?layoutChange_top:portrait_top, Math.max(parentHeight, parentWidth) - videoViewPPTLayoutParam.height);
						videoViewPPTLayoutParam.leftMargin = Math.min(layoutChange_left>-1?layoutChange_left:portrait_left, Math.min(parentHeight, parentWidth) - videoViewPPTLayoutParam.width);
						((View) getParent()).setLayoutParams(videoViewPPTLayoutParam);
					} else if (newConfig.orientation == 2){
						// Orientation 2 is landscape: the portrait margins are saved, then the
						// container is pinned top-right using the larger side as the width.
						portrait_left = videoViewPPTLayoutParam.leftMargin;
						portrait_top = videoViewPPTLayoutParam.topMargin;
						videoViewPPTLayoutParam.topMargin = 0;
						videoViewPPTLayoutParam.leftMargin = Math.max(parentHeight, parentWidth) - videoViewPPTLayoutParam.width;
						((View) getParent()).setLayoutParams(videoViewPPTLayoutParam);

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
	public void videoViewMeasureFinish() {
		isVideoViewMeasureFinish = true;
		// Replays the swap that was requested before measurement, using the last requested state.
		if (hasChangeLocationMessage) {
			hasChangeLocationMessage = !hasChangeLocationMessage;
			// 执行测量完成前等待中的位置交换
			doSwapLocation(waitViewCanMove);
		}
		// Swaps are allowed from now on; prepareForNext reports false again.
		callOnCanSwap(true);
	}
	
	// 清除并显示或隐藏弹幕
	private void setDanmakuVisibility(final int visibility) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				// The danmaku root is looked up in the container that currently holds the video
				// view when the PPT is movable, or in the PPT's container otherwise; the danmaku
				// view is its first child.
				if (isPPTViewCanMove && videoViewDanmakuIndex != -1) {
					ViewGroup videoViewDanmakuRoot = (ViewGroup) getVideoViewParent().getChildAt(videoViewDanmakuIndex);
					View danmakuView = videoViewDanmakuRoot.getChildAt(0);
					if (danmakuView == null)
						return;
					if (danmakuView instanceof DanmakuSurfaceView) {
						((DanmakuSurfaceView) danmakuView).clearDanmakusOnScreen();
					} else if (danmakuView instanceof DanmakuTextureView) {
						((DanmakuTextureView) danmakuView).clearDanmakusOnScreen();
					} else if (danmakuView instanceof DanmakuView) {
						((DanmakuView) danmakuView).clearDanmakusOnScreen();
					}
					danmakuView.setVisibility(visibility);
				} else if (!isPPTViewCanMove && pptViewDanmakuIndex != -1) {
					// The PPT's container is used here because the danmaku that shows over the
					// main area lives with the view currently occupying it.
					ViewGroup pptViewDanmakuRoot = (ViewGroup) ((ViewGroup) getParent()).getChildAt(pptViewDanmakuIndex);
					View danmakuView = pptViewDanmakuRoot.getChildAt(0);
					if (danmakuView == null)
						return;
					if (danmakuView instanceof DanmakuSurfaceView) {
						((DanmakuSurfaceView) danmakuView).clearDanmakusOnScreen();
					} else if (danmakuView instanceof DanmakuTextureView) {
						((DanmakuTextureView) danmakuView).clearDanmakusOnScreen();
					} else if (danmakuView instanceof DanmakuView) {
						((DanmakuView) danmakuView).clearDanmakusOnScreen();
					}
					danmakuView.setVisibility(visibility);
				}
			}
		});
	}
	
	/**
	 * 改变布局位置时，设置ppt视图和视频视图的显示或者隐藏
	 *
	 * @param visibility View.INVISIBLE 或者 View.VISIBLE
	 * @param views
	 */
	private void setViewVisibility(final int visibility, final View... views) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Whichever view is in the movable container has that container's visibility
				// changed rather than its own, so the whole small window hides or shows.
				for (View view : views) {
					if (view == null) {
						continue;
					}
					if (isPPTViewCanMove) {
						if (view.equals(PolyvLiveTextureView.this)) {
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
		});
		// Showing views also applies the latest requested swap; this call is synchronous, unlike
		// the visibility changes posted above.
		if (visibility == View.VISIBLE) {
			doSwapLocation(waitViewCanMove);
		}
	}
	
	/**
	 * 改变布局位置时，设置ppt视图和视频视图的显示或者隐藏
	 * 
	 * @param visibility View.INVISIBLE 或者 View.VISIBLE
	 * @param type 1：设置Textureview显示或者隐藏。2：设置VideoView显示或者隐藏。3：两者都设置。4：设置弹幕显示或者隐藏。5：设置视频视图、ppt视图和弹幕
	 * @param views
	 */
	private void setViewVisibility(final int visibility, int type, final View... views) {
		// Type 4 changes only the danmaku; type 5 changes the danmaku and falls through to also
		// change the views; 1, 2, 3 and unknown types only change the views.
		switch (type) {
		case 4:
			setDanmakuVisibility(visibility);
			break;
		case 5:
			setDanmakuVisibility(visibility);
		default:
			setViewVisibility(visibility,views);
			break;
		}
	}

	/**
	 * 隐藏View， 改变布局位置前，隐藏发生改变的View
	 * 
	 * @param viewType 1:ppt视图本身，2:视频视图本身，3:ppt和视频视图，4：弹幕本身，5：ppt视图、视频视图和弹幕
	 */
	@Override
	public void hideView(final int viewType) {
		// Unknown types do nothing; every other case passes this view and/or the active player
		// (playback or live) to setViewVisibility.
		switch (viewType) {
		case 1:
			// ppt视图本身
			setViewVisibility(View.INVISIBLE,1,PolyvLiveTextureView.this);
			break;
		case 2:
			// 视频视图本身
			setViewVisibility(View.INVISIBLE,2,isPlayback ? mPlaybackVideoView : mVideoView);
			break;
		case 3:
			// ppt和视频视图
			setViewVisibility(View.INVISIBLE,3,PolyvLiveTextureView.this,isPlayback ? mPlaybackVideoView : mVideoView);
			break;
		case 4:
			// 弹幕本身
			setViewVisibility(View.INVISIBLE,4);
			break;
		case 5:
			// ppt视图、视频视图和弹幕
			setViewVisibility(View.INVISIBLE,5,PolyvLiveTextureView.this,isPlayback ? mPlaybackVideoView : mVideoView);
			break;

		default:
			break;
		}
	}
	
	/**
	 * 显示View， 改变布局位置后，显示发生改变的View
	 * 
	 * @param viewType 1:ppt视图本身，2:视频视图本身，3:ppt和视频视图，4：弹幕本身，5：ppt视图、视频视图和弹幕
	 */
	@Override
	public void showView(final int viewType) {
		switch (viewType) {
		case 1:
			// ppt视图本身
			setViewVisibility(View.VISIBLE,1,PolyvLiveTextureView.this);
			break;
		case 2:
			// 视频视图本身
			setViewVisibility(View.VISIBLE,2,isPlayback ? mPlaybackVideoView : mVideoView);
			break;
		case 3:
			// ppt和视频视图
			setViewVisibility(View.VISIBLE,3,PolyvLiveTextureView.this,isPlayback ? mPlaybackVideoView : mVideoView);
			break;
		case 4:
			// 弹幕本身
			setViewVisibility(View.VISIBLE,4);
			break;
		case 5:
			// ppt视图、视频视图和弹幕
			setViewVisibility(View.VISIBLE,5,PolyvLiveTextureView.this,isPlayback ? mPlaybackVideoView : mVideoView);
			break;
		default:
			break;
		}
	}

	/**
	 * 设置 视频视图，弹幕视图交换的索引
	 * 
	 * @param videoViewSwapIndex  视频视图交换索引
	 * @param videoViewDanmakuIndex 视频视图弹幕的索引
	 */
	@Override
	public void setVideoViewSwapToLayoutIndex(int[] videoViewSwapIndex,int videoViewDanmakuIndex) {
		// The array is kept by reference, so later changes by the caller affect swaps.
		this.videoViewSwapIndex = videoViewSwapIndex;
		this.videoViewDanmakuIndex = videoViewDanmakuIndex;
	}

	/**
	 * 设置PPT视图的默认索引
	 * 
	 * @param pptViewIndex ppt视图在视频视图父布局中的索引
	 * @param pptViewDanmakuIndex 弹幕视图的默认索引
	 */
	@Override
	public void setPPTViewDefaultIndex(int pptViewIndex,int pptViewDanmakuIndex) {
		this.pptViewIndex = pptViewIndex;
		this.pptViewDanmakuIndex = pptViewDanmakuIndex;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Dragging is handled only when the PPT is in the movable container and the active player
		// wants gestures; the event is then always consumed.
		if (isPPTViewCanMove && isNeedGestureDetector()) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				lastX = event.getX();
				lastY = event.getY();
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				float x = event.getX();
				float y = event.getY();
				// Offsets are measured from the touch-down point inside this view; since the
				// container moves under the finger, the finger stays at the same relative spot.
				int offsetX = (int) (x - lastX);
				int offsetY = (int) (y - lastY);
				View linearLayout = (View) getParent();
				int left = linearLayout.getLeft() + offsetX;
				int top = linearLayout.getTop() + offsetY;
				int moveRangeX = ((View)linearLayout.getParent()).getMeasuredWidth();
				int moveRangeY = ((View)linearLayout.getParent()).getMeasuredHeight();
				// New position is clamped to the grandparent: moving left past 0 stops at 0, e.g.
				// left 30 with offset -50 gives -20 and is set to 0.
				left = (offsetX < 0 && left < 0 ? 0 : left);
				top = (offsetY < 0 && top < 0 ? 0 : top);
				// Moving right past the edge stops flush: with right 950, offset 80 and range
				// 1000, left becomes left + 1000 - 950.
				left = (offsetX > 0 && (linearLayout.getRight() + offsetX) > moveRangeX) ? linearLayout.getLeft() + moveRangeX - linearLayout.getRight() : left;
				top = (offsetY > 0 && (linearLayout.getBottom() + offsetY) > moveRangeY) ? linearLayout.getTop() + moveRangeY - linearLayout.getBottom() : top;
				ViewGroup.MarginLayoutParams linearLayoutParams ;
				if (getParent().getParent() instanceof RelativeLayout) {
					linearLayoutParams = (RelativeLayout.LayoutParams)
							linearLayout.getLayoutParams();
				}else if (getParent().getParent() instanceof LinearLayout) {
					linearLayoutParams = (LinearLayout.LayoutParams)
							linearLayout.getLayoutParams();
				}else if (getParent().getParent() instanceof FrameLayout) {
					linearLayoutParams = (FrameLayout.LayoutParams)
							linearLayout.getLayoutParams();
				}else{
					// 不支持的布局
					return true;
				}
				linearLayoutParams.leftMargin = left;
				linearLayoutParams.topMargin = top;
				linearLayout.setLayoutParams(linearLayoutParams);
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				lastX = 0;
				lastY = 0;
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * 改变布局位置时，设置ppt视图和视频视图的显示或者隐藏
	 *
	 * @param visibility 要设置的显示状态
	 * @param visibilityState 用于保存修改前的显示状态
	 */
	private void setAllViewVisibility(int visibility, int[] visibilityState) {
		// Forces both views visible and records previous states: index 0 for the PPT side, index 1
		// for the video side; a movable view's container is recorded instead of the view.
		View[] views = { PolyvLiveTextureView.this, (isPlayback ? mPlaybackVideoView : mVideoView) };
		for (View view : views) {
			if (view == null) {
				continue;
			}
			if (isPPTViewCanMove) {
				if (view.equals(PolyvLiveTextureView.this)) {
					visibilityState[0] = ((View) getParent()).getVisibility();
					((View) getParent()).setVisibility(visibility);
				} else {
					visibilityState[1] = view.getVisibility();
					view.setVisibility(visibility);
				}
			} else {
				if (view.equals(isPlayback ? mPlaybackVideoView : mVideoView)) {
					visibilityState[1] = getVideoViewParent().getVisibility();
					getVideoViewParent().setVisibility(visibility);
				} else {
					visibilityState[0] = view.getVisibility();
					view.setVisibility(visibility);
				}
			}
		}
	}

	/**
	 * 改变布局位置后，恢复ppt视图和视频视图的显示状态
	 *
	 * @param visibilityState 修改前的显示状态 [ppt view visibilityState, videoView parent Visibility state]
	 */
	private void setAllViewVisibility(int[] visibilityState) {
		// Undoes setAllViewVisibility using the same index mapping, after the swap has moved the
		// views.
		View[] views = { PolyvLiveTextureView.this, (isPlayback ? mPlaybackVideoView : mVideoView) };
		for (View view : views) {
			if (view == null) {
				continue;
			}
			if (isPPTViewCanMove) {
				if (view.equals(PolyvLiveTextureView.this)) {
					((View) getParent()).setVisibility(visibilityState[0]);
				} else {
					view.setVisibility(visibilityState[1]);
				}
			} else {
				if (view.equals(isPlayback ? mPlaybackVideoView : mVideoView)) {
					getVideoViewParent().setVisibility(visibilityState[1]);
				} else {
					view.setVisibility(visibilityState[0]);
				}
			}
		}
	}

	private PolyvLivePPTCanSwapListener mCanSwapListener;
	
	@Override
	public void setCanSwapListener(PolyvLivePPTCanSwapListener mCanSwapListener) {
		this.mCanSwapListener = mCanSwapListener;
	}
	
	private void callOnCanSwap(final boolean canSwap) {
		if (mCanSwapListener != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (mCanSwapListener != null) {
						mCanSwapListener.canSwap(canSwap);
					}
				}
			});
		}
	}

	/**
	 * 转换PPTView和VideoView的布局位置
	 * 
	 * @param isPPTCanMove true则PPT视图为可移动的小窗
	 * @return false表示视频视图还未测量完成
	 */
	@Override
	public boolean swapLocation(final boolean isPPTCanMove) {
		// Public entry: records the requested state and posts the swap with visibility forcing and
		// pause ignored; returns false without recording when the video view is not yet measured.
		return waittingSwapLocation(isPPTCanMove, false);
	}
	
	private boolean waittingSwapLocation(final boolean isPPTCanMove, final boolean isWaittingSetting) {
		// Unlike doSwapLocation, a request before measurement is rejected rather than deferred.
		if (!isVideoViewMeasureFinish) {
			return false;
		}
		// Stored before posting so resume and showView later reapply this same state.
		waitViewCanMove = isPPTCanMove;

		handler.post(new Runnable() {
			@Override
			public void run() {
				swapLocation(isPPTCanMove, true, true, isWaittingSetting);
			}
		});
		
		return true;
	}
	
	@Override
	public boolean waittingSwapLocationSur() {
		return waittingSwapLocation(true, true);
	}
	
	private void swapLocation(boolean isPPTViewCanMove, boolean isIgnorePause, boolean isSetVisibility) {
		swapLocation(isPPTViewCanMove, isIgnorePause, isSetVisibility, false);
	}
	
	/**
	 * 转换PPTView和VideoView的布局位置
	 * 
	 * @param isPPTViewCanMove true则PPT视图为可移动的小窗
	 * @param isIgnorePause 是否忽略当前的暂停状态
	 * @param isSetVisibility 交换时是否临时显示视图
	 */
	private void swapLocation(final boolean isPPTViewCanMove, final boolean isIgnorePause, boolean isSetVisibility, boolean isWaittingSetting) {
		// No-op when already in the requested layout, which makes repeated calls from the polling
		// timer cheap.
		if (this.isPPTViewCanMove == isPPTViewCanMove)
			return ;
		// visibilityState[0] is the PPT side and [1] the video side, filled only when
		// isSetVisibility is true.
		final int[] visibilityState = new int[2];
		if (isSetVisibility) {
			setAllViewVisibility(View.VISIBLE, visibilityState);
		}
		// Views are moved only when this view, its container, the video view and its container are
		// all visible; otherwise the swap is silently skipped.
		if (getVisibility() == View.VISIBLE && ((View) getParent()).getVisibility() == View.VISIBLE &&
				getVideoViewVisibility() == View.VISIBLE && getVideoViewParent().getVisibility() == View.VISIBLE) {
			// A failed swap resets waitViewCanMove to the current state so later resumes do not
			// retry it; error 2001.
			if (videoViewSwapIndex == null) {
				waitViewCanMove = this.isPPTViewCanMove;
				callonError(String.format("videoView交换索引不能为空(%s)", "videoViewSwapIndex is " + videoViewSwapIndex), 2001);
				return ;
			}
			final ViewGroup videoViewParent = getVideoViewParent();
			final ViewGroup pptViewParent = (ViewGroup) getParent();
			// PPT to the main area: skipped while paused unless the caller ignores pause.
			if (isPPTViewCanMove == false) {
				if (isDoPause && !isIgnorePause) {
					return ;
				}
				List<View> tempViews = new ArrayList<>();
				// The children are collected by index before any removal, since removing shifts
				// the remaining indexes.
				for (int i = 0; i < videoViewSwapIndex.length; i++) {
					tempViews.add(videoViewParent.getChildAt(videoViewSwapIndex[i]));
				}
				// 转换VideoView的位置
				pptViewParent.removeView(PolyvLiveTextureView.this);
				// This view goes into the video container at pptViewIndex, then the collected
				// children fill the PPT container from index 0 in swap-index order.
				videoViewParent.addView(PolyvLiveTextureView.this, pptViewIndex);
				for (int i = 0; i < tempViews.size(); i++) {
					View tempView = tempViews.get(i);
					videoViewParent.removeView(tempView);
					// The video's SurfaceRenderView is set as a media overlay here, when it moves
					// to the movable container, and the overlay is cleared when it moves back.
					if (tempView == (isPlayback ? mPlaybackVideoView : mVideoView)) {
						IRenderView renderView = getVideoViewRenderView();
						if (renderView instanceof SurfaceRenderView) {
							((SurfaceRenderView) renderView).setZOrderMediaOverlay(true);
						}
					}
					pptViewParent.addView(tempView, i);
				}
				// The video is set to fill its container when it goes to the small window and to
				// fit when it returns.
				setVideoViewAspectRatio(true);
				reInvalidateVideoViewDanmaku(videoViewParent, true);
			} else {
				int videoViewChildCount = videoViewParent.getChildCount();
				// Every child of the video container must have a swap index, otherwise error 2002
				// and no move.
				if (videoViewChildCount != videoViewSwapIndex.length) {
					waitViewCanMove = this.isPPTViewCanMove;
					callonError(String.format("videoView交换索引设置错误(%s)", "videoView parent getChildCount is " + videoViewChildCount + ", but swapIndexCount is " + videoViewSwapIndex.length), 2002);
					return ;
				}
				if (isDoPause && !isIgnorePause) {
					return ;
				}
				// Always takes child 0 because each removal shifts the rest forward.
				for (int i = 0; i < videoViewChildCount; i++) {
					View videoViewChild = videoViewParent.getChildAt(0);
					videoViewParent.removeView(videoViewChild);
					if (videoViewChild == (isPlayback ? mPlaybackVideoView : mVideoView)) {
						IRenderView renderView = getVideoViewRenderView();
						if (renderView instanceof SurfaceRenderView) {
							((SurfaceRenderView) renderView).setZOrderMediaOverlay(false);
						}
					}
					// This view still occupies pptViewIndex in the target container, so later
					// indexes shift by one: with pptViewIndex 1 and swap indexes {0, 2}, the
					// children land at 0 and 3.
					pptViewParent.addView(videoViewChild, videoViewSwapIndex[i] > pptViewIndex ? videoViewSwapIndex[i] + 1 : videoViewSwapIndex[i]);
				}
				setVideoViewAspectRatio(false);
				// This view then becomes the first child of the video's former container.
				pptViewParent.removeView(PolyvLiveTextureView.this);
				videoViewParent.addView(PolyvLiveTextureView.this, 0);
				reInvalidatePptDanmaku(pptViewParent, true);
			}
			// The flag is changed only after all moves succeed, so early returns leave the old
			// state.
			this.isPPTViewCanMove = isPPTViewCanMove;
			if (isSetVisibility) {
				setAllViewVisibility(visibilityState);
			}

		}
	}
	
	private void swapLocation(final boolean isPPTViewCanMove, final boolean isIgnorePause) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				swapLocation(isPPTViewCanMove, isIgnorePause, false);
			}
		});
	}
	
	private void doSwapLocation(boolean isPPTViewCanMove) {
		doSwapLocation(isPPTViewCanMove, false);
	}
	
	private void doSwapLocation(boolean isPPTViewCanMove, boolean isIgnorePause) {
		// Records the wanted state; applies it on the main thread if the video is measured, else
		// marks it to be replayed by videoViewMeasureFinish.
		waitViewCanMove = isPPTViewCanMove;
		if (isVideoViewMeasureFinish) {
			swapLocation(isPPTViewCanMove, isIgnorePause);
		}else {
			hasChangeLocationMessage = true;
		}
	}
	
	// 获取视频视图的父布局
	private  ViewGroup getVideoViewParent() {
		// Uses the playback or live player depending on the mode picked by initParams; that player
		// must already be set.
		return (ViewGroup) (isPlayback ? mPlaybackVideoView.getParent() : mVideoView.getParent());
	}
	
	// 获取 VideoView 可视状态
	private int getVideoViewVisibility() {
		return isPlayback ? mPlaybackVideoView.getVisibility() : mVideoView.getVisibility();
	}

	// 视频播放器是否需要手势
	private boolean isNeedGestureDetector() {
		return isPlayback ? mPlaybackVideoView.getNeedGestureDetector() : mVideoView.getNeedGestureDetector();
	}
	
	private IRenderView getVideoViewRenderView() {
		return isPlayback? mPlaybackVideoView.getRenderView() : mVideoView.getRenderView();
	}
	
	// 设置视频播放器填充
	private boolean setVideoViewAspectRatio(boolean fill) {
		// The playback player is given 1 to fill and 0 to fit, while the live player uses the
		// PolyvLivePlayerScreenSize constants.
		return isPlayback ? mPlaybackVideoView.setAspectRatio(fill ? 1 : 0) : mVideoView
				.setAspectRatio(fill ? PolyvLivePlayerScreenSize.AR_ASPECT_FILL_PARENT : PolyvLivePlayerScreenSize.AR_ASPECT_FIT_PARENT);
	}

	// 是否回放。
	private boolean isPlayback;

	/**
	 * 初始化回放播放器
	 * 
	 * @param mPlaybackVideoView 回放的播放器。
	 */
	@Override
	public void initParams(@NonNull PolyvVideoView mPlaybackVideoView) {
		// Selects playback mode; drawing then follows the player position instead of chat
		// messages.
		isPlayback = true;
		this.mPlaybackVideoView = mPlaybackVideoView;
	}

	// 绘制过渡帧
	private void onDrawTweenFrame(int pptDataSize, long startTime, List<PolyvLivePPTContentEntity> pptData, LinkedList<PolyvLiveOnSliceParent> pptSlices) {
		// Walks backward from index pptDataSize - 1, pushing each earlier slice within 1000 of
		// startTime onto the front of pptSlices so they replay oldest first; the first slice
		// outside the window triggers the draw.
		int i = pptDataSize - 1;
		if (i < 0) {
			onDrawTweenFrameData(pptSlices);
			return;
		}
		// Only Open, Control and Start slices remain in the filtered playback list, so these three
		// branches cover it.
		PolyvLiveOnSliceParent pptSlice = pptData.get(i).onSliceParent;
		if (pptSlice instanceof PolyvLiveOnSliceOpen) {
			long d = ((PolyvLiveOnSliceOpen) pptSlice).data.timeStamp;
			// Example: startTime 12500 and a slice at 11800 gives 700, so the slice is kept and
			// the walk continues.
			if(startTime - d < 1000) {
				// Open and Start slices with timestamp 0 or less end the walk without drawing the
				// collected slices.
				if (d > 0) {
					pptSlices.addFirst(pptSlice);
					onDrawTweenFrame(i, startTime, pptData, pptSlices);
					return;
				}
			}else {
				onDrawTweenFrameData(pptSlices);
				return;
			}
		}else if (pptSlice instanceof PolyvLiveOnSliceControl){
			long d = ((PolyvLiveOnSliceControl) pptSlice).data.timeStamp;
			if(startTime - d < 1000) {
				pptSlices.addFirst(pptSlice);
				onDrawTweenFrame(i, startTime, pptData, pptSlices);
				return;
			}else {
				onDrawTweenFrameData(pptSlices);
				return;
			}
		}else if(pptSlice instanceof PolyvLiveOnSliceStart) {
			long d = ((PolyvLiveOnSliceStart) pptSlice).timeStamp;
			if (startTime - d < 1000) {
				if (d > 0) {
					pptSlices.addFirst(pptSlice);
					onDrawTweenFrame(i, startTime, pptData, pptSlices);
					return;
				}
			}else {
				onDrawTweenFrameData(pptSlices);
				return;
			}
		}
	}

	// 绘制过渡帧的数据
	private void onDrawTweenFrameData(List<PolyvLiveOnSliceParent> pptSlices) {
		// Each collected slice becomes a page-switch request; requests arriving while a load runs
		// are queued in order.
		for (int i = 0; i < pptSlices.size(); i++) {
			PolyvLiveOnSliceParent pptSlice = pptSlices.get(i);
			if (pptSlice instanceof PolyvLiveOnSliceOpen) {
				PolyvLiveOnSliceOpen pptSliceOpen = (PolyvLiveOnSliceOpen) pptSlice;
				onDrawSwitchPageFrame(pptSliceOpen, pptSliceOpen.data.autoId, pptSliceOpen.data.pageId);
			}else if (pptSlice instanceof PolyvLiveOnSliceControl) {
				PolyvLiveOnSliceControl pptSliceControl = (PolyvLiveOnSliceControl) pptSlice;
				// Only page-switch controls draw; other control types are ignored here.
				if ("switchpage".equals(pptSliceControl.data.type)) {
					onDrawSwitchPageFrame(pptSliceControl, pptSliceControl.data.autoId, pptSliceControl.data.pageId);
				}
			}else if (pptSlice instanceof PolyvLiveOnSliceStart) {
				PolyvLiveOnSliceStart pptSliceStart = (PolyvLiveOnSliceStart) pptSlice;
				if (pptSliceStart.data.autoId != -1) {
					onDrawSwitchPageFrame(pptSliceStart, pptSliceStart.data.autoId, pptSliceStart.data.pageId);
				}
			}
		}
	}

	private void doPlaybackSwapLocation(TreeMap<Long, Boolean> swapParams, long playbackpptTimestamp) {

		// Swaps are not driven by playback while paused.
		if (isDoPause) {
			return;
		}
		// swapParams is in descending time order, so the first key at or before the position is
		// the most recent screen-share toggle; e.g. keys {9000, 3000} at 5500 pick 3000.
		for (Long time : swapParams.keySet()) {
			if (playbackpptTimestamp >= time) {
				doSwapLocation(swapParams.get(time), false);
				return;
			}
		}
		// Before the first toggle, or with none, the PPT stays in the main area.
		doSwapLocation(false, false);
	}

	/**
	 * 获取上一次的回放数据，没有时返回当前回放数据
	 *
	 * @return
	 */
	@Override
	public List<PolyvLivePPTContentEntity> getPrePPTPlaybackData() {
		// Falls back to the current list when no earlier list exists.
		return prePptData == null ? getPPTPlaybackData() : prePptData;
	}

	/**
	 * 获取回放数据
	 *
	 * @return
	 */
	@Override
	public List<PolyvLivePPTContentEntity> getPPTPlaybackData() {
		return pptData;
	}
	
	/**
	 * 设置回放数据
	 * 
	 * @param pptData 回放数据
	 */
	@Override
	public void setPPTPlaybackData(List<PolyvLivePPTContentEntity> pptData) {
		setPPTPlaybackData(pptData, true);
	}
	
	@Override
	public void setPPTPlaybackData(String channelId, String sessionId, boolean isAscending) {
		setPPTPlaybackData(channelId, sessionId, isAscending, true);
	}
	
	@Override
	public void setPPTPlaybackData(String channelId, String sessionId, boolean isAscending, final boolean isPPTResumeDraw) {
		// Cancels any fetch still running before resetting, so an older session's result cannot
		// arrive after the reset.
		livePPTContent.shutdown();
		resetPPTData(isPPTResumeDraw);
		livePPTContent.getPPTContent(sessionId, channelId, isAscending, getPPTPlaybackDataCount, new PolyvLivePPTContentListener() {
			@Override
			public void success(List<PolyvLivePPTContentEntity> pptData) {
				 setPPTPlaybackData(pptData, isPPTResumeDraw, true);
			}

			@Override
			public void fail(final String failTips, final int errorCode) {
				callonError(String.format("获取ppt数据失败(%s)", failTips), errorCode);
			}
		});
	}

	@Override
	public void setPPTPlaybackData(List<PolyvLivePPTContentEntity> data, boolean isPPTResumeDraw) {
		// Always resets; drawing waits for the player's resume state only when isPPTResumeDraw is true.
		setPPTPlaybackData(data, isPPTResumeDraw, false);
	}

	/**
	 * Stops the playback timer, clears page and stroke state and returns the PPT to the main area
	 * before new data is applied.
	 */
	private synchronized void resetPPTData(boolean isPPTResumeDraw) {
		if (isPPTResumeDraw) {
			mPlaybackVideoView.setPPTStatus(false);
		}
		if (playbackSchedule != null) {
			playbackSchedule.shutdownNow();
			playbackSchedule = null;
		}
		prepareForNext();
		// Synchronous swap with pause ignored and visibility forced, so the reset layout applies
		// immediately.
		if (isPPTViewCanMove) {
			swapLocation(false, true, true);
		}
		playbackLastParent = null;
	}

	/**
	 * 设置回放数据，内部不重新获取数据
	 * 
	 * @param pptData 回放数据
	 * @param isSkipReset 是否跳过重置ppt数据的流程
	 */
	private synchronized void setPPTPlaybackData(final List<PolyvLivePPTContentEntity> pptData, final boolean isPPTResumeDraw, boolean isSkipReset) {
		// The list is stored even when it is null or empty, before validation.
		this.prePptData = this.pptData;	 // 存储上一次的数据
		this.pptData = pptData;
		if(!isSkipReset) {
			resetPPTData(isPPTResumeDraw);
		}

		if (pptData == null || pptData.size() == 0) {
			callonError(String.format("ppt数据不合法(%s)", pptData == null ? "pptData is null" : "pptData size is 0"), 2005);
			return;
		}

		// A copy is filtered so the stored list stays intact for getPPTPlaybackData.
		final List<PolyvLivePPTContentEntity> data = new ArrayList<>(pptData);

		// 屏幕共享开关的时间点，按时间倒序
		final TreeMap<Long, Boolean> swapParams = new TreeMap<>(Collections.<Long> reverseOrder());
		// Only Open, Start and page-switch Control slices are kept; all others are removed after
		// any screen-share toggle is recorded.
		final Iterator<PolyvLivePPTContentEntity> iterator = data.iterator();

		while (iterator.hasNext()) {
			PolyvLivePPTContentEntity onSliceData = iterator.next();
			PolyvLiveOnSliceParent onSliceParent = onSliceData.onSliceParent;

			// A duplicate screen-share timestamp keeps the last value put.
			if (onSliceParent instanceof PolyvLiveOnSliceID || onSliceParent instanceof PolyvLiveOnSliceDraw
					|| (onSliceParent instanceof PolyvLiveOnSliceControl && !"switchpage".equals(((PolyvLiveOnSliceControl) onSliceParent).data.type))) {

				if (onSliceParent instanceof PolyvLiveOnSliceControl) {
					PolyvLiveOnSliceControl onSliceControl = (PolyvLiveOnSliceControl) onSliceParent;
					if ("ScreenShare".equals(onSliceControl.data.type)) {
						swapParams.put(onSliceControl.data.timeStamp, onSliceControl.data.isShareOpen == 1);
					}
				}
				iterator.remove();
			}
		}

		if (data.size() == 0) {
			callonError(String.format("ppt数据不合法(%s)", "pptData valid size is 0"), 2006);
			return;
		}

		// A fresh single-thread scheduler each time; resetPPTData has already stopped the previous
		// one.
		playbackSchedule = Executors.newScheduledThreadPool(1);
		TimerTask task = new TimerTask() {

			@Override
			public void run() {

				// Ticks do nothing until the surface exists and, when isPPTResumeDraw is true,
				// until the player reports the PPT as resumed.
				if (isFirstCreated == false
						|| (isPPTResumeDraw && !mPlaybackVideoView.isPPTResume())) {
					return;
				}
				// Position rounds down to whole seconds plus 500: 12345 becomes 12500; duration
				// 60999 becomes 60000, and a completed player or a position past that uses the
				// duration.
				int timeStamp = mPlaybackVideoView.getCurrentPosition() / 1000 * 1000 + 500;
				int duration = mPlaybackVideoView.getDuration() / 1000 * 1000;
				if (timeStamp > duration || mPlaybackVideoView.isCompletedState()) {
					timeStamp = duration;
				}
				// Scans from the newest slice back and stops at the first one at or before the
				// position, so only the current slide is considered.
				for (int i = data.size() - 1; i >= 0; i--) {
					PolyvLiveOnSliceParent onSliceParent = data.get(i).onSliceParent;

					if (onSliceParent instanceof PolyvLiveOnSliceOpen) {
						PolyvLiveOnSliceOpen pptSliceOpen = (PolyvLiveOnSliceOpen) onSliceParent;
						if (pptSliceOpen.data.timeStamp <= timeStamp) {
							doPlaybackSwapLocation(swapParams, timeStamp);
							// A page is drawn only when the current slice changes, so the
							// one-second ticks do not reload the same image.
							if (onSliceParent != playbackLastParent) {
								playbackLastParent = onSliceParent;
								// Recently passed slices within the 1000 window are replayed
								// before the current one.
								onDrawTweenFrame(i, timeStamp, data, new LinkedList<PolyvLiveOnSliceParent>());
								onDrawSwitchPageFrame(pptSliceOpen, pptSliceOpen.data.autoId, pptSliceOpen.data.pageId);
							}
							return;
						}
					} else if (onSliceParent instanceof PolyvLiveOnSliceControl) {
						PolyvLiveOnSliceControl pptSliceControl = (PolyvLiveOnSliceControl) onSliceParent;
						if (pptSliceControl.data.timeStamp <= timeStamp) {
							doPlaybackSwapLocation(swapParams, timeStamp);
							if (onSliceParent != playbackLastParent) {
								playbackLastParent = onSliceParent;
								onDrawTweenFrame(i, timeStamp, data, new LinkedList<PolyvLiveOnSliceParent>());
								if ("switchpage".equals(pptSliceControl.data.type)) {
									onDrawSwitchPageFrame(pptSliceControl, pptSliceControl.data.autoId, pptSliceControl.data.pageId);
								}
							}
							return;
						}
					} else if (onSliceParent instanceof PolyvLiveOnSliceStart) {
						PolyvLiveOnSliceStart pptSliceStart = (PolyvLiveOnSliceStart) onSliceParent;
						if (pptSliceStart.data.autoId != -1) {
							if (pptSliceStart.timeStamp <= timeStamp) {
								doPlaybackSwapLocation(swapParams, timeStamp);
								if (onSliceParent != playbackLastParent) {
									playbackLastParent = onSliceParent;
									onDrawTweenFrame(i, timeStamp, data, new LinkedList<PolyvLiveOnSliceParent>());
									onDrawSwitchPageFrame(pptSliceStart, pptSliceStart.data.autoId, pptSliceStart.data.pageId);
								}
								return;
							}
						}
					}
				}

			}
		};
		// Starts immediately, then repeats every playbackPPTRate milliseconds until shutdown.
		playbackSchedule.scheduleAtFixedRate(task, 0, playbackPPTRate, TimeUnit.MILLISECONDS);
	}

	/**
	 * Empties every stroke list and then the page list without redrawing; used while rebuilding
	 * from server content.
	 */
	private void clearAllOnSliceDrawData() {
		for (int i = 0; i < drawEntities.size(); i++) {
			PolyvLivePPTDrawEntity onSliceDraw = drawEntities.get(i);
			if (onSliceDraw.onSliceDraws.size() > 0) {
				onSliceDraw.onSliceDraws.clear();
			}
		}
		drawEntities.clear();
	}

	/**
	 * Keeps the page entries but empties their strokes, and redraws only if something was removed
	 * and the view is active with content loaded.
	 */
	private synchronized void clearAllOnSliceDraw() {
		boolean hasRemove = false;
		for (int i = 0; i < drawEntities.size(); i++) {
			PolyvLivePPTDrawEntity onSliceDraw = drawEntities.get(i);
			if (onSliceDraw.onSliceDraws.size() > 0) {
				onSliceDraw.onSliceDraws.clear();
				hasRemove = true;
			}
		}
		// isGetContentSuccess is false while server content is replayed, so the many edits during
		// replay cause no redraws.
		if (!isDoPause && isGetContentSuccess && hasRemove) {
			selectDrawPage();
		}
	}

	/**
	 * Clears the strokes of one page only; pages not present are ignored.
	 */
	private synchronized void clearOnSliceDraw(long autoId, int pageId) {
		for (int i = 0; i < drawEntities.size(); i++) {
			PolyvLivePPTDrawEntity onSliceDraw = drawEntities.get(i);
			if (autoId == onSliceDraw.autoId
					&& pageId == onSliceDraw.pageId) {
				if (onSliceDraw.onSliceDraws.size() > 0) {
					onSliceDraw.onSliceDraws.clear();
					if (!isDoPause && isGetContentSuccess) {
						selectDrawPage();
					}
				}
				return;
			}
		}
	}

	/**
	 * The id is a position in the page's stroke list; the stroke at that index is removed, an
	 * out-of-range id does nothing.
	 */
	private synchronized void deleteOnSliceDraw(int id, long autoId, int pageId) {
		for (int i = 0; i < drawEntities.size(); i++) {
			PolyvLivePPTDrawEntity onSliceDraw = drawEntities.get(i);
			if (autoId == onSliceDraw.autoId
					&& pageId == onSliceDraw.pageId) {
				for(int j = 0; j < onSliceDraw.onSliceDraws.size(); j++) {
					// Scanning j up to size means any id at or past the list size finds no match.
					if (id == j) {
						onSliceDraw.onSliceDraws.remove(onSliceDraw.onSliceDraws.get(j));
						if (!isDoPause && isGetContentSuccess) {
							selectDrawPage();
						}
						return;
					}
				}
				return;
			}
		}
	}

	/**
	 * Adds a stroke to its page entry, creating the entry if the page has none yet.
	 */
	private synchronized void addOnSliceDraw(PolyvLiveOnSliceDraw onSliceDraw) {
		for (int i = 0; i < drawEntities.size(); i++) {
			PolyvLivePPTDrawEntity lastOnSliceDraw = drawEntities.get(i);
			long autoId = onSliceDraw.data.autoId;
			int pageId = onSliceDraw.data.pageId;
			if (autoId == lastOnSliceDraw.autoId
					&& pageId == lastOnSliceDraw.pageId) {
				// A text item whose ID matches an existing index replaces that item's data instead
				// of adding a new one, so edited text is not duplicated.
				if ("text".equals(onSliceDraw.data.type)) {
					for(int j = 0; j < lastOnSliceDraw.onSliceDraws.size(); j++) {
						PolyvLiveOnSliceDraw draw = lastOnSliceDraw.onSliceDraws.get(j);
						if (onSliceDraw.data.ID == j) {
							draw.data = onSliceDraw.data;
							if (!isDoPause && isGetContentSuccess) {
								selectDrawPage();
							}
							return;
						}
					}
				}
				lastOnSliceDraw.add(onSliceDraw);
				if (!isDoPause && isGetContentSuccess) {
					selectDrawPage();
				}
				return;
			}
		}
		// First stroke for this page: a new entry is created and appended.
		PolyvLivePPTDrawEntity draw = new PolyvLivePPTDrawEntity();
		draw.autoId = onSliceDraw.data.autoId;
		draw.pageId = onSliceDraw.data.pageId;
		draw.add(onSliceDraw);
		drawEntities.add(draw);
		if (!isDoPause && isGetContentSuccess) {
			selectDrawPage();
		}
	}

	/**
	 * 获取当前场次的ppt内容，恢复白板绘制数据
	 * 
	 * @param sessionId
	 * @param channelId
	 */
	private void getPPTContent(String sessionId, String channelId) {
		// Cancels an earlier fetch and marks content as not loaded, which suppresses redraws until
		// this fetch succeeds.
		pptContent.shutdown();
		isGetContentSuccess = false;
		// Retries without a practical limit; reconnect below reports a network error once, at the
		// tenth retry.
		pptContent.getPPTContent(sessionId, channelId, Integer.MAX_VALUE, new PolyvLivePPTContentListener() {
			@Override
			public void success(List<PolyvLivePPTContentEntity> data) {
				synchronized (PolyvLiveTextureView.this) {
					// Strokes received over the socket while the fetch ran are copied first,
					// because the rebuild below clears the live list.
					List<PolyvLivePPTDrawEntity> lastDraws = new ArrayList<>();
					for (PolyvLivePPTDrawEntity entity : drawEntities) {
						PolyvLivePPTDrawEntity copy = new PolyvLivePPTDrawEntity();
						copy.autoId = entity.autoId;
						copy.pageId = entity.pageId;
						for (PolyvLiveOnSliceDraw draw : entity.onSliceDraws) {
							copy.add(draw);
						}
						lastDraws.add(copy);
					}
					clearAllOnSliceDrawData();
					// Tracks the document currently open during the replay; 0 means none yet.
					long autoId = 0;
					for (int i = 0; i < data.size(); i++) {
						PolyvLiveOnSliceParent onSliceParent = data.get(i).onSliceParent;
						if (onSliceParent instanceof PolyvLiveOnSliceControl) {
							PolyvLiveOnSliceControl onSliceControl = (PolyvLiveOnSliceControl) onSliceParent;
							if("delete".equals(onSliceControl.data.type)) {
								deleteOnSliceDraw(onSliceControl.data.ID, onSliceControl.data.autoId, onSliceControl.data.pageId);
							}else if ("alldelete".equals(onSliceControl.data.type)) {
								clearOnSliceDraw(onSliceControl.data.autoId, onSliceControl.data.pageId);
							} else if("switchpage".equals(onSliceControl.data.type)) {
								autoId = onSliceControl.data.autoId;
							}
						} else if (onSliceParent instanceof PolyvLiveOnSliceDraw) {
							PolyvLiveOnSliceDraw onSliceDraw = (PolyvLiveOnSliceDraw) onSliceParent;
							addOnSliceDraw(onSliceDraw);
						} else if(onSliceParent instanceof PolyvLiveOnSliceOpen) {
							PolyvLiveOnSliceOpen onSliceOpen = (PolyvLiveOnSliceOpen) onSliceParent;
							// Opening a different non-zero document clears all strokes, matching
							// what viewers saw at that point.
							if (onSliceOpen.data.autoId != 0 && onSliceOpen.data.autoId != autoId) {
								clearAllOnSliceDraw();
								autoId = onSliceOpen.data.autoId;
							}
						} else if(onSliceParent instanceof PolyvLiveOnSliceStart) {
							PolyvLiveOnSliceStart pptSliceStart = (PolyvLiveOnSliceStart) onSliceParent;
							autoId = pptSliceStart.data.autoId;
						}
					}

					// Socket strokes are re-added after the history so they sit on top and are not
					// lost.
					for(int i = 0; i< lastDraws.size(); i++) {
						PolyvLivePPTDrawEntity onSliceDraw = lastDraws.get(i);
						for(int j = 0; j< onSliceDraw.onSliceDraws.size(); j++) {
							addOnSliceDraw(onSliceDraw.onSliceDraws.get(j));
						}
					}
					// From here redraws are allowed again, and the page is redrawn once with the
					// rebuilt strokes.
					isGetContentSuccess = true;
					if (!isDoPause && isGetContentSuccess) {
						selectDrawPage();
					}
				}
			}

			@Override
			public void fail(final String failTips, final int errorCode) {
				callonError(String.format("获取ppt内容失败(%s)", failTips), errorCode);
			}

			@Override
			public void reconnect(long count) {
				// The error is reported only once at count 10; retrying continues.
				if (count == 10) {
					callonError(String.format("获取ppt内容失败(%s)", "网络异常"), PolyvLivePPTContent.failCodes[0]);
				}
			}
		});
	}

	private PolyvLivePPTContent pptContent;
	
	/**
	 * 初始化直播管理器和播放器
	 * 
	 * @param mChatManager 直播管理器
	 * @param mVideoView 直播的播放器。
	 */
	@Override
	public void initParams(@NonNull PolyvChatManager mChatManager, @NonNull PolyvLiveVideoView mVideoView) {
		// Selects live mode; the listener registered below is the only source of live drawing.
		isPlayback = false;

		this.mChatManager = mChatManager;
		this.mVideoView = mVideoView;

		// 监听直播事件
		mChatManager.setPptDataListener(new PolyvChatManager.PPTDataListener() {
			@Override
			public void onData(String channelId, String messageType, String message) {
				// Messages are ignored in playback or audio mode.
				if (isPlayback || isAlone){
					return;
				}
				try {
					// onSliceID carries the full current state: session content is fetched for the
					// strokes, the screen-share layout is applied, the current page is drawn and
					// the camera state reported.
					if("onSliceID".equals(messageType)) {
						PolyvLiveOnSliceID pptSliceID = PolyvLiveOnSliceID.jsonToObject(message);
						if(pptSliceID == null)
							return;
						getPPTContent(pptSliceID.data.sessionId, channelId);

						doSwapLocation(pptSliceID.data.isShareOpen == 1);
						onDrawFirstFrame(pptSliceID, pptSliceID.data.autoId, pptSliceID.data.pageId);
						callonCloseCam(pptSliceID.data.isCamClosed);
					}else if("onSliceStart".equals(messageType)) {
						clearAllOnSliceDraw();
						PolyvLiveOnSliceStart sliceStart = PolyvLiveOnSliceStart.jsonToObject(message);
						if (sliceStart.data.autoId != -1) {
							onDrawFirstFrame(sliceStart, sliceStart.data.autoId, sliceStart.data.pageId);
						}

						if (sliceStart.data.isCamClosed != -1) {
							callonCloseCam(sliceStart.data.isCamClosed);
						}

					}else if("onSliceDraw".equals(messageType)) {
						PolyvLiveOnSliceDraw pptSliceDraw = PolyvLiveOnSliceDraw.jsonToObject(message);
						// Strokes with autoId 0 are not stored.
						if (pptSliceDraw.data.autoId != 0) {
							addOnSliceDraw(pptSliceDraw);
						}
					}else if("onSliceControl".equals(messageType)) {
						PolyvLiveOnSliceControl pptSliceControl = PolyvLiveOnSliceControl.jsonToObject(message);
						if ("switchpage".equals(pptSliceControl.data.type) && pptSliceControl.data.autoId != 0) {
							onDrawSwitchPageFrame(pptSliceControl, pptSliceControl.data.autoId, pptSliceControl.data.pageId);
						}else if("ScreenShare".equals(pptSliceControl.data.type)) {
							doSwapLocation(pptSliceControl.data.isShareOpen == 1);
						}else if("closeCamera".equals(pptSliceControl.data.type)) {
							callonCloseCam(pptSliceControl.data.isCamClosed);
						}else if("delete".equals(pptSliceControl.data.type)) {
							deleteOnSliceDraw(pptSliceControl.data.ID, pptSliceControl.data.autoId, pptSliceControl.data.pageId);
						}else if("alldelete".equals(pptSliceControl.data.type)) {
							clearOnSliceDraw(pptSliceControl.data.autoId, pptSliceControl.data.pageId);
						}
					}else if("onSliceOpen".equals(messageType)) {
						PolyvLiveOnSliceOpen pptSliceOpen = PolyvLiveOnSliceOpen.jsonToObject(message);
						// Reopening the document that is already shown does nothing; a different
						// one clears the strokes and switches to its page.
						if (pptSliceOpen.data.autoId != 0 && pptSliceOpen.data.autoId != currentAutoId) {
							clearAllOnSliceDraw();
							onDrawSwitchPageFrame(pptSliceOpen, pptSliceOpen.data.autoId, pptSliceOpen.data.pageId);
						}
					}
				} catch (Exception e) {
					// Any parse or handling failure is reported as error 2003 rather than thrown
					// into the chat manager.
					callonError(String.format("数据异常(%s)", e.getMessage()),2003);
				}
			}
		});
	}

	/**
	 * 第一次进入直播调用
	 */
	@Override
	public void setFirstLive() {
		// If the surface exists, the chat manager reconnects now; otherwise isDoStart tells
		// onSurfaceTextureAvailable to do it.
		if (isFirstCreated) {
			mChatManager.reset();
			mChatManager.delayLogin();
		}
		isDoStart = true;
	}
	
	/**
	 * 第一次进入直播调用
	 * 
	 * @param chatManager 直播管理器
	 * @param videoView 直播的播放器。
	 */
	@Override
	public void setFirstLive(@NonNull PolyvChatManager chatManager, @NonNull PolyvLiveVideoView videoView) {
		// initParams must come first because setFirstLive uses the chat manager it stores.
		initParams(chatManager, videoView);
		setFirstLive();
	}

	private PolyvLivePPTLoadErrorListener mListener;
	
	/**
	 * 设置错误回调监听器
	 * 
	 * @param mListener 错误回调监听器
	 */
	@Override
	public void setLoadErrorListener(PolyvLivePPTLoadErrorListener mListener) {
		this.mListener = mListener;
	}

	private PolyvLiveCloseCamListener mCloseCamListener;
	
	/**
	 * 设置关闭摄像头回调监听器
	 * 
	 * @param mCloseCamListener 关闭摄像头回调监听器
	 */
	@Override
	public void setCloseCamListener(PolyvLiveCloseCamListener mCloseCamListener) {
		this.mCloseCamListener = mCloseCamListener;
	}

	/**
	 * 进入下一个直播时调用
	 * 
	 * @param channelId
	 * @param userId
	 * @param nickName
	 */
	@Override
	public void setNextLive(final String channelId, final String userId, final String nickName) {
		// Delegates to the four-argument overload with a built-in avatar URL.
		setNextLive(channelId, userId, nickName, "http://media.example/images/effect/effect-device.png");
	}

	// 清除上一次等待绘制的数据
	private synchronized void clearWaitPageFrame() {
		// Cancels pending URL and image loads and drops queued slices, then releases the draw lock
		// so the next request can start.
		mOneJson.shutdown();
		requestManager.onStop();
		// removeAll with the list itself empties it.
		onWaitSliceControls.removeAll(onWaitSliceControls);
		drawPageLock = false;
	}
	
	@Override
	public void clearCanvas(boolean isEarsePPTDraw) {
		
		// Erasing also pauses drawing and drops both cached bitmaps, so nothing repaints until a
		// new page loads and resume is called.
		if (isEarsePPTDraw) {
			isDoPause = true;
			lastDrawPage.bitmap = null;
			pauseDrawPage.bitmap = null;

			clearWaitPageFrame();

		}

		// Clears the surface to fully transparent, whether or not the cached pages were erased.
		Canvas canvas = lockCanvas();
		if (canvas != null) {
			canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			unlockCanvasAndPost(canvas);
		}
	}

	// 切换直播或重置回放数据时调用
	private void prepareForNext() {
		// Resets per-session state: audio mode, measurement and pending swap, content flag and
		// strokes; swaps are reported as not allowed until the video is measured again.
		isAlone =false;
		isVideoViewMeasureFinish = false;
		callOnCanSwap(false);
		hasChangeLocationMessage = false;
		pptContent.shutdown();

		isGetContentSuccess = false;

		drawEntities.clear();
		clearCanvas(true);

		// Restores the movable container to the size taken in reInvalidate, on whichever side
		// currently holds the movable role.
		if (moveParentViewWidth > 0 && moveParentViewHeight > 0) {
			if (isPPTViewCanMove) {
				ViewGroup viewParent = (ViewGroup) getParent();
				viewParent.getLayoutParams().width = moveParentViewWidth;
				viewParent.getLayoutParams().height = moveParentViewHeight;
				viewParent.setLayoutParams(viewParent.getLayoutParams());
			}else {
				ViewGroup videoViewParent = getVideoViewParent();
				videoViewParent.getLayoutParams().width = moveParentViewWidth;
				videoViewParent.getLayoutParams().height = moveParentViewHeight;
				videoViewParent.setLayoutParams(videoViewParent.getLayoutParams());
			}
		}
	}

	/**
	 * 进入下一个直播时调用
	 * 
	 * @param channelId
	 * @param userId
	 * @param nickName
	 * @param avatarUrl
	 */
	@Override
	public void setNextLive(String channelId, String userId, String nickName, String avatarUrl) {

		// After the surface exists, the old session is reset, the layout returned to the main PPT
		// position and a full login made.
		if (isFirstCreated) {
			prepareForNext();
			mChatManager.reset();
			if (isPPTViewCanMove) {
				swapLocation(false, true, true);
			}
			mChatManager.login(channelId, userId, nickName, avatarUrl);
		}else {
			// Before the surface exists, pptLogin is used instead of the full reset and login.
			mChatManager.pptLogin(channelId, userId, nickName, avatarUrl);
		}

		isDoStart = true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
	}

	/**
	 * 重新添加弹幕视图，使得弹幕显示在上层
	 *
	 * @param parentView ppt视图或者视频视图的父布局
	 * @param isVideoView true：使用视频视图弹幕的索引，false：使用ppt视图弹幕的索引
	 */
	private void reInvalidatePptDanmaku(ViewGroup parentView, boolean isVideoView) {
		// Removing and re-adding the danmaku view, with setZOrderOnTop for a DanmakuSurfaceView,
		// puts it above the surfaces just moved.
		int viewIndex = isVideoView ? videoViewDanmakuIndex : pptViewDanmakuIndex;
		if (viewIndex != -1) {
			ViewGroup danmakuRoot = (ViewGroup) parentView.getChildAt(viewIndex);
			View danmakuView = danmakuRoot.getChildAt(0);
			if (danmakuView == null)
				return;
			danmakuRoot.removeView(danmakuView);
			if (danmakuView instanceof DanmakuSurfaceView) {
				((DanmakuSurfaceView) danmakuView).setZOrderOnTop(true);
			}
			danmakuRoot.addView(danmakuView, 0);
		}
	}

	/**
	 * 重新添加弹幕视图，使得弹幕显示在上层
	 *
	 * @param parentView ppt视图或者视频视图的父布局
	 * @param isPptView true：使用ppt视图弹幕的索引，false：使用视频视图弹幕的索引
	 */
	private void reInvalidateVideoViewDanmaku(ViewGroup parentView, boolean isPptView) {
		// Same re-add as reInvalidatePptDanmaku, with the flag choosing the opposite index.
		int viewIndex = isPptView ? pptViewDanmakuIndex : videoViewDanmakuIndex;
		if (viewIndex != -1) {
			ViewGroup danmakuRoot = (ViewGroup) parentView.getChildAt(viewIndex);
			View danmakuView = danmakuRoot.getChildAt(0);
			if (danmakuView == null)
				return;
			danmakuRoot.removeView(danmakuView);
			if (danmakuView instanceof DanmakuSurfaceView) {
				((DanmakuSurfaceView) danmakuView).setZOrderOnTop(true);
			}
			danmakuRoot.addView(danmakuView, 0);
		}
	}
	
	/**
	 * Runs once after the first layout: this view and the video view are removed and re-added at
	 * their own indexes to refresh their surfaces' stacking, and the movable container's size is
	 * recorded.
	 */
	private void reInvalidate() {
		if (!isPPTViewCanMove) {
			ViewGroup viewParent = (ViewGroup) getParent();
			// 先刷新Textureview视图
			int index = viewParent.indexOfChild(PolyvLiveTextureView.this);
			viewParent.removeView(PolyvLiveTextureView.this);
			viewParent.addView(PolyvLiveTextureView.this, index);
			// 记录视频视图父布局大小
			ViewGroup videoViewParent = getVideoViewParent();
			// The video container is the movable one in this branch, so its size is what
			// prepareForNext restores.
			moveParentViewWidth = videoViewParent.getMeasuredWidth();
			moveParentViewHeight = videoViewParent.getMeasuredHeight();
			int videoViewIndex = videoViewParent.indexOfChild(isPlayback ? mPlaybackVideoView : mVideoView);
			videoViewParent.removeView(isPlayback ? mPlaybackVideoView : mVideoView);
			IRenderView renderView = getVideoViewRenderView();
			if (renderView instanceof SurfaceRenderView) {
				((SurfaceRenderView) renderView).setZOrderMediaOverlay(true);
			}
			videoViewParent.addView(isPlayback ? mPlaybackVideoView : mVideoView, videoViewIndex);
			reInvalidatePptDanmaku(viewParent, false);
		} else {
			// 重置视频视图和视频视图弹幕
			ViewGroup videoViewParent = getVideoViewParent();
			int videoViewIndex = videoViewParent.indexOfChild(isPlayback ? mPlaybackVideoView : mVideoView);
			videoViewParent.removeView(isPlayback ? mPlaybackVideoView : mVideoView);
			IRenderView renderView = getVideoViewRenderView();
			if (renderView instanceof SurfaceRenderView) {
				((SurfaceRenderView) renderView).setZOrderMediaOverlay(false);
			}
			videoViewParent.addView(isPlayback ? mPlaybackVideoView : mVideoView, videoViewIndex);
			// 记录ppt视图父布局大小
			ViewGroup viewParent = (ViewGroup) getParent();
			moveParentViewWidth = viewParent.getMeasuredWidth();
			moveParentViewHeight = viewParent.getMeasuredHeight();
			// 再刷新Textureview视图
			int index = viewParent.indexOfChild(PolyvLiveTextureView.this);
			viewParent.removeView(PolyvLiveTextureView.this);
			viewParent.addView(PolyvLiveTextureView.this, index);
			reInvalidateVideoViewDanmaku(videoViewParent, false);
		}
	}
	
	/**
	 * The first surface creation logs in if a start was requested earlier, and the cached page is
	 * repainted on every new surface.
	 */
	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
		// The flag only ever goes from false to true here.
		if(!isFirstCreated) {
			isFirstCreated = !isFirstCreated;
			if (isDoStart) {
				mChatManager.reset();
				mChatManager.delayLogin();
			}
		}
		drawLastPage();
		// 首次布局完成后重新添加一次视图
		if (!isReInvalided) {
			// The layout listener removes itself after one call; the older
			// removeGlobalOnLayoutListener is used below API 16.
			isReInvalided = true;
			getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					reInvalidate();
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
	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
		// Repaints the current page at the new size.
		selectDrawPage();
	}

	/**
	 * Takes the oldest queued slice, if no draw is running, and sends it back through the
	 * first-frame or page-switch path by its type.
	 */
	private synchronized void onDrawWaitPageFrame() {
		if (!drawPageLock && onWaitSliceControls.size() > 0) {
			PolyvLiveOnSliceParent pptSlice = onWaitSliceControls.remove(0);
			if (pptSlice instanceof PolyvLiveOnSliceControl) {
				PolyvLiveOnSliceControl sliceControl = (PolyvLiveOnSliceControl) pptSlice;
				onDrawSwitchPageFrame(sliceControl, sliceControl.data.autoId, sliceControl.data.pageId);
			} else if (pptSlice instanceof PolyvLiveOnSliceID) {
				PolyvLiveOnSliceID sliceID = (PolyvLiveOnSliceID) pptSlice;
				onDrawFirstFrame(sliceID, sliceID.data.autoId, sliceID.data.pageId);
			} else if (pptSlice instanceof PolyvLiveOnSliceStart) {
				PolyvLiveOnSliceStart sliceStart = (PolyvLiveOnSliceStart) pptSlice;
				onDrawFirstFrame(sliceStart, sliceStart.data.autoId, sliceStart.data.pageId);
			} else if (pptSlice instanceof PolyvLiveOnSliceOpen) {
				PolyvLiveOnSliceOpen onSliceOpen = (PolyvLiveOnSliceOpen) pptSlice;
				onDrawSwitchPageFrame(onSliceOpen, onSliceOpen.data.autoId, onSliceOpen.data.pageId);
			}
		}
	}

	/**
	 * 绘制白板内容，传递过来的点需要根据客户端当前尺寸按比例进行转换。
	 */
	private void drawPaint(Canvas canvas, long autoId, int pageId) {
		
		// Strokes are skipped when the whiteboard is off and server content has loaded.
		if (!isOpenBrush && isGetContentSuccess) {
			return;
		}
		
		for (int i = 0; i < drawEntities.size(); i++) {
			PolyvLivePPTDrawEntity data = drawEntities.get(i);
			long drawAutoId = data.autoId;
			int drawPageId = data.pageId;
			if (autoId == drawAutoId && pageId == drawPageId) {
				List<PolyvLiveOnSliceDraw> slices = data.onSliceDraws;
				for(int j = 0; j < slices.size(); j++) {
					PolyvLiveOnSliceDraw draw = slices.get(j);
					pptPagePaint.setAntiAlias(true);
					pptPagePaint.setStyle(Paint.Style.STROKE);
					// Colour strings are parsed by Color.parseColor, which throws on an
					// unrecognised format.
					pptPagePaint.setColor(Color.parseColor(draw.data.color));
					float x1 = -1, x2 = -1, y1 = -1, y2 = -1;
					if ("line".equals(draw.data.type)) {// 画笔
						pptPagePaint.setDither(true); // 防抖动
						pptPagePaint.setStrokeJoin(Paint.Join.ROUND); // 设置线段拐点
						pptPagePaint.setStrokeCap(Paint.Cap.ROUND);   // 设置线段始点和终点
						pptPagePaint.setStrokeWidth(draw.data.size);
						for (int k = 0; k < draw.data.points.size(); k++) {
							PolyvLiveOnSliceDraw.Point pt = draw.data.points.get(k);
							// Points are scaled from the sender's canvas to this view's container:
							// x 200 on a 1000-wide client in a 500-wide container becomes 100.
							float x = pt.x * ((ViewGroup) getParent()).getWidth() / (draw.data.clientWidth + 0.0F);
							float y = pt.y * ((ViewGroup) getParent()).getHeight() / (draw.data.clientHeight + 0.0F);
							if (x1 != -1 && y1 != -1) {
								canvas.drawLine(x1, y1, x, y, pptPagePaint);
							}
							x1 = x;
							y1 = y;
						}
					} else if ("rect".equals(draw.data.type) || "circ".equals(draw.data.type)) {
						// 图形
						pptPagePaint.setStrokeWidth(draw.data.size);

						// Shapes use only the first two points as opposite corners; a -1 corner
						// remains if fewer points arrive.
						for (int k = 0; k < draw.data.points.size(); k++) {
							PolyvLiveOnSliceDraw.Point pt = draw.data.points.get(k);
							if (k == 0) {
								x1 = pt.x * ((ViewGroup) getParent()).getWidth() / (draw.data.clientWidth + 0.0F);
								y1 = pt.y * ((ViewGroup) getParent()).getHeight() / (draw.data.clientHeight + 0.0F);
							} else if (k == 1) {
								x2 = pt.x * ((ViewGroup) getParent()).getWidth() / (draw.data.clientWidth + 0.0F);
								y2 = pt.y * ((ViewGroup) getParent()).getHeight() / (draw.data.clientHeight + 0.0F);
							}
						}
						if ("rect".equals(draw.data.type)) {
							canvas.drawRect(x1, y1, x2, y2, pptPagePaint);
						} else if ("circ".equals(draw.data.type)) {
							Rect rect = new Rect((int) x1, (int) y1, (int) x2, (int) y2);
							RectF rectF = new RectF(rect);
							canvas.drawOval(rectF, pptPagePaint);
						}
					} else if ("text".equals(draw.data.type)) {
						// 文字
						pptPagePaint.setStyle(Paint.Style.FILL_AND_STROKE);
						pptPagePaint.setFakeBoldText(true);
						pptPagePaint.setStrokeWidth(0);
						// ex and ey are sender size over local size; each term 1.4 - e is floored
						// at -0.4 and the larger kept, so a 2x larger sender gives 0.6 times the
						// size and a 2x smaller one gives 1.9 times.
						float ex = (draw.data.clientWidth + 0.0F) / ((ViewGroup) getParent()).getWidth();
						float ey = (draw.data.clientHeight + 0.0F) / ((ViewGroup) getParent()).getHeight();
						int size = (int) ((1 + Math.max(Math.max(-0.4f, 1.4f - ex), Math.max(-0.4f, 1.4f - ey))) * draw.data.size);
						pptPagePaint.setTextSize(size);
						PolyvLiveOnSliceDraw.Point pt = draw.data.points.get(0);
						x1 = pt.x * ((ViewGroup) getParent()).getWidth() / (draw.data.clientWidth + 0.0F);
						y1 = pt.y * ((ViewGroup) getParent()).getHeight() / (draw.data.clientHeight + 0.0F);
						// The point is the text's top-left, so the baseline is placed one text
						// size lower.
						canvas.drawText(draw.data.content, x1, y1 + size, pptPagePaint);
					}
				}
			}
		}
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

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		// Returning true lets the framework release the SurfaceTexture; onSurfaceTextureAvailable
		// redraws on the next one.
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
	}
	
	/**
	 * Glide callback bound to one page request; the ids record which page the bitmap belongs to.
	 */
	private class GlideRequestListener implements RequestListener<Bitmap> {
		public long autoId;
		public int pageId;
		public GlideRequestListener(long autoId, int pageId) {
			this.autoId = autoId;
			this.pageId = pageId;
		}
		@Override
		public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
			if (isDoDestroy) {
				return true;
			}
			// With nothing queued the same request is retried; with getPicCount 12 there are 11
			// retries and the twelfth failure reports error 2004.
			if (onWaitSliceControls.size() <= 0) {
				reloadBitmapCount++;
				if (reloadBitmapCount < getPicCount) {
					target.getRequest().begin();
				} else {
					reloadBitmapCount = 0;
					drawPageLock = false;
					callonError(String.format("ppt图片加载失败(%s)", (exception == null ? "null":exception.getMessage())), 2004);
				}
			}else {
				// A queued slice supersedes the failed page, so the retry count resets and the
				// next request is started.
				reloadBitmapCount = 0;
				drawPageLock = false;
				onDrawWaitPageFrame();
			}
			return true;
		}

		@Override
		public boolean onResourceReady(final Bitmap bitmap, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
			if (isDoDestroy) {
				return true;
			}
			reloadBitmapCount = 0;
			// The bitmap is cached even when paused so resume or a later redraw can paint it.
			lastDrawPage.bitmap = bitmap;
			lastDrawPage.autoId = autoId;
			lastDrawPage.pageId = pageId;
			// Paints when active, or in playback unless audio mode, so replay keeps following the
			// player while paused.
			if(!isDoPause || (isPlayback && !isAlone)) {
				Canvas canvas = lockCanvas();
				if (canvas != null) {
					canvas.drawBitmap(bitmap, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), pptPagePaint);
					drawPaint(canvas, autoId, pageId);
					unlockCanvasAndPost(canvas);
				}
			}
			// Releasing the lock before dispatching lets the queued slice start its own load.
			drawPageLock = false;

			onDrawWaitPageFrame();
			return true;
		}
	}

}
