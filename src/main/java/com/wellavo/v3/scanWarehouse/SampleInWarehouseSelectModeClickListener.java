/*
 * Opens SampleV2Activity with intoSelectMode set to true, so that screen is asked to start in
 * selection mode.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Bundle;
import android.view.View;

import com.wellavo.utils.AppContext;
import com.wellavo.v2.SampleV2Activity;

class SampleInWarehouseSelectModeClickListener implements View.OnClickListener {

    final SampleInWarehouseBasket basket;

    SampleInWarehouseSelectModeClickListener(SampleInWarehouseBasket basket) {
        this.basket = basket;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // This is the only value in the bundle; no company or sample ids are sent with it.
        bundle.putBoolean("intoSelectMode", true);
        if (AppContext.isFakeV3()) {
            basket.startActivityTo(SampleV2Activity.class, bundle);
        } else {
            basket.startActivityTo(SampleV2Activity.class, bundle);
        }
    }
}
