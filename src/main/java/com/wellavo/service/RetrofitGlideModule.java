/*
 * The first method passes DISK_CACHE_NAME and DISK_CACHE_SIZE with the context to j and asks for
 * DecodeFormat.PREFER_RGB_565. The second registers StreamLoaderFactory so that ImageSource models
 * load as an InputStream.
 */
package com.wellavo.service;

import android.content.Context;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.a.j;
import com.bumptech.glide.m;
import com.bumptech.glide.n;

import java.io.InputStream;

public class RetrofitGlideModule implements com.bumptech.glide.d.a_2 {
    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes.
     */
    private static final int DISK_CACHE_SIZE = 1024 * 1024 * 20;
    private static final String DISK_CACHE_NAME = "images";

    @Override
    public void a(Context context, n builder) {
        // 自定义磁盘缓存名称和大小
        builder.a(new j(context, DISK_CACHE_NAME, DISK_CACHE_SIZE)).a(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void a(Context context, m registry) {
        registry.a(ImageSource.class, InputStream.class, new RetrofitModelLoader.StreamLoaderFactory());
    }
}
