/*
 * Stand-in for Realm 4's io.realm.RealmObject (Realm is not served): the base of the stored
 * models. A managed proxy takes its realm and row here, while the model's constructor runs, as
 * Realm's bytecode transformer arranges it.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /** An unmanaged object is valid; a managed one while its realm is open and its row exists. */
    public static boolean isValid(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        return state.getRealm() != null && !state.getRealm().isClosed() && state.getRow() != null && state.getRow().isAttached();
    }
}
