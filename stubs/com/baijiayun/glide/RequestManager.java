// Stand-in for the SDK's repackaged Glide 4 request manager: forwards to the served Glide.
package com.baijiayun.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    private final com.bumptech.glide.RequestManager manager;

    RequestManager(com.bumptech.glide.RequestManager manager) {
        this.manager = manager;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(manager.asBitmap());
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(manager.load(model));
    }
}
