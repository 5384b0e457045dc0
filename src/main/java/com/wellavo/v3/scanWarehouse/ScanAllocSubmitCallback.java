/*
 * Reacts to a successful allocation submit by setting submitted, clearing submitting and showing a
 * success toast, then opens the dump detail screen and closes this one. A failed submit clears
 * submitting too.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Bundle;

import com.wellavo.model.CommonDumpDataResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.v3.store.StoredumpDetailActivity;

class ScanAllocSubmitCallback extends ResultCallback<CommonDumpDataResult> {
    final ScancodeallocatioActivity activity;

    ScanAllocSubmitCallback(ScancodeallocatioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonDumpDataResult commonDumpDataResult) {
        activity.submitted = true;
        activity.showToast("提交成功");
        activity.submitting = false;
        Bundle bundle = new Bundle();
        // The id comes from the server response, while packageNum and quantity are the activity's
        // own displayed texts, passed on as strings rather than numbers.
        bundle.putLong("id", commonDumpDataResult.getDataResult().getStoreDumpId());
        bundle.putString("packageNum", activity.packageNumText);
        bundle.putString("quantity", activity.quantityText);
        activity.startActivityTo(StoredumpDetailActivity.class, bundle);
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success or failure, so a refused transfer can be submitted again.
        activity.submitting = false;
    }
}
