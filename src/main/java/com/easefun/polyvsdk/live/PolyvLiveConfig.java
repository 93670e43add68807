/*
 * Stores app credentials in two static fields, then wires up the client singleton, chat config,
 * link-mic module and the image loader, all using the context captured by the first getInstance
 * call. toPolyPlay reads those stored credentials, so init has to run before it. It shows a
 * progress dialog, asks PolyvLivePlayback for the channel's state, and on success picks a player
 * activity by entity.playType. For playback types it builds either a vid-based or a URL-based
 * intent and then adds chat extras before starting the activity.
 */
package com.easefun.polyvsdk.live;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.easefun.polyvsdk.live.activity.PolyvLivePlayerActivity;
import com.easefun.polyvsdk.live.activity.PolyvPPTLivePlayerActivity;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.linkmic.module.PolyvLinkMicManager;
import com.easefun.polyvsdk.live.chat.playback.api.PolyvLivePlayback;
import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLivePlaybackEntity;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLivePlaybackListener;
import com.easefun.polyvsdk.live.playback.activity.PolyvPPTPbPlayerActivity;
import com.easefun.polyvsdk.live.playback.activity.PolyvPbPlayerActivity;
import com.easefun.polyvsdk.live.view.ProgressDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;


public class PolyvLiveConfig
{
	/**
	 * Shared by every caller: set by init and read by toPolyPlay for each playback request, so
	 * they stay null until init runs.
	 */
	public static String appId;
	public static String appSecret;

	/**
	 * Kept from the context passed to the first getInstance call, and used only by init.
	 */
	private Context appContext;

	private static PolyvLiveConfig mInstance;

	/**
	 * Double-checked locking creates one instance, so a context passed on any later call is
	 * ignored.
	 */
	public static PolyvLiveConfig getInstance(Context context) {
		if (mInstance == null) {
			synchronized (PolyvLiveConfig.class) {
				if (mInstance == null) {
					mInstance = new PolyvLiveConfig(context);
				}
			}
		}
		return mInstance;
	}

	private PolyvLiveConfig(Context context) {
		this.appContext = context;
	}

	public void init(String appId, String appSecret) {
		PolyvLiveConfig.appId = appId;
		PolyvLiveConfig.appSecret = appSecret;

		// Called only to create the client singleton; the returned instance is discarded.
		PolyvLiveSDKClient.getInstance();
		// Receives the same credentials just stored in the static fields.
		PolyvChatManager.initConfig(appId, appSecret);
		PolyvLinkMicManager.init(appContext);

		ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(appContext);
		ImageLoader.getInstance().init(configuration);
	}

	public void toPolyPlay(final Context context, final String userId, final String channelId, final String chatUserId, final String nickName)
	{
		// The dialog doubles as a liveness flag: if it is dismissed before the response arrives,
		// success returns without opening any screen.
		final ProgressDialog getPlaybackProgressDialog = new ProgressDialog(context);
		getPlaybackProgressDialog.show();
		PolyvLivePlayback polyvLivePlayback = new PolyvLivePlayback();
		polyvLivePlayback.getLivePlayback(appId, appSecret, userId, channelId, new PolyvLivePlaybackListener()
		{
			@Override
			public void success(PolyvLivePlaybackEntity entity)
			{
				if (!getPlaybackProgressDialog.isShowing())
				{
					return;
				}

				getPlaybackProgressDialog.dismiss();
				Intent intent = null;
				// Types 11 and 12 open the live players, 13 and 14 the playback players; any other
				// value only dismisses the dialog and opens nothing.
				switch (entity.playType)
				{
					case 11:
						intent = PolyvLivePlayerActivity.newIntent(context, userId, channelId, chatUserId, nickName, false);
						context.startActivity(intent);
						break;

					case 12:
						intent = PolyvPPTLivePlayerActivity.newIntent(context, userId, channelId, chatUserId, nickName, false);
						context.startActivity(intent);
						break;

					case 13:
						// A non-null vid selects vid playback at the returned bitrate; otherwise
						// the playback URL, title and playbackParam are used.
						if (entity.channelJsonEntity.vid != null)
						{
							intent = getPlaybackVidIntent(context,
								entity.channelJsonEntity.vid,
								entity.channelJsonEntity.bitrate,
								userId,
								channelId,
								chatUserId,
								nickName);
						}
						else
						{
							intent = getPlaybackUrlIntent(context,
								entity.channelJsonEntity.playbackUrl,
								entity.channelJsonEntity.title,
								entity.playbackParam,
								userId,
								channelId,
								chatUserId,
								nickName);
						}
						context.startActivity(intent);
						break;
					case 14:
						if (entity.channelJsonEntity.vid != null)
						{
							// The record-files flag is true when recordFilesEntity.data.contents
							// has at least one entry; that chain is read without null checks, so
							// it must be present for type 14.
							intent = PolyvPPTPbPlayerActivity.newVidIntent(context,
								entity.channelJsonEntity.vid,
								entity.channelJsonEntity.bitrate,
								true,
								false,
								entity.channelJsonEntity.recordFileSessionId,
								entity.recordFilesEntity.data.contents.size() > 0,
								false);
						}
						else
						{
							intent = PolyvPPTPbPlayerActivity.newUrlIntent(context,
								entity.channelJsonEntity.playbackUrl,
								entity.channelJsonEntity.title,
								entity.channelJsonEntity.recordFileSessionId,
								entity.recordFilesEntity.data.contents.size() > 0,
								false);
							intent = PolyvPPTPbPlayerActivity.addPlaybackParam(intent, entity.playbackParam);
						}
						// Chat extras are added after either branch, so both the vid and the URL
						// intent carry them.
						intent = PolyvPPTPbPlayerActivity.addChatExtra(intent, userId, channelId, chatUserId, nickName, true);
						context.startActivity(intent);
						break;

					default:
						break;
				}
			}

			@Override
			public void fail(String description, int errorCode)
			{
				// The toast is shown even when the dialog has already been dismissed; only the
				// dismiss is guarded.
				Toast.makeText(context, "获取直播数据失败(" + errorCode + ")\n" + description, Toast.LENGTH_SHORT).show();

				if (!getPlaybackProgressDialog.isShowing())
				{
					return;
				}

				getPlaybackProgressDialog.dismiss();
			}
		});

	}

	/**
	 * Each add call returns the intent that the next step builds on, so playback params are
	 * layered on before the chat extras.
	 */
	private Intent getPlaybackUrlIntent(Context context,String playbackUrl,String title,com.easefun.polyvsdk.live.video.PolyvPlaybackParam playbackParam,String userId,String channelId,String chatUserId,String nickName) {
		Intent intent = null;
		intent = PolyvPbPlayerActivity.newUrlIntent(context , playbackUrl, title, false);
		intent = PolyvPbPlayerActivity.addPlaybackParam(intent, playbackParam);
		intent = PolyvPbPlayerActivity.addChatExtra(intent, userId, channelId, chatUserId, nickName, true);
		return intent;
	}


	/**
	 * Unlike the URL variant, no playbackParam is attached here.
	 */
	private Intent getPlaybackVidIntent(Context context,String vid,int bitrate,String userId,String channelId,String chatUserId,String nickName) {
		Intent intent = null;
		intent = PolyvPbPlayerActivity.newVidIntent(context, vid, bitrate, true, false, false);
		intent = PolyvPbPlayerActivity.addChatExtra(intent, userId, channelId, chatUserId, nickName, true);
		return intent;
	}
}
