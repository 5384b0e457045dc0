/*
 * Handles the overdue-check request. Success only shows a renewal reminder, while a failure with
 * code 400 shows a notice, opens the company screen and finishes the main activity.
 */
package com.wellavo.v2;

import com.wellavo.main.CompanyActivity;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ToastUtils;

class OverdueCallback extends ResultCallback<CommonResult> {

    final MainV2Activity activity;

    OverdueCallback(MainV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message, CommonResult result) {
        // Any other failure code is ignored, because this override does not call the base
        // onFailure. The code must be non-null.
        if (code.equals("400")) {
            ToastUtils.showShort("公司已逾期,请通知管理员续费。");
            activity.startActivityTo(CompanyActivity.class);
            activity.finish();
        }
    }

    @Override
    public void onSuccess(CommonResult result) {
        ToastUtils.showShort("公司已逾期,为了保证您的正常使用,请及时续费。");
    }
}
