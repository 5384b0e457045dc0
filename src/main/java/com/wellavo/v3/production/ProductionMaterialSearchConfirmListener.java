/*
 * Checks the number dialog's entries against stock. If both fit, it submits and then closes the
 * dialog; otherwise it shows an over-stock toast and leaves the dialog open.
 */
package com.wellavo.v3.production;

import android.view.View;

class ProductionMaterialSearchConfirmListener implements View.OnClickListener {
        private final productionMaterialDetailActivity activity;

        ProductionMaterialSearchConfirmListener(productionMaterialDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {


            activity.inputParams = activity.quantityDialog.getResult();
            // The limit is the stock plus what the selected sample already holds. With
            // stockPackageNum 5 and a sample packageNum of 3, entering 8 passes and 9 is rejected.
            // Quantity is checked the same way, with doubles.
            if (activity.inventoryPackageNum + activity.samples.get(activity.selectedSampleIndex).getPackageNum() >= Long.parseLong(activity.inputParams.get("packageNum"))
                    && !(activity.inventoryNum + activity.samples.get(activity.selectedSampleIndex).getNum() < Double.parseDouble(activity.inputParams.get("num")))) {
                activity.submitUpdate();
                activity.quantityDialog.dismiss();
            }else{
                activity.showToast("超出库存");
            }

        }
    }
