/*
 * Loads images for the album picker with Glide. A picked file is loaded by its path through the
 * string overload, which center-crops into the ImageView and shows the no-image drawable both
 * while loading and on failure.
 */
package com.dravadex.yunduoketang.view.widget;

import android.widget.ImageView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;

public class MediaLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        GlideApp.with(imageView.getContext()).load(url).error(R.mipmap.im_pub_no_image).placeholder(R.mipmap.im_pub_no_image).centerCrop().into(imageView);
    }
}
