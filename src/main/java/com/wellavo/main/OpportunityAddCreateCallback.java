/*
 * Create-success handler for OpportunityAddActivity that confirms with a toast, posts a REFRESH
 * OpportunityEvent on the default EventBus and closes the screen.
 */
package com.wellavo.main;

import com.wellavo.event.OpportunityEvent;
import com.wellavo.model.AddOpportunityResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class OpportunityAddCreateCallback extends ResultCallback<AddOpportunityResult> {

    final OpportunityAddActivity activity;

    OpportunityAddCreateCallback(OpportunityAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddOpportunityResult data) {
        activity.showToast(activity.getString(R.string.common_create_succeed));
        // The event is posted before finish, so subscribers learn of the new opportunity as this
        // activity closes.
        EventBus.getDefault().post(new OpportunityEvent(OpportunityEvent.Type.REFRESH));
        activity.finish();
    }

}
