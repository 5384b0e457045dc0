/*
 * Handles the user-authority response for the production-instruct detail screen. It scans every
 * authority item and copies the delete and documentary-progress permissions into the activity's
 * flags. Once all items are read, it calls setupHeader, which builds the header, the more
 * button and its popup, then requests the order detail.
 */
package com.wellavo.v3.production;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

import java.util.Iterator;

class ProductionInstructAuthorityCallback extends ResultCallback<UserAuthority> {
    final productionInstructListDetailActivity activity;

    ProductionInstructAuthorityCallback(productionInstructListDetailActivity productioninstructlistdetailactivity) {
        this.activity = productioninstructlistdetailactivity;
    }

    @Override
    public void onSuccess(UserAuthority userauthority) {
        Iterator iterator = userauthority.getUserAuthorityItems().iterator();
        do {
            if (!iterator.hasNext())
                break;
            UserAuthority.UserAuthorityItemsBean userauthorityitemsbean = (UserAuthority.UserAuthorityItemsBean) iterator.next();
            // keys are matched by hash first, then confirmed with equals
            switch (userauthorityitemsbean.getKey().hashCode()) {
                default:
                    break;

                case 1742985418:
                    if (userauthorityitemsbean.getKey().equals("production_instruct_delete"))
                        activity.hasDeleteRight = userauthorityitemsbean.getHaveRight() == 1;
                    break;

                case 1607270990:
                    if (userauthorityitemsbean.getKey().equals("documentary_progress_table"))
                        activity.hasProgressRight = userauthorityitemsbean.getHaveRight() == 1;
                    break;
            }
        } while (true);
        // Runs after the whole list is read, so deleteRight and documentaryProgressRight are final
        // before the UI that depends on them is built.
        activity.setupHeader();
    }
}
