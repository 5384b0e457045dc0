/* Stand-in for Realm 4's io.realm.RealmConfiguration: path, schema version and migration of a realm. */
package io.realm;

public final class RealmConfiguration {
    private static RealmConfiguration defaultConfiguration;

    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;

    RealmConfiguration(String path, long schemaVersion, RealmMigration migration) {
        this.path = path;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    /** The configuration of the default realm (default.realm, schema version 0, no migration). */
    static synchronized RealmConfiguration defaultConfiguration() {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration("default.realm", 0, null);
        }
        return defaultConfiguration;
    }

    public String getPath() {
        return path;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }
}
