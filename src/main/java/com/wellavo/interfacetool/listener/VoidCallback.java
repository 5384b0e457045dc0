/*
 * Callback with no arguments and no return value, used for a bare notification.
 */
package com.wellavo.interfacetool.listener;

/**
 * 简单的回调
 */
public interface VoidCallback {

    void onCall();
}
