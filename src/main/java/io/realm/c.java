/*
 * Throws IllegalStateException when the held realm's sharedRealm is null or closed; otherwise calls
 * sharedRealm.stopWaitForChange().
 */
package io.realm;

class c implements RealmCache.Callback0 {

    final BaseRealm realm;

    c(BaseRealm realm) {
        this.realm = realm;
    }
    @Override
    public void onCall() {
        if (realm.sharedRealm == null || realm.sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        } else {
            realm.sharedRealm.stopWaitForChange();
        }
    }
}
