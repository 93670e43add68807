/*
 * Plays back a recorded session in a screen with a video view, a document view, a seek bar and
 * stop, replay and pause/resume buttons. onCreate calls initGs, which reads connection fields from
 * the intent and asks VodSite for a play parameter. VodSite's success or error callback is posted
 * to mHandler, whose case 0 builds a single VODPlayer bound to both views. Player callbacks mostly
 * just post a MSG code to myHandler, so widget updates happen in handleMessage on the thread that
 * created the handlers. isTouch and VIEDOPAUSEPALY are shared between those messages and the seek
 * bar and click handlers, and release frees the player on back press and again in onDestroy.
 */
package com.gensee.voddemo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import base.ProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gensee.common.ServiceType;
import com.gensee.demo.R;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.entity.PageInfo;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.VODPlayer;
import com.gensee.pdu.IGSDocView;
import com.gensee.taskret.OnTaskRet;
import com.gensee.utils.CheckUtil;
import com.gensee.utils.GenseeLog;
import com.gensee.utils.StringUtil;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.vod.VodSite;

import java.util.ArrayList;
import java.util.List;

public class PlayActivity extends Activity implements OnDocViewEventListener,
		VODPlayer.OnVodPlayListener, View.OnClickListener,
		SeekBar.OnSeekBarChangeListener,VodSite.OnVodListener {
	private static final String TAG = "PlayActivity";
	private static final int DURITME = 2000;
	private SeekBar mSeekBarPlayViedo;
	private Button stopVeidoPlay,replyVedioPlay;
	private ImageButton mPauseScreenplay;
	private GSVideoView mGSVideoView;
	private GSDocViewGx mDocView;
	private VODPlayer mGSOLPlayer;
	private TextView mAllTimeTextView,mNowTimeTextview;

	/**
	 * Set when a drag starts. While true, MSG_ON_POSITION updates are dropped so the thumb is not
	 * pulled back. It is cleared by the next MSG_ON_SEEK or by a replay click.
	 */
	private boolean isTouch = false;// 是否正在滑动
	/**
	 * Pause state mirrored from the player: 0 after onPlayResume and 1 after onPlayPause. The
	 * pause button reads it to choose between pause() and resume().
	 */
	private int VIEDOPAUSEPALY = 0;
	private List<ChapterInfo> chapterList;// 章节列表;
	private ChapterListAdapter chapterListAdapter;// 章节列表数据源适配器;
	private ProgressDialog progressDialog;//加载对话框
	/**
	 * Bundle key that carries the duration from onInit to the MSG_ON_INIT case.
	 */
	private static final String DURATION = "DURATION";

	@BindView(R.id.zs_title)
	TextView title;

	@OnClick(R.id.zs_toolbar_back)
	void back(){
		onBackPressed();
	}

	@Override
	public void onVodErr(int i) {
		// The error code is not passed on; the dialog is closed and what 1000 on mHandler shows a
		// fixed toast.
		progressDialog.dismiss();
		mHandler.sendMessage(mHandler.obtainMessage(1000));
	}

	@Override
	public void onVodObject(String playParam) {
		progressDialog.dismiss();
		// The play parameter is handed to mHandler as what 0, so initPlayer runs on the handler's
		// thread rather than the callback's.
		mHandler.sendMessage(mHandler.obtainMessage(0,playParam));
	}

	private VodSite vodSite;
	/**
	 * Handles the two VodSite results: 0 carries the play parameter string and 1000 signals
	 * failure. A Handler built with no Looper argument binds to the Looper of the thread that
	 * constructs the activity.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					String playParam = (String) msg.obj;
					initPlayer(playParam);
					break;
				case 1000:
					Toast.makeText(PlayActivity.this,"回看错误",Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};

	/**
	 * Codes passed between the player callbacks and myHandler. The values must stay distinct
	 * because handleMessage switches on them.
	 */
	interface MSG {
		public static final int MSG_ON_INIT = 1;
		public static final int MSG_ON_STOP = 2;
		public static final int MSG_ON_POSITION = 3;
		public static final int MSG_ON_VIDEOSIZE = 4;
		public static final int MSG_ON_PAGE = 5;
		public static final int MSG_ON_SEEK = 6;
		public static final int MSG_ON_AUDIOLEVEL = 7;
		public static final int MSG_ON_ERROR = 8;
		public static final int MSG_ON_PAUSE = 9;
		public static final int MSG_ON_RESUME = 10;
	}

	/**
	 * Formats a count of seconds as hh:mm:ss, e.g. 3725 gives 01:02:05. Hours are not wrapped, so
	 * 90000 gives 25:00:00.
	 */
	private String getTime(int time) {
		String s = String.format("%02d", time / 3600) + ":"
				+ String.format("%02d", time % 3600 / 60) + ":"
				+ String.format("%02d", time % 60);
		return s;
	}

	/**
	 * On API 21 and above, makes the status and navigation bars transparent and lays content
	 * behind them. On KitKat to 20 it only sets a translucent status bar, and older versions are
	 * left unchanged.
	 */
	private void virtualStatusBar() {
		Window window = PlayActivity.this.getWindow();
		if (Build.VERSION.SDK_INT >= 21) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			View decorView = window.getDecorView();

			int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			decorView.setSystemUiVisibility(option);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.setNavigationBarColor(Color.TRANSPARENT);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//透明状态栏
		virtualStatusBar();
		// requestWindowFeature above must run before setContentView installs the content.
		// ButterKnife.bind must follow setContentView so that the bound views exist.
		setContentView(R.layout.activity_play);
		ButterKnife.bind(this);
		String zs_title = getIntent().getStringExtra("title");
		title.setText(zs_title);
		progressDialog = new ProgressDialog(this);
		// Initializes the site layer before initGs creates a VodSite; the result callback is
		// ignored.
		VodSite.init(this, new OnTaskRet() {
			@Override
			public void onTaskRet(boolean isOk, int id, String desc) {
			}
		});
		// 设置视频界面为自适应
		mGSVideoView = (GSVideoView) findViewById(R.id.gsvideoview);
		mGSVideoView.setRenderMode(GSVideoView.RenderMode.RM_FILL_XY);

		mDocView = (GSDocViewGx) findViewById(R.id.palydoc);
		mDocView.setBackgroundColor(getResources().getColor(R.color.white));
		// 设置文档界面为自适应
		mDocView.showFillView();

		mSeekBarPlayViedo = (SeekBar) findViewById(R.id.seekbarpalyviedo);
		stopVeidoPlay = (Button) findViewById(R.id.stopveidoplay);
		mPauseScreenplay = (ImageButton) findViewById(R.id.pauseresumeplay);
		replyVedioPlay = (Button) findViewById(R.id.replayvedioplay);
		mNowTimeTextview = (TextView)findViewById(R.id.palynowtime);
		mAllTimeTextView = (TextView)findViewById(R.id.palyalltime);
		//空的时间轴上面的列表;
		chapterListAdapter = new ChapterListAdapter();
		chapterList = new ArrayList<ChapterInfo>();

		// The activity itself is the seek bar, doc view and click listener, so the overrides below
		// receive these events.
		mSeekBarPlayViedo.setOnSeekBarChangeListener(this);
		mDocView.setOnDocViewClickedListener(this);
		stopVeidoPlay.setOnClickListener(this);
		replyVedioPlay.setOnClickListener(this);
		mPauseScreenplay.setOnClickListener(this);

		// Starts the asynchronous fetch of the play parameter; the player is built later from
		// onVodObject.
		initGs();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player first, then the site layer set up by VodSite.init in onCreate.
		release();
		VodSite.release();
	}

	private void initGs() {
		// All fields come from intent extras under these exact keys, including "liveromm".
		String address = getIntent().getStringExtra("address");
		String liveroom = getIntent().getStringExtra("liveromm");
		String nickName = getIntent().getStringExtra("nick");
		String webcast = getIntent().getStringExtra("passWord");
		String type = getIntent().getStringExtra("type");

		InitParam initParam = new InitParam();
		initParam.setDomain(address);
		initParam.setNumber(liveroom);
		initParam.setLoginAccount("");
		initParam.setLoginPwd("");
		initParam.setVodPwd(webcast);
		initParam.setNickName(nickName);
		// Only the value "training" selects ST_TRAINING; any other string selects ST_CASTLINE.
		switch (type) {
			case "training":
				initParam.setServiceType(ServiceType.ST_TRAINING);
				break;
			default:
				initParam.setServiceType(ServiceType.ST_CASTLINE);
				break;
		}

		// The dialog stays up until onVodObject or onVodErr dismisses it.
		progressDialog.show();
		vodSite = new VodSite(this);
		vodSite.setVodListener(this);
		vodSite.getVodObject(initParam);
	}

	private void initPlayer(String playParam) {
		// Builds the player only once. A later play parameter is ignored while mGSOLPlayer is set,
		// and the field returns to null only in release.
		if (mGSOLPlayer == null) {
			mGSOLPlayer = new VODPlayer();
			mGSOLPlayer.setGSVideoView(mGSVideoView);
			mGSOLPlayer.setGSDocViewGx(mDocView);
			mGSOLPlayer.play(playParam, this, "", false);
		}
	}

	private String getVodIdOrLocalPath() {
		// Picks the replay source. A non-empty play_path wins over play_param, and an empty
		// play_param becomes null so the replay button can report a bad path.
		String playParam = getIntent().getStringExtra("play_param");
		String path = getIntent().getStringExtra("play_path");
		GenseeLog.d(TAG, "path = " + path + " vodId = " + playParam);
		if (!StringUtil.isEmpty(path)) {
			playParam = path;
		} else {
			if (StringUtil.isEmpty(playParam)) {
				playParam = null;
			}
		}
		return playParam;
	}

	@Override
	public void onInit(int success, boolean isClosedCaption, int duration,
					   List<DocInfo> list) {
		// The duration goes in the Bundle and the document list in obj, so one Message carries
		// both to MSG_ON_INIT.
		Message msg = new Message();
		msg.what = MSG.MSG_ON_INIT;
		msg.obj = list;
		Bundle data = new Bundle();
		data.putInt(DURATION, duration);
		msg.setData(data);
		myHandler.sendMessage(msg);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPlayStop() {
		myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_STOP, 0));
	}

	@Override
	public void onPosition(int pos) {
		GenseeLog.d(TAG, "onPosition pos = " + pos);
		// Positions travel as a boxed int in obj, which handleMessage unboxes with an (int) cast.
		myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_POSITION, pos));
	}

	@Override
	public void onVideoSize(int width, int height, int status) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_VIDEOSIZE, 0));
	}

	@Override
	public void onPageSize(int page, int totalPage, int second) {
		GenseeLog.d(TAG, "onPage pos = " + page);
		// Only the page argument is forwarded; MSG_ON_PAGE compares it against chapter timestamps.
		myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_PAGE, page));
	}

	@Override
	public void onSeek(int pos) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_SEEK, pos));
	}

	@Override
	public void onAudioLevel(int level) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_AUDIOLEVEL,
				level));
	}

	@Override
	public void onDocInfo(List<DocInfo> list) {

	}

	@Override
	public void onError(int error) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_ERROR, error));
	}

	@Override
	public void onPlayPause() {
		myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_PAUSE, 0));
	}

	@Override
	public void onPlayResume() {
		myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_RESUME, 0));
	}

	protected Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			switch (what) {
				case MSG.MSG_ON_INIT:
					Bundle data = msg.getData();
					int duration = data.getInt(DURATION);
					// The seek bar uses the raw duration unit, the same one that positions and
					// seekTo use. Only the label divides by 1000, e.g. 3725000 shows 01:02:05.
					mSeekBarPlayViedo.setMax(duration);
					duration = duration / 1000;
					GenseeLog.i(TAG, "MSG_ON_INIT duration = " + duration);
					mAllTimeTextView.setText(getTime(duration));
					mPauseScreenplay.setImageResource(R.drawable.icon_pause);
					if (chapterListAdapter != null) {
						// Rebuilds the chapters with one ChapterInfo per page of each document,
						// holding the document fields plus that page's timestamp and title.
						// Documents without pages add nothing.
						chapterList.clear();
						List<DocInfo> list = null;
						if (msg.obj != null) {
							list = (List<DocInfo>) msg.obj;
							for (DocInfo docInfo : list) {
								List<PageInfo> pages = docInfo.getPages();
								if (pages != null && pages.size() > 0) {
									for (PageInfo pageInfo : pages) {
										ChapterInfo chapterInfo = new ChapterInfo();
										chapterInfo.setDocId(docInfo.getDocId());
										chapterInfo.setDocName(docInfo.getDocName());
										chapterInfo.setDocPageNum(docInfo.getPageNum());
										chapterInfo.setDocType(docInfo.getType());
										chapterInfo.setPageTimeStamp(pageInfo
												.getTimeStamp());
										chapterInfo.setPageTitle(pageInfo.getTitle());
										chapterList.add(chapterInfo);
									}

								}
							}
						}

						// The adapter copies the list into its own, so clearing chapterList on a
						// later init leaves the rows unchanged until notifyData runs again.
						chapterListAdapter.notifyData(chapterList);
					}

					break;
				case MSG.MSG_ON_STOP:
					break;
				case MSG.MSG_ON_POSITION:
					// While the user drags, position updates are dropped. Otherwise this case
					// falls through into MSG_ON_SEEK to share its update code.
					if (isTouch) {
						return;
					}
				case MSG.MSG_ON_SEEK:
					// A seek result ends the drag state, so position updates resume after the seek
					// that the drag requested.
					isTouch = false;
					int sec = (int) msg.obj;
					mSeekBarPlayViedo.setProgress(sec);
					sec = sec / 1000;
					mNowTimeTextview.setText(getTime(sec));
					break;
				case MSG.MSG_ON_PAGE:
					// Selects the first chapter whose timestamp equals the value exactly; with no
					// match the previous selection stays.
					int pos = (int) msg.obj;
					int size = chapterList.size();
					for (int i = 0; i < size; i++) {
						ChapterInfo chapterInfo = chapterList.get(i);
						if (chapterInfo.getPageTimeStamp() == pos) {
							if (chapterListAdapter != null) {
								chapterListAdapter.setSelectedPosition(i);
							}
							break;
						}
					}
					break;
				case MSG.MSG_ON_VIDEOSIZE:
					break;
				case MSG.MSG_ON_AUDIOLEVEL:
					break;
				case MSG.MSG_ON_ERROR:
					int error = (int) msg.obj;
					// Codes 1 to 5 each show their own toast, and any other code shows nothing.
					String text = "操作失败";
					switch (error) {
						case 5:
							text = "进度变化失败";
							Toast.makeText(getApplicationContext(), text,
									Toast.LENGTH_SHORT).show();
							break;
						case 4:
							text = "停止失败";
							Toast.makeText(getApplicationContext(), text,
									Toast.LENGTH_SHORT).show();
							break;
						case 3:
							text = "恢复失败";
							Toast.makeText(getApplicationContext(), text,
									Toast.LENGTH_SHORT).show();
							break;
						case 2:
							text = "暂停失败";
							Toast.makeText(getApplicationContext(), text,
									Toast.LENGTH_SHORT).show();
							break;
						case 1:
							text = "播放失败";
							Toast.makeText(getApplicationContext(), text,
									Toast.LENGTH_SHORT).show();
							break;
					}
					break;
				case MSG.MSG_ON_PAUSE:
					// Only these player callbacks change the pause state and icon, so the button
					// shows play while paused.
					VIEDOPAUSEPALY = 1;
					mPauseScreenplay.setImageResource(R.drawable.icon_play);
					break;
				case MSG.MSG_ON_RESUME:
					VIEDOPAUSEPALY = 0;
					mPauseScreenplay.setImageResource(R.drawable.icon_pause);
					break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onCaching(boolean isStart) {

	}

	@Override
	public void onVideoStart() {

	}

	/**
	 * Holds its own copy of the chapters and one highlighted row. selectedPosition starts at 0, so
	 * the first row is highlighted before any page event.
	 */
	private class ChapterListAdapter extends BaseAdapter {
		private List<ChapterInfo> pageList;
		private int selectedPosition = 0;

		public ChapterListAdapter() {
			pageList = new ArrayList<ChapterInfo>();
		}

		public void setSelectedPosition(int selectedPosition) {
			this.selectedPosition = selectedPosition;
			notifyDataSetChanged();
		}

		public void notifyData(List<ChapterInfo> pages) {
			pageList.clear();
			pageList.addAll(pages);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return pageList.size();
		}

		@Override
		public Object getItem(int i) {
			return pageList.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View contentView, ViewGroup viewGroup) {
			// Reuses a recycled row and the ViewHolder stored as its tag, inflating only when no
			// row is given.
			ViewHolder viewHolder = null;
			if (contentView == null) {
				contentView = LayoutInflater.from(viewGroup.getContext())
						.inflate(R.layout.doc_list_item_ly, null);
				viewHolder = new ViewHolder(contentView);
				contentView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) contentView.getTag();
			}

			viewHolder.init((ChapterInfo) getItem(i), i);

			return contentView;
		}

		private class ViewHolder {
			private TextView tvTitle;
			private TextView tvChapter;
			private TextView tvTime;
			private LinearLayout lyChapter;// 高亮用

			/**
			 * Formats milliseconds as hh:mm:ss, e.g. 3725000 gives 01:02:05; unlike getTime it
			 * takes milliseconds as a long.
			 */
			private String getChapterTime(long time) {
				String s = String.format("%02d", time / (1000 * 60 * 60))
						+ ":"
						+ String.format("%02d", (time % (1000 * 60 * 60))
						/ (1000 * 60))
						+ ":"
						+ String.format("%02d", (time % (1000 * 60)) / 1000);
				return s;
			}

			public ViewHolder(View view) {
				tvChapter = (TextView) view.findViewById(R.id.chapter_title);
				tvTitle = (TextView) view.findViewById(R.id.doc_title);
				tvTime = (TextView) view.findViewById(R.id.chapter_time);
				lyChapter = (LinearLayout) view.findViewById(R.id.chapter_ly);
			}

			public void init(ChapterInfo mChapterInfo, int i) {
				tvChapter.setText(mChapterInfo.getPageTitle());
				tvTime.setText(getChapterTime(mChapterInfo.getPageTimeStamp()));
				tvTitle.setText(mChapterInfo.getDocName());
				// Every bind sets the background, because a recycled row may still carry the
				// highlight of another position.
				if (selectedPosition == i) {
					lyChapter.setBackgroundResource(R.color.red);
				} else {
					lyChapter.setBackgroundResource(R.color.transparent);
				}
			}
		}
	}

	@Override
	public boolean onDoubleClicked(IGSDocView docView) {
		return false;
	}

	@Override
	public boolean onEndHDirection(IGSDocView docView, int direction, int distance) {
		return false;
	}

	@Override
	public boolean onSingleClicked(IGSDocView docView) {
		return false;
	}

	@Override
	public void onBroadCastMsg(List<BroadCastMsg> msgs) {

	}

	@Override
	public void onChat(List<ChatMsg> msgs) {

	}

	@Override
	public void onChatCensor(String type, String id) {

	}

	@Override
	public void onChatHistory(String vodId, List<ChatMsg> msgs, int pageIndex,
							  boolean more) {

	}

	@Override
	public void onQaHistory(String vodId, List<QAMsg> msgs, int pageIndex,
							boolean more) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
								  boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		isTouch = true;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The thumb value is already in the player's unit because MSG_ON_INIT set the max from the
		// raw duration.
		if (mGSOLPlayer != null) {
			int position = seekBar.getProgress();
			GenseeLog.d(TAG, "onStopTrackingTouch pos = " + position);
			mGSOLPlayer.seekTo(position);
		}
	}

	@Override
	public void onClick(View view) {
		// Buttons do nothing until initPlayer has created the player.
		if (CheckUtil.isEmpty(mGSOLPlayer)) {
			return;
		}

		if (view.getId() == R.id.stopveidoplay) {
			boolean result = mGSOLPlayer.stop();
			// A max of 0 collapses the seek bar after stop; the next MSG_ON_INIT sets it again.
			mSeekBarPlayViedo.setMax(0);
			String msg = result ? "操作成功" : "操作失败";
			Toast.makeText(PlayActivity.this, msg, Toast.LENGTH_SHORT).show();
		} else if (view.getId() == R.id.replayvedioplay) {
			// Clears any unfinished drag so that position updates show during the replay.
			isTouch = false;
			String vodIdOrLocalPath = getVodIdOrLocalPath();
			if (vodIdOrLocalPath == null) {
				Toast.makeText(this, "路径不对", Toast.LENGTH_SHORT).show();
				return;
			}

			// Replays through the same player with the intent's path or id, not with the parameter
			// fetched from VodSite.
			mGSOLPlayer.play(vodIdOrLocalPath, PlayActivity.this, "", false);
		} else if (view.getId() == R.id.pauseresumeplay) {
			// This only asks the player; the icon and state change when onPlayPause or
			// onPlayResume arrives.
			if (VIEDOPAUSEPALY == 0) {
				mGSOLPlayer.pause();
			} else if (VIEDOPAUSEPALY == 1) {
				mGSOLPlayer.resume();
			}
		}
	}

	@Override
	public void onVodDetail(VodObject vodObject) {

	}

	private void stopPlay() {
		if (mGSOLPlayer != null) {
			mGSOLPlayer.stop();
		}
	}

	private void release() {
		// Stops the player before releasing it. This runs from back navigation and from
		// onDestroy.
		stopPlay();
		if (mGSOLPlayer != null) {
			mGSOLPlayer.release();
			// Nulling the field makes a second call, from onDestroy after a back press, skip both
			// stop and release.
			mGSOLPlayer = null;
		}
	}

	@Override
	public void onBackPressed() {
		// The player is freed before the activity finishes.
		release();
		super.onBackPressed();
	}

}
