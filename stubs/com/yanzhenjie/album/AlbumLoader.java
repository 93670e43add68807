// Stand-in for Album's AlbumLoader (com.yanzhenjie.album): loads thumbnails into the picker's views.
package com.yanzhenjie.album;

import android.widget.ImageView;

public interface AlbumLoader {
    void load(ImageView imageView, AlbumFile albumFile);

    void load(ImageView imageView, String url);
}
