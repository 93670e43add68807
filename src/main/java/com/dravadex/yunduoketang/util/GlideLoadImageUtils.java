/*
 * Loads an image (any model Glide accepts) into an ImageView and, once the drawable is ready,
 * stretches the view to the screen width and sets its height from the screen height. The listener
 * only adjusts layout parameters and returns false in both callbacks, so Glide still places the
 * drawable in the view, or handles the failure itself.
 */
package com.dravadex.yunduoketang.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravadex.yunduoketang.config.GlideApp;

public class GlideLoadImageUtils {
    @SuppressLint("CheckResult")
    public static void GlideLoadImage(Context context, Object obj, ImageView imageView){
        GlideApp.with(context).load(obj).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (imageView == null) {
                    return false;
                }
                /**
                 * 通过WindowManager获取
                 */
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                // Screen size in pixels is read from the default display on each successful load.
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;

                int screenHeight = dm.heightPixels;

                /**
                 * 根据需求自己构造缩放比例
                 */
                ViewGroup.LayoutParams params=imageView.getLayoutParams();
                params.width=screenWidth;
                // A height at or above the screen height is capped to the screen height; any
                // smaller value, including the negative MATCH_PARENT and WRAP_CONTENT constants,
                // becomes WRAP_CONTENT so the height follows the image.
                if (params.height > screenHeight||params.height==screenHeight) {
                    params.height = screenHeight;
                }else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                imageView.setLayoutParams(params);
                return false;
            }
        }).into(imageView);
    }
}
