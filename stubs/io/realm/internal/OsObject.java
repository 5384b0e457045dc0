/* Stand-in for Realm 4's io.realm.internal.OsObject: creates rows in an in-memory Table. */
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    /** Adds a row whose primary key column holds primaryKey; an existing key is refused. */
    public static long createRowWithPrimaryKey(SharedRealm sharedRealm, Table table, Object primaryKey) {
        long pkColumn = table.getPrimaryKey();
        if (pkColumn == Table.NO_MATCH) {
            throw new IllegalStateException(table.getName() + " has no primary key defined");
        }
        if (table.findFirst(pkColumn, primaryKey) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        long rowIndex = table.addEmptyRow();
        table.setDirect(rowIndex, pkColumn, primaryKey);
        return rowIndex;
    }

    /** Adds a row with default values to a table without primary key. */
    public static long createRow(SharedRealm sharedRealm, Table table) {
        if (table.hasPrimaryKey()) {
            throw new IllegalStateException(table.getName() + " has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return table.addEmptyRow();
    }
}
