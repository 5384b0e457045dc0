/*
 * When the delete confirmation is accepted, calls deleteOrder on the
 * productionMaterialDetailActivity held by the ProductionMaterialDeleteClickListener that created
 * this listener.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class ProductionMaterialDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
        private final ProductionMaterialDeleteClickListener listener;

        ProductionMaterialDeleteConfirmListener(ProductionMaterialDeleteClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
            listener.activity.deleteOrder();
        }
    }
