/*
 * Stand-in for Realm 4's io.realm.internal.Table (Realm is not served and needs a native library):
 * an in-memory table of typed columns and rows. The "native" statics address a table by the
 * pointer getNativePtr() hands out. Every change needs the realm's write transaction.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> BY_POINTER = new ConcurrentHashMap<Long, Table>();
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

    private final long nativePtr;
    private final String name;
    private final SharedRealm.Group group;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    private final Set<Long> searchIndexes = new HashSet<Long>();
    private long primaryKey = NO_MATCH;
    private List<Object[]> rows = new ArrayList<Object[]>();

    Table(SharedRealm.Group group, String name) {
        this.group = group;
        this.name = name;
        // In this stub the native pointer is a counter that starts at 1 and is looked up in
        // BY_POINTER, unlike Realm, where it is the address of a native table.
        this.nativePtr = NEXT_POINTER.getAndIncrement();
        BY_POINTER.put(nativePtr, this);
    }

    /** Handle the static native* methods take. */
    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return name;
    }

    // ---- columns ----

    /** Adds a column; existing rows get its default value. */
    public long addColumn(RealmFieldType type, String columnName, boolean isNullable) {
        group.checkWrite();
        if (getColumnIndex(columnName) != NO_MATCH) {
            throw new IllegalArgumentException("Column '" + columnName + "' already exists in " + name);
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        List<Object[]> grown = new ArrayList<Object[]>(rows.size());
        for (Object[] cells : rows) {
            Object[] copy = java.util.Arrays.copyOf(cells, columnNames.size());
            copy[copy.length - 1] = defaultValue(copy.length - 1);
            grown.add(copy);
        }
        rows = grown;
        return columnNames.size() - 1;
    }

    public void addSearchIndex(long columnIndex) {
        group.checkWrite();
        searchIndexes.add(columnIndex);
    }

    public void setPrimaryKey(long columnIndex) {
        group.checkWrite();
        primaryKey = columnIndex;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    /** Index of the named column, or NO_MATCH. */
    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public boolean isNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_MATCH;
    }

    /** Column index of the primary key, or NO_MATCH. */
    public long getPrimaryKey() {
        return primaryKey;
    }

    // ---- rows ----

    public long size() {
        return rows.size();
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rows.get((int) rowIndex));
    }

    /** First row whose integer column holds value, or NO_MATCH. */
    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    /** Removes every row. */
    public void clear() {
        group.checkWrite();
        rows.clear();
    }

    /** Removes one row. */
    public void moveLastOver(long rowIndex) {
        group.checkWrite();
        // In this stub the row is removed and every later row shifts down by one, so row order is
        // kept; Realm instead moves the last row into the freed slot.
        rows.remove((int) rowIndex);
    }

    long findFirst(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (same(rows.get(i)[(int) columnIndex], value)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    long addEmptyRow() {
        group.checkWrite();
        Object[] cells = new Object[columnNames.size()];
        for (int c = 0; c < cells.length; c++) {
            cells[c] = defaultValue(c);
        }
        rows.add(cells);
        return rows.size() - 1;
    }

    void setDirect(long rowIndex, long columnIndex, Object value) {
        set(rows.get((int) rowIndex), columnIndex, value);
    }

    long indexOf(Object[] cells) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == cells) {
                return i;
            }
        }
        return NO_MATCH;
    }

    Object get(Object[] cells, long columnIndex) {
        return cells[(int) columnIndex];
    }

    /** Writes one cell, checking the transaction, nullability and the column's type. */
    void set(Object[] cells, long columnIndex, Object value) {
        group.checkWrite();
        int c = (int) columnIndex;
        if (value == null) {
            if (!columnNullable.get(c)) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + columnNames.get(c) + "' to null.");
            }
        } else if (columnTypes.get(c) == RealmFieldType.INTEGER) {
            value = ((Number) value).longValue();
        } else if (columnTypes.get(c) == RealmFieldType.DOUBLE) {
            value = ((Number) value).doubleValue();
        }
        cells[c] = value;
    }

    private void setUniqueValue(long columnIndex, long rowIndex, Object value) {
        if (columnIndex == primaryKey) {
            long found = findFirst(columnIndex, value);
            if (found != NO_MATCH && found != rowIndex) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        setDirect(rowIndex, columnIndex, value);
    }

    private Object defaultValue(int c) {
        if (columnNullable.get(c)) {
            return null;
        }
        switch (columnTypes.get(c)) {
            case INTEGER:
                return 0L;
            case DOUBLE:
                return 0d;
            case STRING:
                return "";
            default:
                return null;
        }
    }

    private static boolean same(Object cell, Object value) {
        if (cell instanceof Number && value instanceof Number) {
            return ((Number) cell).longValue() == ((Number) value).longValue();
        }
        return cell == null ? value == null : cell.equals(value);
    }

    // ---- writes used while a proxy is constructed ----

    public void setLongUnique(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setUniqueValue(columnIndex, rowIndex, value);
    }

    public void setUnique(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setUniqueValue(columnIndex, rowIndex, value);
    }

    public void setNullUnique(long columnIndex, long rowIndex, boolean isDefault) {
        setUniqueValue(columnIndex, rowIndex, null);
    }

    // ---- the "native" entry points of the generated insert code ----

    private static Table at(long nativePtr) {
        Table table = BY_POINTER.get(nativePtr);
        if (table == null) {
            throw new IllegalStateException("No table at " + nativePtr);
        }
        return table;
    }

    public static void nativeSetString(long nativePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        at(nativePtr).setDirect(rowIndex, columnIndex, value);
    }

    public static void nativeSetLong(long nativePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        at(nativePtr).setDirect(rowIndex, columnIndex, value);
    }

    public static void nativeSetDouble(long nativePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        at(nativePtr).setDirect(rowIndex, columnIndex, value);
    }

    public static void nativeSetNull(long nativePtr, long columnIndex, long rowIndex, boolean isDefault) {
        at(nativePtr).setDirect(rowIndex, columnIndex, null);
    }

    /** Row of the first integer equal to value, or NO_MATCH. */
    public static long nativeFindFirstInt(long nativePtr, long columnIndex, long value) {
        return at(nativePtr).findFirst(columnIndex, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value + " .");
    }

    // ---- write transaction support (SharedRealm) ----

    /** Remembers each row and its cells so a cancelled transaction can put them back. */
    Object[][][] snapshot() {
        Object[][][] saved = new Object[rows.size()][][];
        for (int i = 0; i < rows.size(); i++) {
            saved[i] = new Object[][] {rows.get(i), rows.get(i).clone()};
        }
        return saved;
    }

    void restore(Object[][][] saved) {
        List<Object[]> back = new ArrayList<Object[]>(saved.length);
        for (Object[][] entry : saved) {
            System.arraycopy(entry[1], 0, entry[0], 0, Math.min(entry[0].length, entry[1].length));
            back.add(entry[0]);
        }
        rows = back;
    }
}
