/*
 * Stand-in for Realm 4's io.realm.RealmSchema (Realm is not served): the model classes' tables of
 * one realm and their column indices.
 */
package io.realm;

import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private static final String TABLE_PREFIX = "class_";

    final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(TABLE_PREFIX + className);
    }

    /** The class's schema, or null when the realm has no such class. */
    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(realm.sharedRealm.getTable(TABLE_PREFIX + className)) : null;
    }

    /** Adds an empty table for the class (inside a write transaction). */
    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new RealmObjectSchema(realm.sharedRealm.getTable(TABLE_PREFIX + className));
    }

    /** Column indices of a model class, as its generated code validated them. */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            throw new io.realm.exceptions.RealmException(clazz + " is not part of the schema for this Realm");
        }
        return info;
    }

    Table table(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(BaseRealm.mediator().getTableName(clazz));
    }

    /** Creates the tables of the model classes the data lacks, then reads every class's columns. */
    void open() {
        RealmProxyMediator mediator = BaseRealm.mediator();
        SharedRealm sharedRealm = realm.sharedRealm;
        boolean missing = false;
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            missing |= !sharedRealm.hasTable(mediator.getTableName(clazz));
        }
        if (missing) {
            sharedRealm.beginTransaction();
            try {
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    mediator.createRealmObjectSchema(clazz, (RealmSchema) this);
                }
                if (sharedRealm.getSchemaVersion() < 0) {
                    sharedRealm.setSchemaVersion(realm.configuration.getSchemaVersion());
                }
                sharedRealm.commitTransaction();
            } catch (RuntimeException e) {
                sharedRealm.cancelTransaction();
                throw e;
            }
        }
        refresh();
    }

    /** Reads the column indices of every model class again. */
    void refresh() {
        RealmProxyMediator mediator = BaseRealm.mediator();
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            columnInfos.put(clazz, mediator.validateTable(clazz, realm.sharedRealm, false));
        }
    }
}
