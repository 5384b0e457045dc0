/*
 * Maps one server permission onto the inbound screen's hasAddRight flag.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

/** Sets the inbound-order permission flag from the loaded authority items. */
class ClothLabelInWarehouseAuthorityCallback extends ResultCallback<UserAuthority> {

    final ClothLabelInWarehouseActivity activity;

    ClothLabelInWarehouseAuthorityCallback(ClothLabelInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority userAuthority) {
        // If the key is absent, the flag keeps its earlier value. If the key appears more than
        // once, the last item wins.
        for (UserAuthority.UserAuthorityItemsBean item : userAuthority.getUserAuthorityItems()) {
            switch (item.getKey()) {
                case "store_in_add_update":
                    // A haveRight of 1 grants the permission; any other value, such as 0, clears
                    // the flag.
                    activity.hasAddRight = item.getHaveRight() == 1;
                    break;
                default:
                    break;
            }
        }
    }
}
