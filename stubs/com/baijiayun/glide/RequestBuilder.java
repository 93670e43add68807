// Stand-in for the SDK's repackaged Glide 4 request builder: forwards to the served Glide.
package com.baijiayun.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.glide.load.DataSource;
import com.baijiayun.glide.load.engine.GlideException;
import com.baijiayun.glide.request.RequestListener;
import com.baijiayun.glide.request.target.Target;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RequestBuilder<T> {
    private com.bumptech.glide.RequestBuilder<T> builder;

    RequestBuilder(com.bumptech.glide.RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public RequestBuilder<T> load(Object model) {
        builder = builder.load(model);
        return this;
    }

    public RequestBuilder<T> listener(final RequestListener<T> listener) {
        builder = builder.listener(new com.bumptech.glide.request.RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target<T> target, boolean isFirstResource) {
                // Unlike Glide, the listener never gets a null error or root causes, only a
                // message-only exception, and its target is always null.
                return listener.onLoadFailed(new GlideException(e == null ? "load failed" : e.getMessage()), model, null, isFirstResource);
            }

            @Override
            public boolean onResourceReady(T resource, Object model, com.bumptech.glide.request.target.Target<T> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, model, null, DataSource.valueOf(dataSource.name()), isFirstResource);
            }
        });
        return this;
    }

    public void into(ImageView view) {
        builder.into(view);
    }

    /**
     * The caller's target hears only onResourceReady; Glide's failure and clear calls stop at this
     * wrapper.
     */
    public <Y extends Target<T>> Y into(final Y target) {
        builder.into(new CustomTarget<T>() {
            @Override
            public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
                target.onResourceReady(resource, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return target;
    }
}
