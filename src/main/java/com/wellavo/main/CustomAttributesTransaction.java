/*
 * Realm transaction for CustomAttributeBean records. Inside one execute call, it first runs a
 * chained call on that class and then passes the server's custom attribute list to realm.b as an
 * Iterable.
 */
package com.wellavo.main;

import com.wellavo.model.Attributes;
import com.wellavo.model.CustomAttributeBean;

import io.realm.Realm;

class CustomAttributesTransaction implements Realm.Transaction {
    final MainAttributesCallback outer;
    final Attributes attributes;

    CustomAttributesTransaction(MainAttributesCallback outer, Attributes attributes) {
        this.outer = outer;
        this.attributes = attributes;
    }

    @Override
    public void execute(Realm realm) {
        realm.b(CustomAttributeBean.class).g().h();
        realm.b((Iterable) attributes.getCustomAttributes());
    }
}
