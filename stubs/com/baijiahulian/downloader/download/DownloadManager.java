// Stand-in for the BJY download manager: writes BJLocalHost's placeholder into the target folder, reports on the main thread.
package com.baijiahulian.downloader.download;

import android.os.Handler;
import android.os.Looper;

import com.baijiahulian.common.networkv2.BJLocalHost;
import com.baijiahulian.downloader.DownloadClient;
import com.baijiahulian.downloader.listener.DownloadListener;
import com.baijiahulian.downloader.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

public class DownloadManager {
    private final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private final Handler main = new Handler(Looper.getMainLooper());
    private String targetFolder;

    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    public void addVideoTask(String fileName, String taskKey, GetRequest request, final DownloadListener listener, int videoId,
                             int definition, int priority, String token, String attach) {
        final DownloadInfo info = new DownloadInfo();
        info.taskKey = taskKey;
        info.fileName = fileName;
        info.url = request.getBaseUrl();
        info.videoId = videoId;
        info.definition = definition;
        info.token = token;
        info.attach = attach;
        File folder = targetFolder != null ? new File(targetFolder) : new File(DownloadClient.getContext().getFilesDir(), "download");
        info.targetPath = new File(folder, fileName).getAbsolutePath();
        threadPool.execute(() -> {
            try {
                Response response = BJLocalHost.answer(info.url, new HashMap<String, String>());
                if (!response.isSuccessful()) throw new java.io.IOException(response.code() + " " + response.message());
                byte[] bytes = response.body().bytes();
                folder.mkdirs();
                try (OutputStream out = new FileOutputStream(info.targetPath)) {
                    out.write(bytes);
                }
                info.totalLength = info.downloadLength = bytes.length;
                if (listener != null) main.post(() -> {
                    listener.onProgress(info);
                    listener.onFinish(info);
                });
            } catch (Exception e) {
                if (listener != null) main.post(() -> listener.onError(info, e.getMessage(), e));
            }
        });
    }
}
