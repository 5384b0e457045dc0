/*
 * Turns the company's enabled modules into detail activity flags: "documentary" sets
 * transferVisible and "production" sets submitEnabled.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CompanySettings;
import com.wellavo.network.ResultCallback;

class CompanySettingsCallback extends ResultCallback<CompanySettings> {

    final productionOutsourceListDetailActivity activity;

    CompanySettingsCallback(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanySettings data) {

        // Flags are only ever set true here, and must be set before the detail loads to affect
        // completeVisible.
        if (data.getModules().contains("documentary"))
            activity.hasDocumentary = true;
        if (data.getModules().contains("production"))
            activity.hasProduction = true;
    }
}
