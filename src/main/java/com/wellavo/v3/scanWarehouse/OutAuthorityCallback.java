/*
 * Reads the user's permissions and sets canSubmit from the store_out_add_update item: a haveRight
 * of 1 gives true, any other value false. Other keys are ignored, and without that key canSubmit
 * keeps its earlier value.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class OutAuthorityCallback extends ResultCallback<UserAuthority> {
    final ClothLabelOutWarehouseActivity activity;
    OutAuthorityCallback(ClothLabelOutWarehouseActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(UserAuthority userAuthority) {
        for (UserAuthority.UserAuthorityItemsBean item : userAuthority.getUserAuthorityItems()) {
            switch (item.getKey()) {
                case "store_out_add_update":
                    activity.hasAddRight = item.getHaveRight() == 1;
                    break;
            }
        }
    }
}
