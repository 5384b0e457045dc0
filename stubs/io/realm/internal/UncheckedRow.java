/*
 * Stand-in for Realm 4's io.realm.internal.UncheckedRow: a row handle that keeps the row's cells, so
 * it follows the row when other rows are removed.
 */
package io.realm.internal;

public class UncheckedRow implements Row {
    private final Table table;
    final Object[] cells;

    UncheckedRow(Table table, Object[] cells) {
        this.table = table;
        this.cells = cells;
    }

    @Override
    public Table getTable() {
        return table;
    }

    /** Looks the row up in its table; a deleted row is an error, as in Realm. */
    @Override
    public long getIndex() {
        long index = table.indexOf(cells);
        if (index < 0) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return index;
    }

    @Override
    public boolean isAttached() {
        return table.indexOf(cells) >= 0;
    }

    @Override
    public long getLong(long columnIndex) {
        Object value = cells(columnIndex);
        return value == null ? 0L : ((Number) value).longValue();
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.set(cells, columnIndex, value);
    }

    @Override
    public double getDouble(long columnIndex) {
        Object value = cells(columnIndex);
        return value == null ? 0d : ((Number) value).doubleValue();
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        table.set(cells, columnIndex, value);
    }

    @Override
    public String getString(long columnIndex) {
        return (String) cells(columnIndex);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.set(cells, columnIndex, value);
    }

    @Override
    public void setNull(long columnIndex) {
        table.set(cells, columnIndex, null);
    }

    private Object cells(long columnIndex) {
        getIndex();
        return table.get(cells, columnIndex);
    }
}
