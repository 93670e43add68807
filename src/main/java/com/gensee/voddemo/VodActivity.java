/*
 * Lists recorded sessions managed by VodDownLoader and lets the user start, pause, resume, delete
 * or play each entry. Two AbsVodInfoIniter instances fetch a token for a recording. The play one
 * hands the token to PlayActivity, and the download one passes it to download(). Downloader
 * callbacks and token results are routed through mHandler, which refreshes the list adapter and
 * shows toasts. Finished downloads store their local path in the activity's private
 * SharedPreferences under the download id, and the play button on each row reads that path back.
 */
package com.gensee.voddemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gensee.demo.DemoConfig;
import com.gensee.demo.R;
import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoadStatus;
import com.gensee.download.VodDownLoader;
import com.gensee.download.VodDownLoader.OnDownloadListener;
import com.gensee.entity.InitParam;
import com.gensee.utils.GenseeLog;
import com.gensee.utils.StringUtil;

import java.util.List;

/**
 * 点播 Demo 入口
 */
public class VodActivity extends Activity implements OnDownloadListener, OnItemClickListener {
	private String TAG = "MainActivity";
	private ListView mListView;
	private MyAdapter mMyAdapter;
	/**
	 * 下载类
	 */
	private VodDownLoader mVodDownLoader;
	/**
	 * Passed as the Toast duration; 1 has the same value as Toast.LENGTH_LONG.
	 */
	private static final int DURTIME = 1;
	private View btnDownLoad;
	private View btnPlay;
	/**
	 * Each initer fetches a token; the two differ only in which RESULT code their onVodObject
	 * posts.
	 */
	private AbsVodInfoIniter playInfoIniter;
	private AbsVodInfoIniter downloadInfoIniter;

	/**
	 * 回调中介
	 *
	 */
	public interface RESULT {
		/**
		 * The 100 and 101 messages carry the token String in msg.obj; the smaller codes are sent
		 * empty by the downloader callbacks.
		 */
		int ON_GET_VODOBJ_FOR_PLAY = 100;
		int ON_GET_VODOBJ_FOR_DOWNLOAD = 101;
		
		int DOWNLOAD_ERROR = 2;
		int DOWNLOAD_STOP = 3;
		
		int DOWNLOADER_INIT = 4;
		int DOWNLOAD_START = 5;
	}
	
	/**
	 * Created with no Looper argument, so it binds to the thread that constructs the activity;
	 * every list refresh and toast below runs there.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RESULT.DOWNLOADER_INIT:
				if(mVodDownLoader != null){
					mMyAdapter.notifyData(mVodDownLoader.getDownloadList());
				}				
				break;
			case RESULT.DOWNLOAD_ERROR:
				Toast.makeText(getApplicationContext(), "下载出错", Toast.LENGTH_LONG).show();
				break;
			case RESULT.DOWNLOAD_START:
				notifyData();
				Toast.makeText(getApplicationContext(), "下载开始", Toast.LENGTH_LONG).show();
				break;
			case RESULT.DOWNLOAD_STOP:
				notifyData();
				Toast.makeText(getApplicationContext(), "下载停止", Toast.LENGTH_LONG).show();
				break;
			case RESULT.ON_GET_VODOBJ_FOR_PLAY:
				String token =(String) msg.obj;
				Intent intent = new Intent(VodActivity.this, PlayActivity.class);
				intent.putExtra("play_param", token);
				startActivity(intent);
				break;
			case RESULT.ON_GET_VODOBJ_FOR_DOWNLOAD:
				download((String) msg.obj);
				break;

			default:
				break;
			}
		};
	};
	
	/**
	 * Maps each download id to the local file path reported by onDLFinish; read by the row play
	 * button and cleared on delete.
	 */
	private SharedPreferences preferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vod_layout);
		
		preferences = getPreferences(Context.MODE_PRIVATE);
		
		mMyAdapter = new MyAdapter(this);
		mListView = (ListView) findViewById(R.id.progressDoc);
		// download() is called with no token right after the downloader is obtained, and the list
		// is then filled from getDownloadList() via the DOWNLOADER_INIT message.
		mVodDownLoader = VodDownLoader.instance(this, this, null);
		mVodDownLoader.download();//启动下载
		mHandler.sendEmptyMessage(RESULT.DOWNLOADER_INIT);//通知列表数据更新
		
		mListView.setAdapter(mMyAdapter);
		// 初始化下载信息获取

		createVodInfoIniters();
		initView();
		
	}

	/**
	 * 下载列表通知更新
	 */
	private void notifyData() {
		if (mMyAdapter != null && mVodDownLoader != null) {
			mMyAdapter.notifyData(mVodDownLoader.getDownloadList());
		}
	}

	/**
	 * 点播信息初始化
	 */
	public void createVodInfoIniters() {
		// The play initer's getVodObject is overridden; the download initer keeps the base
		// behaviour.
		playInfoIniter = new AbsVodInfoIniter(this, mHandler) {

			@Override
			public void getVodObject(InitParam initParam) {
	            // Detaches any listener still set on vodSite from an earlier request before the
	            // base class starts a new one.
	            if(vodSite != null){
	                vodSite.setVodListener(null);
	            }
	            super.getVodObject(initParam);
			}

			@Override
			public void onVodObject(String token) {
				mHandler.sendMessage(mHandler.obtainMessage(
						RESULT.ON_GET_VODOBJ_FOR_PLAY, token));
			}
		};
		downloadInfoIniter = new AbsVodInfoIniter(this, mHandler) {

			@Override
			public void onVodObject(String token) {
				mHandler.sendMessage(mHandler.obtainMessage(
						RESULT.ON_GET_VODOBJ_FOR_DOWNLOAD, token));
			}
		};

	}

	/**
	 * 初始化页面布局
	 */
	public void initView() {
		btnDownLoad = findViewById(R.id.btnDownLoad);
		btnPlay = findViewById(R.id.btnDownPlay);
		btnPlay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//回调中获取回放的token，进而进行回放
				playInfoIniter.getVodObject(DemoConfig.getIns().getInitParam());
			}
		});
		btnDownLoad.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//回调中获取点播信息，进行下载
				InitParam initParam = DemoConfig.getIns().getInitParam();
				// The download flag is set on the object returned by DemoConfig, so the same
				// InitParam instance is changed before the request.
				initParam.setDownload(true);
				downloadInfoIniter.getVodObject(initParam);
			}
		});
	}
	
	/**
	 * Maps the downloader's return code to a toast: 0 starts and refreshes the list, 1 to 6 report
	 * a specific refusal, and any other value is ignored without a message.
	 */
	private void download(String token) {
		//设置是否可以自动下载下一个任务
		mVodDownLoader.setAutoDownloadNext(true);
		int ret = mVodDownLoader.download(token);
		switch(ret){
		case 1:
			Toast.makeText(VodActivity.this, "录制件已在下载队列中", DURTIME).show();
			break;
		case 2:
			Toast.makeText(VodActivity.this,"当前已有下载任务 。目前的机制是单任务下载", DURTIME).show();
			break;
		case 3:
			Toast.makeText(VodActivity.this,"SD卡异常", DURTIME).show();
			break;
		case 4:
			Toast.makeText(VodActivity.this, "目标不存在", DURTIME).show();
			break;
		case 0:
			Toast.makeText(VodActivity.this, "下载开始", DURTIME).show();
			notifyData();
			break;
		case 5:
			Toast.makeText(VodActivity.this, "传入参数为空", DURTIME).show();
			break;
		case 6:
			Toast.makeText(VodActivity.this, "下载地址为空", DURTIME).show();
			break;
		}
		
	}

	class MyAdapter extends BaseAdapter {
		/**
		 * Stays null until the first notifyData call, so getCount returns 0 and getView is not
		 * asked for rows before then.
		 */
		private List<VodDownLoadEntity> entities = null;
		private Context mContext;

		public MyAdapter(Context mContext) {
			this.mContext = mContext;
		}

		/**
		 * Replaces the list reference with whatever getDownloadList returned and redraws; the list
		 * is not copied.
		 */
		public void notifyData(List<VodDownLoadEntity> entities) {
			this.entities = entities;
			super.notifyDataSetChanged();
		}

		public int getCount() {
			return entities == null ? 0 : entities.size();
		}

		public Object getItem(int position) {
			return entities.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				LayoutInflater li = LayoutInflater.from(mContext);
				// Inflated only when no recycled view is given; reused rows are rebound below,
				// including their click listeners.
				convertView = li.inflate(R.layout.listitem, null);
			}
			final VodDownLoadEntity entity = (VodDownLoadEntity) getItem(position);
			TextView vodSubject = (TextView) convertView.findViewById(R.id.downloadcontextid);
			TextView downloadprogressitem = (TextView) convertView.findViewById(R.id.downloadprogressitem);
			ImageButton deleteDownload = (ImageButton) convertView.findViewById(R.id.deleteDownload);
			ImageButton stopdownload = (ImageButton) convertView.findViewById(R.id.stopdownload);
			// Read once per bind and captured by the stop button's listener, so a click acts on
			// the status shown when the row was last drawn.
			final int status = entity.getnStatus();
			// FINISH hides the pause/resume button; STOP and any unlisted status show the resume
			// icon, and BEGIN or START show the downloading icon.
			if (status == VodDownLoadStatus.FINISH.getStatus()) {
				stopdownload.setVisibility(View.INVISIBLE);
			} else {
				stopdownload.setVisibility(View.VISIBLE);
				// 暂停中
				if (status == VodDownLoadStatus.STOP.getStatus()) {
					stopdownload.setImageResource(R.drawable.down_loading);
				} else if (status == VodDownLoadStatus.BEGIN.getStatus() || status == VodDownLoadStatus.START.getStatus()) {
					// 下载中
					stopdownload.setImageResource(R.drawable.down_normal);
				} else {
					stopdownload.setImageResource(R.drawable.down_loading);
				}
			}

			ImageButton palydownload = (ImageButton) convertView.findViewById(R.id.palydownload);
			vodSubject.setText(entity.getVodSubject() + " ");
			downloadprogressitem.setText(entity.getnPercent() + "%");
			deleteDownload.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The id is removed from the downloader and from preferences, then the adapter
					// reloads the list so the row disappears at once.
					mVodDownLoader.delete(entity.getDownLoadId());
					preferences.edit().remove(entity.getDownLoadId()).commit();
					MyAdapter.this.notifyData(mVodDownLoader.getDownloadList());
				}
			});
			// FAILED, STOP or DENY restart the download by id, BEGIN or START stop it, and any
			// other status, such as FINISH, does nothing.
			stopdownload.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 下载失败
					if (status == VodDownLoadStatus.FAILED.getStatus()) {
						// 下载
						mVodDownLoader.download(entity.getDownLoadId());
					} else if (status == VodDownLoadStatus.STOP.getStatus() || status == VodDownLoadStatus.DENY.getStatus()) {
						// 暂停中或被拒绝，重新下载
						mVodDownLoader.download(entity.getDownLoadId());
					} else if (status == VodDownLoadStatus.BEGIN.getStatus() || status == VodDownLoadStatus.START.getStatus()) {
						// 下载中
						mVodDownLoader.stop(entity.getDownLoadId());
					}
				}
			});
			palydownload.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// An empty default means rows that never finished, or whose entry was deleted,
					// ignore the play click.
					String path = preferences.getString(entity.getDownLoadId(), "");
					if (!StringUtil.isEmpty(path)) {
						Intent intent = new Intent(VodActivity.this, PlayActivity.class);
						intent.putExtra("play_path", path);
						startActivity(intent);
					}
				}
			});
			return convertView;
		}
	};

	@Override
	public void onDLFinish(final String downLoadId, final String nPath) {
		GenseeLog.i(TAG, "onDLFinish downLoadId = " + downLoadId);
		// commit() writes the path synchronously before the refresh is posted, so the play button
		// can find it once the row is redrawn.
		preferences.edit().putString(downLoadId, nPath).commit();
		// The list refresh is posted to mHandler so it runs on the handler's thread rather than on
		// the thread that called this method.
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				notifyData();
			}
		});

	}

	@Override
	public void onDLPosition(final String downLoadId, final int percent) {
		GenseeLog.i(TAG, "onDLPosition downLoadId = " + downLoadId + " percent = " + percent);
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				notifyData();
			}
		});
	}

	@Override
	public void onDLPrepare(final String downLoadId) {

		GenseeLog.i(TAG, "onDLPrepare downLoadId = " + downLoadId);
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				notifyData();
			}
		});
	}

	@Override
	public void onDLStart(String downLoadId) {

		GenseeLog.i(TAG, "onDLStart downLoadId = " + downLoadId);
		// Start, stop and error are sent as RESULT codes; handleMessage refreshes the list for
		// start and stop, and only shows a toast for an error.
		mHandler.sendEmptyMessage(RESULT.DOWNLOAD_START);
	}

	@Override
	public void onDLStop(String downLoadId) {

		GenseeLog.i(TAG, "onDLStop downLoadId = " + downLoadId);
		mHandler.sendEmptyMessage(RESULT.DOWNLOAD_STOP);
	}

	@Override
	public void onDLError(String downLoadId, int error) {

		GenseeLog.i(TAG, "onDLError downLoadId = " + downLoadId + " errorCode = " + error);
		mHandler.sendEmptyMessage(RESULT.DOWNLOAD_ERROR);
	}

	@Override
	public void onBackPressed() {
		// 资源释放
		mVodDownLoader.release();
		// Cleared after release so the null checks in notifyData and the DOWNLOADER_INIT case skip
		// any message that arrives later.
		mVodDownLoader = null;
		if (playInfoIniter != null) {
			playInfoIniter.shutdown();
		}
		if (downloadInfoIniter != null) {
			downloadInfoIniter.shutdown();
		}
		super.onBackPressed();
	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
