/* Stand-in for Realm 4's io.realm.RealmModel under its obfuscated name ak (Realm is not served). */
package io.realm;

public interface ak extends RealmModel {
}
