/*
 * Throws IllegalStateException when the held realm's g is null or g.m() is true; otherwise calls
 * g.o().
 */
package io.realm;

class c implements RealmCache.b_2 {

    final a_2 realm;

    c(a_2 realm) {
        this.realm = realm;
    }
    @Override
    public void a() {
        if (realm.g == null || realm.g.m()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        } else {
            realm.g.o();
        }
    }
}
