// Stand-in for Album's image choice (com.yanzhenjie.album): hands back the newest images in DCIM and Pictures, up to selectCount.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImageMultipleWrapper {
    private int selectCount = Integer.MAX_VALUE;
    private Action<ArrayList<AlbumFile>> result;
    private Action<String> cancel;

    public ImageMultipleWrapper(Context context) {
    }

    public ImageMultipleWrapper multipleChoice() {
        return this;
    }

    /**
     * Ignored, as are widget, columnCount and afterFilterVisibility: no picker is shown here,
     * while in Album these set the camera entry, the picker's look, its grid columns and its
     * filter display.
     */
    public ImageMultipleWrapper camera(boolean hasCamera) {
        return this;
    }

    public ImageMultipleWrapper widget(Widget widget) {
        return this;
    }

    public ImageMultipleWrapper columnCount(int count) {
        return this;
    }

    public ImageMultipleWrapper selectCount(int count) {
        selectCount = count;
        return this;
    }

    public ImageMultipleWrapper afterFilterVisibility(boolean visibility) {
        return this;
    }

    public ImageMultipleWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    public ImageMultipleWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    /** Answers on the main thread: onResult with the picks, or onCancel when there is nothing to pick. */
    public void start() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files, 2);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files, 2);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        final ArrayList<AlbumFile> picked = new ArrayList<>();
        for (int i = 0; i < files.size() && i < selectCount; i++) {
            AlbumFile f = new AlbumFile();
            f.setPath(files.get(i).getPath());
            picked.add(f);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // In Album, onCancel fires when the user leaves the picker. Here it fires only
                // when the scan finds no image, so onResult never gets an empty list.
                if (!picked.isEmpty()) {
                    if (result != null) result.onAction(picked);
                } else if (cancel != null) cancel.onAction("no image on the device");
            }
        });
    }

    private static void collect(File dir, List<File> out, int depth) {
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.isDirectory() && depth > 0) collect(f, out, depth - 1);
            else if (f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)$")) out.add(f);
        }
    }
}
