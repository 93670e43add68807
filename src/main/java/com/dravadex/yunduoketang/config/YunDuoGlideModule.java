/*
 * Sets up Glide's disk cache in the app's image cache folder, capped at 100 MB. When Glide reads
 * the options it asks DeviceInfoManager for the folder path. The inner factory resolves the folder
 * lazily, and uses the app's external cache directory whenever that folder is missing.
 */
package com.dravadex.yunduoketang.config;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.dravadex.yunduoketang.data.DeviceInfoManager;

import java.io.File;

@GlideModule
public class YunDuoGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The path depends on the SD card state and ends with "/images/".
        File file = new File(DeviceInfoManager.getInstance(context).getImageCacheDierctory());
        // The folder is created first, so the getter below finds it and does not fall back to the
        // external cache directory.
        file.mkdirs();
        // 100 * 1024 * 1024 = 104,857,600 bytes is the cache size limit.
        MyExternalCacheDiskCacheFactory cache = new MyExternalCacheDiskCacheFactory(context, file.getAbsolutePath(), 100 * 1024 * 1024);
        builder.setDiskCache(cache);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide skips looking for modules declared in the manifest and uses only this annotated
        // module.
        return false;
    }


    public class MyExternalCacheDiskCacheFactory extends DiskLruCacheFactory {
        public MyExternalCacheDiskCacheFactory(Context context) {
            this(context, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
        }

        public MyExternalCacheDiskCacheFactory(Context context, int size) {
            this(context, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR, size);
        }

        public MyExternalCacheDiskCacheFactory(final Context context, final String diskCacheName, int size) {
            super(new CacheDirectoryGetter() {

                @Override
                public File getCacheDirectory() {
                    // 指定目录不存在时退回到外部缓存目录
                    File externalCacheDir = new File(diskCacheName);
                    // When the external cache directory is also unavailable, this can be null.
                    File cacheDir = context.getExternalCacheDir();
                    return externalCacheDir.exists() ? externalCacheDir : cacheDir;
                }
            }, size);
        }
    }
}
