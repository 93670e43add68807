// Stand-in for the Gensee SDK's recording downloader: one task at a time writes a small placeholder file in steps.
package com.gensee.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VodDownLoader {
    public interface OnDownloadListener {
        void onDLPrepare(String downLoadId);
        void onDLStart(String downLoadId);
        void onDLPosition(String downLoadId, int percent);
        void onDLFinish(String downLoadId, String path);
        void onDLStop(String downLoadId);
        void onDLError(String downLoadId, int error);
    }

    private static VodDownLoader ins;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VodDownLoadEntity> list = new ArrayList<>();
    private OnDownloadListener listener;
    private File dir;
    private VodDownLoadEntity running;
    private boolean autoNext;

    public static VodDownLoader instance(Context context, OnDownloadListener l, String dir) {
        if (ins == null) ins = new VodDownLoader();
        ins.listener = l;
        ins.dir = dir == null ? new File(context.getFilesDir(), "gsvod") : new File(dir);
        return ins;
    }

    public List<VodDownLoadEntity> getDownloadList() { return new ArrayList<>(list); }

    public void setAutoDownloadNext(boolean autoNext) { this.autoNext = autoNext; }

    public void download() { if (running == null) next(); }

    public int download(String id) {
        if (TextUtils.isEmpty(id)) return 5;
        VodDownLoadEntity e = find(id);
        if (e == null) {
            e = new VodDownLoadEntity(id, new File(dir, id + ".dat"));
            list.add(e);
            if (listener != null) listener.onDLPrepare(id);
        } else if (e == running || e.nStatus == VodDownLoadStatus.FINISH.getStatus()) {
            return 1;
        }
        if (running != null) { e.nStatus = VodDownLoadStatus.BEGIN.getStatus(); return 2; }
        start(e);
        return 0;
    }

    public void stop(String id) {
        VodDownLoadEntity e = find(id);
        if (e == null) return;
        if (e == running) { handler.removeCallbacksAndMessages(null); running = null; }
        e.nStatus = VodDownLoadStatus.STOP.getStatus();
        if (listener != null) listener.onDLStop(id);
    }

    public void delete(String id) {
        VodDownLoadEntity e = find(id);
        if (e == null) return;
        if (e == running) { handler.removeCallbacksAndMessages(null); running = null; }
        list.remove(e);
        e.file.delete();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        running = null;
        listener = null;
    }

    private VodDownLoadEntity find(String id) {
        for (VodDownLoadEntity e : list) if (e.downLoadId.equals(id)) return e;
        return null;
    }

    private void next() {
        for (VodDownLoadEntity e : list) if (e.nStatus == VodDownLoadStatus.BEGIN.getStatus()) { start(e); return; }
    }

    /**
     * Unlike the SDK downloader, which fetches the recording over the network, this stub writes
     * zero-filled 4096-byte blocks to dir/<id>.dat on the main looper, one at once and then one
     * every 100 ms, adding 10 to nPercent and reporting each step, so an uninterrupted task
     * finishes after ten blocks in about 0.9 s.
     */
    private void start(final VodDownLoadEntity e) {
        running = e;
        e.nStatus = VodDownLoadStatus.START.getStatus();
        e.nPercent = 0;
        if (listener != null) listener.onDLStart(e.downLoadId);
        handler.post(new Runnable() {
            public void run() {
                try {
                    e.file.getParentFile().mkdirs();
                    FileOutputStream out = new FileOutputStream(e.file, e.nPercent > 0);
                    out.write(new byte[4096]);
                    out.close();
                } catch (IOException ex) {
                    e.nStatus = VodDownLoadStatus.FAILED.getStatus();
                    running = null;
                    if (listener != null) listener.onDLError(e.downLoadId, 3);
                    return;
                }
                e.nPercent += 10;
                if (listener != null) listener.onDLPosition(e.downLoadId, e.nPercent);
                if (e.nPercent < 100) { handler.postDelayed(this, 100); return; }
                e.nStatus = VodDownLoadStatus.FINISH.getStatus();
                running = null;
                if (listener != null) listener.onDLFinish(e.downLoadId, e.file.getAbsolutePath());
                if (autoNext) next();
            }
        });
    }
}
