/*
 * Handles a tap on a row of the material detail list. It records the position, updates the
 * activity's selection and picks selectedIndex. It then opens numberDialog preset with that
 * sample's values, and ProductionMaterialSearchConfirmListener later checks that same
 * selectedIndex against stock.
 */
package com.wellavo.v3.production;

import android.view.View;

import com.wellavo.model.ProductionMaterialDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ProductionMaterialItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        private final productionMaterialDetailActivity activity;

        ProductionMaterialItemClickListener(productionMaterialDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            activity.selectedPosition = position;
            activity.loadInventory();

            // selectedIndex comes from samples and does not depend on the tapped position. With
            // putable amounts 5, 0, 2, 0 it ends at 2; when all are zero it stays 0.
            activity.selectedSampleIndex = 0;
            // ends on the last sample that still has a putable quantity
            for (int i = 0; i < activity.samples.size(); i++) {
                if (activity.samples.get(i).getPutableNum() > 0) {
                    activity.selectedSampleIndex = i;
                }
            }

            activity.quantityDialog.setData(activity.samples.get(activity.selectedSampleIndex).getPutableNum(),
                    activity.samples.get(activity.selectedSampleIndex).getPackageNum(),
                    activity.samples.get(activity.selectedSampleIndex).getNum(),
                    activity.samples.get(activity.selectedSampleIndex).getNumUnit(),
                    false);
            activity.quantityDialog.show();
        }
    }
