/*
 * Builds keys such as "42137.58..." from Math.random() times 100000, which gives a value in [0,
 * 100000) as text on each call.
 */
package com.wellavo.service;

/**
 * Returns a random key for each request, so the image
 * is never served from the cache
 */
class RandomKeyProvider implements KeyProvider {
    final ImageCacheTask owner;

    RandomKeyProvider(ImageCacheTask owner) {
        this.owner = owner;
    }

    @Override
    public String getKey() {
        return "" + Math.random() * 100000;
    }
}
