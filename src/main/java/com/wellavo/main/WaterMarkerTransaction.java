/*
 * Realm transaction for WaterMarkerParamsBean records. In execute, it first runs a chained call on
 * that class and then passes the settings' watermark parameter list to realm.b as an Iterable.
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
        realm.b(WaterMarkerParamsBean.class).g().h();
        realm.b((Iterable) settings.getWaterMarkerParams());
    }
}
