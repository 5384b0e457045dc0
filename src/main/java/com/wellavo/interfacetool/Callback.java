/*
 * A no-argument callback: the filter and search popups call it when their selection is committed.
 */
package com.wellavo.interfacetool;

public interface Callback {
    void call();
}
