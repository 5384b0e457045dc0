/*
 * Stand-in for Realm 4's io.realm.internal.RealmObjectProxy under its obfuscated name o (Realm is not
 * served): implemented by the generated proxies of managed model objects.
 */
package io.realm.internal;

public interface o {
    /** Pulls realm, row and column info from the thread's object context (BaseRealm.objectContext). */
    void realm$injectObjectContext();

    /** The proxy's realm and row. */
    io.realm.q<?> realmGet$proxyState();

    /** RealmObjectProxy.CacheData: an unmanaged copy (b) made at depth a, used by createDetachedCopy. */
    class a_2<E> {
        public int a;
        public final E b;

        public a_2(int minDepth, E object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
