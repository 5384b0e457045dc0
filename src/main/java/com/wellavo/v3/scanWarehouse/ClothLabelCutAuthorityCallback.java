/*
 * Maps one server permission onto the cut-warehouse screen's boolean flag, hasCutRight.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

/**
 * Receives the permission list for the cut-warehouse screen and enables/disables cut
 * requests according to whether the "store_cut_add_update" authority is granted.
 */
class ClothLabelCutAuthorityCallback extends ResultCallback<UserAuthority> {

    final ClothLabelCutWarehouseActivity activity;

    ClothLabelCutAuthorityCallback(ClothLabelCutWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority auth) {
        // If the key is absent, the flag keeps its earlier value. If the key appears more than
        // once, the last item wins.
        for (UserAuthority.UserAuthorityItemsBean item : auth.getUserAuthorityItems()) {
            switch (item.getKey()) {
                case "store_cut_add_update":
                    // A haveRight of 1 grants the permission; any other value, such as 0, clears
                    // the flag.
                    activity.hasCutRight = item.getHaveRight() == 1;
                    break;
                default:
                    break;
            }
        }
    }
}
