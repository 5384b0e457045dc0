/* Stand-in for Realm 4's io.realm.RealmObjectSchema: the fields of one model class, as columns of its in-memory table. */
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {
    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    /** Adds the field as a column; a required field cannot hold null. */
    public RealmObjectSchema add(String fieldName, RealmFieldType fieldType, boolean primary, boolean indexed, boolean required) {
        long columnIndex = table.addColumn(fieldType, fieldName, !required);
        if (indexed) {
            table.addSearchIndex(columnIndex);
        }
        if (primary) {
            table.setPrimaryKey(columnIndex);
        }
        return this;
    }
}
