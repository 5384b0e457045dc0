/*
 * Takes the first URL from the print response and passes it to the activity's startPrintTask with
 * false and null; an empty URL list makes get(0) throw.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.ClothLablesPrint;
import com.wellavo.network.ResultCallback;

class PrintUrlCallback extends ResultCallback<ClothLablesPrint> {
    final ClothLabelCutActivity activity;

    PrintUrlCallback(ClothLabelCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClothLablesPrint clothLablesPrint) {
        String url = clothLablesPrint.getUrl().get(0);
        activity.generateLabel(url, false);
    }
}
