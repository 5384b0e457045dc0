/*
 * Single-method callback fired when some work is done.
 */
package com.wellavo.interfacetool.listener;

public interface DoneCallback {
    void onDone();
}
