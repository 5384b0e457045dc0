/*
 * Reloads the basket whenever the selection component reports a result or a status code. onStatus
 * does nothing, so plain status flags trigger no reload.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.model.samplesColorDetail;

class SampleInWarehouseSelectionCallback implements ResultCallback<samplesColorDetail.samplesColorDetailBean> {

    final SampleInWarehouseBasket basket;

    SampleInWarehouseSelectionCallback(SampleInWarehouseBasket basket) {
        this.basket = basket;
    }

    @Override
    public void onStatus(boolean flag) {
    }

    @Override
    public void onResult(boolean flag, int position, samplesColorDetail.samplesColorDetailBean bean) {
        // The flag, position and bean are ignored, so any result causes the same full reload.
        basket.updateSelectState();
    }

    @Override
    public void onStatusCode(boolean flag, int position) {
        basket.updateSelectState();
    }
}
