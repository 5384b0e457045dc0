/*
 * Stand-in for Realm 4's io.realm.DynamicRealm (Realm is not served): a realm opened without model
 * classes, used to migrate the stored data and its schema version.
 */
package io.realm;

public final class DynamicRealm extends BaseRealm {

    private DynamicRealm(RealmConfiguration configuration) {
        super(configuration, null);
    }

    static DynamicRealm createInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration);
    }

    /** The stored schema version (-1 before any). */
    public long getVersion() {
        checkIfValid();
        return sharedRealm.getSchemaVersion();
    }

    /** Sets the stored schema version (inside a write transaction). */
    public void setVersion(long version) {
        checkIfValid();
        sharedRealm.setSchemaVersion(version);
    }
}
