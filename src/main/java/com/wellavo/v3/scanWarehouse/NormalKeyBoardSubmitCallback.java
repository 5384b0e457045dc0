/*
 * Callback for NormalKeyBoardActivity's submission request; on success it only shows a success
 * toast and leaves the activity and its state unchanged.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.CommonDataResult;
import com.wellavo.network.ResultCallback;

class NormalKeyBoardSubmitCallback extends ResultCallback<CommonDataResult> {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardSubmitCallback(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonDataResult commonDataResult) {
        activity.showToast("提交成功");
    }
}
