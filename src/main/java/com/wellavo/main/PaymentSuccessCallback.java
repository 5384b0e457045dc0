/*
 * Payment-success handler that posts a REFRESH CompanyEvent for the activity's companyId on the
 * default EventBus and then closes PaymentActivity.
 */
package com.wellavo.main;

import com.wellavo.event.CompanyEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class PaymentSuccessCallback extends ResultCallback<CommonResult> {

    final PaymentActivity activity;

    PaymentSuccessCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult data) {
        // The event is posted before finish, so subscribers hear about this company while the
        // screen is still closing.
        EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Type.REFRESH, true, activity.companyId));
        activity.finish();
    }

}
