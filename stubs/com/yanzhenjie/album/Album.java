// Stand-in for Album (com.yanzhenjie.album): the gallery is a device, so image() picks the newest pictures on storage.
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.ImageMultipleWrapper;

public class Album {
    public static ImageMultipleWrapper image(Context context) {
        return new ImageMultipleWrapper(context);
    }
}
