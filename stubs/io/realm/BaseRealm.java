/*
 * Stand-in for Realm 4's io.realm.BaseRealm (Realm is not served and needs a native library).
 * Holds what every realm instance has: its configuration, the thread it belongs to, its
 * SharedRealm handle on the in-memory data, its schema and the cache that counts its openings.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.List;

public abstract class BaseRealm implements java.io.Closeable {

    /** The context the generated proxies read while they are constructed: what the next proxy built on this thread takes. */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    private static RealmProxyMediator mediator;

    final RealmConfiguration configuration;
    final long threadId;
    protected SharedRealm sharedRealm;
    final RealmSchema schema;
    /** null for a DynamicRealm. */
    RealmCache realmCache;

    BaseRealm(RealmConfiguration configuration, RealmCache cache) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        this.sharedRealm = SharedRealm.getInstance(configuration.getPath());
        this.realmCache = cache;
        this.schema = new RealmSchema(this);
    }

    /** The generated mediator of the project's models (io.realm.DefaultRealmModuleMediator). */
    static synchronized RealmProxyMediator mediator() {
        if (mediator == null) {
            try {
                mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find io.realm.DefaultRealmModuleMediator", e);
            }
        }
        return mediator;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** The realm must be open and used on the thread that opened it. */
    public void checkIfValid() {
        if (sharedRealm == null || sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public boolean isClosed() {
        return sharedRealm == null || sharedRealm.isClosed();
    }

    public boolean isInTransaction() {
        return sharedRealm != null && sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    /** Closes this opening; the last close on the thread closes the instance. */
    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (realmCache != null) {
            realmCache.release(this);
        } else {
            doClose();
        }
    }

    void doClose() {
        if (sharedRealm != null) {
            sharedRealm.close();
        }
    }

    void checkIfInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The realm, row and column info handed to the next proxy built on a thread. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }

    /** Told when a migration has run. */
    interface MigrationCallback {
        void migrationComplete();
    }
}
