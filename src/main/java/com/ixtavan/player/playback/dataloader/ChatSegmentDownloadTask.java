/*
 * Downloads one chat segment of a room's signal data as a queued task. run passes the URL of
 * signal.chat[index] and the target directory to PBDataLoader.downloadSignalFile. On success the
 * file is stored back into that same chat entry and the shared PBRoomData becomes the task result;
 * on failure the loader's LPError becomes the task error.
 */
package com.ixtavan.player.playback.dataloader;

import com.ixtavan.player.playback.bean.PBRoomData;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.utils.LPSDKTaskQueue;

import java.io.File;

public class ChatSegmentDownloadTask extends LPSDKTaskQueue.TaskItem<PBRoomData> {
    private PBRoomData mRoomData;
    /**
     * Must be a valid index into mRoomData.signal.chat, or run throws
     * ArrayIndexOutOfBoundsException.
     */
    private int index;
    private PBDataLoader mDataLoader;
    private File dir;

    public ChatSegmentDownloadTask(PBRoomData data, int chatIndex, File dir, PBDataLoader loader) {
        super(null);
        mRoomData = data;
        index = chatIndex;
        mDataLoader = loader;
        this.dir = dir;
    }

    @Override
    public void run() {
        mDataLoader.downloadSignalFile(mRoomData.signal.chat[index].url, dir, new PBDataLoader.PBDataLoadCallback<File>() {
            @Override
            public void onFailure(LPError error) {
                setError(error);
            }

            @Override
            public void onSuccess(final File data) {
                mRoomData.signal.chat[index].localFile = data;
                setResult(mRoomData);
            }
        });
    }
}
