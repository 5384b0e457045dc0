/* Stand-in for Realm 4's io.realm.RealmSchema under its obfuscated name ar (same object as RealmSchema). */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ar extends RealmSchema {

    ar(BaseRealm realm) {
        super(realm);
    }

    /** contains (obfuscated name). */
    public boolean d(String className) {
        return contains(className);
    }

    /** get (obfuscated name). */
    public an a(String className) {
        return get(className);
    }

    /** create (obfuscated name). */
    public an b(String className) {
        return create(className);
    }

    /** getColumnInfo (obfuscated name). */
    public ColumnInfo d(Class<? extends ak> clazz) {
        return columnInfo(clazz);
    }
}
