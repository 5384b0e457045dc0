/*
 * Stand-in for Realm 4's io.realm.internal.SharedRealm (Realm is not served and needs a native
 * library): one realm instance's handle on the data of a realm path. The data (a Group of tables)
 * lives in memory for the life of the process and is shared by every handle on the same path; one
 * thread at a time holds its write transaction.
 */
package io.realm.internal;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedRealm implements Closeable {

    /** Told the schema version after it changed. */
    public interface SchemaVersionListener {
        void onSchemaVersionChanged(long currentVersion);
    }

    /** The tables of one realm path, the write lock and the schema version. */
    static final class Group {
        final String path;
        final Map<String, Table> tables = new LinkedHashMap<String, Table>();
        final ReentrantLock writeLock = new ReentrantLock();
        long schemaVersion = -1;
        Map<Table, Object[][][]> undo;

        Group(String path) {
            this.path = path;
        }

        void checkWrite() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }
    }

    private static final Map<String, Group> GROUPS = new HashMap<String, Group>();

    private final Group group;
    private boolean closed;
    private SchemaVersionListener schemaVersionListener;

    private SharedRealm(Group group) {
        this.group = group;
    }

    /** Opens a handle on the data of path, creating empty data the first time. */
    public static SharedRealm getInstance(String path) {
        synchronized (GROUPS) {
            Group group = GROUPS.get(path);
            if (group == null) {
                group = new Group(path);
                GROUPS.put(path, group);
            }
            return new SharedRealm(group);
        }
    }

    public String getPath() {
        return group.path;
    }

    public boolean hasTable(String name) {
        synchronized (group.tables) {
            return group.tables.containsKey(name);
        }
    }

    /** The named table; an absent one is created, which needs the write transaction. */
    public Table getTable(String name) {
        synchronized (group.tables) {
            Table table = group.tables.get(name);
            if (table == null) {
                group.checkWrite();
                table = new Table(group, name);
                group.tables.put(name, table);
            }
            return table;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** Nothing here waits for changes of other processes. */
    public void stopWaitForChange() {
    }

    public void beginTransaction() {
        if (group.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + group.path);
        }
        group.writeLock.lock();
        Map<Table, Object[][][]> undo = new HashMap<Table, Object[][][]>();
        for (Table table : group.tables.values()) {
            undo.put(table, table.snapshot());
        }
        group.undo = undo;
    }

    public void commitTransaction() {
        group.checkWrite();
        group.undo = null;
        group.writeLock.unlock();
    }

    /** Puts every table back as it was when the transaction began. */
    public void cancelTransaction() {
        group.checkWrite();
        for (Map.Entry<Table, Object[][][]> entry : group.undo.entrySet()) {
            entry.getKey().restore(entry.getValue());
        }
        group.undo = null;
        group.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return group.writeLock.isHeldByCurrentThread();
    }

    public long getSchemaVersion() {
        return group.schemaVersion;
    }

    /** Sets the stored schema version and tells the listener. */
    public void setSchemaVersion(long schemaVersion) {
        group.checkWrite();
        group.schemaVersion = schemaVersion;
        if (schemaVersionListener != null) {
            schemaVersionListener.onSchemaVersionChanged(schemaVersion);
        }
    }

    public void setSchemaVersionListener(SchemaVersionListener listener) {
        this.schemaVersionListener = listener;
    }

    /** Closes this handle; an open write transaction is rolled back. The data stays for other handles. */
    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }
}
