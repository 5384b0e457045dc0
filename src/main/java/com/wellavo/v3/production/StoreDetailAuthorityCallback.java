/*
 * Sets the store detail activity's showMore from the process_store_delete permission item, then
 * calls onAuthorityLoaded.
 */
package com.wellavo.v3.production;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class StoreDetailAuthorityCallback extends ResultCallback<UserAuthority> {
    final productionProcessStoreDetailActivity activity;

    StoreDetailAuthorityCallback(productionProcessStoreDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority result) {
        for (UserAuthority.UserAuthorityItemsBean bean : result.getUserAuthorityItems()) {
            switch (bean.getKey()) {
                case "process_store_delete":
                    // Only a haveRight of exactly 1 grants it; if the item is missing, showMore is
                    // left as it was.
                    activity.canDelete = (bean.getHaveRight() == 1);
                    break;
            }
        }
        // This runs after the loop so the activity sees the final flag.
        activity.initViews();
    }
}
