/* Stand-in for Realm 4's io.realm.exceptions.RealmMigrationNeededException: a stored table does not match its model. */
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    /** Path of the realm whose schema did not match. */
    public String getPath() {
        return canonicalRealmPath;
    }
}
