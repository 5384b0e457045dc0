/* Stand-in for Realm 4's io.realm.RealmObject (readable name of al): the base class of the stored models. */
package io.realm;

public abstract class RealmObject extends al {
}
