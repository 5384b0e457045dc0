/*
 * Result callback for an Opportunities request made from OpportunityDetailActivity, keeping a
 * reference to that activity.
 */
package com.wellavo.main;

import com.wellavo.model.Opportunities;
import com.wellavo.net.CommonResultCallback;

class OpportunityDetailCallback extends CommonResultCallback<Opportunities> {

    final OpportunityDetailActivity activity;

    OpportunityDetailCallback(OpportunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Opportunities data) {

    }

}
