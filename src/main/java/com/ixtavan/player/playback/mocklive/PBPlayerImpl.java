/*
 * Stands in for the live SDK's player so that playback code written against LPPlayer runs without
 * opening any stream. Every method either does nothing or returns a fixed value: null for objects,
 * false for booleans, 0 for indices and an empty Observable for streams. The class keeps no state,
 * so any listener passed in is never called.
 */
package com.ixtavan.player.playback.mocklive;

import android.view.View;

import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.models.LPVideoSizeModel;
import com.baijiahulian.livecore.wrapper.LPPlayer;
import com.baijiahulian.livecore.wrapper.listener.LPOnPlayReadyListener;
import com.baijiahulian.livecore.wrapper.listener.LPPlayerListener;
import com.baijiahulian.livecore.wrapper.model.LPAVMediaModel;

import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

public class PBPlayerImpl implements LPPlayer {
    @Override
    public void setOnPlayReadyListener(LPOnPlayReadyListener onPlayReadyListener) {

    }

    @Override
    public void playVideo(String s, View view) {

    }

    @Override
    public void playAudio(String s) {

    }

    @Override
    public void playVideo(String s, View view, LPConstants.VideoDefinition videoDefinition) {

    }

    @Override
    public void replay(String s) {

    }

    /**
     * Returns null for every user id, so a caller that puts the returned view into a layout has to
     * check for null first.
     */
    @Override
    public View getVideoViewByUserId(String s) {
        return null;
    }

    @Override
    public void changeVideoDefinition(String s, LPConstants.VideoDefinition videoDefinition) {

    }

    @Override
    public void playAVClose(String s) {

    }

    @Override
    public String getStreamName(int i, int i1) {
        return null;
    }

    @Override
    public void mute() {

    }

    @Override
    public void unMute() {

    }

    @Override
    public void addPlayerListener(LPPlayerListener lpPlayerListener) {

    }

    @Override
    public void removePlayerListener(LPPlayerListener lpPlayerListener) {

    }

    /**
     * Always reports that the link type change did not take effect, and getLinkType still returns
     * null afterwards.
     */
    @Override
    public boolean setLinkType(LPConstants.LPLinkType lpLinkType) {
        return false;
    }

    @Override
    public LPConstants.LPLinkType getLinkType() {
        return null;
    }

    @Override
    public boolean isVideoPlaying(String s) {
        return false;
    }

    @Override
    public int getCurrentUdpDownLinkIndex() {
        return 0;
    }

    @Override
    public void setCurrentUdpDownLinkIndex(int i) {

    }

    @Override
    public boolean setLinkTypeTcpWithCdn(String s) {
        return false;
    }

    @Override
    public void switchUDPIpAndPort(String s, int i) {

    }

    /**
     * Observable.empty completes at once with no items, so a subscriber gets onCompleted and never
     * sees a link type.
     */
    @Override
    public Observable<LPConstants.LPLinkType> getObservableOfLinkType() {
        return Observable.empty();
    }

    @Override
    public Observable<LPVideoSizeModel> getObservableOfVideoSizeChange() {
        return Observable.empty();
    }

    /**
     * Returns null rather than an empty map, so a caller that iterates the user streams must check
     * for null.
     */
    @Override
    public ConcurrentHashMap<Integer, LPAVMediaModel> getChmUserStream() {
        return null;
    }
}
