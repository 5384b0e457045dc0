/*
 * When the attributes load, they go to attributeAdapter's addData, footerView is added through addFooterView when getFooterLayoutCount
 * returns 0, and then both save buttons are made clickable.
 */
package com.wellavo.v3;

import com.wellavo.model.AttributesV3;
import com.wellavo.network.ResultCallback;

class SampleAddAttributesCallback extends ResultCallback<AttributesV3> {

    private final SampleAddActivity activity;

    SampleAddAttributesCallback(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AttributesV3 result) {
        activity.attributeAdapter.addData(result.getAttributes());
        if (activity.attributeAdapter.getFooterLayoutCount() == 0) {
            activity.attributeAdapter.addFooterView(activity.footerView);
        }
        activity.btnSave.setClickable(true);
        activity.btnSaveContinue.setClickable(true);
    }
}
