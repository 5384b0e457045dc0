/*
 * Callback that reports success alone, with a status code, or with code and typed result.
 */
package com.wellavo.interfacetool.listener;

public interface ResultCallback<T> {

    void onStatus(boolean isSuccess);

    void onStatusCode(boolean isSuccess, int code);

    void onResult(boolean isSuccess, int code, T result);

}
