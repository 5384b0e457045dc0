/*
 * Single-method callback asking its listener to reload.
 */
package com.wellavo.interfacetool.listener;

public interface ReloadCallback {
    void onReload();
}
