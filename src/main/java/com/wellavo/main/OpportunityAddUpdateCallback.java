/*
 * Update-success handler that shows a toast, posts a MODIFY OpportunityEvent carrying
 * activity.opportunity on the default EventBus, then finishes OpportunityAddActivity.
 */
package com.wellavo.main;

import com.wellavo.event.OpportunityEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class OpportunityAddUpdateCallback extends ResultCallback<CommonResult> {

    final OpportunityAddActivity activity;

    OpportunityAddUpdateCallback(OpportunityAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult data) {
        activity.showToast(activity.getString(R.string.common_update_succeed));
        // Subscribers get whatever activity.opportunity holds at the moment the request succeeds.
        EventBus.getDefault().post(new OpportunityEvent(OpportunityEvent.Type.MODIFY, activity.bizOpp));
        activity.finish();
    }

}
