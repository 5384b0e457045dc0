/*
 * Status-change success handler for OpportunityDetailActivity that shows a toast, posts a MODIFY
 * OpportunityEvent with the current opportunity and refreshes the status views.
 */
package com.wellavo.main;

import com.wellavo.event.OpportunityEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class OpportunityDetailModifyCallback extends ResultCallback<CommonResult> {

    final OpportunityDetailActivity activity;

    OpportunityDetailModifyCallback(OpportunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult data) {
        activity.showToast(activity.getString(R.string.common_update_succeed));
        EventBus.getDefault().post(new OpportunityEvent(OpportunityEvent.Type.MODIFY, activity.opportunity));
        // Unlike the add screen's update callback, this keeps the detail screen open and redraws
        // its status in place.
        activity.refreshStatus();
    }

}
