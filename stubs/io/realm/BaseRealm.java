/* Stand-in for Realm 4's io.realm.BaseRealm under its readable names (see a_2, the same instance). */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.List;

public abstract class BaseRealm extends a_2 {

    /** The context the generated proxies read while they are constructed (same object as a_2.i_2). */
    static final ThreadLocal<RealmObjectContext> objectContext = i_2;

    final long threadId;
    final SharedRealm sharedRealm;
    final RealmSchema schema;

    BaseRealm(ag configuration, RealmCache cache) {
        super(configuration, cache);
        this.threadId = e;
        this.sharedRealm = g;
        this.schema = h;
    }

    public String getPath() {
        return o();
    }

    public void checkIfValid() {
        k();
    }

    public boolean isClosed() {
        return s();
    }

    /** RealmObjectContext under its readable names. */
    public static final class RealmObjectContext extends a_2.c {

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            a(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void clear() {
            f();
        }

        public BaseRealm getRealm() {
            return (BaseRealm) a();
        }

        public Row getRow() {
            return (Row) b();
        }

        public ColumnInfo getColumnInfo() {
            return (ColumnInfo) c();
        }

        public boolean getAcceptDefaultValue() {
            return d();
        }

        public List<String> getExcludeFields() {
            return e();
        }
    }
}
