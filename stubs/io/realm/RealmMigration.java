/* Stand-in for Realm 4's io.realm.RealmMigration: migrates stored data between schema versions. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
