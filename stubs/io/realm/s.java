/* Stand-in for Realm 4's io.realm.RealmMigration under the obfuscated name s the app uses. */
package io.realm;

public interface s {
    /** migrate. */
    void a(d realm, long oldVersion, long newVersion);
}
