/*
 * On success, builds a CustomAttributesTransaction carrying the received attributes and passes it
 * to executeTransaction of MainActivity's realm; the callback itself stores nothing.
 */
package com.wellavo.main;

import com.wellavo.model.Attributes;
import com.wellavo.network.ResultCallback;

class MainAttributesCallback extends ResultCallback<Attributes> {
    final MainActivity activity;

    MainAttributesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Attributes attributes) {
        activity.realm.executeTransaction(new CustomAttributesTransaction(this, attributes));
    }
}
