// Stand-in for the Gensee SDK's recording player: runs the ijkplayer stand-in's clock and reports init, position and stop.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VODPlayer {
    public interface OnVodPlayListener {
        void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docs);
        void onPlayStop();
        void onPosition(int position);
        void onVideoSize(int width, int height, int status);
        void onPageSize(int page, int totalPage, int second);
        void onSeek(int position);
        void onAudioLevel(int level);
        void onDocInfo(List<DocInfo> docs);
        void onError(int error);
        void onPlayPause();
        void onPlayResume();
        void onCaching(boolean start);
        void onVideoStart();
        void onBroadCastMsg(List<BroadCastMsg> msgs);
        void onChat(List<ChatMsg> msgs);
        void onChatCensor(String type, String id);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IjkMediaPlayer player;
    private OnVodPlayListener listener;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (player == null || listener == null) return;
            listener.onPosition((int) player.getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * The view is ignored here, so no video is ever drawn into it, unlike the Gensee SDK's
     * VODPlayer, which renders the recording's video in the view it is given.
     */
    public void setGSVideoView(GSVideoView view) { }

    public void setGSDocViewGx(GSDocViewGx view) { }

    public boolean play(String param, final OnVodPlayListener l, String pwd, boolean isAutoDownload) {
        release();
        listener = l;
        player = new IjkMediaPlayer();
        player.setDataSource(param);
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            public void onPrepared(IMediaPlayer mp) {
                // Init always reports that the recording has video and lists no documents,
                // whatever the source holds, unlike the Gensee SDK, which reports the recording's
                // own video flag and document list.
                l.onInit(0, true, (int) mp.getDuration(), new ArrayList<DocInfo>());
                mp.start();
                l.onVideoStart();
                handler.post(tick);
            }
        });
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            public boolean onError(IMediaPlayer mp, int what, int extra) { l.onError(1); return true; }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            public void onCompletion(IMediaPlayer mp) { handler.removeCallbacks(tick); l.onPlayStop(); }
        });
        player.prepareAsync();
        return true;
    }

    public boolean seekTo(int position) {
        if (player == null) return false;
        player.seekTo(position);
        listener.onSeek(position);
        return true;
    }

    public boolean pause() {
        if (player == null) return false;
        player.pause();
        listener.onPlayPause();
        return true;
    }

    public boolean resume() {
        if (player == null) return false;
        player.start();
        listener.onPlayResume();
        return true;
    }

    public boolean stop() {
        if (player == null) return false;
        handler.removeCallbacks(tick);
        player.stop();
        listener.onPlayStop();
        return true;
    }

    public void release() {
        handler.removeCallbacks(tick);
        if (player != null) player.release();
        player = null;
    }
}
