/*
 * Stand-in for Realm 4's io.realm.Realm under the obfuscated name n that the app's screens use
 * (Realm is not served): only the static x() = getDefaultInstance(). Realm and t are the same
 * instance under its other names.
 */
package io.realm;

public abstract class n extends BaseRealm {

    n(ag configuration, RealmCache cache) {
        super(configuration, cache);
    }

    /** getDefaultInstance: this thread's instance of the default realm, opened once more. */
    public static t x() {
        return RealmCache.createRealmOrGetFromCache(ag.defaultConfiguration());
    }
}
