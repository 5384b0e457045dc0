/*
 * Generic callback reporting a status flag, optionally with a status code and typed data.
 */
package com.wellavo.interfacetool.listener;

public interface StatusCallback<T> {
    void onStatus(boolean toastOrDialog);

    void onStatusCode(boolean b, int statusCode);

    void onStatusData(boolean b, int statusCode, T data);
}
