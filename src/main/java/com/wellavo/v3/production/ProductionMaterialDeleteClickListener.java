/*
 * Closes the menu dialog and asks for confirmation before deleting the order. The confirmation
 * listener reaches the activity through this object's activity field, which is why that field is
 * package-visible.
 */
package com.wellavo.v3.production;

import android.view.View;

class ProductionMaterialDeleteClickListener implements View.OnClickListener {
        final productionMaterialDetailActivity activity;

        ProductionMaterialDeleteClickListener(productionMaterialDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.morePopup.dismiss();
            activity.showConfirmDialog("确定要删除该投坯单?", new ProductionMaterialDeleteConfirmListener(this));
        }
    }
