/*
 * Checks whether the device can record audio and use the camera before media starts. On
 * SMARTISAN-brand devices, and for the camera also before Lollipop, it probes the hardware
 * directly by opening a recorder or camera. Elsewhere it asks the permission system. Each probe
 * releases what it opened before it returns.
 */
package com.velmeren.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import androidx.core.content.ContextCompat;

import org.tkwebrtc.voiceengine.WebRtcAudioUtils;

public class RoomMediaUtils {

    /**
     * Exactly one branch decides the result: the SMARTISAN probe, the WebRTC helper below
     * Lollipop, or a runtime permission check on Lollipop and later. The last condition is always
     * true when reached.
     */
    public static boolean checkAudioPermission(Context mContext) {

        boolean mIsAllowEnable = true;

        if (Build.BRAND.equals("SMARTISAN")) {
            mIsAllowEnable = smartisanRecord();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mIsAllowEnable = WebRtcAudioUtils.hasPermission(mContext, "android.permission.RECORD_AUDIO");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int checkResult = ContextCompat.checkSelfPermission(mContext, "android.permission.RECORD_AUDIO");
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                mIsAllowEnable = false;
            }
        }
        return mIsAllowEnable;
    }

    /**
     * Treats the microphone as usable only if a real recording starts and returns data, using
     * 44100 Hz stereo 16-bit PCM with the minimum buffer size the platform reports.
     */
    private static boolean smartisanRecord() {

        int audioSource = MediaRecorder.AudioSource.MIC;
        //设置采样率
        int sampleRateInHz = 44100;
        //设置声道,双声道
        int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        //设置采样数据格式,PCM_16BIT为采样1个样本需要16bit
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        //获取缓冲区数据的字节大小
        int bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz,channelConfig,audioFormat);

        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSize);
        try{
            //开始录音
            audioRecord.startRecording();
        }catch (IllegalStateException e){
            // A failed start is only logged; the state check below then returns false.
            e.printStackTrace();
        }
        if(audioRecord.getRecordingState()!= AudioRecord.RECORDSTATE_RECORDING){
            audioRecord.release();
            return false;
        }

        // One 1024-byte read is enough. Any positive count succeeds, while zero, a negative error
        // code or ERROR_INVALID_OPERATION fail.
        byte[] buffer = new byte[1024];
        //判断是否能够录到音
        int readSize = audioRecord.read(buffer,0, buffer.length);
        if (readSize == AudioRecord.ERROR_INVALID_OPERATION || readSize <= 0){
            audioRecord.stop();
            audioRecord.release();
            return false;
        }
        //停止录音
        audioRecord.stop();
        //释放资源
        audioRecord.release();
        return true;
    }

    /**
     * Expects a fresh recorder to be stopped and to reach the recording state once started;
     * missing either gives false. The finally block releases the recorder even if starting throws.
     */
    private boolean validateMicAvailability() {
        Boolean available = true;
        AudioRecord recorder =
                new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, 44100);
        try {
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                available = false;
            }

            recorder.startRecording();
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
                available = false;
            }
            recorder.stop();
        } finally {
            recorder.release();
        }

        return available;
    }

    /**
     * Opens camera 0 and writes its own parameters back as a probe. Any exception, including one
     * from open, gives false, and a camera that did open is released.
     */
    private static boolean canOpenCamera() {
        boolean result = true;
        Camera c = null;
        try {
            c = Camera.open(0);
            c.setParameters(c.getParameters());
        } catch (Exception e) {
            result = false;
        }

        if (c != null) {
            c.setPreviewCallback(null);
            c.release();
        }
        return result;
    }

    /**
     * Returns false at once only when the device reports neither a back nor a front camera
     * feature, runs SDK 9 or later and counts zero cameras. Otherwise SMARTISAN and pre-Lollipop
     * devices get up to three open attempts; a failure followed by a success stops at size 2 with
     * true. Newer devices rely on the CAMERA permission alone.
     */
    public static boolean isCameraUseable(Context mContext) {
        PackageManager pckgMgr = mContext.getPackageManager();
        boolean result = true;
        if (!pckgMgr.hasSystemFeature("android.hardware.camera") && !pckgMgr.hasSystemFeature("android.hardware.camera.front")
                && Build.VERSION.SDK_INT >= 9 && Camera.getNumberOfCameras() <= 0) {
            result = false;
        }

        if (!result) {
            return result;
        }

        if (Build.BRAND.equals("SMARTISAN")) {
            int size = 0;
            do {
                result = canOpenCamera();
                size++;
            } while (!result && size < 3);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            int size = 0;
            do {
                result = canOpenCamera();
                size++;
            } while (!result && size < 3);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int checkResult = ContextCompat.checkSelfPermission(mContext, "android.permission.CAMERA");
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                result = false;
            }
        }
        return result;
    }

}
