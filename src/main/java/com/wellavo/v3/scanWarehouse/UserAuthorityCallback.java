/*
 * Applies the user's permission list from the server to the cut activity. Only the item keyed
 * store_cut_add_update is read, and hasCutRight becomes true exactly when its haveRight equals 1.
 * Other keys are ignored, and if that key is absent hasCutRight keeps its previous value.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

import java.util.List;

class UserAuthorityCallback extends ResultCallback<UserAuthority> {
    final ClothLabelCutActivity activity;

    UserAuthorityCallback(ClothLabelCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority userAuthority) {
        List<UserAuthority.UserAuthorityItemsBean> list = userAuthority.getUserAuthorityItems();
        for (UserAuthority.UserAuthorityItemsBean item : list) {
            switch (item.getKey()) {
                case "store_cut_add_update":
                    activity.hasCutRight = item.getHaveRight() == 1;
                    break;
            }
        }
    }
}
