/*
 * Turns an ImageSource model into a RetrofitStreamFetcher, first swapping the model for the one
 * the cache returns when a cache is present. StreamLoaderFactory owns one cache and passes it to
 * every loader it creates, so all loaders from one factory share it. The requested width and
 * height are never used.
 */
package com.wellavo.service;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public class RetrofitModelLoader implements ModelLoader<ImageSource, InputStream> {
    /** An optional cache of models, so equal models are shared */
    private final ModelCache<ImageSource, ImageSource> cache;

    /**
     * Creates a loader without a cache
     */
    @Keep
    public RetrofitModelLoader() {
        this(null);
    }

    public RetrofitModelLoader(@NonNull ModelCache<ImageSource, ImageSource> cache) {
        this.cache = cache;
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<InputStream> getResourceFetcher(ImageSource model, int width, int height) {
        if (cache != null) {
            // if we have a cache, try getting something
            ImageSource result = cache.get(model, 0, 0);
            if (result == null) {
                // if it was null, then add it to the cache
                cache.put(model, 0, 0, model);
            } else {
                // it wasn't null, so use it instead
                model = result;
            }
        }
        return new RetrofitStreamFetcher(model);
    }

    public static class StreamLoaderFactory implements ModelLoaderFactory<ImageSource, InputStream> {
        /**
         * Created once per factory with 500, and every loader from build() receives this same
         * instance.
         */
        private final ModelCache<ImageSource, ImageSource> cache = new ModelCache<>(500);

        @Override
        public ModelLoader<ImageSource, InputStream> build(Context context, com.bumptech.glide.load.model.GenericLoaderFactory factory) {
            return new RetrofitModelLoader(cache);
        }

        @Override
        public void teardown() {
        }
    }
}
