/* Stand-in for Realm 4's io.realm.RealmFieldType: the column types the models use. */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING,
    DOUBLE
}
