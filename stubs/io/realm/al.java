/*
 * Stand-in for Realm 4's io.realm.RealmObject under its obfuscated name al (Realm is not served):
 * the base of the stored models. A managed proxy takes its realm and row here, while the model's
 * constructor runs, as Realm's bytecode transformer arranges it.
 */
package io.realm;

import io.realm.internal.o;

public abstract class al implements ak {

    protected al() {
        if (this instanceof o) {
            ((o) this).realm$injectObjectContext();
        }
    }

    /** isValid: an unmanaged object is valid; a managed one while its realm is open and its row exists. */
    public static boolean isValid(RealmModel object) {
        if (!(object instanceof o)) {
            return true;
        }
        q<?> state = ((o) object).realmGet$proxyState();
        return state.a() != null && !state.a().isClosed() && state.b() != null && state.b().isAttached();
    }
}
