package com.wellavo.function;

import io.realm.s;

/**
 * Realm migration callback that changes nothing between schema versions.
 */
public class NoOpRealmListener implements s {
    @Override
    public void a(io.realm.d realm, long oldVersion, long newVersion) {
        // Intentionally does nothing.
    }
}
