/*
 * Stand-in for Realm 4's io.realm.RealmCache (Realm is not served): one realm instance per thread
 * and configuration, counted by openings; the last close closes it.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

final class RealmCache {

    /** Run with the number of open instances. */
    interface Callback {
        void onResult(int count);
    }

    /** Run with no arguments. */
    interface Callback0 {
        void onCall();
    }

    private static final Map<String, RealmCache> CACHES = new HashMap<String, RealmCache>();

    private final RealmConfiguration configuration;
    private final ThreadLocal<Realm> localRealm = new ThreadLocal<Realm>();
    private final ThreadLocal<Integer> localCount = new ThreadLocal<Integer>();

    private RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** This thread's instance for the configuration, opened once more. */
    static Realm createRealmOrGetFromCache(RealmConfiguration configuration) {
        RealmCache cache;
        synchronized (CACHES) {
            cache = CACHES.get(configuration.getPath());
            if (cache == null) {
                cache = new RealmCache(configuration);
                CACHES.put(configuration.getPath(), cache);
            }
        }
        Realm realm = cache.localRealm.get();
        if (realm == null) {
            realm = new Realm(cache.configuration, cache);
            cache.localRealm.set(realm);
            cache.localCount.set(0);
        }
        cache.localCount.set(cache.localCount.get() + 1);
        return realm;
    }

    /** One opening fewer; the last one closes the instance. */
    void release(io.realm.BaseRealm realm) {
        Integer count = localCount.get();
        if (count == null || count <= 0) {
            io.realm.log.RealmLog.debug("%s has been closed already.", configuration.getPath());
            return;
        }
        localCount.set(count - 1);
        if (count == 1) {
            localRealm.remove();
            realm.doClose();
        }
    }

    /** The realm reads its column indices again. */
    void updateSchemaCache(Realm realm) {
        realm.schema.refresh();
    }
}
