/*
 * Runs a migration on a realm file when called with the number of instances already cached. Any
 * cached instance means refusal. A missing file sets fileMissing and returns. Otherwise
 * DynamicRealm.createInstance opens the file, and the migration runs between beginTransaction() and
 * commitTransaction(), with cancelTransaction() called before any RuntimeException is rethrown.
 */
package io.realm;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

final class e implements RealmCache.Callback {

    final RealmConfiguration realmConfig;
    final AtomicBoolean fileMissing;
    final RealmMigration migration;
    final BaseRealm.MigrationCallback callback;

    e(RealmConfiguration realmConfig, AtomicBoolean fileMissing, RealmMigration migration, BaseRealm.MigrationCallback callback) {
        this.realmConfig = realmConfig;
        this.fileMissing = fileMissing;
        this.migration = migration;
        this.callback = callback;
    }

    @Override
    public void onResult(int cachedInstances) {
        if (cachedInstances != 0) {
            throw new IllegalStateException("Cannot migrate a Realm file that is already open: " + realmConfig.getPath());
        }

        if (!new File(realmConfig.getPath()).exists()) {
            // No file, so no need to run the migration. Just exit and continue
            fileMissing.set(true);
            return;
        }

        // A migration passed to the constructor takes priority over the one from realmConfig.getMigration().
        RealmMigration localMigration = (migration != null) ? migration : realmConfig.getMigration();
        DynamicRealm dynamicRealm = null;
        try {
            dynamicRealm = DynamicRealm.createInstance(realmConfig);
            dynamicRealm.beginTransaction();
            localMigration.migrate(dynamicRealm, dynamicRealm.getVersion(), realmConfig.getSchemaVersion());
            dynamicRealm.setVersion(realmConfig.getSchemaVersion());
            dynamicRealm.commitTransaction();
        }
        catch (RuntimeException e) {
            if (dynamicRealm != null) {
                dynamicRealm.cancelTransaction();
            }
            throw e;
        }
        finally {
            // If DynamicRealm.createInstance throws, dynamicRealm stays null, so neither close nor
            // callback.migrationComplete() runs.
            if (dynamicRealm != null) {
                dynamicRealm.close();
                callback.migrationComplete();
            }
        }
    }
}
