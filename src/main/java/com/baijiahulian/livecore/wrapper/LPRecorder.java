/*
 * Declares the publishing side of a live session. It covers a camera preview on either a GL
 * surface view or a GL texture view, starting and stopping publishing, and capture resolution. It
 * also covers camera, flash and beauty filter switches, attaching and detaching audio and video,
 * and the uplink type and server. State changes are exposed as rx Observables: camera and mic on,
 * link type, raw audio bytes, definition, beauty filter and volume.
 */
package com.baijiahulian.livecore.wrapper;

import android.view.View;

import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.models.LPIpAddress;
import com.baijiahulian.livecore.models.LPMediaResolutionModel;
import com.ixtavan.baijiashilian.liveplayer.CameraGLSurfaceView;
import com.ixtavan.baijiashilian.liveplayer.CameraGLTextureView;
import com.ixtavan.baijiashilian.liveplayer.LivePlayerInfo;

import rx.Observable;

public interface LPRecorder {
    /**
     * The two overloads accept either preview view class, and getPreview hands the preview back as
     * a plain View.
     */
    void setPreview(CameraGLSurfaceView cameraGLSurfaceView);
    void setPreview(CameraGLTextureView cameraGLTextureView);
    View getPreview();
    boolean setTcpWithCdn(String s);
    void switchUDPLink(String s, int i);
    boolean isPublishing();
    void publish();
    void stopPublishing();
    String getStreamName();
    void setCaptureVideoDefinition(LPConstants.LPResolutionType videoDefinition);
    LPConstants.LPResolutionType getVideoDefinition();
    int getStreamId();
    LPMediaResolutionModel getResolution();
    void switchCamera();
    void openFlashLight();
    void closeFlashLight();
    void openBeautyFilter();
    void closeBeautyFilter();
    boolean isBeautyFilterOn();
    void invalidVideo();
    void attachAudio();
    void detachAudio();
    void attachVideo();
    void detachVideo();
    boolean isAudioAttached();
    boolean isVideoAttached();
    int getPublishIndex();
    /**
     * The Observable getters let callers follow camera, mic, link, audio, definition, filter and
     * volume changes without polling the boolean getters.
     */
    Observable<Boolean> getObservableOfCameraOn();
    Observable<Boolean> getObservableOfMicOn();
    boolean setLinkType(LPConstants.LPLinkType lpLinkType);
    Observable<LPConstants.LPLinkType> getObservableOfLinkType();
    int getCameraCount();
    boolean getCameraOrientation();
    LPIpAddress getUpLinkServer();
    Observable<byte[]> getObservableOfAudioData();
    Observable<LPConstants.LPResolutionType> getObservableOfVideoDefinition();
    Observable<Boolean> getObservableOfBeautyFilterChange();
    Observable<Integer> getObservableOfVolume();
    LPConstants.LPLinkType getLinkType();
    LivePlayerInfo getStreamInfo(int i);
}
