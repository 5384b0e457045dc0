/*
 * Applies company settings. The watermark flag is saved to PrefsStore as true only when
 * getWaterMarker is 1, and the watermark parameters go to the realm inside a
 * WaterMarkerTransaction.
 */
package com.wellavo.main;

import com.wellavo.model.CompanySettings;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class MainSettingsCallback extends ResultCallback<CompanySettings> {
    final MainActivity activity;

    MainSettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanySettings companySettings) {
        AppPreferences.put("mWaterMarker", Boolean.valueOf(companySettings.getWaterMarker() == 1));
        activity.realm.executeTransaction(new WaterMarkerTransaction(this, companySettings));
    }
}
