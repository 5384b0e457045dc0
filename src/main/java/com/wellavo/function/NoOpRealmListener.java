/*
 * Realm migration that makes no schema or data changes when the version changes.
 */
package com.wellavo.function;

import io.realm.RealmMigration;

public class NoOpRealmListener implements RealmMigration {
    @Override
    public void migrate(io.realm.DynamicRealm realm, long oldVersion, long newVersion) {
        // Intentionally does nothing.
    }
}
