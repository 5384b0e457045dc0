/*
 * Stand-in for Realm 4's io.realm.internal.RealmProxyMediator under its obfuscated name p (Realm is
 * not served): what a realm asks of the generated code for each model class. The project's
 * io.realm.DefaultRealmModuleMediator implements it; the members keep the obfuscated names it
 * overrides.
 */
package io.realm.internal;

import android.util.JsonReader;

import io.realm.ak;
import io.realm.an;
import io.realm.ar;
import io.realm.exceptions.RealmException;
import io.realm.Realm;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class p {

    /** createRealmObjectSchema: adds the class's table and fields to the schema. */
    public abstract an a(Class<? extends ak> clazz, ar schema);

    /** validateTable: checks the stored table and returns the class's column info. */
    public abstract ColumnInfo a(Class<? extends ak> clazz, SharedRealm sharedRealm, boolean allowExtraColumns);

    /** getFieldNames. */
    public abstract List<String> a(Class<? extends ak> clazz);

    /** getTableName ("class_" + simple name). */
    public abstract String b(Class<? extends ak> clazz);

    /** newInstance: a proxy on the given row (obj is the realm). */
    public abstract <E extends ak> E a(Class<E> clazz, Object obj, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields);

    /** getModelClasses. */
    public abstract Set<Class<? extends ak>> a();

    /** copyOrUpdate. */
    public abstract <E extends ak> E a(Realm realm, E object, boolean update, Map<ak, RealmObjectProxy> cache);

    /** insert. */
    public abstract void a(Realm realm, ak object, Map<ak, Long> cache);

    /** insert of a collection. */
    public abstract void a(Realm realm, Collection<? extends ak> objects);

    /** insertOrUpdate. */
    public abstract void b(Realm realm, ak object, Map<ak, Long> cache);

    /** insertOrUpdate of a collection. */
    public abstract void b(Realm realm, Collection<? extends ak> objects);

    /** createOrUpdateUsingJsonObject. */
    public abstract <E extends ak> E a(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException;

    /** createUsingJsonStream. */
    public abstract <E extends ak> E a(Class<E> clazz, Realm realm, JsonReader reader) throws IOException;

    /** createDetachedCopy. */
    public abstract <E extends ak> E a(E realmObject, int maxDepth, Map<ak, RealmObjectProxy.CacheData<ak>> cache);

    /** transformerApplied. */
    public abstract boolean b();

    /** checkClass: a class must be given. */
    protected static void c(Class<? extends ak> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    /** getMissingProxyClassException: the class is not in this schema. */
    protected static RealmException d(Class<? extends ak> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }
}
