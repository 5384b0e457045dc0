/*
 * Scans the user's permission items and turns two keys into activity flags, the delete right into
 * showMore and the add-or-update right into editable, then builds the screen.
 */
package com.wellavo.v3.production;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class TransferDetailAuthorityCallback extends ResultCallback<UserAuthority> {
    final productionProcessTransferDetailActivity activity;

    TransferDetailAuthorityCallback(productionProcessTransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority result) {
        for (UserAuthority.UserAuthorityItemsBean item : result.getUserAuthorityItems()) {
            switch (item.getKey()) {
                case "process_transfer_delete":
                    // A haveRight value of exactly 1 grants the right; any other value clears it.
                    activity.canDelete = item.getHaveRight() == 1;
                    break;
                case "process_transfer_add_update":
                    activity.canAddUpdate = item.getHaveRight() == 1;
                    break;
                default:
                    break;
            }
        }
        // initView is called after the loop so that it sees both flags; a key that is absent
        // leaves its flag unchanged.
        activity.setupHeader();
    }
}
