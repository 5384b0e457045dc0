/*
 * Stand-in for Realm 4's io.realm.internal.ColumnInfo under its obfuscated name c_2 (Realm is not
 * served): the column index of each field of one model class, looked up once by name.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class c_2 {
    private final Map<String, Long> indices;

    protected c_2(int mapSize) {
        this.indices = new HashMap<String, Long>(mapSize);
    }

    protected c_2(c_2 src, boolean mutable) {
        this.indices = new HashMap<String, Long>(src.indices);
    }

    /** addColumnDetails: index of the named column (-1 when absent); fails if its type differs. */
    protected final long a(Table table, String columnName, RealmFieldType columnType) {
        long columnIndex = table.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            if (table.getColumnType(columnIndex) != columnType) {
                throw new IllegalStateException("Column '" + columnName + "' is not of type " + columnType);
            }
            indices.put(columnName, columnIndex);
        }
        return columnIndex;
    }

    /** copy(mutable): a new column info with the same indices. */
    protected abstract c_2 a(boolean mutable);

    /** copy(src, dst): copies the subclass's index fields. */
    protected abstract void a(c_2 src, c_2 dst);
}
