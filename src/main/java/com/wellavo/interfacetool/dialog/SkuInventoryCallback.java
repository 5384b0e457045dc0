/*
 * Receives the stock lookup result and shows the summed quantity of all returned store entries in
 * the dialog's inventory label.
 */
package com.wellavo.interfacetool.dialog;

import com.wellavo.model.SampleStore;
import com.wellavo.network.ResultCallback;

class SkuInventoryCallback extends ResultCallback<SampleStore> {
    final ProductSkuDialog dialog;

    SkuInventoryCallback(ProductSkuDialog productSkuDialog) {
        this.dialog = productSkuDialog;
    }

    @Override
    public void onSuccess(SampleStore sampleStore) {
        if (sampleStore.getDataResult().size() > 0) {
            double inventory = 0.0d;
            for (SampleStore.SampleStoreBean sample : sampleStore.getDataResult()) {
                // Summing as double prints entries of 2 and 3.5 as "5.5" and whole totals as, for
                // example, "5.0".
                inventory += sample.getNum();
            }
            this.dialog.tvSkuSampleInventory.setText("库存：" + inventory);
            return;
        }
        this.dialog.tvSkuSampleInventory.setText("库存：0");
    }
}
