/*
 * Stand-in for Realm 4's io.realm.DynamicRealm under its obfuscated name h (Realm is not served): a
 * realm opened without model classes, used to migrate the stored data and its schema version.
 */
package io.realm;

public final class h extends d {

    private h(ag configuration) {
        super(configuration, null);
    }

    /** createInstance. */
    static h d(ag configuration) {
        return new h(configuration);
    }

    /** beginTransaction. */
    public void h() {
        beginTransaction();
    }

    /** commitTransaction. */
    public void i() {
        commitTransaction();
    }

    /** cancelTransaction. */
    public void j() {
        cancelTransaction();
    }

    /** getVersion: the stored schema version (-1 before any). */
    public long q() {
        checkIfValid();
        return sharedRealm.getSchemaVersion();
    }

    /** setVersion (inside a write transaction). */
    public void a(long version) {
        checkIfValid();
        sharedRealm.setSchemaVersion(version);
    }
}
