/*
 * Stands in for the live SDK's recorder so that a playback session has an LPRecorder that never
 * captures or publishes. Each method either does nothing or returns a fixed value, and the class
 * has no fields. Calls such as publish, attachAudio or openBeautyFilter therefore change nothing,
 * and isPublishing, isAudioAttached, isVideoAttached and isBeautyFilterOn stay false.
 */
package com.ixtavan.player.playback.mocklive;

import android.view.View;

import com.ixtavan.baijiashilian.liveplayer.CameraGLSurfaceView;
import com.ixtavan.baijiashilian.liveplayer.CameraGLTextureView;
import com.ixtavan.baijiashilian.liveplayer.LivePlayerInfo;
import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.models.LPIpAddress;
import com.baijiahulian.livecore.models.LPMediaResolutionModel;
import com.baijiahulian.livecore.wrapper.LPRecorder;

import rx.Observable;

public class PBRecorderImpl implements LPRecorder {
    @Override
    public void setPreview(CameraGLSurfaceView cameraGLSurfaceView) {

    }

    @Override
    public void setPreview(CameraGLTextureView cameraGLTextureView) {

    }

    /**
     * No preview is kept, so this returns null even after either setPreview overload has been
     * called.
     */
    @Override
    public View getPreview() {
        return null;
    }

    @Override
    public boolean setTcpWithCdn(String s) {
        return false;
    }

    @Override
    public void switchUDPLink(String s, int i) {

    }

    /**
     * Stays false after publish, because publish records nothing.
     */
    @Override
    public boolean isPublishing() {
        return false;
    }

    @Override
    public void publish() {

    }

    @Override
    public void stopPublishing() {

    }

    @Override
    public String getStreamName() {
        return null;
    }

    @Override
    public void setCaptureVideoDefinition(LPConstants.LPResolutionType videoDefinition) {

    }

    @Override
    public LPConstants.LPResolutionType getVideoDefinition() {
        return null;
    }

    /**
     * Reports 0 whether or not publish or stopPublishing has been called, as getPublishIndex and
     * getCameraCount below also do.
     */
    @Override
    public int getStreamId() {
        return 0;
    }

    @Override
    public LPMediaResolutionModel getResolution() {
        return null;
    }

    @Override
    public void switchCamera() {

    }

    @Override
    public void openFlashLight() {

    }

    @Override
    public void closeFlashLight() {

    }

    @Override
    public void openBeautyFilter() {

    }

    @Override
    public void closeBeautyFilter() {

    }

    @Override
    public boolean isBeautyFilterOn() {
        return false;
    }

    @Override
    public void invalidVideo() {

    }

    @Override
    public void attachAudio() {

    }

    @Override
    public void detachAudio() {

    }

    @Override
    public void attachVideo() {

    }

    @Override
    public void detachVideo() {

    }

    @Override
    public boolean isAudioAttached() {
        return false;
    }

    @Override
    public boolean isVideoAttached() {
        return false;
    }

    @Override
    public int getPublishIndex() {
        return 0;
    }

    /**
     * The camera and mic observables complete at once without emitting, so a subscriber receives
     * no on or off state, only completion.
     */
    @Override
    public Observable<Boolean> getObservableOfCameraOn() {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> getObservableOfMicOn() {
        return Observable.empty();
    }

    @Override
    public boolean setLinkType(LPConstants.LPLinkType lpLinkType) {
        return false;
    }

    @Override
    public Observable<LPConstants.LPLinkType> getObservableOfLinkType() {
        return Observable.empty();
    }

    @Override
    public int getCameraCount() {
        return 0;
    }

    @Override
    public boolean getCameraOrientation() {
        return false;
    }

    @Override
    public LPIpAddress getUpLinkServer() {
        return null;
    }

    /**
     * Completes with no audio buffers, so a subscriber here never receives sample data.
     */
    @Override
    public Observable<byte[]> getObservableOfAudioData() {
        return Observable.empty();
    }

    @Override
    public Observable<LPConstants.LPResolutionType> getObservableOfVideoDefinition() {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> getObservableOfBeautyFilterChange() {
        return Observable.empty();
    }

    /**
     * No volume level is ever emitted, and the stream completes as soon as it is subscribed.
     */
    @Override
    public Observable<Integer> getObservableOfVolume() {
        return Observable.empty();
    }

    @Override
    public LPConstants.LPLinkType getLinkType() {
        return null;
    }

    /**
     * Returns null for any index, as getUpLinkServer and getResolution do.
     */
    @Override
    public LivePlayerInfo getStreamInfo(int i) {
        return null;
    }
}
