/*
 * Reads the user's permissions for the opportunity screen, sets canAdd from the biz_opp_add_update
 * item alone, then refreshes the activity's views.
 */
package com.wellavo.v2;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class OpportunityAuthorityCallback extends ResultCallback<UserAuthority> {

    final OpportunityV2Activity activity;

    OpportunityAuthorityCallback(OpportunityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority userAuth) {

        for (UserAuthority.UserAuthorityItemsBean items : userAuth.getUserAuthorityItems()) {
            switch (items.getKey()) {
                case "biz_opp_add_update":
                    // If that key is absent, canAdd keeps its previous value.
                    activity.hasAddUpdateRight = items.getHaveRight() == 1;
                    break;
            }
        }
        // This runs even when no item matches, so the views always reflect the current canAdd.
        activity.updateEmptyView();
    }
}
