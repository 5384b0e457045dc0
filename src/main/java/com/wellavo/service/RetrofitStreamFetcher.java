/*
 * Streams one ImageSource: loadData(Priority) opens the stream through openStream, which keeps it in
 * stream so that cleanup() can close it later, and getId() supplies the cache key of the source. Priority is
 * ignored and cancel() does nothing.
 */
package com.wellavo.service;

import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

public class RetrofitStreamFetcher implements DataFetcher {
    private final ImageSource source;
    /**
     * Stays null until openStream runs; cleanup() skips closing while it is null.
     */
    private InputStream stream;

    @NonNull
    @Override
    public Object loadData(Priority priority) throws Exception {
        return openStream(priority);
    }

    public RetrofitStreamFetcher(ImageSource source) {
        this.source = source;
    }

    @NonNull
    public InputStream openStream(Priority priority) throws Exception {
        return stream = source.openStream();
    }

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        // close the stream and discard any exception that is thrown
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception x) {
            }
        }
    }

    @Override
    public String getId() {
        return source.getCacheKey();
    }
}
