/*
 * Makes a frosted-glass background. toBlur draws the drawable into a bitmap shrunk by scaleFactor,
 * blurs it with blur, and sets the result as the view's background, which stretches it back over
 * the view. blur averages each pixel with its neighbours, first along rows into a scratch array
 * and then along columns back, writing the result into the same bitmap.
 */
package com.dravadex.yunduoketang.view.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Frosted glass: sets a blurred copy of a picture as a view's background.
 */
public class Fglass {

    /**
     * The picture is first shrunk by scaleFactor (cheaper and softer), then box-blurred with the
     * given radius in pixels of the shrunk copy, and stretched back over the view.
     */
    public static void toBlur(Drawable drawable, int scaleFactor, int radius, View view) {
        if (drawable == null || view == null) return;
        // A factor below 1 is treated as 1, meaning no shrinking.
        int scale = Math.max(1, scaleFactor);
        // The view's size is used once it is laid out; before that, the drawable's intrinsic size
        // is used. For example, a 1080 px wide view with factor 8 gives 135 px.
        int w = Math.max(1, (view.getWidth() > 0 ? view.getWidth() : Math.max(1, drawable.getIntrinsicWidth())) / scale);
        int h = Math.max(1, (view.getHeight() > 0 ? view.getHeight() : Math.max(1, drawable.getIntrinsicHeight())) / scale);
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        // This changes the passed drawable's bounds, which stay at the small size afterwards.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        view.setBackground(new BitmapDrawable(view.getResources(), blur(small, radius)));
    }

    /** Two-pass box blur (rows, then columns) of an ARGB bitmap; the input is changed in place. */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        // A radius of 0 or less returns the bitmap untouched.
        if (radius < 1) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        boxPass(src, tmp, w, h, radius, true);
        // The column pass reads the row pass's output and writes back into src, which then holds
        // the final pixels.
        boxPass(tmp, src, w, h, radius, false);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean rows) {
        // In row mode a line is a row of length w; in column mode it is a column of length h.
        int lines = rows ? h : w, len = rows ? w : h;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so there n is smaller. With r = 2 at i = 0,
                // only 3 pixels are averaged, not 5.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = in[rows ? l * w + k : k * w + l];
                    // >>> keeps the alpha positive; a signed shift would spread the top bit into
                    // negative values.
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
                }
                // Each channel average is truncated by integer division before being packed back
                // into ARGB.
                out[rows ? l * w + i : i * w + l] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
