/*
 * Stores the storeCutId from the server's cut result on the activity, then calls
 * prepareSample(true, 0), which therefore runs only after the id is set.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.CommonCutDataResult;
import com.wellavo.network.ResultCallback;

class CutDataCallback extends ResultCallback<CommonCutDataResult> {
    final ClothLabelCutActivity activity;

    CutDataCallback(ClothLabelCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonCutDataResult commonCutDataResult) {
        activity.storeCutId = commonCutDataResult.getDataResult().getStoreCutId();
        activity.prepareSample(true, 0);
    }
}
