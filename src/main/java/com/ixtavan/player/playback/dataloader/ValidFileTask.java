/*
 * Checks that the video and signal files exist, then compares the signal file's MD5, computed in
 * the background, with the package MD5 carried by the previous task's room data, passing that room
 * data on only when they match.
 */
package com.ixtavan.player.playback.dataloader;

import com.ixtavan.player.playback.bean.PBRoomData;
import com.ixtavan.player.playback.util.MD5;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.utils.LPSDKTaskQueue;

import java.io.File;

public class ValidFileTask extends LPSDKTaskQueue.TaskItem<PBRoomData> {
    private File mSignalFile;
    private File mVideoFile;

    public ValidFileTask(File video, File signal) {
        super(null);
        mSignalFile = signal;
        mVideoFile = video;
    }

    @Override
    public void run() {
        // A missing file fails the task at once, without dispatching any background work.
        if (mVideoFile == null || mSignalFile == null || !mVideoFile.exists() || !mSignalFile.exists()) {
            setError(new LPError(-100, "视频或信令文件不存在"));
        } else {
            DispatchAsync.dispatchAsync(new DispatchAsync.SimpleDispatchRunnable() {
                String fileMd5;

                @Override
                public void runInBackground() {
                    fileMd5 = MD5.getFileMD5(mSignalFile);
                }

                @Override
                public void runInMain() {
                    PBRoomData pbRoomData = (PBRoomData) getPreviousTaskItem().getResult();
                    // A null fileMd5 never equals the package MD5, so a failed hash also ends in
                    // the corrupted-file error.
                    if (pbRoomData.packageSignal.packageMD5.equals(fileMd5)) {
                        setResult(pbRoomData);
                    } else {
                        setError(new LPError(-101, "信令文件已损坏"));
                    }
                }
            });
        }
    }
}
