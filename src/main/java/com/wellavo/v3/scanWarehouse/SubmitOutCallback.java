/*
 * After a successful out-warehouse submit, marks the activity as stored and not submitting, then
 * opens the out-document detail screen and finishes this one. A failed submit clears the flag too.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Bundle;

import com.wellavo.model.CommonOutDataResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.v3.store.StoreOutDetailActivity;

/**
 * 提交出库回调（跳转到出库单据详情）
 */
class SubmitOutCallback extends ResultCallback<CommonOutDataResult> {
    final ClothLabelOutWarehouseActivity activity;
    SubmitOutCallback(ClothLabelOutWarehouseActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(CommonOutDataResult commonOutDataResult) {
        activity.alreadyIn = true;
        activity.showToast("提交成功");
        activity.isSubmitting = false;
        // The bundle carries the new record id under "id", plus the scanned count text and summary
        // as strings under "packageNum" and "quantity".
        Bundle bundle = new Bundle();
        bundle.putLong("id", commonOutDataResult.getDataResult().getStoreOutId());
        bundle.putString("packageNum", activity.packageNumStr);
        bundle.putString("quantity", activity.quantityStr);
        activity.startActivityTo(StoreOutDetailActivity.class, bundle);
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success or failure, so a refused submit can be tapped again.
        activity.isSubmitting = false;
    }
}
