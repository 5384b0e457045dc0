/*
 * Stand-in for Realm 4's io.realm.internal.RealmObjectProxy (Realm is not served): implemented by
 * the generated proxies of managed model objects.
 */
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {
    /** Pulls realm, row and column info from the thread's object context (BaseRealm.objectContext). */
    void realm$injectObjectContext();

    /** The proxy's realm and row. */
    ProxyState<?> realmGet$proxyState();

    /** An unmanaged copy (object) made at depth minDepth, used by createDetachedCopy. */
    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
