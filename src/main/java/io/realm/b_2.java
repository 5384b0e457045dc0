/*
 * On each call, hands the held realm, cast to t, to realm.n.a whenever realm.n is set.
 */
package io.realm;

import io.realm.internal.SharedRealm;

class b_2 implements SharedRealm.a_2 {

    final a_2 realm;

    b_2(a_2 realm) {
        this.realm = realm;
    }

    @Override
    public void a(long value) {
        if (realm.n != null) {
            realm.n.a((Realm) realm);
        }
    }
}
