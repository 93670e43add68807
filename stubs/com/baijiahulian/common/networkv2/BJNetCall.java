// Stand-in for the BJY network call: BJLocalHost answers it on a worker thread; downloads are written to the target.
package com.baijiahulian.common.networkv2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class BJNetCall {
    private final String url;
    private final Map<String, String> params;
    private final File target;

    BJNetCall(String url, Map<String, String> params, File target) {
        this.url = url;
        this.params = params;
        this.target = target;
    }

    public BJResponse executeSync(Object tag) throws IOException {
        return new BJResponse(BJLocalHost.answer(url, params));
    }

    public void executeAsync(Object tag, final BJNetCallback callback) {
        new Thread(() -> {
            try {
                callback.onResponse(executeSync(tag));
            } catch (Exception e) {
                callback.onFailure(new HttpException(-1, e.getMessage()));
            }
        }).start();
    }

    public void executeAsync(Object tag, final BJDownloadCallback callback) {
        new Thread(() -> {
            try {
                BJResponse response = executeSync(tag);
                if (!response.isSuccessful()) {
                    callback.onFailure(new HttpException(response.code(), response.message()));
                    return;
                }
                byte[] bytes = response.getResponse().body().bytes();
                File file = target.isDirectory() ? new File(target, url.substring(url.lastIndexOf('/') + 1)) : target;
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                callback.onProgress(bytes.length, bytes.length);
                callback.onDownloadFinish(response, file);
            } catch (Exception e) {
                callback.onFailure(new HttpException(-1, e.getMessage()));
            }
        }).start();
    }
}
