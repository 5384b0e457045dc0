/*
 * Sets the check screen's hasCheckRight flag from the store_check_add_update authority item, true
 * only when its haveRight equals 1.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

import java.util.List;

class ClothLabelCheckAuthorityCallback extends ResultCallback<UserAuthority> {
    final ClothLabelCheckWarehouseActivity activity;

    ClothLabelCheckAuthorityCallback(ClothLabelCheckWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority userAuthority) {
        List<UserAuthority.UserAuthorityItemsBean> list = userAuthority.getUserAuthorityItems();
        for (UserAuthority.UserAuthorityItemsBean userAuthorityItemsBean : list) {
            String key = userAuthorityItemsBean.getKey();
            // Other keys pass through the switch untouched; without that key hasCheckRight keeps
            // its previous value, and a repeated key leaves the last entry's result.
            switch (key) {
                case "store_check_add_update":
                    activity.hasCheckRight = userAuthorityItemsBean.getHaveRight() == 1;
                    break;
            }
        }
    }
}
