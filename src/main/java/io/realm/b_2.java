/*
 * On each call, hands the held realm, cast to Realm, to realm.realmCache.updateSchemaCache whenever
 * realm.realmCache is set.
 */
package io.realm;

import io.realm.internal.SharedRealm;

class b_2 implements SharedRealm.SchemaVersionListener {

    final BaseRealm realm;

    b_2(BaseRealm realm) {
        this.realm = realm;
    }

    @Override
    public void onSchemaVersionChanged(long value) {
        if (realm.realmCache != null) {
            realm.realmCache.updateSchemaCache((Realm) realm);
        }
    }
}
