/*
 * Handles the color-detail response for the basket. It stores the detail on the basket, then
 * passes the row picked from the active list (in or out) to access$1300.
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
        // The inWarehouse flag picks the list. selectedIndex must be a valid index into that list,
        // or get throws.
        if (this.basket.inWarehouse) {
            SampleInWarehouseBasket.access$1300(basket, (samplesColorDetail.samplesColorDetailBean) basket.inSelectColors.get(basket.selectedIndex));
        } else {
            SampleInWarehouseBasket.access$1300(basket, (samplesColorDetail.samplesColorDetailBean) basket.outSelectColors.get(basket.selectedIndex));
        }
    }
}
