/*
 * Realm transaction for WaterMarkerParamsBean records. In execute, it first deletes every stored one
 * and then copies the settings' watermark parameter list into the realm as an Iterable.
 */
package com.wellavo.main;

import com.wellavo.model.CompanySettings;
import com.wellavo.model.WaterMarkerParamsBean;

import io.realm.Realm;

class WaterMarkerTransaction implements Realm.Transaction {
    final MainSettingsCallback outer;
    final CompanySettings settings;

    WaterMarkerTransaction(MainSettingsCallback outer, CompanySettings settings) {
        this.outer = outer;
        this.settings = settings;
    }

    @Override
    public void execute(Realm realm) {
        realm.where(WaterMarkerParamsBean.class).findAll().deleteAllFromRealm();
        realm.copyToRealm((Iterable) settings.getWaterMarkerParams());
    }
}
