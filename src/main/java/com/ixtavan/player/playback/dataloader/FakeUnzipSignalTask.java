/*
 * Builds a PBRoomData for playback from signal files already in a local directory instead of
 * downloading them. The background step lists the directory's file names into allFiles. The main
 * step then matches the all, command, chatFileInfo and numbered chat files by suffix against those
 * names, and collects .png and .jpg files into pptFiles. The finished room data becomes the task
 * result, while a missing directory sets an error.
 */
package com.ixtavan.player.playback.dataloader;

import com.ixtavan.player.playback.bean.PBRoomData;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.utils.LPSDKTaskQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 将挨个信令文件映射到item
 */
public class FakeUnzipSignalTask extends LPSDKTaskQueue.TaskItem<PBRoomData> {
    private String signalFileDir;

    public FakeUnzipSignalTask(String dir) {
        super(null);
        this.signalFileDir = dir;
    }

    @Override
    public void run() {
        DispatchAsync.dispatchAsync(new DispatchAsync.SimpleDispatchRunnable() {
            // Shared between the two steps: filled by runInBackground, then read by runInMain and
            // filePathWithSuffix.
            List<String> allFiles;

            @Override
            public void runInBackground() {
                allFiles = new ArrayList<>();
                File dir = new File(signalFileDir);
                if (!dir.exists()) {
                    setError(new LPError(1, "文件不存在"));
                    return;
                }
                for (File file : dir.listFiles()) {
                    allFiles.add(file.getName());
                }
            }

            @Override
            public void runInMain() {
                PBRoomData roomData = new PBRoomData();
                roomData.signal = new PBRoomData.Signal();
                roomData.signal.all = new PBRoomData.FileUrl();
                roomData.signal.command = new PBRoomData.FileUrl();
                roomData.signal.chatFileInfo = new PBRoomData.FileUrl();
                roomData.pptFiles = new HashMap<>();

                if (roomData.signal.all != null) {
                    roomData.signal.all.localFile = new File(signalFileDir, filePathWithSuffix("all.json"));
                }

                if (roomData.signal.command != null) {
                    roomData.signal.command.localFile = new File(signalFileDir, filePathWithSuffix("command.json"));
                }

                if (roomData.signal.chatFileInfo != null) {
                    roomData.signal.chatFileInfo.localFile = new File(signalFileDir, filePathWithSuffix("chatFileInfo.json"));
                }

                List<PBRoomData.FileUrl> chatList = new ArrayList<>();
                int index = 0;
                File currentChatFile;
                // 依次查找 chat_0、chat_1……，直到某个序号的文件不存在为止
                do {
                    currentChatFile = new File(signalFileDir, filePathWithSuffix(String.format("chat_%d.json", index)));
                    if (currentChatFile.isFile()) {
                        PBRoomData.FileUrl chat = new PBRoomData.FileUrl();
                        chat.localFile = currentChatFile;
                        chat.name = String.format("chat_%d.json", index);
                        chatList.add(chat);
                    }
                    index++;
                } while (currentChatFile.isFile());

                // Passing an array of the exact size lets toArray fill it in list order, so chat_0
                // comes first.
                roomData.signal.chat = new PBRoomData.FileUrl[chatList.size()];
                roomData.signal.chat = chatList.toArray(roomData.signal.chat);

                for (String filePath : allFiles) {
                    // Only these two extensions are kept; each image is keyed by its file name,
                    // with its absolute path as the value.
                    if (filePath.endsWith(".png") || filePath.endsWith(".jpg")) {
                        File ppt = new File(signalFileDir, filePath);
                        roomData.pptFiles.put(ppt.getName(), ppt.getAbsolutePath());
                    }
                }

                setResult(roomData);
            }

            // Returns the first listed name that ends with suffix, so the order from listFiles
            // decides between several matches; with no match it returns an empty string.
            private String filePathWithSuffix(String suffix) {
                for (String filePath : allFiles) {
                    if (filePath.endsWith(suffix)) {
                        return filePath;
                    }
                }
                return "";
            }
        });
    }
}
