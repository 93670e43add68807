/*
 * Coordinates video playback between a player view and an ad reporter. Video details are fetched
 * through a VideoInfoLoader, or built directly for a local URL. From those details it picks a
 * stream for the chosen definition and a CDN entry, and forwards playback events to the reporter.
 * initPartner must run before a remote playVideo. Each initVideoSerial or initVideoUrl call clears
 * the previous video's state. The first playVideo call loads the video; once the view is notified,
 * a later playVideo call moves playState from INIT to PREPARING and then starts playback once
 * onPrepared has marked it PREPARED.
 */
package com.baijiahulian.player.playerview;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.bean.CDNInfo;
import com.baijiahulian.player.bean.PlayItem;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.SectionListData;
import com.baijiahulian.player.bean.VideoItem;
import com.baijiahulian.player.playerview.report.AdReporter;
import com.baijiahulian.player.utils.Utils;
import com.baijiayun.log.BJFileLog;
import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.net.URI;

public class PlayerPresenter implements IPlayerViewContact.IPlayer,
    VideoInfoLoader.LoadCallback<VideoItem> {

  /**
   * Drives playVideo. INIT asks the view to prepare, PREPARING ignores further playVideo calls,
   * and PREPARED starts playback at once.
   */
  private enum PlayState {
    INIT,
    PREPARING,
    PREPARED
  }

  private IPlayerViewContact.PlayerView view;
  private PlayState playState = PlayState.INIT;
  /**
   * Set when the definition changes or the view reports a rating; read back through needVideoRate.
   */
  private boolean needRate = false;
  private long videoId;
  private long serialId;
  private VideoItem videoItem;
  private int partnerMode;
  private int userOrigin;
  /**
   * Definition codes as mapped in getCurrentPlayItem: 0 low, 1 high, 2 superHD, 3 720p, 4 1080p, 5
   * audio.
   */
  private int definition = 0;
  /**
   * Index into the current PlayItem's cdnList; readers take it modulo the list length.
   */
  private int cdnIndex = 0;
  private int infinityCdnIndex = 0; //用于换cdn永远取下一个
  private float playbackRate = 1.0f;
  private String localVideoUrl;
  private String videoToken = null;
  private SectionItem[] customSectionList;
  private String accessKey;
  private AdReporter playerCallback;
  private VideoInfoLoader videoInfoLoader;

  private String uaString;

  public PlayerPresenter(IPlayerViewContact.PlayerView view, AdReporter callback) {
    this.userOrigin = 0;
    this.view = view;
    this.playerCallback = callback;
  }

  @Override
  public void initPartner(long partnerId, String partnerKey, int partnerMode, int config) {
    // Clamps the mode to the range 0 to 2, so 5 becomes 2 and -1 becomes 0.
    this.partnerMode = Math.max(0, Math.min(2, partnerMode));
    videoInfoLoader = new VideoInfoLoader(partnerId, partnerKey, config);
  }

  @Override
  public void initUAString(String uaString) {
    this.uaString = uaString;
    if (videoInfoLoader != null) {
      videoInfoLoader.setUserAgent(uaString);
    }
  }

  @Override
  public void initVideoUrl(String videoUrl) {
    resetParams();
    localVideoUrl = videoUrl;
  }

  @Override
  public void setUserInfo(String userInfo) {
    playerCallback.setUserInfo(userInfo);
  }

  @Override
  public void setUserInfo(String userInfo, int userOrigin) {
    playerCallback.setUserInfoAndOrigin(userInfo, userOrigin);
  }

  @Override
  public synchronized void initVideoSerial(long serialId, long videoId, String videoToken) {
    resetParams();
    this.serialId = serialId;
    this.videoId = videoId;
    this.videoToken = videoToken;
  }

  @Override
  public synchronized void initVideoSerial(long serialId, long videoId, String videoToken, int definition) {
    resetParams();
    this.serialId = serialId;
    this.videoId = videoId;
    this.videoToken = videoToken;
    this.definition = definition;
  }

  @Override
  public synchronized void initVideoSerial(long videoId, String videoToken, String accessKey) {
    resetParams();
    this.videoId = videoId;
    this.videoToken = videoToken;
    this.accessKey = accessKey;
  }

  @Override
  @Deprecated
  public void setCustomSectionList(SectionItem[] customSectionList) {
    this.customSectionList = customSectionList;
    // When details are already loaded, the custom list replaces the current sections at once and
    // the view is told to refresh. Otherwise videoItemLoaded applies it later.
    if (videoItem != null) {
      videoItem.sectionList = customSectionList;
      view.onVideoLoaded(null);
    }
  }

  @Override
  public void playVideo() {
    if (videoItem == null) {
      // A local URL with no video id skips the network. Its item is built directly and reported
      // with the CDN name "unknown" and size 0.
      if (videoId == 0 && localVideoUrl != null) {
        videoItem = createLocalVideoItem(localVideoUrl);
        if (MimeTypeMap.getFileExtensionFromUrl(localVideoUrl).equals("mp3")) {
          // With definition 5, getCurrentPlayItem finds no audio entry on the local item and falls
          // back to its low entry, which holds the URL.
          definition = 5;
        }
        view.onVideoLoaded(null);
        playerCallback.onVideoLoaded(null, definition, playbackRate, "unknown", 0);
        return;
      }
      if (videoId == 0) {
        view.onVideoLoaded(new HttpException(PlayerErrorCodes.INVALID_VIDEO_ID, "视频信息加载失败，请退出重试!"));
        return;
      }
      if (videoInfoLoader == null) {
        throw new IllegalStateException("还未初始化合作方 ID");
      }
      // Fails fast rather than sending a request that cannot succeed; blank tokens such as "  "
      // are rejected like null.
      if (videoToken == null || videoToken.trim().equals("")) {
        throw new IllegalStateException("视频token不正确(当前值为null或空白字符串)");
      }
      // Asynchronous load. The outcome arrives in onSuccess or onFailure, and until then videoItem
      // stays null, so repeated calls issue new requests.
      videoInfoLoader.loadVideoInfo(videoId, serialId, partnerMode, videoToken, accessKey, this);
      view.onVideoLoading();
      return;
    }

    if (playState == PlayState.PREPARED) {//已经准备好了!立刻开始
      Log.d("BJPlayerView", "is prepared will call start");
      BJFileLog.d(PlayerPresenter.class, "PlayerPresenter", "is prepared will call start");
      view.start();
    }
    if (playState == PlayState.INIT) {//还没准备
      Log.d("BJPlayerView", "not prepared will call prepareAsync");
      BJFileLog.d(PlayerPresenter.class, "PlayerPresenter", "not prepared will call prepareAsync");
      view.prepareAsync();
      playState = PlayState.PREPARING;
    }
  }

  @Override
  public void resetParams() {
    // The default definition after a reset is 1, not the field's initial 0. infinityCdnIndex,
    // customSectionList, needRate and userOrigin are left as they are.
    definition = 1;
    cdnIndex = 0;
    playbackRate = 1.0f;
    videoId = 0;
    serialId = 0;
    localVideoUrl = null;
    playState = PlayState.INIT;
    videoItem = null;
    videoToken = null;
    accessKey = "";
  }

  @Override
  public boolean isPlayLocalVideo() {
    return videoId <= 0 && localVideoUrl != null;
  }

  @Override
  public void pauseVideo() {
    view.pause();
  }

  @Override
  public void reloadSections(long serialId) {
    if (videoInfoLoader == null) {
      throw new IllegalStateException("还未初始化合作方 ID");
    }
    // A failed reload is ignored. On success, the server's sections replace the current list only
    // if a video is loaded.
    videoInfoLoader.loadSectionList(serialId, videoId, partnerMode,
        new VideoInfoLoader.LoadCallback<SectionListData.SectionList>() {
          @Override
          public void onFailure(HttpException e) {
          }

          @Override
          public void onSuccess(SectionListData.SectionList data) {
            if (videoItem != null) {
              videoItem.sectionList = data.sectionList;
              view.onVideoLoaded(null);
            }
          }
        });
  }

  @Override
  public void onVideoRate(boolean rated) {
    needRate = rated;
  }

  @Override
  public boolean needVideoRate() {
    return needRate;
  }

  @Override
  public void setVideoDefinition(int definition) {
    // Choosing the same definition does nothing. Otherwise the CDN index is reset and playState
    // returns to INIT, so the next playVideo prepares the new stream.
    if (definition == this.definition) {
      return;
    }
    onVideoRate(true);
    this.definition = definition;
    cdnIndex = 0;
    playState = PlayState.INIT;
    PlayItem pi = getCurrentPlayItem();
    // Reports the size of the stream now chosen, or 0 when no stream exists for the loaded video.
    playerCallback.onDefinitionChanged(definition, pi == null ? 0 : pi.size);
  }

  @Override
  public VideoItem getVideoItem() {
    return videoItem;
  }

  @Override
  public String getSelectedVideoUrl() {
    if (videoItem == null) {
      return null;
    }
    PlayItem playItem = getCurrentPlayItem();
    String url = null;
    // Example: with cdnIndex 3 and two CDN entries, entry 1 is used. The chosen URL is also passed
    // to the reporter as a side effect of reading it.
    if (playItem != null && playItem.cdnList != null && playItem.cdnList.length > 0) {
      CDNInfo cdnInfo = playItem.cdnList[cdnIndex % playItem.cdnList.length];
      if (cdnInfo != null) {
        playerCallback.setPlayUrl(cdnInfo.url);
      }
      if (cdnInfo != null) {
        url = cdnInfo.url;
      }
    }
    return url;
  }

  @Override
  public SectionItem nextSection() {
    if (videoItem == null) {
      return null;
    }
    if (videoItem.sectionList == null) {
      return null;
    }
    if (videoItem.sectionList.length <= 1) {
      return null;
    }
    // Returns the entry after the one whose videoId matches the current video. When the current
    // video is last or not listed, the result is null.
    for (int i = 0; i < videoItem.sectionList.length; i++) {
      if (videoItem.sectionList[i].videoId == videoItem.videoId &&
          i < videoItem.sectionList.length - 1) {
        return videoItem.sectionList[i + 1];
      }
    }
    return null;
  }

  @Override
  public boolean switchCDN() {
    if (videoItem == null) {
      return false;
    }
    PlayItem playItem = getCurrentPlayItem();
    if (playItem == null || playItem.cdnList == null || playItem.cdnList.length == 0) {
      return false;
    }
    // With three entries, successive calls move 0 to 1 (true), 1 to 2 (true), then 2 to 0 (false).
    // The false result signals that every entry has been tried, and the index stays at 0.
    cdnIndex = (cdnIndex + 1) % playItem.cdnList.length;
    if (cdnIndex == 0) { //重新从0开始了
      return false;
    }
    playerCallback.setCdn(playItem.cdnList[cdnIndex].cdn);
    pingCdnHost();
    return true;
  }

  @Override
  public String switchCDNInfinity() {
    if (videoItem == null || isPlayLocalVideo()) {
      return "";
    }
    PlayItem playItem = getCurrentPlayItem();
    if (playItem == null || playItem.cdnList == null || playItem.cdnList.length == 0) {
      return "";
    }
    // Separate from cdnIndex and never reset, so it cycles without end. With two entries it goes
    // 1, 0, 1 and so on, returning each entry's URL.
    infinityCdnIndex = (infinityCdnIndex + 1) % playItem.cdnList.length;
    playerCallback.setCdn(playItem.cdnList[infinityCdnIndex].cdn);
    return playItem.cdnList[infinityCdnIndex].url;
  }

  @Override
  public int getVideoDefinition() {
    return definition;
  }

  @Override
  public float getVideoRate() {
    return playbackRate;
  }

  /**
   * Chooses the stream for the current definition from the loaded details, or returns null when
   * there are no details.
   */
  public PlayItem getCurrentPlayItem() {
    PlayItem playItem = null;
    if (videoItem == null || videoItem.playInfo == null) {
      return null;
    }
    if (definition == 5) {
      playItem = videoItem.playInfo.audio;
    }else if(definition == 0){
      playItem = videoItem.playInfo.low;
    }else if (definition == 1) {
      playItem = videoItem.playInfo.high;
    } else if (definition == 2) {
      playItem = videoItem.playInfo.superHD;
    } else if (definition == 3) {
      playItem = videoItem.playInfo._720p;
    } else if (definition == 4) {
      playItem = videoItem.playInfo._1080p;
    }
    // 所选清晰度不存在时，按从低到高取第一个可用的
    if (playItem == null) {
      if ((playItem = videoItem.playInfo.low) == null) {
        if ((playItem = videoItem.playInfo.high) == null) {
          if ((playItem = videoItem.playInfo.superHD) == null) {
            if ((playItem = videoItem.playInfo._720p) == null) {
              playItem = videoItem.playInfo._1080p;
            }
          }
        }
      }
    }
    return playItem;
  }

  @Override
  public void onPrepared() {
    playState = PlayState.PREPARED;
    playerCallback.onPrepared();
  }

  @Override
  public void onUpdatePlayPosition(int position) {
    playerCallback.onUpdatePlayPosition(position);
  }

  @Override
  public void onUpdateDuration(int duration) {
    playerCallback.setDuration(duration);
  }

  @Override
  public void onError(int type, int errorCode) {
    // Returning to INIT makes the next playVideo call prepare again instead of calling start.
    playState = PlayState.INIT;
    playerCallback.onError(type, errorCode);
  }

  @Override
  public void onCompletion() {
    playState = PlayState.INIT;
    playerCallback.onComplete();
  }

  @Override
  public void onSeekTo(int position, int state) {
    playerCallback.onSeekTo(position, state);
  }

  @Override
  public void onBufferingUpdate(int percent, int state) {
    playerCallback.onBufferingUpdate(percent, state);
  }

  @Override
  public void onBufferingBlock() {
    playerCallback.onBufferingBlock();
  }

  @Override
  public void onSetRate(float rate) {
    playbackRate = rate;
    playerCallback.setRate(rate);
  }

  @Override
  public void onPlay(int position, int duration) {
    playerCallback.onPlay(position, duration);
  }

  @Override
  public void onPause() {
    playerCallback.onPause();
  }

  @Override
  public void onDestroy() {
    playerCallback.onDestroy();
    if (videoInfoLoader != null) {
      videoInfoLoader.cancel();
    }
  }

  @Override
  public void onIjkCaton() {
    playerCallback.onIjkCaton();
  }

  @Override
  public void ijkBufferStart() {
    playerCallback.ijkBufferStart();
  }

  @Override
  public void ijkBufferEnd() {
    playerCallback.ijkBufferEnd();
  }

  private VideoItem createLocalVideoItem(String localVideoUrl) {
    VideoItem item = new VideoItem();
    // Uses the lowest int value, -2147483648, as the item's id; the presenter's own videoId stays
    // 0, which is what isPlayLocalVideo checks.
    item.videoId = -Integer.MAX_VALUE - 1;
    item.videoInfo = new SectionItem();
    item.videoInfo.videoId = item.videoId;
    item.videoInfo.title = localVideoUrl;
    item.playInfo = new VideoItem.PlayInfo();
    item.playInfo.low = new PlayItem();
    item.playInfo.low.cdnList = new CDNInfo[1];
    CDNInfo info = new CDNInfo();
    info.url = localVideoUrl;
    item.playInfo.low.cdnList[0] = info;
    return item;
  }

  @Override
  public void onFailure(HttpException e) {
    view.onVideoLoaded(e);
    Log.e("PlayerPresenter", "load video info failure " + e.getMessage());
    BJFileLog.e(PlayerPresenter.class, "PlayerPresenter", "load video info failure " + e.getMessage());
  }

  @Override
  public synchronized void onSuccess(VideoItem videoItem) {
    // Drops responses for a video that is no longer current. Example: a request for video 5 is
    // followed by initVideoSerial for 7, so the late result for 5 is ignored.
    if (videoId != videoItem.videoId) {
      Log.w("PlayerPresenter", "videoId not match");
      return;
    }
    videoItemLoaded(videoItem);
  }

  @Override
  public void onChangeContentType(int contentType) {
    playerCallback.onChangeContentType(contentType);
  }

  public void resetState() {
    playState = PlayState.INIT;
  }

  /**
   * Runs only for remote videos with a selected URL. The host is pinged on a background thread,
   * and the resolved IP is only logged.
   */
  private void pingCdnHost() {
    if (isPlayLocalVideo()) return;
    final String cdnUrl = getSelectedVideoUrl();
    if (cdnUrl == null)  return;
    Thread thread = new Thread() {
      @Override
      public void run() {
        try {
          String host = new URI(cdnUrl).getHost();
          if (TextUtils.isEmpty(host)) {
            Log.w("PlayerPresenter", "the host of cdn is empty");
            BJFileLog.w(PlayerPresenter.class, "PlayerPresenter", "the host of cdn is empty");
            return;
          }
          final Ping ping = Ping.onAddress(host);
          // Up to three pings, 50 ms apart, each waiting up to 3000 ms. The first reachable result
          // cancels the rest.
          ping.setDelayMillis(50).setTimeOutMillis(3000).setTimes(3).doPing(new Ping.PingListener() {
            @Override
            public void onResult(PingResult pingResult) {
              if (!pingResult.isReachable() || pingResult.hasError() || pingResult.getAddress() == null) {
                Log.d("PlayerPresenter", pingResult.toString());
                BJFileLog.d(PlayerPresenter.class, "PlayerPresenter", pingResult.toString());
                return;
              }
              String cdnHostIp = pingResult.getAddress().getHostAddress();
              if (!TextUtils.isEmpty(cdnHostIp)) {
                BJFileLog.i(PlayerPresenter.class, "PlayerPresenter", "update cdn ip=" + cdnHostIp);
              }
              // 停止Ping
              ping.cancel();
            }
            @Override
            public void onFinished(PingStats pingStats) {

            }
          });
        } catch (Exception e) {
          Log.w("PlayerPresenter", "ping cdn host failed " + e.getMessage());
          BJFileLog.w(PlayerPresenter.class, "PlayerPresenter", "ping cdn host failed " + e.getMessage());
          e.printStackTrace();
        }
      }
    };
    thread.start();
  }

  @Override
  public void setCurUserOrigin(int userOrigin) {
    this.userOrigin = userOrigin;
  }

  @Override
  public void reStartPlayVideo(String videoToken) {
    // Clearing the item makes playVideo fetch details again for the current videoId. An empty
    // token keeps the previous one.
    videoItem = null;
    if (!TextUtils.isEmpty(videoToken)) {
      this.videoToken = videoToken;
    }
    playVideo();
  }

  @Override
  public void resetCdnIndex() {
    cdnIndex = 0;
  }

  @Override
  public void videoItemLoaded(VideoItem videoItem) {
    videoItemLoaded(videoItem, "");
  }

  @Override
  public void onCaton(String errorMsg) {
  }

  @Override
  public void videoItemLoaded(VideoItem videoItem, String videoToken) {
    this.videoItem = videoItem;
    // Takes the id from the loaded item and clears serialId, so later requests and onSuccess
    // checks refer to this video.
    this.videoId = videoItem.videoId;
    if (!TextUtils.isEmpty(videoToken)) {
      this.videoToken = videoToken;
    }
    serialId = 0;
    // User origin 0 uses the video's on-demand default definition; any other origin uses the
    // playback default.
    if (userOrigin == 0) {
      definition = Utils.getVideoDefinitionFromString(videoItem.vodDefaultDefinition);
    } else {
      definition = Utils.getVideoDefinitionFromString(videoItem.playbackDefDefinition);
    }
    String answer = Utils.getVideoDefinitionFromInt(definition);
    BJFileLog.d(PlayerPresenter.class, "PlayerPresenter", "videoItemLoaded mVideoDefinition=" + answer);

    // A separate audio URL becomes a one-entry audio stream, which definition 5 selects.
    if (!TextUtils.isEmpty(this.videoItem.audioUrl)) {
      this.videoItem.playInfo.audio = new PlayItem();
      videoItem.playInfo.audio.cdnList = new CDNInfo[1];
      CDNInfo cdnInfo = new CDNInfo();
      cdnInfo.url = videoItem.audioUrl;
      cdnInfo.size = videoItem.audioSize;
      videoItem.playInfo.audio.cdnList[0] = cdnInfo;
    }
    PlayItem item = getCurrentPlayItem();
    if (item == null) {
      // Neither the chosen definition nor the fallback produced a stream, so the view gets an
      // error with code -1 and no item is reported.
      view.onVideoLoaded(new HttpException(-1, ""));
      return;
    }
    // The modulo and null checks keep this safe when the chosen PlayItem has fewer CDN entries
    // than cdnIndex, or none at all.
    CDNInfo loadedCdn = (item.cdnList == null || item.cdnList.length == 0) ? null
        : item.cdnList[cdnIndex % item.cdnList.length];
    // When no CDN entry or name exists, String.valueOf reports the text "null".
    String cdn = String.valueOf(loadedCdn == null ? null : loadedCdn.cdn);
    playerCallback.onVideoLoaded(this.videoItem, definition, playbackRate, cdn, item.size);
    playerCallback.setReportInterval(videoItem.reportInterval);
    // Custom sections override the server's list after the reporter has been notified, before the
    // view is told to refresh.
    if (customSectionList != null) {
      videoItem.sectionList = customSectionList;
    }
    view.onVideoLoaded(null);
    pingCdnHost();
  }
}
