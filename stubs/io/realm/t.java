/*
 * Stand-in for Realm 4's io.realm.Realm under the obfuscated name t (Realm is not served): the one
 * class of realm instances. Adds the obfuscated members the generated code (av) calls.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.List;

public final class t extends Realm {

    t(ag configuration, RealmCache cache) {
        super(configuration, cache);
        h.open();
    }

    /** getTable (obfuscated name). */
    public Table d(Class<? extends ak> clazz) {
        return getTable(clazz);
    }

    /** createObjectInternal for a class without primary key (obfuscated name). */
    public <E extends ak> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        if (getTable(clazz).hasPrimaryKey()) {
            throw new io.realm.exceptions.RealmException(clazz.getSimpleName() + " has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return createObjectInternal(clazz, null, acceptDefaultValue, excludeFields);
    }

    /** copyToRealm (obfuscated name). */
    public <E extends ak> E a(E object) {
        return copyToRealm(object);
    }
}
