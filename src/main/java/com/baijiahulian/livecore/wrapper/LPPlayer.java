/*
 * Declares the playback side of a session. Callers start and close audio or video streams keyed by
 * string ids, switch their definition, mute and unmute, register listeners, and choose or switch
 * the downlink type and address. Changes to the link type and to the video size are published as
 * rx Observables.
 */
package com.baijiahulian.livecore.wrapper;

import android.view.View;

import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.models.LPVideoSizeModel;
import com.baijiahulian.livecore.wrapper.listener.LPOnPlayReadyListener;
import com.baijiahulian.livecore.wrapper.listener.LPPlayerListener;
import com.baijiahulian.livecore.wrapper.model.LPAVMediaModel;

import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

public interface LPPlayer {
    void setOnPlayReadyListener(LPOnPlayReadyListener onPlayReadyListener);
    void playVideo(String s, View view);
    void playAudio(String s);
    void playVideo(String s, View view, LPConstants.VideoDefinition videoDefinition);
    void replay(String s);
    View getVideoViewByUserId(String s);
    void changeVideoDefinition(String s, LPConstants.VideoDefinition videoDefinition);
    void playAVClose(String s);
    String getStreamName(int i, int i1);
    void mute();
    void unMute();
    void addPlayerListener(LPPlayerListener lpPlayerListener);
    void removePlayerListener(LPPlayerListener lpPlayerListener);
    boolean setLinkType(LPConstants.LPLinkType lpLinkType);
    LPConstants.LPLinkType getLinkType();
    boolean isVideoPlaying(String s);
    int getCurrentUdpDownLinkIndex();
    void setCurrentUdpDownLinkIndex(int i);
    boolean setLinkTypeTcpWithCdn(String s);
    void switchUDPIpAndPort(String s, int i);
    /**
     * Link type and video size changes arrive as rx Observables, which callers subscribe to.
     */
    Observable<LPConstants.LPLinkType> getObservableOfLinkType();
    Observable<LPVideoSizeModel> getObservableOfVideoSizeChange();
    /**
     * The map is typed as ConcurrentHashMap, so that class allows reading it from several threads.
     */
    ConcurrentHashMap<Integer, LPAVMediaModel> getChmUserStream();
}
