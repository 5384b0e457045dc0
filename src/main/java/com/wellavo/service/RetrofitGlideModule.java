/*
 * The first method passes DISK_CACHE_NAME and DISK_CACHE_SIZE with the context to InternalCacheDiskCacheFactory and asks for
 * DecodeFormat.PREFER_RGB_565. The second registers StreamLoaderFactory so that ImageSource models
 * load as an InputStream.
 */
package com.wellavo.service;

import android.content.Context;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.InputStream;

public class RetrofitGlideModule implements com.bumptech.glide.module.GlideModule {
    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes.
     */
    private static final int DISK_CACHE_SIZE = 1024 * 1024 * 20;
    private static final String DISK_CACHE_NAME = "images";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 自定义磁盘缓存名称和大小
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_NAME, DISK_CACHE_SIZE)).setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        registry.register(ImageSource.class, InputStream.class, new RetrofitModelLoader.StreamLoaderFactory());
    }
}
