/*
 * Final step of an inbound submit. It updates the screen's flags, opens the detail of the new
 * inbound order and closes this screen. A failed submit clears the submitting flag.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Bundle;

import com.wellavo.model.CommonDataResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.v3.store.StoreinDetailActivity;

/**
 * Handles the submit result: shows success, updates the submit state flags and opens
 * the matching inbound detail (StoreinDetailActivity) with the counted totals.
 */
class ClothLabelInWarehouseSubmitCallback extends ResultCallback<CommonDataResult> {

    final ClothLabelInWarehouseActivity activity;

    ClothLabelInWarehouseSubmitCallback(ClothLabelInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonDataResult result) {
        activity.showToast("提交成功");
        // submitting is cleared here, and submitted marks the scanned labels as stored.
        activity.submitting = false;
        activity.submitted = true;
        Bundle bundle = new Bundle();
        // storeInId comes from the server response. packageNum and quantity are the totals text
        // already held by this screen.
        bundle.putLong("storeInId", result.getDataResult().getStoreInId());
        bundle.putString("packageNum", activity.packageCountText);
        bundle.putString("quantity", activity.quantityText);
        activity.startActivityTo(StoreinDetailActivity.class, bundle);
        // Called after launching the detail, so going back from it does not return to this screen.
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success or failure, so a refused submit can be tapped again.
        activity.submitting = false;
    }
}
