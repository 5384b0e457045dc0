/*
 * Dismisses the menu dialog of productionMaterialDetailActivity when its cancel view is clicked,
 * and changes nothing else.
 */
package com.wellavo.v3.production;

import android.view.View;

class ProductionMaterialDialogCancelListener implements View.OnClickListener {
        private final productionMaterialDetailActivity activity;

        ProductionMaterialDialogCancelListener(productionMaterialDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.morePopup.dismiss();
        }
    }
