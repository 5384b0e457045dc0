/*
 * Reads the current user's rights from the authority response into canAddUpdate and canDelete on
 * productionMaterialDetailActivity. It calls applyAuthority only after every item has been read.
 */
package com.wellavo.v3.production;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

import java.util.List;

class ProductionMaterialAuthorityCallback extends ResultCallback<UserAuthority> {
        private final productionMaterialDetailActivity activity;

        ProductionMaterialAuthorityCallback(productionMaterialDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(UserAuthority userAuthority) {
            List<UserAuthority.UserAuthorityItemsBean> userAuthorityItems = userAuthority.getUserAuthorityItems();
            for (UserAuthority.UserAuthorityItemsBean bean : userAuthorityItems) {
                String key = bean.getKey();

                // A right counts only when haveRight is exactly 1. Unrelated keys are skipped, and
                // a key missing from the response leaves its flag as it was.
                switch (key) {
                    case "production_material_add_update":
                        activity.canEdit = bean.getHaveRight() == 1;
                        break;
                    case "production_material_delete":
                        activity.canDelete = bean.getHaveRight() == 1;
                        break;
                }
            }

            activity.initViews();
        }
    }
