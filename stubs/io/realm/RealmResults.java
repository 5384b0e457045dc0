/*
 * Stand-in for Realm 4's io.realm.RealmResults (Realm is not served): live results over the rows of
 * a class's table; each element is a managed proxy on its row.
 */
package io.realm;

import java.util.AbstractList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        if (location < 0 || location >= size()) {
            throw new IndexOutOfBoundsException("Index: " + location + ", size: " + size());
        }
        return realm.get(clazz, location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return (int) realm.getTable(clazz).size();
    }

    /** Deletes every object of the results from the realm (inside a write transaction). */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        if (size() == 0) {
            return false;
        }
        realm.getTable(clazz).clear();
        return true;
    }
}
