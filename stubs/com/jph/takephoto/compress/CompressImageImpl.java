// Stand-in for takephoto's CompressImageImpl (com.jph.takephoto): scales and re-encodes images as JPEG off the main thread.
package com.jph.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CompressImageImpl implements CompressImage {
    private final File outDir;
    private final CompressConfig config;
    private final ArrayList<TImage> images;
    private final CompressListener listener;

    private CompressImageImpl(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        this.outDir = new File(context.getCacheDir(), "takephoto_cache");
        this.config = config;
        this.images = images;
        this.listener = listener;
    }

    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        return new CompressImageImpl(context, config, images, listener);
    }

    @Override
    public void compress() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = images == null || images.isEmpty() ? "images is empty" : null;
                for (int i = 0; error == null && i < images.size(); i++) {
                    try {
                        TImage image = images.get(i);
                        image.setCompressPath(compressOne(image.getOriginalPath()));
                    } catch (IOException e) {
                        error = e.getMessage();
                    }
                }
                final String msg = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg == null) listener.onCompressSuccess(images);
                        else listener.onCompressFailed(images, msg);
                    }
                });
            }
        }).start();
    }

    /** Halves the decode size until the long side fits maxPixel, then lowers JPEG quality until the file fits maxSize. */
    private String compressOne(String path) throws IOException {
        if (path == null || !new File(path).isFile()) throw new IOException("file not found: " + path);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > config.getMaxPixel()) sample *= 2;
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, o);
        if (bitmap == null) throw new IOException("not an image: " + path);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 5;
        } while (bytes.size() > config.getMaxSize() && quality > 5);
        bitmap.recycle();
        if (!outDir.isDirectory() && !outDir.mkdirs()) throw new IOException("cannot create " + outDir);
        File out = new File(outDir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.\\w+$", "") + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bytes.writeTo(fos);
        } finally {
            fos.close();
        }
        return out.getPath();
    }
}
