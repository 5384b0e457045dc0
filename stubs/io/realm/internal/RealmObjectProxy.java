/* Stand-in for Realm 4's io.realm.internal.RealmObjectProxy (readable name of o), implemented by managed proxies. */
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy extends o {
    /** The proxy's realm and row. */
    @Override
    ProxyState<?> realmGet$proxyState();
}
