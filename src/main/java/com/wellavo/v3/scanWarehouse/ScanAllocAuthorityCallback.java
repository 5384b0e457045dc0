/*
 * Reads the user's authority items and sets the activity's canTransfer flag from the
 * store_out_add_update entry, true only when its haveRight is 1.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

import java.util.List;

class ScanAllocAuthorityCallback extends ResultCallback<UserAuthority> {
    final ScancodeallocatioActivity activity;

    ScanAllocAuthorityCallback(ScancodeallocatioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority userAuthority) {
        List<UserAuthority.UserAuthorityItemsBean> list = userAuthority.getUserAuthorityItems();
        for (UserAuthority.UserAuthorityItemsBean userAuthorityItemsBean : list) {
            String key = userAuthorityItemsBean.getKey();
            // Other keys are ignored; if the key never appears, canTransfer keeps its previous
            // value, and if it repeats, the last entry wins.
            switch (key) {
                case "store_out_add_update":
                    activity.hasAddRight = userAuthorityItemsBean.getHaveRight() == 1;
                    break;
            }
        }
    }
}
