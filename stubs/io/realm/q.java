/*
 * Stand-in for Realm 4's io.realm.ProxyState under its obfuscated name q (Realm is not served): the
 * realm and row a managed proxy reads and writes, and whether it is still being constructed.
 */
package io.realm;

import java.util.List;

public class q<E> {
    private final E model;
    private BaseRealm realm;
    private io.realm.internal.q row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public q(E model) {
        this.model = model;
    }

    /** getRealm. */
    public BaseRealm a() {
        return realm;
    }

    /** getRow. */
    public io.realm.internal.q b() {
        return row;
    }

    /** setRealm. */
    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    /** setRow. */
    public void a(io.realm.internal.q row) {
        this.row = row;
    }

    /** setAcceptDefaultValue. */
    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    /** setExcludeFields. */
    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    /** isUnderConstruction. */
    public boolean f() {
        return underConstruction;
    }

    /** getAcceptDefaultValue. */
    public boolean c() {
        return acceptDefaultValue;
    }

    /** setConstructionFinished. */
    public void g() {
        underConstruction = false;
        excludeFields = null;
    }
}
