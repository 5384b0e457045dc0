/*
 * Stores the stock package count and quantity from the first inventory entry into
 * productionMaterialDetailActivity. ProductionMaterialSearchConfirmListener uses these values as
 * the base of its over-stock check.
 */
package com.wellavo.v3.production;

import com.wellavo.model.InventoryInfo;
import com.wellavo.network.ResultCallback;

class ProductionMaterialInventoryCallback extends ResultCallback<InventoryInfo> {
        private final productionMaterialDetailActivity activity;

        ProductionMaterialInventoryCallback(productionMaterialDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(InventoryInfo inventoryInfo) {


            // An empty result leaves the earlier stock values in place.
            if (inventoryInfo.getDataResult().size() > 0) {
                activity.inventoryPackageNum = inventoryInfo.getDataResult().get(0).getPackageNum();
                activity.inventoryNum = inventoryInfo.getDataResult().get(0).getQuantity();
            }
        }
    }
