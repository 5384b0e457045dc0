/* Stand-in for Realm 4's io.realm.ProxyState (readable name of q): a managed proxy's realm and row. */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E> extends q<E> {

    public ProxyState(E model) {
        super(model);
    }

    public BaseRealm getRealm() {
        return (BaseRealm) a();
    }

    public Row getRow() {
        return (Row) b();
    }

    public void setRealm(BaseRealm realm) {
        a(realm);
    }

    public void setRow(Row row) {
        a(row);
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        a(acceptDefaultValue);
    }

    public void setExcludeFields(List<String> excludeFields) {
        a(excludeFields);
    }

    public boolean isUnderConstruction() {
        return f();
    }

    public boolean acceptDefaultValue() {
        return c();
    }

    public void setConstructionFinished() {
        g();
    }
}
