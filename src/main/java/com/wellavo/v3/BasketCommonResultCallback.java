/*
 * Accepts a successful CommonResult for the basket screen and ignores it: onSuccess is empty, so
 * no activity state changes.
 */
package com.wellavo.v3;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class BasketCommonResultCallback extends ResultCallback<CommonResult> {
    final BasketActivity activity;

    BasketCommonResultCallback(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {

    }

}
