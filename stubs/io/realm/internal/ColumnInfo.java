/*
 * Stand-in for Realm 4's io.realm.internal.ColumnInfo (Realm is not served): the column index of
 * each field of one model class, looked up once by name.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> indices;

    protected ColumnInfo(int mapSize) {
        this.indices = new HashMap<String, Long>(mapSize);
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.indices = new HashMap<String, Long>(src.indices);
    }

    /** Index of the named column (-1 when absent); fails if its type differs. */
    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        long columnIndex = table.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            if (table.getColumnType(columnIndex) != columnType) {
                throw new IllegalStateException("Column '" + columnName + "' is not of type " + columnType);
            }
            indices.put(columnName, columnIndex);
        }
        return columnIndex;
    }

    /** A new column info with the same indices. */
    protected abstract ColumnInfo copy(boolean mutable);

    /** Copies the subclass's index fields. */
    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
