/*
 * Result callback for an Opportunities request made from OpportunityDetailActivity, keeping a
 * reference to that activity.
 */
package com.wellavo.main;

import com.wellavo.model.Opportunities;
import com.wellavo.network.ResultCallback;

class OpportunityDetailCallback extends ResultCallback<Opportunities> {

    final OpportunityDetailActivity activity;

    OpportunityDetailCallback(OpportunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Opportunities data) {

    }

}
