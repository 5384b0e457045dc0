/*
 * Stand-in for Realm 4's io.realm.BaseRealm under its obfuscated name a_2 (Realm is not served and
 * needs a native library). Holds what every realm instance has: its configuration, the thread it
 * belongs to (e), its SharedRealm handle on the in-memory data (g), its schema (h) and the cache
 * that counts its openings (n). BaseRealm gives the same under the readable names.
 */
package io.realm;

import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.p;

import java.util.List;

public abstract class a_2 implements java.io.Closeable {

    /** BaseRealm.objectContext: what the next proxy built on this thread takes (see BaseRealm). */
    static final ThreadLocal<BaseRealm.RealmObjectContext> i_2 = new ThreadLocal<BaseRealm.RealmObjectContext>() {
        @Override
        protected BaseRealm.RealmObjectContext initialValue() {
            return new BaseRealm.RealmObjectContext();
        }
    };

    private static p mediator;

    final ag configuration;
    /** threadId. */
    final long e;
    /** sharedRealm. */
    protected SharedRealm g;
    /** schema. */
    final ar h;
    /** realmCache (null for a DynamicRealm). */
    RealmCache n;

    a_2(ag configuration, RealmCache cache) {
        this.configuration = configuration;
        this.e = Thread.currentThread().getId();
        this.g = SharedRealm.getInstance(configuration.m());
        this.n = cache;
        this.h = new ar((BaseRealm) this);
    }

    /** The generated mediator of the project's models (io.realm.DefaultRealmModuleMediator). */
    static synchronized p mediator() {
        if (mediator == null) {
            try {
                mediator = (p) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find io.realm.DefaultRealmModuleMediator", e);
            }
        }
        return mediator;
    }

    /** getPath. */
    public String o() {
        return configuration.m();
    }

    /** checkIfValid: the realm must be open and used on the thread that opened it. */
    public void k() {
        if (g == null || g.m()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (e != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** isClosed. */
    public boolean s() {
        return g == null || g.m();
    }

    public boolean isInTransaction() {
        return g != null && g.isInTransaction();
    }

    public void beginTransaction() {
        k();
        g.beginTransaction();
    }

    public void commitTransaction() {
        k();
        g.commitTransaction();
    }

    public void cancelTransaction() {
        k();
        g.cancelTransaction();
    }

    /** Closes this opening; the last close on the thread closes the instance. */
    @Override
    public void close() {
        if (e != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (n != null) {
            n.release(this);
        } else {
            doClose();
        }
    }

    void doClose() {
        if (g != null) {
            g.close();
        }
    }

    void checkIfInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** RealmObjectContext: the realm, row and column info handed to the next proxy built on a thread. */
    public static class c {
        private a_2 realm;
        private io.realm.internal.q row;
        private c_2 columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        /** set. */
        public void a(a_2 realm, io.realm.internal.q row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        /** getRealm. */
        public a_2 a() {
            return realm;
        }

        /** getRow. */
        public io.realm.internal.q b() {
            return row;
        }

        /** getColumnInfo. */
        public c_2 c() {
            return columnInfo;
        }

        /** getAcceptDefaultValue. */
        public boolean d() {
            return acceptDefaultValue;
        }

        /** getExcludeFields. */
        public List<String> e() {
            return excludeFields;
        }

        /** clear. */
        public void f() {
            a(null, null, null, false, null);
        }
    }

    /** MigrationCallback: told when a migration has run. */
    interface b_2 {
        void a();
    }
}
