/* Stand-in for Realm 4's io.realm.DynamicRealm under the obfuscated name d the app uses (h is the instance class). */
package io.realm;

public abstract class d extends BaseRealm {

    d(ag configuration, RealmCache cache) {
        super(configuration, cache);
    }
}
