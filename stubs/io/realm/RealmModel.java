/* Stand-in for Realm 4's io.realm.RealmModel (Realm is not served): marks a class a realm can store. */
package io.realm;

public interface RealmModel {
}
