/*
 * Turns an ImageSource model into a RetrofitStreamFetcher, first swapping the model for the one
 * the cache returns when a cache is present. StreamLoaderFactory owns one cache and passes it to
 * every loader it creates, so all loaders from one factory share it. The requested width and
 * height are never used.
 */
package com.wellavo.service;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.b.m;
import com.bumptech.glide.load.b.o;
import com.bumptech.glide.load.b.p;

import java.io.InputStream;

public class RetrofitModelLoader implements o<ImageSource, InputStream> {
    /** An optional cache of models, so equal models are shared */
    private final m<ImageSource, ImageSource> cache;

    /**
     * Creates a loader without a cache
     */
    @LayoutRes
    public RetrofitModelLoader() {
        this(null);
    }

    public RetrofitModelLoader(@NonNull m<ImageSource, ImageSource> cache) {
        this.cache = cache;
    }

    @Override
    public com.bumptech.glide.load.a.c<InputStream> a(ImageSource model, int width, int height) {
        if (cache != null) {
            // if we have a cache, try getting something
            ImageSource result = cache.a(model, 0, 0);
            if (result == null) {
                // if it was null, then add it to the cache
                cache.a(model, 0, 0, model);
            } else {
                // it wasn't null, so use it instead
                model = result;
            }
        }
        return new RetrofitStreamFetcher(model);
    }

    public static class StreamLoaderFactory implements p<ImageSource, InputStream> {
        /**
         * Created once per factory with 500, and every loader from a() receives this same
         * instance.
         */
        private final m<ImageSource, ImageSource> cache = new m<>(500);

        @Override
        public o<ImageSource, InputStream> a(Context context, com.bumptech.glide.load.b.c factory) {
            return new RetrofitModelLoader(cache);
        }

        @Override
        public void a() {
        }
    }
}
