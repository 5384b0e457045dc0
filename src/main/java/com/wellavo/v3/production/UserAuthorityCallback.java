/*
 * Reads the user's authority items and sets the detail activity's selected flag from the
 * contact_customer right, which decides whether the customer name is shown or masked.
 */
package com.wellavo.v3.production;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class UserAuthorityCallback extends ResultCallback<UserAuthority> {

    final productionOutsourceListDetailActivity activity;

    UserAuthorityCallback(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority data) {
        for (UserAuthority.UserAuthorityItemsBean bean : data.getUserAuthorityItems()) {
            switch (bean.getKey()) {
                case "contact_customer": {
                    // haveRight 1 grants the right; any other value clears selected.
                    activity.hasContactCustomerRight = bean.getHaveRight() == 1;
                    break;
                }
            }
        }
        // Runs once, after every item has been checked.
        activity.initViews();
    }
}
