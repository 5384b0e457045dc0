/*
 * Stand-in for Realm 4's io.realm.Realm (Realm is not served and needs a native library). Data is
 * kept in memory for the life of the process, in tables the generated proxies of the project's
 * models (io.realm.*RealmProxy, av) read and write.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm extends BaseRealm {

    /** A unit of work run inside one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmConfiguration configuration, RealmCache cache) {
        super(configuration, cache);
        schema.open();
    }

    /** This thread's instance of the default realm, opened once more. */
    public static Realm getDefaultInstance() {
        return RealmCache.createRealmOrGetFromCache(RealmConfiguration.defaultConfiguration());
    }

    /** Runs the transaction in a write transaction: committed when it returns, rolled back when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new io.realm.exceptions.RealmException(e.toString());
        }
    }

    /** A query over the stored objects of the class. */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /** Stores a copy of the object and returns the managed copy. */
    public <E extends RealmModel> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkIfValid();
        checkIfInTransaction();
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<RealmModel, RealmObjectProxy>();
        return mediator().copyOrUpdate(this, object, false, cache);
    }

    /** Stores a copy of each object and returns the managed copies. */
    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<E>();
        }
        checkIfValid();
        checkIfInTransaction();
        ArrayList<E> realmObjects = new ArrayList<E>();
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<RealmModel, RealmObjectProxy>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            realmObjects.add(mediator().copyOrUpdate(this, object, false, cache));
        }
        return realmObjects;
    }

    /** The table of a model class. */
    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.table(clazz);
    }

    /** Adds a row to the table of a class without primary key and returns its proxy. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        if (getTable(clazz).hasPrimaryKey()) {
            throw new io.realm.exceptions.RealmException(clazz.getSimpleName() + " has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return createObjectInternal(clazz, null, acceptDefaultValue, excludeFields);
    }

    /** Adds a row (with the primary key when the class has one) and returns its proxy. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
            List<String> excludeFields) {
        checkIfValid();
        checkIfInTransaction();
        Table table = getTable(clazz);
        long rowIndex = table.hasPrimaryKey()
                ? io.realm.internal.OsObject.createRowWithPrimaryKey(sharedRealm, table, primaryKeyValue)
                : io.realm.internal.OsObject.createRow(sharedRealm, table);
        return mediator().newInstance(clazz, this, table.getUncheckedRow(rowIndex), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    /** A proxy on an existing row (used by RealmResults). */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        return mediator().newInstance(clazz, this, getTable(clazz).getUncheckedRow(rowIndex), schema.getColumnInfo(clazz), false,
                Collections.<String>emptyList());
    }
}
