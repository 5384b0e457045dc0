/*
 * Runs a migration on a realm file when called with the number of instances already cached. Any
 * cached instance means refusal. A missing file sets fileMissing and returns. Otherwise h.d opens
 * the file, and the migration runs between h() and i(), with j() called before any
 * RuntimeException is rethrown.
 */
package io.realm;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

final class e implements RealmCache.Callback {

    final ag realmConfig;
    final AtomicBoolean fileMissing;
    final aj migration;
    final BaseRealm.MigrationCallback callback;

    e(ag realmConfig, AtomicBoolean fileMissing, aj migration, BaseRealm.MigrationCallback callback) {
        this.realmConfig = realmConfig;
        this.fileMissing = fileMissing;
        this.migration = migration;
        this.callback = callback;
    }

    @Override
    public void onResult(int cachedInstances) {
        if (cachedInstances != 0) {
            throw new IllegalStateException("Cannot migrate a Realm file that is already open: " + realmConfig.m());
        }

        if (!new File(realmConfig.m()).exists()) {
            // No file, so no need to run the migration. Just exit and continue
            fileMissing.set(true);
            return;
        }

        // A migration passed to the constructor takes priority over the one from realmConfig.e().
        aj localMigration = (migration != null) ? migration : realmConfig.e();
        h sharedRealm = null;
        try {
            sharedRealm = h.d(realmConfig);
            sharedRealm.h();
            localMigration.a(sharedRealm, sharedRealm.q(), realmConfig.d());
            sharedRealm.a(realmConfig.d());
            sharedRealm.i();
        }
        catch (RuntimeException e) {
            if (sharedRealm != null) {
                sharedRealm.j();
            }
            throw e;
        }
        finally {
            // If h.d throws, sharedRealm stays null, so neither close nor callback.a() runs.
            if (sharedRealm != null) {
                sharedRealm.close();
                callback.migrationComplete();
            }
        }
    }
}
