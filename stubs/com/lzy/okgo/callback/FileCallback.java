// Stands in for OkGo 3's FileCallback (com.lzy.okgo.callback.FileCallback): saves the body to a file, reporting progress on the main thread.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback implements Callback<File> {
    private final String destFileDir;
    private final String destFileName;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** A null or empty file name is taken from the reply's Content-Disposition or its url. */
    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = TextUtils.isEmpty(destFileName) ? fileName(response) : destFileName;
        // A null destFileDir makes this File constructor throw a NullPointerException, unlike
        // OkGo, whose file converter falls back to a download folder on external storage when the
        // folder is empty.
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, name);
        ResponseBody body = response.body();
        Progress p = new Progress();
        p.filePath = file.getAbsolutePath();
        p.totalSize = body.contentLength();
        long last = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                p.currentSize += n;
                long now = SystemClock.elapsedRealtime();
                if (last < 0 || now - last >= 300) {
                    last = now;
                    post(p);
                }
            }
        }
        if (p.totalSize <= 0) p.totalSize = p.currentSize;
        post(p);
        return file;
    }

    private void post(Progress p) {
        final Progress q = new Progress();
        q.filePath = p.filePath;
        q.currentSize = p.currentSize;
        q.totalSize = p.totalSize;
        q.fraction = p.totalSize > 0 ? (float) p.currentSize / p.totalSize : 0;
        main.post(() -> downloadProgress(q));
    }

    private static String fileName(okhttp3.Response response) {
        String cd = response.header("Content-Disposition"), name = null;
        if (cd != null && cd.contains("filename=")) {
            name = cd.substring(cd.indexOf("filename=") + 9).split(";")[0].replace("\"", "").trim();
        }
        if (TextUtils.isEmpty(name)) {
            java.util.List<String> seg = response.request().url().pathSegments();
            name = seg.get(seg.size() - 1);
        }
        return TextUtils.isEmpty(name) ? "download_" + System.currentTimeMillis() : name;
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public void onError(Response<File> response) {
        if (response.getException() != null) response.getException().printStackTrace();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }
}
