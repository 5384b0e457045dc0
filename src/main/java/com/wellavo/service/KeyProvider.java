/*
 * Lets each ImageSource supply its own cache key; RandomKeyProvider gives a new one on every call.
 */
package com.wellavo.service;

/**
 * Supplies the cache key for an image request.
 */
public interface KeyProvider {
    String getKey();
}
