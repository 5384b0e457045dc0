/*
 * Realm transaction for CustomAttributeBean records. Inside one execute call, it first deletes every
 * stored CustomAttributeBean and then copies the server's custom attribute list into the realm as an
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
        realm.where(CustomAttributeBean.class).findAll().deleteAllFromRealm();
        realm.copyToRealm((Iterable) attributes.getCustomAttributes());
    }
}
