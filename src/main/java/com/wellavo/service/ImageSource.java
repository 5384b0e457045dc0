/*
 * Pairs a Retrofit call with a KeyProvider so the image loader can read the response body as a
 * stream and ask for a cache key. Each getCacheKey call goes back to the provider, so with
 * RandomKeyProvider two calls return different keys.
 */
package com.wellavo.service;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * A class that represents an image that we're requesting
 * through a retrofit call
 */
public class ImageSource {

    // a call to grab the response - must use the response body
    // so we can get its byte stream
    private final retrofit2.Call<ResponseBody> call;

    // our cache key provider
    private final KeyProvider keyProvider;

    /**
     * @param call the retrofit call that downloads the image
     * @param keyProvider returns the cache key for this request
     */
    public ImageSource(retrofit2.Call<ResponseBody> call, KeyProvider keyProvider) {
        this.call = call;
        this.keyProvider = keyProvider;
    }

    /**
     * This is a blocking read of the image. It will block
     * the thread until it completes, or an error occurs
     *
     * @return an InputStream for the image
     * @throws IOException any error that occurs during the request
     */
    public InputStream openStream() throws IOException {
        // Casts the result of the call to at before taking its stream; RetrofitStreamFetcher keeps
        // the returned stream and closes it later.
        retrofit2.Response<ResponseBody> response = call.execute();
        if (!response.isSuccessful()) {
            if (response.errorBody() != null) {
                response.errorBody().close();
            }
            throw new IOException("Image request failed with HTTP " + response.code());
        }
        return response.body().byteStream();
    }

    public String getCacheKey() {
        return keyProvider.getKey();
    }
}
