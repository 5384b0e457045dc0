/* Stand-in for Realm 4's io.realm.internal.ColumnInfo as the readable generated code names it (io.realm.ColumnInfo). */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.c_2;

public abstract class ColumnInfo extends c_2 {

    protected ColumnInfo(int mapSize) {
        super(mapSize);
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
    }

    /** Index of the named column (-1 when absent). */
    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        return a(table, columnName, columnType);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);

    @Override
    protected final c_2 a(boolean mutable) {
        return copy(mutable);
    }

    @Override
    protected final void a(c_2 src, c_2 dst) {
        copy((ColumnInfo) src, (ColumnInfo) dst);
    }
}
