/*
 * Stand-in for Realm 4's io.realm.internal.Row (Realm is not served and needs a native library):
 * one row of an in-memory Table, read and written by column index.
 */
package io.realm.internal;

public interface Row {
    /** The table the row belongs to. */
    Table getTable();

    /** Current position of the row in its table. */
    long getIndex();

    /** False once the row was deleted or its transaction rolled back. */
    boolean isAttached();

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    double getDouble(long columnIndex);

    void setDouble(long columnIndex, double value);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    /** Stores null in a nullable column. */
    void setNull(long columnIndex);
}
