/*
 * Handles the color-detail response for the basket. It stores the detail on the basket, then
 * passes the row picked from the active list (in or out) to showSkuDialog.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.samplesColorDetail;
import com.wellavo.network.ResultCallback;

class SampleInWarehouseDetailCallback extends ResultCallback<samplesColorDetail> {

    final SampleInWarehouseBasket basket;

    SampleInWarehouseDetailCallback(SampleInWarehouseBasket basket) {
        this.basket = basket;
    }

    @Override
    public void onSuccess(samplesColorDetail detail) {
        this.basket.colorDetail = detail;
        // The isInWarehouse flag picks the list. selectedPosition must be a valid index into that list,
        // or get throws.
        if (this.basket.isInWarehouse) {
            basket.showSkuDialog(basket.inSelectList.get(basket.selectedPosition));
        } else {
            basket.showSkuDialog(basket.outSelectList.get(basket.selectedPosition));
        }
    }
}
