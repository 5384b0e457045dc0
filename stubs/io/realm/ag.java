/* Stand-in for Realm 4's io.realm.RealmConfiguration under its obfuscated name ag: path, schema version and migration of a realm. */
package io.realm;

public final class ag {
    private static ag defaultConfiguration;

    private final String path;
    private final long schemaVersion;
    private final aj migration;

    ag(String path, long schemaVersion, aj migration) {
        this.path = path;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    /** The configuration of the default realm (default.realm, schema version 0, no migration). */
    static synchronized ag defaultConfiguration() {
        if (defaultConfiguration == null) {
            defaultConfiguration = new ag("default.realm", 0, null);
        }
        return defaultConfiguration;
    }

    /** getPath. */
    public String m() {
        return path;
    }

    /** getMigration. */
    public aj e() {
        return migration;
    }

    /** getSchemaVersion. */
    public long d() {
        return schemaVersion;
    }
}
