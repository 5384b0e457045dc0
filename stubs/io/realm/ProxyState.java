/*
 * Stand-in for Realm 4's io.realm.ProxyState (Realm is not served): the realm and row a managed
 * proxy reads and writes, and whether it is still being constructed.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E> {
    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm() {
        return realm;
    }

    public Row getRow() {
        return row;
    }

    public void setRealm(BaseRealm realm) {
        this.realm = realm;
    }

    public void setRow(Row row) {
        this.row = row;
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludeFields(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean acceptDefaultValue() {
        return acceptDefaultValue;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }
}
