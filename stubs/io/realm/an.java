/* Stand-in for Realm 4's io.realm.RealmObjectSchema under its obfuscated name an (Realm is not served). */
package io.realm;

public abstract class an {

    /** add: a field with its type and primary key / indexed / required flags. */
    public abstract an b(String fieldName, RealmFieldType fieldType, boolean primary, boolean indexed, boolean required);
}
