/*
 * Takes the label-print response and starts downloading the first URL it returns through
 * activity.downloadLabel, passing false and null as the other arguments.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.ClothLablesPrint;
import com.wellavo.network.ResultCallback;

class NormalKeyBoardLabelUrlCallback extends ResultCallback<ClothLablesPrint> {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardLabelUrlCallback(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ClothLablesPrint clothLablesPrint) {
        activity.loadLabelImage(clothLablesPrint.getUrl().get(0));

    }
}
