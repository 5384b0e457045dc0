/* Stand-in for Realm 4's io.realm.RealmMigration under its obfuscated name aj: migrates stored data between schema versions. */
package io.realm;

public interface aj {
    /** migrate. */
    void a(h realm, long oldVersion, long newVersion);
}
